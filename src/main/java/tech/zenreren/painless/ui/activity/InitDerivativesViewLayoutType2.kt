/*
 * Always returns the fixed layout, whatever model or position it receives.
 */
package tech.zenreren.painless.ui.activity

class InitDerivativesViewLayoutType2(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
