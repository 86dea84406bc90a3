/*
 * Maps a learned-dictionary entity to its word text, in the transform form that joinToString
 * accepts.
 */
package tech.zenreren.painless.work

import tech.zenreren.painless.data.local.table.LearnedDictEntity

internal object PersonalArticleWorkerDoWorkWordsStringClosure2x1 : (LearnedDictEntity) -> CharSequence {
    override fun invoke(wordEntity: LearnedDictEntity): CharSequence = wordEntity.word
}
