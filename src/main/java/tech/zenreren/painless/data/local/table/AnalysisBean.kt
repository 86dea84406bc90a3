/*
 * A serializable learning-statistics record; only createDate is required, and the counters
 * otherwise start at zero, false or null.
 */
package tech.zenreren.painless.data.local.table

import kotlinx.serialization.Serializable

@Serializable
data class AnalysisBean(
    val createDate: Long,
    var reviewDone: Boolean = false,
    var reviewCount: Int = 0,
    var newCount: Int = 0,

    var appOpenCount: Int = 0,
    var bookmarkCount: Int = 0,
    var deleteCount: Int = 0,
    var learnDuration: Long = 0,
    var totalMasterCount: Int = 0,
    var uid: String? = null,
)
