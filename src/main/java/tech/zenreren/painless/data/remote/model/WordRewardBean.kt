/*
 * Reward row whose title, status, weekly sign count and reward text can change after creation,
 * while type and invite code stay fixed.
 */
package tech.zenreren.painless.data.remote.model

import tech.zenreren.painless.data.WordRewardStatus

data class WordRewardBean(
    var title: String,
    var status: WordRewardStatus = WordRewardStatus.NOT_REWARD,
    var weekSignedNum: Int = 0,
    var rewardValue: String = "",
    val type: Int = 1,
    val inviteCode: String? = null
)
