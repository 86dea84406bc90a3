/*
 * Function object returning its fixed layout id whatever model or position is passed.
 */
package tech.zenreren.painless.ui.activity

class ItemLayoutSecond(val layout: Int) : (Any, Int) -> Int {

    override fun invoke(model: Any, i: Int): Int {
        return this.layout
    }
}
