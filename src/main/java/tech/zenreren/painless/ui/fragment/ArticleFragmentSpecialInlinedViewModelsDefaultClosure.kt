/*
 * Returns the captured fragment itself, for use as a ViewModelStoreOwner producer.
 */
package tech.zenreren.painless.ui.fragment

import androidx.fragment.app.Fragment

class ArticleFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
