/*
 * Serializable carrier pairing a user, reward type and referee.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so decoding fails on missing keys.
 */
@Serializable
data class ReceiveReward(
    val userId: String,
    val rewardType: String,
    val refereeId: String
)
