/*
 * Maps every model and position to the same constant layout id.
 */
package tech.zenreren.painless.ui.activity

class InitSimilarViewLayoutType2(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
