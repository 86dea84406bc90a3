/*
 * NULL is an ordinary enum constant, not a Kotlin null value.
 */
package tech.zenreren.painless.data

/**
 * 每日签到状态
 */
enum class DailyAttendanceStatus {
    NEW_WORDS_50,
    SIGN_IN,
    REVIEW_WORDS_FINISH,
    NULL
}
