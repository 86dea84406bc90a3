/*
 * Speaks the given word through MainActivity.wordSpeak when invoked.
 */
package tech.zenreren.painless.ui.activity

internal class MainActivityWordMiniPopupClosure2x1(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(word: String) {
        activity.wordSpeak(word)
    }
}
