/*
 * Holds a serializable definition record whose JSON key pos_percent maps to posPercent, with
 * entries kept in content.
 */
package tech.zenreren.painless.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DefinitionBean(
    val type: String,
    val content: List<DefinitionContentEntry>,
    @SerialName("pos_percent")
    val posPercent: Int
)
