/*
 * Binds a follow-up bottom dialog offering a lifetime discount by reusing the pay-bottom layout.
 * It hides the icon, relabels the texts, and shows the post-coupon price beside the original
 * price. It also runs a countdown that updates two text views, and routes the pay button through
 * onClickInterceptor before an order is requested via getOrderForWX.
 */
package tech.zenreren.painless.utils.ext

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dylanc.longan.doOnClick
import com.dylanc.longan.startCountDown
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.R
import tech.zenreren.painless.data.PayBottomCoupon
import tech.zenreren.painless.databinding.DialogPayCouponConfirmAgainBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.vm.UserViewModel

/**
 * 为ConfirmAgainDialog服务的绑定逻辑
 */
class ConfirmAgainDialogBinder : OnBindView<BottomDialog> {
    /**
     * Kept for the dialog's lifetime. activity supplies strings and hosts the countdown, and the
     * other two fields are handed to the pay interceptor.
     */
    private val activity: FragmentActivity
    private val userViewModel: UserViewModel
    private val authManager: IAuthManager

    constructor(
        activity: FragmentActivity,
        userViewModel: UserViewModel,
        authManager: IAuthManager,
        i: Int
    ) : super(i) {
        this.activity = activity
        this.userViewModel = userViewModel
        this.authManager = authManager
    }

    private fun requestWxOrder() {
        // couponType -1 selects the product id "painless_ever_original"; any other value selects
        // "painless_ever".
        userViewModel.getOrderForWX(
            if (CacheUtil.couponType == -1) {
                "painless_ever_original"
            } else {
                "painless_ever"
            }
        )
    }

    private fun dismissDialog(dialog: BottomDialog?) {
        dialog?.dismiss()
    }

    // 支付点击拦截
    private fun onPayClickIntercepted() {
        // The order is requested only if onClickInterceptor invokes this block, and the decision
        // rests with it.
        activity.onClickInterceptor(userViewModel, authManager) {
            requestWxOrder()
        }
    }

    /**
     * A null view leaves the dialog unbound.
     */
    public override fun onBind(dialog: BottomDialog?, v: View?) {
        if (v != null) {
            // The label lets the countdown lambda reach the outer dialog binding while this refers
            // to layoutPayBottomNormal.
            DialogPayCouponConfirmAgainBinding.bind(v).apply dialogBinding@{
                layoutPayBottomNormal?.apply {
                    // 隐藏图标
                    icon.gone()
                    // 不要优惠的描述文字
                    activity.getString(R.string.give_up_discount).also {
                        text.apply {
                            text = it
                            setTypeface(null, Typeface.BOLD)
                            // Tapping the give-up text closes the dialog without requesting any
                            // order.
                            doOnClick(1000) {
                                dismissDialog(dialog)
                            }
                        }
                    }
                    // 领取优惠的文字
                    activity.getString(R.string.claim_discount).also {
                        // The pay button's label becomes the claim-discount text, so paying means
                        // taking the offer.
                        payBtn.text = it
                    }
                    // 优惠对应的价格改成 终生优惠价 和 原价
                    setCoupon(
                        PayBottomCoupon(
                            title = activity.getString(
                                R.string.gp_ever_price,
                                "¥" + CacheUtil.afterCouponPrice
                            ),
                            originalPrice = activity.getString(
                                R.string.ever_original_price
                            ),
                            countdownFinished = false
                        )
                    )
                    // 倒计时改成活动时间总时长(到最终时间)
                    countDownLayout.countDownTv.startCountDown(
                        activity,
                        couponEndSec.toInt(),
                        { time ->
                            updateCountDown(this@dialogBinding, activity, this, time)
                        },
                        ::onCountDownFinished
                    )
                    // 支付按钮被点击
                    payBtn.doOnClick(1000) {
                        // Debounced like the other taps, and routed only through the interceptor.
                        onPayClickIntercepted()
                    }
                }
            }
        }
    }

    companion object {
        private fun updateCountDown(
            binding: DialogPayCouponConfirmAgainBinding,
            activity: FragmentActivity,
            textView: TextView,
            seconds: Int
        ) {
            // The seconds are turned into milliseconds for formatTime, for example 90 becomes
            // 90000L. The Long multiply keeps large counts from overflowing Int.
            val time = formatTime(seconds * 1000L)
            // The same formatted time goes both into the countdown text view and into the
            // offer_expires message of countDownView.
            textView.text = time
            binding.countDownView.let {
                it.text = activity.getString(
                    R.string.offer_expires,
                    time,
                )
            }
        }

        /**
         * Nothing happens when the countdown finishes, so the text keeps the last value shown.
         */
        private fun onCountDownFinished(textView: TextView) {
        }
    }
}
