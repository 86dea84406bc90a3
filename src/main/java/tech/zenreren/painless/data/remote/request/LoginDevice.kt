/*
 * Serializable request body that carries only a device identifier for login.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class LoginDevice(
    var deviceId: String,
)
