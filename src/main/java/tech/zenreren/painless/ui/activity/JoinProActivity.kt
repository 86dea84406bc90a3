/*
 * Runs the membership purchase screen: a coupon countdown, a self-scrolling strip and a
 * five-column grid of rights, two product choices and a WeChat or Alipay pay bar. ClickProxy.pay
 * asks userViewModel for an order for finalPayId, and the order info observed in startObserve
 * launches the matching payment SDK. Results come back through FlowBus events or the Alipay
 * handler and end in payCallback, which reloads user info and reruns initView.
 */
package tech.zenreren.painless.ui.activity

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.activity.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.browse
import com.dylanc.longan.doOnClick
import com.dylanc.longan.doOnLifecycle
import com.dylanc.longan.logE
import com.freddy.silhouette.ext.dp
import com.gyf.immersionbar.ktx.immersionBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tech.zenreren.painless.BR
import tech.zenreren.painless.R
import tech.zenreren.painless.data.MEMBERSHIP_PRIVATE_RIGHT
import tech.zenreren.painless.data.remote.model.SettingNormalBean
import tech.zenreren.painless.databinding.ActivityJoinProBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.platform.IPaymentManager
import tech.zenreren.painless.ui.LooperLayoutManager
import tech.zenreren.painless.ui.widgets.SpacesItemDecoration
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.beforeRate
import tech.zenreren.painless.utils.ext.dp2px
import tech.zenreren.painless.utils.ext.handleRestorePurchase
import tech.zenreren.painless.utils.ext.initAliHandler
import tech.zenreren.painless.utils.ext.showTip
import tech.zenreren.painless.utils.ext.startAliPay
import tech.zenreren.painless.utils.ext.startWXPay
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vdb.JoinProData
import tech.zenreren.painless.vm.JoinProViewModel
import tech.zenreren.painless.vm.UserViewModel

const val COUPON = 30

@AndroidEntryPoint
class JoinProActivity : Hilt_JoinProActivity<ActivityJoinProBinding>() {
    // Set by Hilt_JoinProActivity.inject from the DI graph.
    @Inject
    lateinit var paymentManager: IPaymentManager

    @Inject
    lateinit var authManager: IAuthManager

    /**
     * Supplies prices, WeChat and Alipay order info and user info, all observed in startObserve.
     */
    private val userViewModel by viewModels<UserViewModel>()
    // The cards, the pay bar and the chosen product id the layout binds (its viewModel variable)
    private val joinProViewModel by viewModels<JoinProViewModel>()
    /**
     * Holds the product choice and price display: chooseYear and chooseEver set index 0 or 1, and
     * the price observer fills in the prices.
     */
    internal val joinProData by lazy { JoinProData() }
    /**
     * Latest coupon countdown; each initView run that finds time left replaces it.
     */
    private var countDownTimer: CountDownTimer? = null

    // 距优惠券结束的剩余秒数
    private val couponEndTime by lazy {
        // This is the end time minus now, in seconds, and it is negative once that time has
        // passed; an end 90,000 ms ahead gives 90. Being lazy, it is read once, and later initView
        // runs reuse that first value.
        TimeUtils.getTimeSpanByNow(CacheUtil.couponEndTimeMillis, 1000)
    }

    private val autoLoopHandler = Handler(Looper.getMainLooper())
    /**
     * Scrolls the strip 2 px every 10 ms, about 200 px per second, reposting itself until
     * onDestroy removes it.
     */
    private val scrollRunnable = object : Runnable {
        override fun run() {
            binding.membershipPrivateRightList.scrollBy(2, 0)
            autoLoopHandler.postDelayed(this, 10)
        }
    }

    /**
     * WeChat result 0 and the Alipay handler call this with true, and pay-result-error 1 calls it
     * with false. Both paths reload user info and rebuild the view; only success goes on to
     * beforeRate.
     */
    internal fun payCallback(isSuccess: Boolean = true) {
        userViewModel.getUserInfo()
        // 刷新视图
        initView()
        if (isSuccess) {
            beforeRate()
        }
    }

