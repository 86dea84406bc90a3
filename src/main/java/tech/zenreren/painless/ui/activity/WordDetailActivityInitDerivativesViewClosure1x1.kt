/*
 * Picks the row layout for each top-level derivative: list_item_derivative when its derivatives
 * list is null or empty, and list_item_derivative_has_child when it holds at least one entry.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.DerivativesBean

object WordDetailActivityInitDerivativesViewClosure1x1 : (DerivativesBean, Int) -> Int {
    override fun invoke(item: DerivativesBean, position: Int): Int {
        val derivatives = item.derivatives
        return if (derivatives.isNullOrEmpty()) {
            R.layout.list_item_derivative
        } else {
            R.layout.list_item_derivative_has_child
        }
    }
}
