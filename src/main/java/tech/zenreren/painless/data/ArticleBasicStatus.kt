package tech.zenreren.painless.data

/**
 * 文章基础状态
 */
enum class ArticleBasicStatus {
    NORMAL, // 正常
    CUSTOM // 自定义
}
