/*
 * Gives back the same stored layout id whatever item or position is passed.
 */
package tech.zenreren.painless.ui.activity

class ConstantLayoutB2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
