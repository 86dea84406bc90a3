/*
 * Membership tiers keyed by stored integer codes; fromValue maps unknown codes, such as 1, to
 * FREE.
 */
package tech.zenreren.painless.data

@Suppress("unused")
enum class UserType(val value: Int) {
    FREE(0),
    PRO_YEAR(2),
    PRO_TIME_LIMITED(3),
    PRO_IOS(6),
    PRO_FOREVER(9); // 终身会员

    companion object {
        fun fromValue(value: Int) = entries.firstOrNull { it.value == value } ?: FREE
    }
}
