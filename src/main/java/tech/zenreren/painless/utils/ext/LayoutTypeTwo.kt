/*
 * Same shape as LayoutTypeOne: a layout selector that ignores both of its arguments.
 */
package tech.zenreren.painless.utils.ext

/**
 * 无论条目和位置，始终返回同一个布局
 */
internal class LayoutTypeTwo(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
