/*
 * fromValue maps stored integers to book states and returns NORMAL for any value outside 0 to 4.
 */
package tech.zenreren.painless.data

enum class DictBookStatus (val value: Int) {
    NORMAL(0),
    INSUFFICIENT(1),
    FORCE_ADVANCE(2),
    LOOK_BACK(3),
    NO_TASK(4),
    ;

    companion object {
        fun fromValue(value: Int): DictBookStatus {
            return entries.find { it.value == value } ?: NORMAL
        }
    }
}
