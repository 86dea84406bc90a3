/*
 * Lists the learning-priority choices, stored as an integer index; an unknown index maps to MIXED.
 */
package tech.zenreren.painless.data

enum class PriorityLearning(val index: Int) {
    MIXED(0),
    REVIEW(1),
    NEW_WORD(2);
    companion object {
        fun fromIndex(index: Int): PriorityLearning {
            return entries.firstOrNull {it.index == index} ?: MIXED
        }
    }
}
