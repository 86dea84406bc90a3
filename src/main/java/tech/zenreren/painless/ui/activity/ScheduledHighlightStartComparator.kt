/*
 * Orders scheduled highlights by ascending startTimeMs, so sorting puts them in playback time
 * order.
 */
package tech.zenreren.painless.ui.activity

class ScheduledHighlightStartComparator : Comparator<ArticleDetailActivity.ScheduledHighlight> {
    override fun compare(p1: ArticleDetailActivity.ScheduledHighlight, p2: ArticleDetailActivity.ScheduledHighlight): Int {
        return compareValues(p1.startTimeMs, p2.startTimeMs)
    }
}
