/*
 * Serializable record pairing one definition with its translations and examples.
 */
package tech.zenreren.painless.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class DefinitionContentEntry(
    val cefr: String,
    var definition: String,
    val translation: Map<String, String>,
    val examples: List<ExampleEntry>
)
