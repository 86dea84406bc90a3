/*
 * Holds observable flags and texts for a chart area's promotion banner. They are filled from
 * CacheUtil at construction and refreshed whenever updateProStatus is called again.
 */
package tech.zenreren.painless.vdb

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.couponEndSec

/**
 * Description: 图表区域的数据
 */
class ChartData {

    val isPro: ObservableBoolean = ObservableBoolean()
    val isShowCountDown: ObservableBoolean = ObservableBoolean(false)
    val couponTitle: ObservableInt = ObservableInt()
    val isShowTopCoupon: ObservableBoolean = ObservableBoolean(false)

    val emoji: ObservableField<String> = ObservableField()

    init {
        updateProStatus()
    }

    fun updateProStatus() {
        isPro.set(CacheUtil.user.isPro())
        // 优惠剩余时间在 3 天（259200 秒）以内时显示倒计时
        isShowCountDown.set(
            CacheUtil.couponType != -1 && couponEndSec in 1L until 259200L
        )
        // True when any coupon is active or a free trial exists, even when the countdown is
        // hidden.
        isShowTopCoupon.set(
            (CacheUtil.couponType != -1) || CacheUtil.hasFreeTrial
        )
        // The trial icon wins over the clock whenever hasFreeTrial is set, whatever the coupon
        // type.
        emoji.set(if (CacheUtil.hasFreeTrial) "\uD83C\uDF81" else "⏰")
        // Picks a string resource for each coupon type; -1 and unlisted types give 0 instead of a
        // resource id.
        couponTitle.set(
            when (CacheUtil.couponType) {
                Int.MAX_VALUE -> R.string.get_discount_old_friends
                1 -> R.string.get_discount_618
                3, 4 -> R.string.get_discount_school_opening
                0 -> R.string.get_discount_new_friends
                7 -> R.string.get_discount_new_year
                2 -> R.string.get_discount_double_11
                5 -> R.string.get_discount_reading_day
                -1 -> 0
                6 -> R.string.get_discount_summer_holiday
                else -> 0
            }
        )
    }
}
