/*
 * Maps each item to the single constructor-supplied layout, ignoring position.
 */
package tech.zenreren.painless.ui.activity

class InitAntonymsViewLayoutType2(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
