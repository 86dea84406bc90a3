/*
 * Word timing span; sameIndex is mutable and decodes to zero when missing.
 */
package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class WordHighlight(
    val word: String,
    val startTime: Float,
    val endTime: Float,
    var sameIndex:Int = 0
)
