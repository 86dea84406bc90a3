/*
 * Type-pool callback that ignores item and position and returns one fixed layout.
 */
package tech.zenreren.painless.ui.fragment

class TypePoolLayout(private val layout: Int) : Function2<Any, Int, Int> {

    override fun invoke(item: Any, position: Int): Int {
        return layout
    }

}
