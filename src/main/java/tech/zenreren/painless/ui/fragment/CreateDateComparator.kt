/*
 * Orders AnalysisBean records oldest first by createDate, using the natural ordering of Kotlin's
 * compareValues.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.data.local.table.AnalysisBean

internal class CreateDateComparator : Comparator<AnalysisBean> {

    override fun compare(first: AnalysisBean, second: AnalysisBean): Int {
        return compareValues(first.createDate, second.createDate)
    }
}
