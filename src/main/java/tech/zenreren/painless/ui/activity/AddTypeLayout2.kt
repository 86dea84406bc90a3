/*
 * Gives adapters a layout chooser that ignores the item and its position.
 */
package tech.zenreren.painless.ui.activity

/**
 * Takes an item and its position and returns a layout id.
 */
typealias AddTypeLayout2 = (Any, position: Int) -> Int

// Every item maps to the same layout.
fun addTypeLayout2(layout: Int): AddTypeLayout2 = { _, _ -> layout }
