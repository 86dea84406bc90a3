/*
 * Serializable pairing of a group name with its word list.
 */
package tech.zenreren.painless.data

import kotlinx.serialization.Serializable

@Serializable
data class WordGroup(val groupName: String, val words: List<Word>)
