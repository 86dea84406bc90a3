/*
 * Passes each received word straight to the activity's toDetailPage method.
 */
package tech.zenreren.painless.ui.activity

internal class WordDetailActivityWordMiniPopupClosure2x2(private val activity: WordDetailActivity) : (String) -> Unit {
    override fun invoke(word: String) {
        activity.toDetailPage(word)
    }
}
