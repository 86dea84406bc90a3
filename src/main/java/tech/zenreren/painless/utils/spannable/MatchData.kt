/*
 * Holds one match: its start and end indexes and matched text.
 */
package tech.zenreren.painless.utils.spannable

data class MatchData(
    val start: Int,  // 匹配的起始索引
    val end: Int,    // 匹配的结束索引
    val value: String, // 匹配的值
)
