/*
 * Shows a Google Play subscription paywall that lists premium features, shows a yearly price read
 * from CacheUtil and starts a subscription purchase when the pay button is tapped. initView first
 * builds the feature list, then puts a placeholder offer on the pay button, then swaps in the real
 * price once CacheUtil holds one, querying Google Play if it does not. A purchase needs a
 * logged-in user; success is handed to UserViewModel for verification, and an already-owned item
 * becomes a restore. The back key is swallowed, so the screen closes through goBack when the
 * "login-state" bus posts 2.
 */
package tech.zenreren.painless.ui.activity

import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.logI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.PayBottomCoupon
import tech.zenreren.painless.data.ToastType
import tech.zenreren.painless.databinding.ActivityGooglePaywallBinding
import tech.zenreren.painless.databinding.ListItemMembershipPrivateRightBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.platform.IPaymentManager
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.getCombineString
import tech.zenreren.painless.utils.ext.handleRestorePurchase
import tech.zenreren.painless.utils.ext.showLoginDialogWithAuthManager
import tech.zenreren.painless.utils.ext.showTip
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.UserViewModel

/**
 * Google Play 专用的支付页面。
 * - 从内存缓存（CacheUtil）获取价格和 offerId
 * - 发起 Google Play 订阅购买流程
 */
@AndroidEntryPoint
class GooglePlayPaywallActivity : Hilt_GooglePlayPaywallActivity<ActivityGooglePaywallBinding>() {

    private val userViewModel by viewModels<UserViewModel>()
    /**
     * Set first in setupPayButton and replaced in updatePriceDisplay; initView calls
     * setupPayButton before any price update, so the field is always assigned before it is read.
     */
    private lateinit var payBottomCoupon: PayBottomCoupon

    @Inject
    lateinit var paymentManager: IPaymentManager
    @Inject
    lateinit var authManager: IAuthManager

