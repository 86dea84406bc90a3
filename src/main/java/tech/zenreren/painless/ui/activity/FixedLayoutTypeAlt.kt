/*
 * Works the same as FixedLayoutType: it returns the stored layout whatever item or position is
 * passed.
 */
package tech.zenreren.painless.ui.activity

class FixedLayoutTypeAlt(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
