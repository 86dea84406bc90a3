/*
 * Passes each received word to the activity's wordSpeak method.
 */
package tech.zenreren.painless.ui.activity

internal class WordDetailActivityWordMiniPopupClosure2x1(private val activity: WordDetailActivity) : (String) -> Unit {
    override fun invoke(word: String) {
        activity.wordSpeak(word)
    }
}
