/*
 * Returns the same layout id for every model and position.
 */
package tech.zenreren.painless.ui.activity

class InitActionViewLayoutType2(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
