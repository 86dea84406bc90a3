/*
 * Word study flow modes; fromIndex falls back to STANDARD for unknown indexes.
 */
package tech.zenreren.painless.data

enum class WordFlow(val index: Int) {
    STANDARD(0), CONTEXT_CARD(1);

    companion object {
        fun fromIndex(index: Int) = entries.firstOrNull { it.index == index } ?: STANDARD
    }
}
