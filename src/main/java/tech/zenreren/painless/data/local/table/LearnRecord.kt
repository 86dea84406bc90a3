package tech.zenreren.painless.data.local.table

import kotlinx.serialization.Serializable

/**
 * A serializable learning event whose `quality` and `interval` stay mutable, defaulting to 0 and
 * 1.
 */
@Serializable
data class LearnRecord(
    val contact: Int,
    val timestamp: Long,
    val duration: Long,
    val frq: Int?,
    var quality: Int = 0,
    var interval: Long = 1,
)
