/*
 * Request body with a user id and optional city and school codes.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class ZoneReq(
    val userId: Long,
    val cityCode: Int? = null,
    val schoolCode: Int? = null,
)
