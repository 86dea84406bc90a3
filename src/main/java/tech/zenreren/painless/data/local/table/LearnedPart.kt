package tech.zenreren.painless.data.local.table

data class LearnedPart(
    val word: String,
    val stability: Double?,
    val status: Int,
    val learningTime: Long,
    val updateTime: Long,
    val lastReviewed: Long,
    val lastMarkTime: Long
)
