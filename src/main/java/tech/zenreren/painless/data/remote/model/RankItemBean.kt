package tech.zenreren.painless.data.remote.model

// 排行榜数据类
data class RankItemBean(
    val rank: Int,
    val uid: String,
    val name: String?,
    val avatar: String?,
    val isPro: Boolean,
    val energy: Int
)
