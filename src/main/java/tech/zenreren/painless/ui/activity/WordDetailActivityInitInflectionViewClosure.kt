/*
 * Sets a list decoration to a divider of size 5, passing true to setDivider and leaving
 * orientation unchanged.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.DefaultDecoration

internal object WordDetailActivityInitInflectionViewClosure : Function1<DefaultDecoration, Unit> {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(5, true)
    }
}
