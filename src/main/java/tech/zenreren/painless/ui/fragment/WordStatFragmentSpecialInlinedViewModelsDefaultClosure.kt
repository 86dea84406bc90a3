/*
 * Returns the captured fragment unchanged each time it is invoked.
 */
package tech.zenreren.painless.ui.fragment

import androidx.fragment.app.Fragment

class WordStatFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment): () -> Fragment{
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
