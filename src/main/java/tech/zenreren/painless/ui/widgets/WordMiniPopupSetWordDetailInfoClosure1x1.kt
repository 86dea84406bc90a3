package tech.zenreren.painless.ui.widgets

import tech.zenreren.painless.ui.activity.WebSearchActivity

/**
 * 连网查询的点击回调函数，打开 [WebSearchActivity] 查询 [word]。
 *
 * @property word 查询的单词
 */
internal class WordMiniPopupSetWordDetailInfoClosure1x1(private val word: String) : () -> Unit {
    override fun invoke() {
        WebSearchActivity.start(word)
    }
}
