/*
 * Serializable word report from a user; error type and remark default to null.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class WordReportReq(
    val userId: String,
    val word: String,
    val errorType: String? = null,
    val remark: String? = null,
)
