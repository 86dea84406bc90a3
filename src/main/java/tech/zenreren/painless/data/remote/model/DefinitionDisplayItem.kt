/*
 * Sealed root, so every display subtype sits in this package and module.
 */
package tech.zenreren.painless.data.remote.model

sealed class DefinitionDisplayItem
