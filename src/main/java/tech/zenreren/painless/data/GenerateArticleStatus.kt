/*
 * Lists the article-generation states, each with a stable integer index. fromIndex maps an unknown
 * index to NO_PRO_NOT_TRIAL.
 */
package tech.zenreren.painless.data

enum class GenerateArticleStatus(val index: Int) {
    NO_PRO_NOT_TRIAL(0),
    NO_PRO_TRIAL(1),
    PRO_TO_BE(2),
    PRO_ALREADY(3),
    GENERATING(4);

    companion object {
        fun fromIndex(index: Int): GenerateArticleStatus {
            return entries.firstOrNull{it.index == index} ?: NO_PRO_NOT_TRIAL
        }
    }
}
