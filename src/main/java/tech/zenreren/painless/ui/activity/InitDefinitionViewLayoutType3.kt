/*
 * Maps any model and position to one constant layout.
 */
package tech.zenreren.painless.ui.activity

class InitDefinitionViewLayoutType3(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
