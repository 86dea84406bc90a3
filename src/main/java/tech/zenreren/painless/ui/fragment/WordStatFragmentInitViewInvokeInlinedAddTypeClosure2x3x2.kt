/*
 * Always yields the constructor's layout, whatever item and position it is given.
 */
package tech.zenreren.painless.ui.fragment

/**
 * 返回详细数据统计列表的条目布局 — 实体类型注册
 */
class WordStatFragmentInitViewInvokeInlinedAddTypeClosure2x3x2(private val layout: Int) :
    Function2<Any, Int, Int> {

    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
