/*
 * Always returns the one layout supplied, whatever the item or position.
 */
package tech.zenreren.painless.ui.activity

class InitSimilarViewLayoutType1(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
