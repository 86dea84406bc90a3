/*
 * Passes the activity's current word to wordSpeak each time it is invoked.
 */
package tech.zenreren.painless.ui.activity

internal class WordDetailActivityInitViewClosure3x1x1x3(private val activity: WordDetailActivity) : Function0<Unit> {
     override operator fun invoke() {
         activity.wordSpeak(activity.word)
     }
}
