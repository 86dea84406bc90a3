/*
 * Configures a RecyclerView divider by calling setDivider with 5 and true on the given decoration.
 */
package tech.zenreren.painless.ui.widgets

import com.drake.brv.DefaultDecoration

/**
 * RecyclerView 的分割线自定义。
 */
internal object WordMiniPopupOnViewCreatedClosure1x2 : (DefaultDecoration) -> Unit {
    override fun invoke(divide: DefaultDecoration) {
        divide.setDivider(5, true)
    }
}
