/*
 * Returns the fixed layout for every model, regardless of position.
 */
package tech.zenreren.painless.ui.activity

class InitDefinitionViewLayoutType1(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
