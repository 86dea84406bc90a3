/*
 * Lists the article-generation states, each with a stable integer index. fromIndex maps an unknown
 * index to NO_PRO_NOT_TRIAL. The index is what the generate screen's layout compares to show a
 * state's panel: 0 the Generate button, 1 the trial, 2 the words still to learn, 3 the unlock, 4
 * the generating note.
 */
package tech.zenreren.painless.data

enum class GenerateArticleStatus(val index: Int) {
    NO_PRO_NOT_TRIAL(1),
    NO_PRO_TRIAL(3),
    PRO_TO_BE(2),
    PRO_ALREADY(0),
    GENERATING(4);

    companion object {
        fun fromIndex(index: Int): GenerateArticleStatus {
            return entries.firstOrNull{it.index == index} ?: NO_PRO_NOT_TRIAL
        }
    }
}