    // 6 和 14 为布局中数据绑定变量的 BR id
    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the activity itself to one layout variable and the constant false to the other.
        return DataBindingConfig(R.layout.activity_google_paywall)
            .addBindingParams(6, this)
            .addBindingParams(14, false)
    }

    override fun initView() {
        // Records that the coupon dialog has been shown whenever this screen opens; an
        // already-true flag is left untouched.
        if (!CacheUtil.isShowedCouponDialog) {
            CacheUtil.isShowedCouponDialog = true
        }
        // Order matters: the pay button must hold its placeholder offer before loadPricesIfNeeded
        // may overwrite it with the real price.
        setupProductList()
        setupPayButton()
        
        // 检查并加载价格
        loadPricesIfNeeded()
    }

    /**
     * 检查价格是否已加载，如果没有则尝试从 Google Play 获取
     */
    private fun loadPricesIfNeeded() {
        logI("GooglePlayPaywallActivity: 检查价格缓存, googleYearStandardPrice=${CacheUtil.googleYearStandardPrice}")
        // A price of exactly 0.0 counts as not yet loaded; any other value is shown at once
        // without querying.
        if (CacheUtil.googleYearStandardPrice == 0.0) {
            // 价格未加载，尝试从 Google Play 获取
            logI("GooglePlayPaywallActivity: 价格未加载，开始查询...")
            lifecycleScope.launch {
                // Runs in lifecycleScope, so the query, the 1000 ms wait and the UI update are
                // cancelled if the activity is destroyed first.
                paymentManager.querySubscriptionPrices()
                // 查询完成后更新 UI
                delay(1000) // 等待异步更新完成
                logI("GooglePlayPaywallActivity: 价格查询完成, googleYearStandardPrice=${CacheUtil.googleYearStandardPrice}")
                updatePriceDisplay()
            }
        } else {
            updatePriceDisplay()
        }
    }

    /**
     * 更新价格显示
     */
    private fun updatePriceDisplay() {
        // The first argument is the trial length "7" and the second is the cached price with a
        // dollar sign, e.g. a price of 59.99 becomes "$59.99"; a price still at 0.0 would show
        // "$0.0".
        payBottomCoupon = PayBottomCoupon(
            getString(R.string.free_trial_content, "7", "$${CacheUtil.googleYearStandardPrice}"),
            "",
            "",
            true
        )
        binding.bottomLayout.setCoupon(payBottomCoupon)
        logI("GooglePlayPaywallActivity: 更新价格显示, title=${payBottomCoupon.title}")
    }

    /**
     * 禁用返回键
     */
    @Suppress("DEPRECATION")
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Returning true consumes the back key before the base class sees it, so pressing back
        // never closes this screen.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    private fun setupProductList() {
        // Vertical list with a 5-unit divider between rows; each row model pairs a drawable
        // resource id with its text.
        binding.appProductComment.linear().divider {
            setDivider(5, true)
        }.setup {
            // Only Pair<Int, String> models are registered, so every entry in models below must
            // have that shape.
            addType<Pair<Int, String>>(R.layout.list_item_membership_private_right)
            onBind {
                val model = getModel<Pair<Int, String>>()
                val binding = getBinding<ListItemMembershipPrivateRightBinding>()
                binding.iconView.setImageResource(model.first)
                binding.contentView.text = model.second
            }
        }.models = listOf(
            R.drawable.svg_calendar7 to getString(R.string.gp_feature_free_trial),
            R.drawable.svg_shieldcheck to getString(R.string.gp_cancel_anytime_hint),
            R.drawable.svg_playerstack to getString(R.string.gp_feature_easy_learning),
            R.drawable.svg_chartbar to getString(R.string.painless_title),
            R.drawable.svg_laserburst to getString(R.string.gp_feature_ai_context),
            R.drawable.svg_bandage to getString(R.string.pro_right_12),
        )
    }

    private fun setupPayButton() {
        // Shows "..." in place of the price until updatePriceDisplay replaces this offer.
        payBottomCoupon = PayBottomCoupon(
            getString(R.string.free_trial_content, "7", "..."),
            "",
            "",
            true
        )
        binding.bottomLayout.setCoupon(payBottomCoupon)
        // Taps within 1000 ms of the last accepted tap are ignored, so a double tap does not start
        // two purchases.
        binding.bottomLayout.payBtn.doOnClick(1000) {
            // 1. 检查登录状态
            if (!CacheUtil.user.isLogin()) {
                showLoginDialogWithAuthManager(
                    userViewModel,
                    authManager,
                    true
                )
                // A logged-out user only sees the login dialog; the purchase is not retried after
                // login, so the user must tap again.
                return@doOnClick
            }

            // 2. 从 CacheUtil 获取 offerId
            val offerId = CacheUtil.getRecommendedGooglePlayOfferId()
            logI("GooglePlayPaywallActivity: 用户使用超过1年=${CacheUtil.isUserOverOneYear()}, 推荐offerId=$offerId")

            // 3. 发起订阅购买
            logI("GooglePlayPaywallActivity: 发起订阅购买, productId=premium_access, offerId=$offerId")
            // Always buys the "premium_access" product through Google Play, using whichever offer
            // id CacheUtil recommends at tap time.
            paymentManager.startPayment(
                this,
                "premium_access",
                offerId,
                IPaymentManager.PaymentMethod.GOOGLE_PLAY,
                object : IPaymentManager.PaymentCallback {
                    override fun onSuccess(productId: String, purchaseToken: String) {
                        // The purchase token is sent on for verification; this screen does not
                        // grant access by itself.
                        userViewModel.verifyGooglePlayPurchase(productId, purchaseToken)
                    }

                    override fun onError(errorCode: Int, errorMessage: String) {
                        logI("GooglePlayPaywallActivity: 购买失败, errorCode=$errorCode, errorMessage=$errorMessage")
                        when (errorCode) {
                            // An already-owned subscription is treated as a restore rather than an
                            // error.
                            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                                logI("GooglePlayPaywallActivity: 商品已购买，尝试恢复购买")
                                handleRestorePurchase(
                                    this@GooglePlayPaywallActivity,
                                    paymentManager,
                                    userViewModel
                                )
                            }
                            else -> {
                                // Shows the billing message, or a generic service-error text with
                                // an emoji when that message is blank.
                                showTip(
                                    errorMessage.ifBlank {
                                        getCombineString(
                                            this@GooglePlayPaywallActivity,
                                            "😭",
                                            R.string.toast_err_service
                                        )
                                    },
                                    ToastType.ERROR
                                )
                            }
                        }
                    }

                    // Cancel and pending results only log, leaving the user on the paywall.
                    override fun onCancel() {
                        logI("GooglePlayPaywallActivity: 用户取消购买")
                    }

                    override fun onPending() {
                        logI("GooglePlayPaywallActivity: 购买等待中")
                    }
                }
            )
        }
    }

    override fun startObserve() {
        // Only the value 2 closes the screen; every other login-state value is ignored.
        FlowBus.with<Int>("login-state").register(this) { state ->
            if (state == 2) {
                goBack()
            }
        }
    }

    fun goBack() {
        finish()
    }
}
