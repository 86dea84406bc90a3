/*
 * Orders article guides by latelyTime, newest first.
 */
package tech.zenreren.painless.data.repository

import tech.zenreren.painless.data.remote.model.ArticleGuideBean

// 按最近时间降序
class MatchArticlesLatelyTimeComparator<T> : Comparator<ArticleGuideBean> {
    /**
     * Swapping o2 and o1 reverses the order. A null latelyTime, if allowed, sorts last.
     */
    override fun compare(o1: ArticleGuideBean, o2: ArticleGuideBean): Int =
        compareValues(o2.latelyTime, o1.latelyTime)
}
