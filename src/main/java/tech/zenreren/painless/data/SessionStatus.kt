package tech.zenreren.painless.data

/**
 * 卡片学习进度状态（会话内）
 */
enum class SessionStatus {
    /** 正常学习状态 */
    NORMAL,
    /** 会话边界 */
    SESSION_BOUNDARY
}
