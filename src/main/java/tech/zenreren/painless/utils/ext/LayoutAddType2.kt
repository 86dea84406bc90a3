/*
 * Works like LayoutAddType1: it returns the fixed layout id whatever data item or position is
 * passed in.
 */
package tech.zenreren.painless.utils.ext

import androidx.annotation.LayoutRes

/**
 * 根据data类型选择子布局, ② 类型
 *
 * @param layout 布局id
 */
class LayoutAddType2(@LayoutRes val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(
        data: Any,
        position: Int,
    ): Int {
        return layout
    }
}
