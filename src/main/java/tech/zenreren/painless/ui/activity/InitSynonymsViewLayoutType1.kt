/*
 * Returns the fixed layout for each item, independent of its position.
 */
package tech.zenreren.painless.ui.activity

class InitSynonymsViewLayoutType1(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
