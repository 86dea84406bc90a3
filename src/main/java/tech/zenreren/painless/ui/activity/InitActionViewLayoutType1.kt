/*
 * Maps every item, at any position, to the one layout given.
 */
package tech.zenreren.painless.ui.activity

class InitActionViewLayoutType1(
    private val layout: Int
): (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int): Int {
        return layout
    }

}
