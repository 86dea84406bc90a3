/*
 * Holds a user's profile fields as nullable, mutable properties that kotlinx serialization can
 * encode and decode.
 */
package tech.zenreren.painless.data.remote.request

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input that omits any field.
 */
@Serializable
data class User(
    var nickname: String? = null,
    var avatar: String? = null,
    var email: String? = null,
    var wechat: String? = null,
    var pro: Int? = null,
    var proExpire: Long? = null,//Pro过期时间时间戳
    var expirationDate: Long? = null//到期时间时间戳
)
