/*
 * Function that returns the layout given at construction and ignores both arguments.
 */
package tech.zenreren.painless.ui

import kotlin.jvm.functions.Function2

class WordLayoutType23A(private val layout: Int) : Function2<Any, Int, Int> {

    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
