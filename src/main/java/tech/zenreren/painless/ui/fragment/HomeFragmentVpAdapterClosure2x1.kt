/*
 * Turns a no-argument callback into a word audio request through a new ClickProxy.
 */
package tech.zenreren.painless.ui.fragment

internal class HomeFragmentVpAdapterClosure2x1(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.ClickProxy().listenWordAudio()
    }
}
