/*
 * Job 16.1: the China platform layer over the WeChat and Alipay stand-ins. Without the WeChat app sign-in
 * fails as "not installed"; an Alipay payment comes back cancelled and a WeChat Pay cancel reaches the
 * waiting callback as a cancel: nothing is ever paid.
 */
package tech.zenreren.painless.platform

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.zenreren.painless.data.WX_APP_ID
import tech.zenreren.painless.ui.awaitMain

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChinaPlatformTest {
    /**
     * setup() drives the activity through create, start and resume, unlike FlutterHost.start,
     * which only builds its activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val wxApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID, false)
    /**
     * Every callback appends one string, so each assertion checks both the order and the number of
     * outcomes; the list is cleared between the three parts.
     */
    private val outcomes = mutableListOf<String>()

    private val auth = object : IAuthManager.AuthCallback {
        override fun onSuccess(authCode: String, authType: String) { outcomes += "signed in" }
        // The error code is part of the string, so -1 and 6001 can be told apart.
        override fun onError(errorCode: Int, errorMessage: String) { outcomes += "error $errorCode" }
        override fun onCancel() { outcomes += "cancel" }
    }
    private val pay = object : IPaymentManager.PaymentCallback {
        override fun onSuccess(productId: String, purchaseToken: String) { outcomes += "paid" }
        override fun onError(errorCode: Int, errorMessage: String) { outcomes += "error $errorCode" }
        override fun onCancel() { outcomes += "cancel" }
        override fun onPending() { outcomes += "pending" }
    }

    @Test
    fun job16_1_withoutWeChatSignInFailsAndPaymentsStayUnpaid() {
        val authManager = ChinaAuthManager(wxApi)
        // Third-party login reports unsupported here, and starting it calls onError with -1 before
        // returning, since no wait comes between the call and the assertion.
        assertFalse(authManager.isThirdPartyLoginSupported())
        authManager.startThirdPartyLogin(activity, auth)
        assertEquals(listOf("error -1"), outcomes)

        outcomes.clear()
        val paymentManager = ChinaPaymentManager(wxApi)
        // The Alipay outcome arrives asynchronously, hence the wait. Code 6001 reaches onError,
        // not onCancel.
        paymentManager.startAliPay(activity, "out_trade_no=1&total_amount=68.00", pay)
        awaitMain { outcomes.isNotEmpty() }
        assertEquals(listOf("error 6001"), outcomes)

        outcomes.clear()
        // startPayment with the WeChat method fails at once with -1. handleWechatPayResult with -2
        // then reaches the same callback as a cancel, so both outcomes arrive in that order.
        paymentManager.startPayment(activity, "painless_year", "", IPaymentManager.PaymentMethod.WECHAT, pay)
        paymentManager.handleWechatPayResult(-2, null)
        assertEquals(listOf("error -1", "cancel"), outcomes)
    }
}
