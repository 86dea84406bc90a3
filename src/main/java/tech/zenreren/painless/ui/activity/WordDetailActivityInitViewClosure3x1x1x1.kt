/*
 * When invoked, closes the word detail screen by finishing the activity.
 */
package tech.zenreren.painless.ui.activity

internal class WordDetailActivityInitViewClosure3x1x1x1(private val activity: WordDetailActivity) : Function0<Unit> {
     override operator fun invoke() {
         activity.finish()
     }
}
