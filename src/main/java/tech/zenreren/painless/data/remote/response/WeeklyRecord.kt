/*
 * Holds one date and its status string, decoded by kotlinx.serialization.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyRecord(
    val date: String,
    val status: String
)
