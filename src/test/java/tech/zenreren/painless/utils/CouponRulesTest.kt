/*
 * Job 9.3, coupons and promotions: the coupon CacheUtil.initFestivalDiscount grants. A running festival
 * wins; otherwise a newcomer gets one 3-day coupon once, an old friend gets the lifetime coupon a week
 * after the last one ended, and a Pro member never gets one.
 */
package tech.zenreren.painless.utils

import android.app.Application
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.zenreren.painless.data.DiscountType
import tech.zenreren.painless.data.UserType
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.utils.ext.isInFestivalDiscount

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponRulesTest {

    @Test
    fun job9_3_festivalNewcomerOldFriendAndNoneForPro() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val festival = DiscountType.entries.firstOrNull { it.isInFestivalDiscount() }
        val day = 24 * 60 * 60 * 1000L

        CacheUtil.initFestivalDiscount()
        assertEquals(festival?.index ?: 0, CacheUtil.couponType)
        if (festival == null) assertTrue(CacheUtil.couponEndTimeMillis - System.currentTimeMillis() in 2 * day..3 * day)
        CacheUtil.initFestivalDiscount()
        assertEquals(festival?.index ?: 0, CacheUtil.couponType)

        // the coupon ended 8 days ago: no second newcomer coupon, the old-friend one instead
        CacheUtil.couponEndTimeMillis = System.currentTimeMillis() - 8 * day
        CacheUtil.initFestivalDiscount()
        assertEquals(festival?.index ?: Int.MAX_VALUE, CacheUtil.couponType)
        if (festival == null) assertEquals("yearly-intro-offer", CacheUtil.getRecommendedGooglePlayOfferId())

        CacheUtil.user = UserBean(uid = "10001", pro = UserType.PRO_YEAR.value)
        CacheUtil.initFestivalDiscount()
        assertEquals(-1, CacheUtil.couponType)
    }
}
