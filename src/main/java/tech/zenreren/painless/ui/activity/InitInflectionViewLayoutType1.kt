/*
 * Returns the constructor-given layout id for every item and position.
 */
package tech.zenreren.painless.ui.activity

class InitInflectionViewLayoutType1(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
