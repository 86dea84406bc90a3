/*
 * Returns the constructor's layout, whatever the model and position arguments.
 */
package tech.zenreren.painless.ui.activity

class ExpandLayoutType51A(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
