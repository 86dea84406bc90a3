/*
 * Display row with only a definition's text and cefr, no translations or examples.
 */
package tech.zenreren.painless.data.remote.model

data class DefinitionItem(val definition: String, val cefr: String) : DefinitionDisplayItem()
