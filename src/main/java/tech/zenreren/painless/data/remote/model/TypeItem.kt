/*
 * A DefinitionDisplayItem variant carrying a type string and its integer posPercent.
 */
package tech.zenreren.painless.data.remote.model

data class TypeItem(val type: String, val posPercent: Int) : DefinitionDisplayItem()
