/*
 * Builds the profile page's texts and flags from CacheUtil for the user's pro tier and coupon,
 * resolving strings through the given Context. updateData runs at construction and must be called
 * again to reflect later cache changes.
 */
package tech.zenreren.painless.vdb

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import tech.zenreren.painless.R
import tech.zenreren.painless.data.UserType
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.toPatternString

/**
 * Description: 个人中心页的数据
 */
class ProfileData(val context: Context) {

    val proTitleText = ObservableField<String>()
    val proActionText = ObservableField<String>()
    val proType = ObservableField<UserType>()
    val couponType = ObservableInt()
    val payBtnText = ObservableField<String>()
    val isTimeLimitPro = ObservableBoolean()

    init {
        updateData()
    }

    fun updateData() {
        couponType.set(CacheUtil.couponType)
        val user = CacheUtil.user
        // True for every tier outside the three fixed ones, the same tiers that reach the else
        // branches below.
        isTimeLimitPro.set(user.proType !in arrayOf(UserType.FREE, UserType.PRO_IOS, UserType.PRO_FOREVER))
        proType.set(user.proType)
        proTitleText.set(
            when (user.proType) {
                UserType.FREE -> context.getString(R.string.join_pro)
                UserType.PRO_IOS -> context.getString(R.string.subscribe_pro)
                UserType.PRO_FOREVER -> context.getString(R.string.ever_pro)
                else -> context.getString(R.string.joined_pro)
            }
        )
        // The expiration date uses the pattern yyyy.M.d, so months and days are not zero-padded.
        proActionText.set(
            when (user.proType) {
                UserType.FREE -> context.getString(R.string.unlock_ever_pro_desc)
                UserType.PRO_IOS, UserType.PRO_FOREVER -> context.getString(R.string.ever_pro_desc)
                else -> context.getString(
                    R.string.validity_period,
                    user.expirationDate?.toPatternString("yyyy.M.d")
                )
            }
        )
        // Reads the couponType set above; only positive types show the discount text, so 0 and -1
        // both give buy_now.
        payBtnText.set(
            if (couponType.get() > 0) context.getString(R.string.buy_discount)
            else context.getString(R.string.buy_now)
        )
    }
}
