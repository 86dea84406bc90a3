/*
 * Maps any item to the single layout it was created with.
 */
package tech.zenreren.painless.ui.activity

class RootAffixViewLayoutType1(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
