/*
 * A mutable, serializable record of one profile entry; only id lacks a default.
 */
package tech.zenreren.painless.data.remote.model

import kotlinx.serialization.Serializable

/**
 * When decoding, kotlinx.serialization fills any missing key except id from its default.
 */
@Serializable
data class ProfileItem(
    var id: Int,
    var key: String = "",
    var value: String = "",
    var hint: String = "",
    var emoji: String = "",
    var avatar: String? = null,
)
