package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

/**
 * 能量上报响应数据类
 */
@Serializable
data class PostEnergyResp(
    // 本次新增的能量值
    val addedEnergy: Int,
    // 本次新增的排名
    val addedRank: Int,
    // 城市编码
    val cityCode: Int,
    // 日期
    val date: String,
    // 掉落的物品列表
    val itemsDropped: List<ItemDropped>,
    // 是否使用了魔法药水
    val magicPotionUsed: Boolean,
    // 最大连续天数
    val maxContinuousDays: Int,
    // 连续天数
    val continuousDays: Int,
    // 消息码
    val messageCode: Int,
    // 全国超越百分比
    val nationalExceedPercent: Double,
    // 上报次数
    val reportCount: Int,
    // 学校编码（可空，默认null）
    val schoolCode: Int?=null,
    // 总能量
    val totalEnergy: Int,
    // 用户ID
    val userId: Long,
    val weeklyRecords: List<WeeklyRecord>?=null
)
