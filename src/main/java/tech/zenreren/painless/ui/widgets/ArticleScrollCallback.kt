/*
 * Contract for stopping article speech and scrolling the article, to the top or not.
 */
package tech.zenreren.painless.ui.widgets

interface ArticleScrollCallback {

    // 停止文章朗读
    fun stopArticleTTS()

    /**
     * 滑动文章
     * @param isTop 是否滑动到顶部
     */
    fun scroll(isTop: Boolean)
}
