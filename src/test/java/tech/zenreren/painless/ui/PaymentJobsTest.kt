/*
 * Jobs 9.1, 9.2, 9.3 and 16.2 (and 8.1's silent device login in front of the pay page) through the real
 * screens, DI graph and UserViewModel, against the server stand-in and the WeChat Pay and Alipay stand-ins:
 * orders are made, nothing pays them, and Pro stays locked.
 */
package tech.zenreren.painless.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dylanc.longan.LonganInitializer
import com.kongzue.dialogx.dialogs.BottomDialog
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import tech.zenreren.painless.R
import tech.zenreren.painless.ui.activity.GooglePlayPaywallActivity
import tech.zenreren.painless.ui.activity.JoinProActivity
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.showOldFriendCouponDialog
import tech.zenreren.painless.utils.ext.showShareGiftDialog
import tech.zenreren.painless.vm.UserViewModel
import androidx.lifecycle.ViewModelProvider
import tech.zenreren.painless.wxapi.WXPayEntryActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h470dp") // a small phone
class PaymentJobsTest {
    private val server = StubServer.start()

    init {
        freshAppState()
        Robolectric.setupContentProvider(LonganInitializer::class.java) // as Android does at start; Robolectric does not
    }

    @After
    fun stopServer() = server.stop()

    private fun signIn(pro: Int = 0) = server.state.signIn(server.state.newAccount().also { it.pro = pro }).also {
        CacheUtil.user = UserBean(uid = it.uid, id = it.id, ticket = it.ticket, email = "gina@example.org", pro = pro)
        CacheUtil.ticket = it.ticket
    }


    /**
     * Jobs 8.1 (device login) and 9.1: the settings tab's Pro header signs a new user in by device and opens
     * the paywall, whose cards show the server's membership prices; the user picks the yearly one, and an
     * Alipay order for it comes back cancelled, a WeChat Pay one is cancelled in WeChat (16.2): both orders
     * stay unpaid and the user stays free.
     */
    @Test
    fun job9_1_cancelledPaymentsKeepProLocked() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_setting)!!.performClick()
        idleMain()
        val header = main.findViewById<View>(R.id.pay_pro_view)!!
        assertShows(header, main.getString(R.string.buy_now))
        header.performClick()
        awaitMain { CacheUtil.user.isLogin() }
        assertEquals(server.state.devices[CacheUtil.deviceId], CacheUtil.user.uid)
        val paywall = shadowOf(main).nextStartedActivity
        assertEquals(JoinProActivity::class.java.name, paywall.component!!.className)

        val screen = Robolectric.buildActivity(JoinProActivity::class.java, paywall).setup().get()
        val year = screen.findViewById<View>(R.id.year_pay_category)!!
        val ever = screen.findViewById<View>(R.id.ever_pay_category)!!
        // the membership prices come from the server (in cents)
        awaitMain { year.findViewById<TextView>(R.id.price_text)!!.text.toString() == "¥68" }
        assertShows(year, "¥68")
        assertShows(ever, "¥198")
        assertFalse(screen.findViewById<View>(R.id.restore_purchase_tv)!!.isShown)
        year.performClick()
        awaitMain { year.isSelected && !ever.isSelected }

        val pay = screen.findViewById<View>(R.id.pay_tv)!!
        assertShows(pay, screen.getString(R.string.buy_now))
        screen.findViewById<View>(R.id.alipay_ll)!!.also { assertShows(it, screen.getString(R.string.alipay)) }.performClick()
        tapDebounced(pay)
        awaitMain { server.state.orders.values.any { it.channel == "ali" } && "支付失败" in tips() }
        assertEquals("painless_year", server.state.orders.values.single().productId)

        tapDebounced(screen.findViewById(R.id.wx_pay_ll)!!)
        tapDebounced(pay)
        awaitMain { server.state.orders.values.any { it.channel == "weixin" } }
        val cancelled = Bundle().also { PayResp().apply { errCode = -2 }.toBundle(it) }
        // WeChat's callback screen finishes in onCreate, and its tip goes with it
        Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent().putExtras(cancelled)).setup().destroy()
        idleMain()

        assertFalse(server.state.orders.values.any { it.paid })
        assertFalse(server.state.accounts.getValue(CacheUtil.user.uid).pro > 0)
        assertFalse(CacheUtil.user.isPro())
    }

    /** Job 9.1 on a tablet, for a Pro member (set by this test): the paywall's restore control restores, and this build's store has nothing to restore. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun proMemberRestoresOnTabletPaywall() {
        signIn(pro = 3)
        val screen = Robolectric.buildActivity(JoinProActivity::class.java).setup().get()
        idleMain()
        val restore = screen.findViewById<View>(R.id.restore_purchase_tv)!!
        assertShows(restore, screen.getString(R.string.restore_purchase))
        restore.performClick()
        awaitMain { "No purchase to restore" in tips() }
        assertTrue(server.state.orders.isEmpty())
    }

    /** Job 9.2: the Google Play paywall asks a store this build has no billing for; the error shows and Pro stays locked. */
    @Test
    fun job9_2_googlePlaySubscriptionIsRefused() {
        val account = signIn()
        val screen = Robolectric.buildActivity(GooglePlayPaywallActivity::class.java).setup().get()
        idleMain()
        val pay = screen.findViewById<View>(R.id.pay_tv)!!
        assertShows(pay, screen.getString(R.string.buy_now))
        pay.performClick()
        awaitMain { tips().isNotEmpty() }
        assertFalse(server.state.accounts.getValue(account.uid).pro > 0)
        assertFalse(CacheUtil.user.isPro())
    }

    /**
     * Job 9.3: the share-gift sheet opens the share-rewards page; the old-friend sheet's pay control makes a
     * WeChat order for the discounted lifetime product that stays unpaid, and its restore control finds nothing to restore.
     */
    @Test
    fun job9_3_shareGiftAndOldFriendSheets() {
        val account = signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showShareGiftDialog()
        idleMain()
        val share = runningDialog<BottomDialog>().customView!!.findViewById<View>(R.id.to_share_btn)!!
        assertShows(share, main.getString(R.string.share))
        share.performClick()
        idleMain()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals(main.getString(R.string.url_share_rewards), page.getStringExtra("WEB_URL"))
        assertTrue(CacheUtil.isShareGiftDialogShown)

        main.showOldFriendCouponDialog(ViewModelProvider(main)[UserViewModel::class.java], main.authManager, main.paymentManager, {}, {})
        idleMain()
        val sheet = runningDialog<BottomDialog>().customView!!
        sheet.findViewById<View>(R.id.pay_tv)!!.also { assertShows(it, main.getString(R.string.buy_now)) }.performClick()
        awaitMain { server.state.orders.values.any { it.channel == "weixin" } }
        // the app's start granted this newcomer a coupon (or a festival's), so the order is for the coupon's product
        assertEquals("painless_ever", server.state.orders.values.single().productId)
        tapDebounced(sheet.findViewById<View>(R.id.restore_purchase_text)!!.also { assertShows(it, main.getString(R.string.restore_purchase)) })
        awaitMain { "No purchase to restore" in tips() }
        assertFalse(server.state.orders.values.any { it.paid })
        assertFalse(server.state.accounts.getValue(account.uid).pro > 0)
    }
}
