/*
 * Holds a user record that kotlinx.serialization can decode and Android can pass between
 * components as a Parcelable, with every field defaulted so missing keys still decode. The checks
 * below read only these fields: isLogin uses uid, pro status uses the pro code, and isRealLogin
 * uses any linked wechat, email or Google id.
 */
package tech.zenreren.painless.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import tech.zenreren.painless.data.UserType

/**
 * email, wechat and googleId are var, so changing them later changes what isRealLogin returns.
 */
@Serializable
@Parcelize
data class UserBean(
    val uid: String = "",
    val id: String = "",

    val unionId: String = "",

    // 苹果的 uid
    val appleId: String = "",
    var googleId: String = "",

    val nickname: String = "",
    val avatar: String = "",
    val userEmoji: String = "",

    // 登录邮箱
    var email: String = "",
    var wechat: String = "",

    val birth: String = "",

    val ticket: String = "",
    val updateTime: Long = 0,
    val status: Int = 0,

    val pro: Int = 0,
    val proExpire: Long? = null,
    val expirationDate: Long? = null,

    val cityCode: Int = 0,
    val schoolCode: Int = 0
) : Parcelable {

    /**
     * Recomputed from pro on every read, so it follows the current pro value.
     */
    val proType: UserType
        get() = UserType.fromValue(pro)

    /**
     * 用户未登录, isLogin 的判断依据
     */
    fun isLogin() = uid.isNotEmpty()

    /**
     * is pro type
     */
    fun isPro(): Boolean {
        // Only these four UserType values count as pro, and the list is rebuilt on every call. Any
        // other code returns false.
        return pro in listOf(
            UserType.PRO_YEAR.value,
            UserType.PRO_TIME_LIMITED.value,
            UserType.PRO_IOS.value,
            UserType.PRO_FOREVER.value
        )
    }

    /**
     * 判断用户是否微信登录 (或者填写过邮箱)
     */
    fun isRealLogin(): Boolean {
        // Google 同理
        return wechat.isNotEmpty() || email.isNotEmpty() || googleId.isNotEmpty()
    }
}
