/*
 * Serializable snapshot of the current dictionary, chart entries and study settings; settings may
 * be omitted and default to null.
 */
package tech.zenreren.painless.data.remote.model

import kotlinx.serialization.Serializable
import tech.zenreren.painless.data.UserSettings
import tech.zenreren.painless.data.local.table.AnalysisBean

@Serializable
data class UserProfile(
    var currentDict: String,
    var chartData: List<AnalysisBean>,
    var studySettings: UserSettings? = null
)
