/*
 * A serializable record marking one word as learned or not learned.
 */
package tech.zenreren.painless.data.local.table

import kotlinx.serialization.Serializable

@Serializable
data class CurrentDictUpdate(val word: String, val learned: Boolean)
