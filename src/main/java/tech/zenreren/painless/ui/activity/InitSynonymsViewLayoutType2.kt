/*
 * Yields the constructor layout id for every model at every position.
 */
package tech.zenreren.painless.ui.activity

class InitSynonymsViewLayoutType2(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
