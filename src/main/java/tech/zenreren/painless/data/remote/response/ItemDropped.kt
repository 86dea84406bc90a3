/*
 * Decodes a type and desc string pair with kotlinx.serialization, and both keys are required.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class ItemDropped(
    val type: String,
    val desc: String,
)
