/*
 * Lists the card states, stored as integers 0 to 3; an unknown value reads as NO_STATE.
 */
package tech.zenreren.painless.data

enum class State(val value: Int) {
    NO_STATE(0),
    LEARNING(1),
    REVIEW(2),
    RELEARNING(3);
    companion object {
        fun fromValue(value: Int): State {
            return entries.firstOrNull {it.value == value} ?: NO_STATE
        }
    }
}
