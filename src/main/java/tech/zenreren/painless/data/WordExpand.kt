/*
 * Kinds of extra detail shown for a word, each tied to an Android string resource id that supplies
 * its label.
 */
package tech.zenreren.painless.data

import tech.zenreren.painless.R

enum class WordExpand(val stringRes: Int) {
    SENTENCE(R.string.word_sentence),
    MNEMONIC(R.string.word_mnemonic),
    ROOT_AFFIX(R.string.word_root),
    DERIVATION(R.string.word_derivative),
    SIMILAR(R.string.word_similar),
    EXCHANGE(R.string.word_exchange),
    SYNONYM(R.string.synonym),
    ANTONYM(R.string.antonym),
    TRANSLATION(R.string.translate),
}
