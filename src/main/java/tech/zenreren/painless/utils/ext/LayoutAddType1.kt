/*
 * Layout selector that always returns the same layout id, ignoring both the data item and its
 * position.
 */
package tech.zenreren.painless.utils.ext

import androidx.annotation.LayoutRes

/**
 * 根据data类型选择子布局, ① 类型
 *
 * @param layout 布局id
 */
class LayoutAddType1(@LayoutRes val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(
        data: Any,
        position: Int,
    ): Int {
        return layout
    }
}
