/*
 * Jobs 9.1 and 16.2 (and 8.1's silent device login in front of the pay page) through the real screens,
 * DI graph and UserViewModel, against the server stand-in and the WeChat Pay and Alipay stand-ins: orders
 * are made, nothing pays them, and Pro stays locked.
 */
package tech.zenreren.painless.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.BaseDialog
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
import tech.zenreren.painless.databinding.ActivityJoinProBindingSw600dpLandImpl
import tech.zenreren.painless.ui.activity.GooglePlayPaywallActivity
import tech.zenreren.painless.ui.activity.JoinProActivity
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.ui.activity.WordMoreSettingActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.wxapi.WXPayEntryActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land") // the tablet paywall, whose pay button the binding wires
class PaymentJobsTest {
    private val server = StubServer.start()

    init {
        freshAppState()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Jobs 8.1 (device login) and 9.1: a Pro-only setting signs a new user in by device and opens the paywall,
     * which shows the server's membership prices; an Alipay order comes back cancelled, a WeChat Pay one is
     * cancelled in WeChat (16.2): both orders stay unpaid and the user stays free.
     */
    @Test
    fun job9_1_cancelledPaymentsKeepProLocked() {
        val settings = Robolectric.buildActivity(WordMoreSettingActivity::class.java).setup().get()
        settings.binding.flowContextLl.performClick()
        awaitMain { CacheUtil.user.isLogin() }
        assertEquals(server.state.devices[CacheUtil.deviceId], CacheUtil.user.uid)
        val paywall = shadowOf(settings).nextStartedActivity
        assertEquals(JoinProActivity::class.java.name, paywall.component!!.className)

        val screen = Robolectric.buildActivity(JoinProActivity::class.java, paywall).setup().get()
        val binding = screen.binding as ActivityJoinProBindingSw600dpLandImpl
        // the membership prices come from the server (in cents)
        awaitMain { screen.joinProData.yearPriceSpan.get().toString() == "￥68.00" }
        binding.alipayLl.performClick()
        binding.mboundView8.performClick()
        awaitMain { server.state.orders.values.any { it.channel == "ali" } && "支付失败" in tips() }

        Thread.sleep(1000)
        binding.wxPayLl.performClick()
        binding.mboundView8.performClick()
        awaitMain { server.state.orders.values.any { it.channel == "weixin" } }
        val cancelled = Bundle().also { PayResp().apply { errCode = -2 }.toBundle(it) }
        Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent().putExtras(cancelled)).setup()
        awaitMain { tips().count { it == "支付失败" } == 2 }

        assertFalse(server.state.orders.values.any { it.paid })
        assertFalse(server.state.accounts.getValue(CacheUtil.user.uid).pro > 0)
        assertFalse(CacheUtil.user.isPro())
    }

    /** Job 9.2: the Google Play paywall asks a store this build has no billing for; the error shows and Pro stays locked. */
    @Test
    fun job9_2_googlePlaySubscriptionIsRefused() {
        val account = server.state.signIn(server.state.newAccount())
        CacheUtil.user = UserBean(uid = account.uid, id = account.id, ticket = account.ticket, email = "gina@example.org")
        CacheUtil.ticket = account.ticket
        val screen = Robolectric.buildActivity(GooglePlayPaywallActivity::class.java).setup().get()
        screen.binding.bottomLayout.payBtn.performClick()
        awaitMain { tips().isNotEmpty() }
        assertFalse(server.state.accounts.getValue(account.uid).pro > 0)
        assertFalse(CacheUtil.user.isPro())
    }
}
