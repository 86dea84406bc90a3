/*
 * Study modes, each carrying an integer value: normal or spelling.
 */
package tech.zenreren.painless.data

enum class WordStudyMode(val value: Int) {
    NORMAL(0),
    SPELL(1)
    ;
}
