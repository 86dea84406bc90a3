/*
 * Returns the same stored layout id for each model and position.
 */
package tech.zenreren.painless.ui.activity

class InitDefinitionViewLayoutType5(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
