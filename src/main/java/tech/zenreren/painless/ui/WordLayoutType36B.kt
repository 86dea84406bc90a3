/*
 * Function that returns its fixed layout whatever arguments it receives.
 */
package tech.zenreren.painless.ui

import kotlin.jvm.functions.Function2

class WordLayoutType36B(private val layout: Int) : Function2<Any, Int, Int> {

    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
