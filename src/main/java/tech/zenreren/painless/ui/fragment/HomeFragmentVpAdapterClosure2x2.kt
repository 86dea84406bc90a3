/*
 * Passes the callback's sentence to listenSentenceAudio on a ClickProxy created fresh for each
 * call.
 */
package tech.zenreren.painless.ui.fragment

internal class HomeFragmentVpAdapterClosure2x2(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(sentence: String) {
        fragment.ClickProxy().listenSentenceAudio(sentence)
    }
}