    inner class ClickProxy {
        fun chooseYear() {
            joinProData.updateProductRadio(radioIndex = 0)
        }

        fun chooseEver() {
            joinProData.updateProductRadio(radioIndex = 1)
        }

        /**
         * Orders only for the checked method and only when finalPayId is set, otherwise the tap
         * does nothing; the order info comes back through the observers in startObserve.
         */
        fun pay() {
            if (binding.wxPayRadio.isChecked) {
                joinProViewModel.finalPayId?.let {
                    userViewModel.getOrderForWX(it)
                }
            } else if (binding.alipayRadio.isChecked) {
                joinProViewModel.finalPayId?.let {
                    userViewModel.getOrderForAli(it)
                }
            }
        }

        fun restore() {
            handleRestorePurchase(this@JoinProActivity, paymentManager, userViewModel)
        }

        fun goBack() {
            finish()
        }

        fun toPrivacy() {
            browse("https://www.app.example/privacy-policy-cn.html")
        }

        fun toConditions() {
            browse("https://app.example/terms-and-conditions-cn.html")
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // 重写dispatchKeyEvent方法，在其中处理按键事件
        event?.let {
            // Back is consumed on both press and release, so system back never leaves this screen
            // and goBack is the way out.
            if (it.keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
            return super.dispatchKeyEvent(event)
        }
        return false
    }

    /**
     * isPro is the value at the moment the config is built; later changes to the cached user are
     * not picked up.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_join_pro, BR.viewModel, joinProViewModel)
            .addBindingParams(BR.clickProxy, ClickProxy())
            .addBindingParams(BR.isPro, CacheUtil.user.isPro())
    }

    override fun initView() {
        // 状态栏
        immersionBar {
            transparentBar()
            // Any uiMode other than 1 gets dark status-bar text.
            statusBarDarkFont(CacheUtil.uiMode != 1)
        }
        // 获取会员价格
        userViewModel.loadMembershipPrice()
        joinProViewModel.loadData(this)
        binding.run {
            // 优惠券倒计时
            if (couponEndTime > 0) {
                // couponEndTime is in seconds, so 90 becomes 90,000 ms here.
                val countdown = JoinProActivityInitViewClosure2x1(
                    this,
                    this@JoinProActivity,
                    couponEndTime * 1000
                )
                countdown.start()
                // No destroy hook is attached when the binding has no lifecycleOwner.
                binding.lifecycleOwner?.doOnLifecycle(
                    onCreate = null,
                    onStart = null,
                    onResume = null,
                    onPause = null,
                    onStop = null,
                    onDestroy = JoinProActivityInitViewClosure2x2x1(countdown),
                )
                countDownTimer = countdown
            }

            // 权益
            val layoutManager = LooperLayoutManager()
            membershipPrivateRightList.layoutManager = layoutManager
            membershipPrivateRightList.setup(JoinProActivityInitViewClosure2x5x1(membershipPrivateRightList))
            // Entries with that placeholder title are left out of the strip, while the grid below
            // shows the full list.
            membershipPrivateRightList.models = MEMBERSHIP_PRIVATE_RIGHT.filter { it.title != "敬请期待" }
            val decoration = SpacesItemDecoration(6.dp, 0)
            membershipPrivateRightList.addItemDecoration(decoration)
            autoLoopHandler.postDelayed(scrollRunnable, 1000)

            // 权益网格
            membershipPrivateRightGrid.grid(5).divider(JoinProActivityInitViewClosure2x6).setup {
                addType<SettingNormalBean>(R.layout.item_settings_2)
                onBind(JoinProActivityInitViewClosure2x7x1(this@JoinProActivity))
            }.models = MEMBERSHIP_PRIVATE_RIGHT

            payRadioGroup.check(R.id.wx_pay_rb)
            // Row taps are throttled to one per 1000 ms, like the pay button.
            wxPayLl.doOnClick(1000, block = JoinProActivityInitViewClosure2x8(this))
            alipayLl.doOnClick(1000, block = JoinProActivityInitViewClosure2x9(this))
            payBottomLayout.payBtn.doOnClick(1000) { ClickProxy().pay() }

        }
    }

    override fun onDestroy() {
        // Stops the self-reposting scroll so it no longer touches binding after destroy.
        autoLoopHandler.removeCallbacks(scrollRunnable)
        super.onDestroy()
    }

    override fun startObserve() {

        // 获取会员价格
        userViewModel.membershipPrice.observe(this) { prices ->
            var yearPrice = 0
            var everPrice = 0
            var everOriginalPrice = 0
            prices.forEach {
                when (it.productId) {
                    "painless_year" -> yearPrice = it.totalAmount / 100
                    "painless_ever" -> everPrice = it.totalAmount / 100
                    "painless_ever_original" -> everOriginalPrice = it.totalAmount / 100
                    else -> {}
                }
            }
            // 更新视图
            joinProData.updatePrice(this, yearPrice, everPrice, everOriginalPrice)
        }

        // 微信回调
        FlowBus.with<Int>("wx-pay-result").register(this) {
            // 0 means success; any other code only shows a failure tip.
            if (it == 0) {
                payCallback()
            } else {
                // 支付失败
                showTip("支付失败", true)
            }
        }

        // 获取阿里支付订单信息
        userViewModel.aliOrderInfo.observe(this) {
            // The callback given to initAliHandler runs payCallback() with its default value of
            // true.
            startAliPay(it, initAliHandler(JoinProActivityStartObserveClosure3x1(this)))
        }

        // 获取微信支付订单信息
        userViewModel.wxOrderInfo.observe(this) {
            startWXPay(it)
        }

        // 支付回调
        FlowBus.with<Int>("pay-result-error").register(this) {
            // Only code 1 is handled; other codes are ignored.
            if (it == 1) {
                payCallback(false)
            }
        }
    }
}
