/*
 * Opens web search for the activity's word as it stands when invoked.
 */
package tech.zenreren.painless.ui.activity

/**
 * 打开当前单词的网页搜索
 */
internal class WordDetailActivityInitViewClosure3x1x1x6(private val activity: WordDetailActivity) : () -> Unit {

    override fun invoke() {
        WebSearchActivity.start(activity.word)
    }
}
