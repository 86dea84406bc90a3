/*
 * Returns the stored layout id no matter the model or position.
 */
package tech.zenreren.painless.ui.activity

class RootAffixViewLayoutType2(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
