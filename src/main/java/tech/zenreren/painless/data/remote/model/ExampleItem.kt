/*
 * Wraps one ExampleEntry as a DefinitionDisplayItem for definition lists.
 */
package tech.zenreren.painless.data.remote.model

data class ExampleItem(
    val example: ExampleEntry
) : DefinitionDisplayItem()
