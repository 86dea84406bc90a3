package tech.zenreren.painless.data

/**
 * 文章私享状态
 */
enum class ArticlePrivateStatus {
    EMPTY, // 内容为空
    NO_PRO, // 非会员
    NORMAL, // 正常
}
