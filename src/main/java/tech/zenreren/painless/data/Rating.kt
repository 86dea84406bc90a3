/*
 * Lists the review grades, valued 1 to 4; fromInt maps any other value to GOOD.
 */
package tech.zenreren.painless.data

enum class Rating(val value: Int) {
    AGAIN(1),
    HARD(2),
    GOOD(3),
    EASY(4);
    companion object {
        fun fromInt(value: Int): Rating {
            return entries.firstOrNull {it.value == value} ?: GOOD
        }
    }
}
