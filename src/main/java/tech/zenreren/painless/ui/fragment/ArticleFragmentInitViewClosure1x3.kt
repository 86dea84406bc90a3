/*
 * Gives the article list decoration a divider of 10, with true as setDivider's second argument.
 */
package tech.zenreren.painless.ui.fragment

import com.drake.brv.DefaultDecoration

object ArticleFragmentInitViewClosure1x3 : (DefaultDecoration) -> Unit {
    override fun invoke(p1: DefaultDecoration) {
        p1.setDivider(10, true)
    }
}
