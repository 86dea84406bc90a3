package tech.zenreren.painless.data.repository

import tech.zenreren.painless.data.DictBookStatus
import tech.zenreren.painless.data.SessionStatus

/**
 * 会话信息
 */
data class SessionInfo(
    val sessionIndex: Int,
    val totalSessions: Int,
    val wordsPerSession: Int = SESSION_WORD_COUNT, // 每个会话单词数
    val totalWords: Int,
    val status: SessionStatus,
    val dictBookStatus: DictBookStatus,
    val message: String? = null,
    val taskEndSession: Boolean = false
)
