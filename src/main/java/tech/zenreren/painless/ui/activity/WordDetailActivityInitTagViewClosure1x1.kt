/*
 * Sets the divider decoration to horizontal orientation, with a divider width of 10 and the dp
 * flag set to true.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

internal object WordDetailActivityInitTagViewClosure1x1 : Function1<DefaultDecoration, Unit> {
  override operator fun invoke(divider: DefaultDecoration) {
    divider.orientation = DividerOrientation.HORIZONTAL
    divider.setDivider(10, true)
  }
}
