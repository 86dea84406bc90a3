/*
 * Generic serializable envelope pairing an optional payload with a status code and message.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ApiResponse<T>(
    // Always written, even when null
    @EncodeDefault
    val data: T? = null,
    val code: Int,
    val msg: String,
) {
    /**
     * Only code 0 counts as success; any other code is failure, even when data is present.
     */
    fun isSuccess(): Boolean = code == 0
}
