package tech.zenreren.painless.data.remote.model

import kotlinx.serialization.Serializable

/**
 * 反馈上报
 */
@Serializable
data class ReportData(
    val content: String,
    val contact: String,
)
