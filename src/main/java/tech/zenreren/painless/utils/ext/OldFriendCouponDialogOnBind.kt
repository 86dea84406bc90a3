/*
 * Binds a bottom-sheet coupon paywall that shows the discounted lifetime price, a discount figure,
 * policy links, a restore-purchase action and a countdown for the coupon. onBind wires every view.
 * The countdown shows the remaining time each second and marks the coupon as used when it runs
 * out. The pay button always passes isGPConfirm = false to handlePayClick, so a tap goes through
 * onClickInterceptor to fetch a WeChat order. The product for that order is chosen from
 * CacheUtil.couponType. handlePayClick also contains a Google Play branch that first checks
 * CacheUtil.user for login, then starts a purchase whose callbacks verify, report or log the
 * result.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.dylanc.longan.browse
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getString
import com.dylanc.longan.logI
import com.dylanc.longan.startCountDown
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.R
import tech.zenreren.painless.data.PayBottomCoupon
import tech.zenreren.painless.data.ToastType
import tech.zenreren.painless.databinding.DialogPayCouponOldFriendBinding
import tech.zenreren.painless.databinding.LayoutPayBottomNormalBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.platform.IPaymentManager
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.vm.UserViewModel

class OldFriendCouponDialogOnBind(
    private val activity: FragmentActivity,
    private val paymentManager: IPaymentManager,
    private val userViewModel: UserViewModel,
    private val authManager: IAuthManager,
    @LayoutRes resId: Int,
) : OnBindView<BottomDialog>(resId) {

    override fun onBind(
        dialog: BottomDialog?,
        v: View?,
    ) {
        // If the view is null, nothing is bound and no countdown starts.
        val binding = DialogPayCouponOldFriendBinding.bind(v ?: return)
        binding.apply {

            // View 元素
            closeBtn.doOnClick(1000) {
                dismissDialog(dialog)
            }

            reciteEfficiencyText.apply {
                // The figure shown is 100 minus the truncated integer result of
                // calculatePercentage, applied to the saving (198 minus the coupon price) against
                // 198. For example, a result of 50.6 truncates to 50 and the text receives "50".
                val reciteEfficiency = activity.getString(
                    R.string.discount_percent,
                    (100 - calculatePercentage(198 - CacheUtil.afterCouponPrice, 198.0).toInt()).toString(),
                )
                text = reciteEfficiency
                addGradientByHex(
                    "#FC5204",
                    "#C71CE3",
                )
            }

            // All three links open their URL string resources through browse, resolved from the
            // bound view.
            privacyPolicyText.doOnClick(1000) {
                openPrivacyPolicy(v)
            }

            termsOfServiceText.doOnClick(1000) {
                openTermsOfService(v)
            }

            subscribeInfoText.doOnClick(1000) {
                openSubscribeInfo(v)
            }

            restorePurchaseText.doOnClick(1000) {
                restorePurchase(activity, paymentManager, userViewModel)
            }

            // 初始化优惠券数据
            val collapsed = false
            implPayBottomCouponNormal.apply {
                // The coupon layout always starts expanded, because collapsed is fixed to false.
                setCollapsed(collapsed)

                // The coupon starts unused, and markCouponUsed flips this flag when the countdown
                // ends.
                setCoupon(
                    PayBottomCoupon(
                        activity.getString(
                            R.string.gp_ever_price,
                            "¥${CacheUtil.afterCouponPrice}",
                        ),
                        v.getString(
                            R.string.ever_original_price,
                        ),
                        countdownFinished = false,
                    ),
                )

                payBtn.doOnClick(1000) {
                    onPayClicked(
                        dialog,
                        activity,
                        userViewModel,
                        authManager,
                        paymentManager,
                    )
                }

                // 初始化 countdown
                val couponEndSec = couponEndSec

                // couponEndSec is converted to Int seconds for the countdown. Each tick updates
                // the timer text, and reaching zero marks the coupon used.
                countDownLayout.countDownTv.startCountDown(
                    activity,
                    couponEndSec.toInt(),
                    { showCountdownTime(this, it) },
                    { markCouponUsed(implPayBottomCouponNormal, this) },
                )
            }
        }
    }

    private fun showCountdownTime(
        textView: TextView,
        seconds: Int,
    ) {
        // Multiplying by a Long keeps the millisecond value in Long arithmetic. For example, 90
        // seconds becomes 90000L before it reaches formatTime.
        textView.text = formatTime(seconds * 1000L)
    }

    private fun markCouponUsed(
        binding: LayoutPayBottomNormalBinding,
        textView: TextView,
    ) {
        // A copy is assigned back so the binding sees a new coupon value. A null coupon stays
        // null.
        binding.coupon = binding.coupon?.copy(countdownFinished = true)
    }

    private fun openPrivacyPolicy(view: View) {
        browse(view.getString(R.string.url_privacy_policy))
    }

    private fun openTermsOfService(view: View) {
        browse(view.getString(R.string.url_terms_and_conditions))
    }

    private fun openSubscribeInfo(view: View) {
        browse(view.getString(R.string.url_subscribe_info))
    }

    private fun restorePurchase(
        activity: FragmentActivity,
        paymentManager: IPaymentManager,
        userViewModel: UserViewModel,
    ) {
        handleRestorePurchase(
            activity,
            paymentManager,
            userViewModel,
        )
    }

    private fun fetchWeChatOrder(userViewModel: UserViewModel) {
        // A couponType of -1 orders "painless_ever_original", and any other value orders
        // "painless_ever".
        userViewModel.getOrderForWX(
            if (CacheUtil.couponType == -1) "painless_ever_original" else "painless_ever",
        )
    }

    private fun onPayClicked(
        dialog: BottomDialog?,
        activity: FragmentActivity,
        userViewModel: UserViewModel,
        authManager: IAuthManager,
        paymentManager: IPaymentManager,
    ) {
        // isGPConfirm is always false here, so this pay button never reaches the Google Play
        // branch.
        handlePayClick(
            isGPConfirm = false,
            dialog = dialog,
            activity = activity,
            userViewModel = userViewModel,
            authManager = authManager,
            paymentManager = paymentManager,
        )
    }

    private fun dismissDialog(dialog: BottomDialog?) {
        dialog?.dismiss()
    }

    private fun handlePayClick(
        isGPConfirm: Boolean,
        dialog: BottomDialog?,
        activity: FragmentActivity,
        userViewModel: UserViewModel,
        authManager: IAuthManager,
        paymentManager: IPaymentManager,
    ) {
        if (isGPConfirm) {
            // 统一判断登录
            val user = CacheUtil.user
            // A logged-out user gets the dialog dismissed and a login dialog shown instead, and no
            // purchase starts.
            if (!user.isLogin()) {
                dialog?.dismiss()
                activity.showLoginDialogWithAuthManager(
                    userViewModel,
                    authManager,
                    true,
                )
            } else {
                // The product id and offer id are fixed, and payment is forced to Google Play.
                paymentManager.startPayment(
                    activity,
                    "premium_access",
                    "yearly-intro-offer",
                    IPaymentManager.PaymentMethod.GOOGLE_PLAY,
                    object : IPaymentManager.PaymentCallback {
                        override fun onSuccess(
                            productId: String,
                            purchaseToken: String,
                        ) {
                            // Success only hands the product id and token to the view model for
                            // verification. The dialog is not dismissed here.
                            userViewModel.verifyGooglePlayPurchase(
                                productId,
                                purchaseToken,
                            )
                        }

                        override fun onError(
                            errorCode: Int,
                            errorMessage: String,
                        ) {
                            val message =
                                "GooglePlayPaywallActivity: 购买失败, errorCode=$errorCode, errorMessage=$errorMessage"
                            logI(message)
                            showTip(
                                errorMessage.ifBlank {
                                    getCombineString(activity, "😭", R.string.toast_err_service)
                                },
                                ToastType.ERROR,
                            )
                        }

                        // Cancel and pending are only logged, and the dialog stays as it is.
                        override fun onCancel() {
                            logI("GooglePlayPaywallActivity: 用户取消购买")
                        }

                        override fun onPending() {
                            logI("GooglePlayPaywallActivity: 购买等待中")
                        }
                    },
                )
            }
        } else {
            // The order fetch is passed as a block to onClickInterceptor together with the
            // activity, view model and auth manager.
            activity.onClickInterceptor(
                userViewModel,
                authManager,
            ) {
                fetchWeChatOrder(userViewModel)
            }
        }
    }
}
