/*
 * Projection that Room fills from query results, holding a word and its nullable exchange column.
 */
package tech.zenreren.painless.data.local.table

data class DictPart2(
    val word: String?,
    val exchange: String?,
)
