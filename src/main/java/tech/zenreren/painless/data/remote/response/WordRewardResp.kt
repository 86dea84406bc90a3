package tech.zenreren.painless.data.remote.response

import kotlinx.serialization.Serializable

/**
 * 单词奖励 服务端返回数据
 */
@Serializable
data class WordRewardResp(
    // 用户ID
    var uid: String = "",
    // 文本限制大小
    var wordLimit: Int = 500,
    // 待领取邀请好友奖励数量
    var pendingReferralRewards: Int = 0,
    // 是否开启微信通知
    var wechatNotificationsEnabled: Boolean = false,
    // 是否已订阅
    var wpSubscribed: Boolean = false,
    // 每日奖励领取日期
    var dayRewardClaimDate: String? = null,
    // 7日奖励领取日期
    var sevenDayRewardClaimDate: String? = null,
    // 每日奖励领取时间戳
    var dayRewardClaimTime: Long = 0L,
    // 7日奖励领取时间戳
    var sevenDayRewardClaimTime: Long = 0L,
    // 微信奖励是否已领取
    var wechatRewardClaimed: Boolean = false,
    // 是否开启App通知
    var appNotificationsEnabled: Boolean = false,
    // App评价奖励是否已领取
    var appRatedRewardClaimed: Boolean = false,
    // 邀请关系相关的用户ID
    var refereeId: String? = null,
    // App通知时间
    var notificationTime: String? = null,
    // 邀请好友奖励数量
    var referralRewards: Int = 0
)
