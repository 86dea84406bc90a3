/*
 * Serializable login request carrying a code and a mutable uid that defaults to null.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class LoginWX(
    val code: String,
    var uid: String? = null
)
