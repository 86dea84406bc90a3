/*
 * Pairs a session's words with its session info, exposing the word count and the info's message.
 */
package tech.zenreren.painless.data.repository

import tech.zenreren.painless.data.remote.model.WordBean

/**
 * 会话查询结果
 */
data class WordSessionResult(
    val words: List<WordBean>,
    val sessionInfo: SessionInfo
) {
    val currentSessionSize: Int
        get() = words.size
    val message: String?
        get() = sessionInfo.message
}
