package tech.zenreren.painless.ui.fragment

import com.blankj.utilcode.util.g_2
import com.dylanc.longan.logInfo
import kotlinx.coroutines.CoroutineScope
import tech.zenreren.painless.utils.CacheUtil
import kotlin.math.abs

internal class HomeFragmentInitViewClosure4x1(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logInfo("首页优惠券弹出判断开始" + "  lastShowCouponDialog: " + CacheUtil.lastShowCouponDialogTimeMillis +
                "firstStartHome: " + CacheUtil.firstStartHomeTimeMillis + " couponEndTime: " + CacheUtil.couponEndTimeMillis)
        if (CacheUtil.user.pro == 0) { //非专业版才弹出
            when {

                //第一次进入首页 且超30秒
                CacheUtil.lastShowCouponDialogTimeMillis == 0L && CacheUtil.firstStartHomeTimeMillis != 0L -> {
                    val startAppTime =
                        abs(g_2.a(1000, CacheUtil.firstStartHomeTimeMillis))
                    logInfo("首页优惠券弹出判断 startAppTime: $startAppTime")
                    if (startAppTime > 30) {
                        fragment.binding.wordVp2.postDelayed({ fragment.showCouponDialog() }, 600)
                    }
                }

                CacheUtil.lastShowCouponDialogTimeMillis != 0L -> {
                    val distanceLastTimeSpan =
                        abs(g_2.a(60000, CacheUtil.lastShowCouponDialogTimeMillis))
                    val distanceEndTimeSpan =
                        g_2.a(3600000, CacheUtil.couponEndTimeMillis)
                    logInfo("首页优惠券弹出判断 distanceLastTimeSpan: $distanceLastTimeSpan")
                    if (distanceLastTimeSpan >= 12 * 60 || (distanceLastTimeSpan >= 30 && distanceEndTimeSpan <= 1)) {
                        fragment.binding.wordVp2.postDelayed({ fragment.showCouponDialog() }, 600)
                    }
                }
            }
        }
    }
}
