package tech.zenreren.painless.oaid

/**
 * OAID, VAID, AAID 结果
 */
data class OAIDResult(
    val isSupported: Boolean,
    val isLimited: Boolean,
    val oaid: String,
    val vaid: String,
    val aaid: String
)
