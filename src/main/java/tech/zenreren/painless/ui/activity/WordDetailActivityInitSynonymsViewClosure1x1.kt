/*
 * Sets a list decoration to horizontal orientation, then to a divider of size 5, with true passed
 * as setDivider's second argument.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

internal object WordDetailActivityInitSynonymsViewClosure1x1 : Function1<DefaultDecoration, Unit> {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.orientation = DividerOrientation.HORIZONTAL
        decoration.setDivider(5, true)
    }
}
