/*
 * Serializable pairing of a progress value with the learned dictionary entries it covers.
 */
package tech.zenreren.painless.data.remote.model

import kotlinx.serialization.Serializable
import tech.zenreren.painless.data.local.table.LearnedDictEntity

@Serializable
data class WordGroupItemBean(
    val progress: Float,
    val words: List<LearnedDictEntity>
)
