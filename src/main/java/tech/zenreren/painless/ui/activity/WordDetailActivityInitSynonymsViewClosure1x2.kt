/*
 * Sets a list decoration to vertical orientation and a divider of size 10; it differs from the
 * horizontal synonyms decoration only in orientation and size.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

internal object WordDetailActivityInitSynonymsViewClosure1x2 : Function1<DefaultDecoration, Unit> {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.orientation = DividerOrientation.VERTICAL
        decoration.setDivider(10, true)
    }
}
