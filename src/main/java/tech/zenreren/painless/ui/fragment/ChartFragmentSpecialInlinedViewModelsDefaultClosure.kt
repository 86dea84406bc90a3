/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package tech.zenreren.painless.ui.fragment

import androidx.fragment.app.Fragment

class ChartFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
