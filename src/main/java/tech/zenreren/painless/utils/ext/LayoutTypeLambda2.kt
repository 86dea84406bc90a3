/*
 * A two-argument function that ignores both arguments and always returns the layout id it was
 * built with.
 */
package tech.zenreren.painless.utils.ext

class LayoutTypeLambda2(private val layout: Int) : Function2<Any, Int, Int> {
  override fun invoke(
    p1: Any,
    p2: Int,
  ) = layout
}
