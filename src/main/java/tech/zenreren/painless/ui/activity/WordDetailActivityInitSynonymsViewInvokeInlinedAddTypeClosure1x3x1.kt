/*
 * Returns the layout id given at construction for every model and position.
 */
package tech.zenreren.painless.ui.activity

class WordDetailActivityInitSynonymsViewInvokeInlinedAddTypeClosure1x3x1(private val layout: Int) : Function2<Any, Int, Int> {
  override operator fun invoke(model: Any, position: Int): Int = layout
}
