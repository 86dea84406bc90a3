/*
 * Holds a deferred call that renders the captured word into the captured text view through
 * WordDetailActivity.showWord, passing -2 and a new IsClickedState each time it runs.
 */
package tech.zenreren.painless.ui.activity

import androidx.appcompat.widget.AppCompatTextView
import tech.zenreren.painless.utils.spannable.IsClickedState

internal class WordDetailActivityInitRootAffixViewClosure3x1x1(
    private val activity: WordDetailActivity,
    private val view: AppCompatTextView,
    private val word: String
) : Function0<Unit> {

    override fun invoke() {
        activity.showWord(
            -2,
            view,
            word,
            IsClickedState()
        )
    }
}
