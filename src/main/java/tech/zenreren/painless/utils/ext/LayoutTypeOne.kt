/*
 * Acts as a (model, position) -> layout function, so it can be passed wherever a layout selector
 * of that shape is expected.
 */
package tech.zenreren.painless.utils.ext

/**
 * 无论条目和位置，始终返回同一个布局
 */
internal class LayoutTypeOne(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
