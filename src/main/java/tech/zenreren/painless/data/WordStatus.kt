/*
 * Word states keyed by an integer value.
 */
package tech.zenreren.painless.data

enum class WordStatus(val value: Int) {
    DELETE(-1), //已删除
    NORMAL(0), //普通
    FAVORITE(1) //已收藏
    ;

    companion object {
        /**
         * Returns null for an unmatched value instead of a default state.
         */
        fun fromValue(value: Int): WordStatus? = entries.find { it.value == value }
    }
}
