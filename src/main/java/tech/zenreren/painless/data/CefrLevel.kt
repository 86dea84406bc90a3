/*
 * fromString matches names exactly and case-sensitively, so input such as "a1" becomes R.
 */
package tech.zenreren.painless.data

enum class CefrLevel {
    A1,
    A2,
    B1,
    B2,
    C1,
    C2,
    R;

    companion object {
        fun fromString(value: String): CefrLevel {
            return entries.find { it.name == value } ?: R
        }
    }
}
