/*
 * Maps each model to the one layout id supplied at construction.
 */
package tech.zenreren.painless.ui.activity

class InitDerivativesViewLayoutType1(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
