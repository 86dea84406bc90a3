package tech.zenreren.painless.ui.widgets

/**
 * 类型池中条目的布局回调，始终返回 [layout]。
 *
 * @property layout 使用的Layout ID
 */
class WordMiniPopupOnViewCreatedInvokeInlinedAddTypeClosure1x1x2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(any: Any, _index: Int): Int = layout
}
