/*
 * Holds the serializable server reply to a zone update, with the user's city and school details.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, fields without defaults must be present, while cityCode and
 * schoolName become null when missing.
 */
@Serializable
data class UpdateZoneResp(
    val userId: Long,
    val cityCode: Int? = null,
    val schoolCode: Int?,
    val schoolName: String? = null,
    val cityName: String?,
    val message: String,
)
