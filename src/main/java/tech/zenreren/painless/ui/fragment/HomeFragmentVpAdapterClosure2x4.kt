/*
 * Forwards a four-argument callback (index, TextView, word and IsClickedState) to the fragment's
 * showWord in the same order and returns its result.
 */
package tech.zenreren.painless.ui.fragment

import android.widget.TextView
import tech.zenreren.painless.utils.spannable.IsClickedState

internal class HomeFragmentVpAdapterClosure2x4(
    private val fragment: HomeFragment,
) : (Int, TextView, String, IsClickedState) -> Unit {
    override fun invoke(i: Int, view: TextView, word: String, isClickedState: IsClickedState) =
        fragment.showWord(i, view, word, isClickedState)
}
