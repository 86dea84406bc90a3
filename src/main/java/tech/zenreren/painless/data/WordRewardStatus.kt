/*
 * Reward progress states, each tied to a stored integer index.
 */
package tech.zenreren.painless.data

enum class WordRewardStatus(val index: Int) {
    NOT_REWARD(0),          //没引导过
    SHOW_REWARDED(1),       //显示弹了引导
    SHOW_REWARD_VALUE(2),    //已经看过集赞奖励
    WEEKLY_REWARD_UNLOCK(3),
    WECHAT_REWARD_UNLOCK(4),     //微信已完成扫码
    RATE_REWARD_UNLOCK(5);       //成功评分

    companion object {
        fun fromIndex(index: Int): WordRewardStatus {
            // Unknown indexes fall back to NOT_REWARD, so any stored number maps to a state.
            return WordRewardStatus.entries.firstOrNull { it.index == index } ?: NOT_REWARD
        }
    }
}
