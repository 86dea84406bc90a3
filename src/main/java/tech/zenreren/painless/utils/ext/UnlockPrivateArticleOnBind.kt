/*
 * Binds the bottom sheet that sells access to a private article. It styles the heading text, fills
 * a PayBottomCoupon on the pay-bar binding with the price to show, and wires the pay and close
 * buttons. The price is built in steps, and each step reads the binding's current coupon and
 * writes back a copy, so later steps keep the fields that earlier ones set. When
 * CacheUtil.couponType is not -1 a discounted price is shown, and if the coupon ends within three
 * days a countdown runs that hands back to showOriginalPrice when it ends. Pay taps go through
 * interceptClick, whose product choice rests on the same couponType test.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getString
import com.dylanc.longan.startCountDown
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.R
import tech.zenreren.painless.data.PayBottomCoupon
import tech.zenreren.painless.databinding.DialogUnlockPrivateArticleBinding
import tech.zenreren.painless.databinding.LayoutPayBottomNormalBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.platform.IPaymentManager
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.vm.UserViewModel

// 解锁付费文章对话框绑定器，处理不同场景下的价格展示和购买逻辑
class UnlockPrivateArticleOnBind(
    private val activity: FragmentActivity,
    private val userViewModel: UserViewModel,
    private val authManager: IAuthManager,
    private val paymentManager: IPaymentManager,
    @LayoutRes layoutResId: Int
) : OnBindView<BottomDialog>(layoutResId) {

    /**
     * All binding happens only when DialogX supplies a non-null view; with a null view nothing is
     * set and no button gets a handler.
     */
    override fun onBind(dialog: BottomDialog?, v: View?) {
        v?.run {
            // 获取布局文件
            val dialogBinding = DialogUnlockPrivateArticleBinding.bind(v)
            val scrollContentBinding = dialogBinding.efficiencyUpText
            // The heading text and the pay bar are child bindings of the same dialog binding, so
            // both point into the one inflated view.
            val payGroupBinding = dialogBinding.payBottomLayout

            // 设置渐变色
            scrollContentBinding.addGradientByHex(
                "#FC5204",
                "#C71CE3"
            )

            // 设置为未解锁状态
            dialogBinding.unlocked = false

            // 根据不同的解锁状态选择对应的价格展示
            if (dialogBinding.unlocked == true) {
                // 已解锁状态：显示免费试用信息
                val afterCouponPrice = CacheUtil.googleYearStandardPrice
                val pricePluralId = R.string.free_trial_content
                val shareMembershipDays = "7"

                val priceStr = activity.getString(pricePluralId, shareMembershipDays, afterCouponPrice.toString())
                payGroupBinding.setCoupon(PayBottomCoupon(title = priceStr, countdownFinished = true))

                payGroupBinding.payBtn.doOnClick(1000) {
                    startPurchase(dialog, activity, userViewModel, authManager, paymentManager)
                }
            } else {
                // 未解锁状态：显示原价
                val afterCouponPrice = v.getString(R.string.ever_original_price)
                // Starts a fresh coupon that holds only the old price and a visible line. Every
                // later step copies this object, so it must be set before them.
                payGroupBinding.setCoupon(PayBottomCoupon(originalPrice = afterCouponPrice, countdownFinished = true))

                // 检查是否有优惠券
                if (CacheUtil.couponType != -1) {
                    // 有优惠券的情况
                    val endSec = couponEndSec
                    // 259_200 is 3 × 86_400 seconds, so the countdown runs only when between 1
                    // second and just under three days remain. For example, endSec 86_400 starts a
                    // one-day countdown, while 0, a negative value or 300_000 leaves the plain
                    // coupon price.
                    if (endSec in 1L..<259_200L) {
                        // 优惠券剩余不足 3 天，显示倒计时
                        val originalCoupon = payGroupBinding.coupon
                        // The line is hidden while the countdown runs. startCountDown then shows
                        // each tick through showCountdown, and when it finishes it calls
                        // showOriginalPrice, which turns the line back on and switches to the
                        // original price.
                        payGroupBinding.setCoupon(
                            originalCoupon?.copy(
                                countdownFinished = false
                            )
                        )

                        // 启动倒计时
                        payGroupBinding.countDownLayout.countDownTv.startCountDown(
                            activity,
                            endSec.toInt(),
                            { showCountdown(this, it) },
                            { showOriginalPrice(payGroupBinding, activity, this) }
                        )
                    }

                    // 设置优惠券价格
                    val coupon = payGroupBinding.coupon
                    // This step runs after the countdown starts, so the copy keeps
                    // countdownFinished from the step above: the line stays hidden during a
                    // countdown and visible otherwise. The amount becomes the after-coupon price
                    // with a ¥ sign.
                    payGroupBinding.setCoupon(
                        coupon?.copy(
                            title = activity.getString(
                                R.string.gp_ever_price,
                                "¥" + CacheUtil.afterCouponPrice
                            )
                        )
                    )
                } else {
                    // 没有优惠券，显示原价
                    val coupon = payGroupBinding.coupon
                    // Without a coupon the amount is the original price and the line is forced
                    // visible, which matches what showOriginalPrice writes when a countdown ends.
                    payGroupBinding.setCoupon(
                        coupon?.copy(
                            title = activity.getString(
                                R.string.gp_ever_price,
                                "¥" + CacheUtil.originalPrice
                            ),
                            countdownFinished = true
                        )
                    )
                }

                // 设置购买按钮点击事件
                payGroupBinding.payBtn.doOnClick(1000) {
                    // In this branch, ordering goes through WeChat, and requestWxOrder runs only
                    // inside the block handed to onClickInterceptor along with the user view model
                    // and auth manager.
                    interceptClick(
                        activity, userViewModel, authManager
                    )
                }
            }

            // 设置关闭按钮点击事件
            dialogBinding.closeBtn.doOnClick(1000) { dismissDialog(dialog) }
        }
    }


    /**
     * The helpers keep no state of their own. Every dialog, binding and manager comes in as a
     * parameter, and prices and coupon state are read from CacheUtil at call time.
     */
    companion object {
        // 通过点击拦截器发起微信下单
        fun interceptClick(activity: FragmentActivity, userViewModel: UserViewModel, authManager: IAuthManager) {
            activity.onClickInterceptor(userViewModel, authManager) {
                requestWxOrder(userViewModel)
            }
        }

        // 发起微信支付订单
        private fun requestWxOrder(userViewModel: UserViewModel) {
            // 根据不同的场景选择不同的商品ID
            val productId = if (CacheUtil.couponType == -1) {
                "painless_ever_original" // 原价商品
            } else {
                "painless_ever" // 优惠商品
            }
            // A couponType of -1 is the same no-coupon value tested in onBind, so the product
            // ordered matches the price the dialog showed.
            userViewModel.getOrderForWX(productId)
        }

        // 显示原价（倒计时结束后调用）
        fun showOriginalPrice(
            payGroupBinding: LayoutPayBottomNormalBinding,
            activity: FragmentActivity,
            view: TextView
        ) {
            // Reads the coupon already on the binding; if none was set, the copy is skipped and
            // setCoupon receives null.
            val originalCoupon = payGroupBinding.coupon
            payGroupBinding.setCoupon(
                originalCoupon?.copy(
                    title = activity.getString(
                        R.string.gp_ever_price,
                        "¥" + CacheUtil.originalPrice
                    ),
                    countdownFinished = true
                )
            )
        }

        // 格式化时间显示
        private fun showCountdown(view: TextView, sec: Int) {
            // Seconds become milliseconds before formatting, so 90 becomes 90_000L.
            val timeStr = formatTime(sec * 1000L)
            view.text = timeStr
        }

        // 开始购买流程：检查登录状态，未登录则引导登录，已登录则发起支付
        private fun startPurchase(
            dialog: BottomDialog?,
            activity: FragmentActivity,
            userViewModel: UserViewModel,
            authManager: IAuthManager,
            paymentManager: IPaymentManager
        ) {
            // Login is checked first. A logged-out user gets this dialog dismissed and the login
            // dialog shown, and the return keeps the payment from starting.
            if (!CacheUtil.user.isLogin()) {
                // 未登录，关闭当前对话框并显示登录对话框
                dialog?.dismiss()
                activity.showLoginDialogWithAuthManager(userViewModel, authManager, true)
                return
            }

            // 已登录，发起 Google Play 支付
            paymentManager.startPayment(
                activity,
                "premium_access",
                CacheUtil.getRecommendedGooglePlayOfferId(),
                IPaymentManager.PaymentMethod.GOOGLE_PLAY,
                GooglePlayPaymentCallback(userViewModel, activity)
            )
        }

        // 关闭对话框
        fun dismissDialog(dialog: BottomDialog?) {
            // A null dialog is ignored.
            dialog?.dismiss()
        }
    }
}
