/*
 * Routes a word from the callback to the fragment's toDetailPage extension, passing the string
 * unchanged.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.utils.ext.toDetailPage

internal class HomeFragmentVpAdapterClosure2x3(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(word: String) {
        fragment.toDetailPage(word)
    }
}
