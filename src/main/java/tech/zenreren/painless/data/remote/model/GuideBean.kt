/*
 * One guide page: a word with phonetic, intro text, and flags for which controls show.
 */
package tech.zenreren.painless.data.remote.model

import tech.zenreren.painless.App
import tech.zenreren.painless.R

data class GuideBean(
    val word: String,
    val phonetic: String,
    val introTitle: String,
    val introDesc: String,
    val showSkill: Boolean = false,
    val showSkip: Boolean = true,
    var isComplete: Boolean = false,
) {
    /**
     * Needs App.instance() ready; completed pages label the button starting, others start_app.
     */
    fun getStartStr(): String = App.instance().getString(
        if (isComplete) R.string.starting else R.string.start_app
    )
}
