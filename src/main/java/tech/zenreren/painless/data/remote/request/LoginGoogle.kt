/*
 * Serializable request body carrying an ID token plus an optional, mutable uid that stays null
 * unless set.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class LoginGoogle(
    val idToken: String,
    var uid: String? = null
)
