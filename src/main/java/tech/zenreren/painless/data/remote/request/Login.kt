/*
 * Serializable login request with a required email, while verification code and uid default to
 * null.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class Login(
    var email: String,
    var verificationCode: String? = null,
    var uid: String? = null,
)
