/*
 * Decides, for a non-pro user, whether to pop the coupon dialog, using timestamps kept in
 * CacheUtil. Of two cases, never shown or shown before, a passing one schedules
 * fragment.showCouponDialog 600 ms later through the word pager view; the coroutine scope is
 * unused.
 */
package tech.zenreren.painless.ui.fragment

import com.blankj.utilcode.util.TimeUtils
import com.dylanc.longan.logInfo
import kotlinx.coroutines.CoroutineScope
import tech.zenreren.painless.utils.CacheUtil
import kotlin.math.abs

internal class HomeFragmentInitViewClosure4x1(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logInfo("首页优惠券弹出判断开始" + "  lastShowCouponDialog: " + CacheUtil.lastShowCouponDialogTimeMillis +
                "firstStartHome: " + CacheUtil.firstStartHomeTimeMillis + " couponEndTime: " + CacheUtil.couponEndTimeMillis)
        if (CacheUtil.user.pro == 0) { //非专业版才弹出
            // If both the last-show and first-start times are 0, neither case matches and nothing
            // is shown.
            when {

                //第一次进入首页 且超30秒
                CacheUtil.lastShowCouponDialogTimeMillis == 0L && CacheUtil.firstStartHomeTimeMillis != 0L -> {
                    val startAppTime =
                        abs(TimeUtils.getTimeSpanByNow(CacheUtil.firstStartHomeTimeMillis, 1000))
                    logInfo("首页优惠券弹出判断 startAppTime: $startAppTime")
                    if (startAppTime > 30) {
                        fragment.binding.wordVp2.postDelayed({ fragment.showCouponDialog() }, 600)
                    }
                }

                CacheUtil.lastShowCouponDialogTimeMillis != 0L -> {
                    val distanceLastTimeSpan =
                        abs(TimeUtils.getTimeSpanByNow(CacheUtil.lastShowCouponDialogTimeMillis, 60000))
                    // Hours to the coupon end, left signed, so an end at most about an hour away
                    // or already past gives 1 or less.
                    val distanceEndTimeSpan =
                        TimeUtils.getTimeSpanByNow(CacheUtil.couponEndTimeMillis, 3600000)
                    logInfo("首页优惠券弹出判断 distanceLastTimeSpan: $distanceLastTimeSpan")
                    // 12 * 60 minutes is 12 hours; 45 minutes since the last show passes only with
                    // the coupon end that close.
                    if (distanceLastTimeSpan >= 12 * 60 || (distanceLastTimeSpan >= 30 && distanceEndTimeSpan <= 1)) {
                        fragment.binding.wordVp2.postDelayed({ fragment.showCouponDialog() }, 600)
                    }
                }
            }
        }
    }
}
