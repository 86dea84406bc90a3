/*
 * Wraps the activity as a (String) -> Unit so each invocation passes its word to toDetailPage.
 */
package tech.zenreren.painless.ui.activity

/**
 * 单词小弹窗的点击回调, 跳转到单词详情页
 */
internal class WordStatActivityWordMiniPopupClosure2x1(private val activity: WordStatActivity) : (String) -> Unit {
    override fun invoke(word: String) {
        activity.toDetailPage(word)
    }
}
