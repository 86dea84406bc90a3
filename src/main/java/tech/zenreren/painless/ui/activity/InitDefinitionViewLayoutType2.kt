/*
 * Always answers with the same layout id it was built with.
 */
package tech.zenreren.painless.ui.activity

class InitDefinitionViewLayoutType2(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
