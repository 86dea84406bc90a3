/*
 * Yields the constructor layout for every item the list asks about.
 */
package tech.zenreren.painless.ui.activity

class InitDefinitionViewLayoutType4(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
