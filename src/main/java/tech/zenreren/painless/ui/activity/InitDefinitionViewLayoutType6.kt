/*
 * Every item, at any position, gets the single layout given.
 */
package tech.zenreren.painless.ui.activity

class InitDefinitionViewLayoutType6(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
