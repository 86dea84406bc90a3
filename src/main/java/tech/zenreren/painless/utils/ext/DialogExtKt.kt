package tech.zenreren.painless.utils.ext

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.longan.doOnClick
import com.dylanc.longan.doOnLifecycle
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.startCountDown
import com.freddy.silhouette.widget.button.SleTextButton
import com.freddy.silhouette.widget.layout.SleRelativeLayout
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.util.TextInfo
import com.tencent.mm.opensdk.openapi.IWXAPI
import tech.zenreren.painless.R
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.databinding.DialogAppPrivacyBinding
import tech.zenreren.painless.databinding.DialogAppRateBinding
import tech.zenreren.painless.databinding.DialogLogOutBinding
import tech.zenreren.painless.databinding.DialogLoginBinding
import tech.zenreren.painless.databinding.DialogNewWord100Binding
import tech.zenreren.painless.databinding.DialogPayCouponGuideBinding
import tech.zenreren.painless.databinding.PopTipCustomBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.vm.UserViewModel
import kotlin.math.abs

fun getTextInfo(
    context: Context,
    size: Int = 16,
    @ColorRes color: Int = R.color.black90,
    bold: Boolean = false
): TextInfo {
    val textInfo = TextInfo()
    textInfo.setFontSize(size)
    textInfo.setFontSizeUnit(TextInfo.FONT_SIZE_UNIT.SP)
    textInfo.setFontColor(context.getCompatColor(color))
    textInfo.setBold(bold)
    return textInfo
}

// 根据时间间隔确定是否显示
fun FragmentActivity.beforeRate() {
    val util = CacheUtil
    if (abs(TimeUtils.getTimeSpanByNow(util.lastReviewRequestDate, 86400000)) > 30) {
        util.isFeedbacked = false
        util.requestNum = 0
    }
    if (util.isFeedbacked || util.requestNum >= 3) return
    showAppRateDialog()
}

fun FragmentActivity.showAppRateDialog() {
    CustomDialog.build()
        .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_app_rate) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                CacheUtil.lastReviewRequestDate = System.currentTimeMillis()
                CacheUtil.requestNum++
                v?.let {
                    DialogAppRateBinding.bind(it).run {
                        btnFeedback.text = "😤 意见反馈"
                        btnRate.text = "👍🏻 五星好评"
                        ivClose.doOnClick(1000, block = closeRateDialogClick(dialog))
                        btnFeedback.doOnClick(1000, block = feedbackClick(dialog))
                        btnRate.doOnClick(1000, block = rateClick(this@showAppRateDialog, dialog))
                    }
                }
            }
        })
        .setMaskColor(getCompatColor(com.kongzue.dialogx.R.color.black30))
        .show()
}

fun Fragment.showDialog(
    title: String = "提示！", message: String? = null,
    textPositive: String = "确定", positiveListener: ((MessageDialog) -> Unit)? = null,
    textNegative: String = "取消", negativeListener: ((MessageDialog) -> Unit)? = null,
    cancelable: Boolean = true
) {
    context?.run {
        MessageDialog.build().apply {
            setTitleTextInfo(getTextInfo(this@run, color = R.color.black70, bold = true))
            setMessageTextInfo(getTextInfo(this@run, 13, R.color.black70))
            setOkButton(textPositive)
            setOkTextInfo(getTextInfo(this@run, bold = true))
            setCancelButton(textNegative)
            setCancelTextInfo(getTextInfo(this@run))
            setDialogLifecycleCallback(object : DialogLifecycleCallback<MessageDialog>() {
                override fun getLifecycle(): Lifecycle {
                    if (super.getLifecycle().currentState == Lifecycle.State.DESTROYED) {
                        this@apply.dismiss()
                    }
                    return super.getLifecycle()
                }
            })
            setTitle(title).setMessage(message)
                .setOkButton { dialog, _ ->
                    positiveListener?.invoke(dialog)
                    false
                }
                .setCancelButton { dialog, _ ->
                    // 未设置取消回调时直接关闭
                    negativeListener?.invoke(dialog) ?: dialog.dismiss()
                    false
                }
                .setBackgroundColor(this@showDialog.getCompatColor(R.color.white))
                .setCancelable(cancelable)
            show()
        }
    }
}

fun FragmentActivity.showDialog(
    title: String = "提示！", message: String? = null,
    textPositive: String = "确定", positiveListener: ((MessageDialog) -> Unit)? = null,
    textNegative: String = "取消", negativeListener: ((MessageDialog) -> Unit)? = null,
    cancelable: Boolean = true, important: Boolean = false
) {
    MessageDialog.build().apply {
        setTitleTextInfo(getTextInfo(this@showDialog, 17, R.color.black70, bold = true))
        setMessageTextInfo(getTextInfo(this@showDialog, 14, R.color.black70))
        setOkButton(textPositive)
        setOkTextInfo(
            getTextInfo(
                this@showDialog,
                color = if (important) R.color.orange2 else R.color.black90,
                bold = true
            )
        )
        setCancelButton(textNegative)
        setCancelTextInfo(getTextInfo(this@showDialog))
        setDialogLifecycleCallback(object : DialogLifecycleCallback<MessageDialog>() {
            override fun getLifecycle(): Lifecycle {
                if (super.getLifecycle().currentState == Lifecycle.State.DESTROYED) {
                    this@apply.dismiss()
                }
                return super.getLifecycle()
            }
        })
        setTitle(title).setMessage(message)
            .setOkButton { dialog, _ ->
                positiveListener?.invoke(dialog)
                false
            }
            .setCancelButton { dialog, _ ->
                // 未设置取消回调时直接关闭
                negativeListener?.invoke(dialog) ?: dialog.dismiss()
                false
            }
            .setBackgroundColor(this@showDialog.getCompatColor(R.color.white))
            .setCancelable(cancelable)
        show()
    }
}

fun showFeedbackDialog() {
    BottomDialog.build()
        .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_feedback) {
            override fun onBind(dialog: BottomDialog?, v: View?) {
                v?.run {
                    findViewById<SleRelativeLayout>(R.id.close_btn)
                        .doOnClick(1000, block = closeFeedbackClick(dialog))
                    findViewById<SleTextButton>(R.id.email).doOnClick(1000, block = emailClick())
                    findViewById<SleTextButton>(R.id.copy_public_wechat)
                        .doOnClick(1000, block = copyWechatClick(dialog))
                }
            }
        })
        .show()
}

fun FragmentActivity.showLoginDialog(
    viewModel: UserViewModel, api: IWXAPI, isFromBuy: Boolean = false
) {
    CacheUtil.loginByPayPro = isFromBuy
    BottomDialog.build()
        .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_login) {
            override fun onBind(dialog: BottomDialog?, v: View?) {
                v?.run {
                    DialogLoginBinding.bind(this).run {
                        closeBtn.doOnClick(1000, block = closeLoginClick(dialog))
                        privacyTip.activateClick(false).text =
                            this@run.spannable { privacyTipSpan() }
                        getCodeBtn.doOnClick(1000, block = getCodeClick(
                            this, viewModel, this@showLoginDialog
                        ))
                        privacyTip.doOnClick(100, block = privacyTipClick(this))
                        privacyCheck.doOnClick(100, block = privacyCheckClick(this))
                        loginBtn.doOnClick(1000, block = loginClick(this, viewModel))
                        wechatLoginBtn.doOnClick(1000, block = wechatLoginClick(this, api))
                    }
                }
            }
        })
        .show(this)
}

fun FragmentActivity.showLogoutDialog(userViewModel: UserViewModel) {
    userViewModel.sendAnalyticsData(EventType.TouchExit)
    CustomDialog.build()
        .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_log_out) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.let {
                    DialogLogOutBinding.bind(it).run {
                        btnJoinPro.doOnClick(1000, block = joinProClick(
                            dialog, userViewModel, this@showLogoutDialog
                        ))
                        btnLogOut.doOnClick(1000, block = logOutClick(userViewModel, dialog))
                        ivClose.doOnClick(1000, block = closeLogoutClick(dialog))
                        messageText.visibleOrGone(
                            System.currentTimeMillis() <= CacheUtil.couponEndTimeMillis
                        )
                        messageText.addGradientByRes(R.color.orange2, R.color.orange1)
                    }
                }
            }
        })
        .setMaskColor(getCompatColor(com.kongzue.dialogx.R.color.black30))
        .show()
}

// 学习满 100 个单词提示弹窗
fun Fragment.showNewWord100Dialog(
    toPay: () -> Unit, show: () -> Unit, dismiss: () -> Unit
) {
    CustomDialog.build()
        .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_new_word100) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.let {
                    DialogNewWord100Binding.bind(it).run {
                        btnJoinPro.doOnClick(1000, block = newWordJoinProClick(toPay, dialog))
                        btnCancel.doOnClick(1000, block = newWordCancelClick(dialog))
                        emojiTextView.text =
                            "🥳 哇！不知不觉你已学习 100 个单词啦！现在加入会员，即刻解锁学习记录云同步、词根词缀、派生词等 10 余项专属权益。"
                        secondTextView.visibleOrGone(
                            System.currentTimeMillis() <= CacheUtil.couponEndTimeMillis
                        )
                        secondTextView.addGradientByRes(R.color.orange2, R.color.orange1)
                    }
                }
            }
        })
        .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            override fun onShow(dialog: CustomDialog?) {
                super.onShow(dialog)
                show()
            }

            override fun onDismiss(dialog: CustomDialog?) {
                super.onDismiss(dialog)
                dismiss()
            }
        })
        .setMaskColor(getCompatColor(com.kongzue.dialogx.R.color.black30))
        .setCancelable(false)
        .show()
}

// 支付优惠券
fun Fragment.showPayCouponDialog(
    toPay: () -> Unit, show: () -> Unit, dismiss: () -> Unit
) {
    CustomDialog.build()
        .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_pay_coupon_guide) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                DialogPayCouponGuideBinding.bind(v ?: return).run {
                    ivClose.doOnClick(1000, block = closePayCouponClick(dialog))
                    couponRl.doOnClick(1000, block = couponClick(toPay, dialog))
                    secondTextView.text = v.spannable {
                        couponSpan()
                    }
                    val between = TimeUtils.getTimeSpanByNow(CacheUtil.couponEndTimeMillis, 1000)
                    val timer = countDownTv.startCountDown(
                        this@showPayCouponDialog, between.toInt(), countDownTick(this), countDownFinish(dialog)
                    )
                    doOnLifecycle(onPause = { timer.cancel() })
                }
            }
        })
        .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            override fun onShow(dialog: CustomDialog?) {
                super.onShow(dialog)
                show()
            }

            override fun onDismiss(dialog: CustomDialog?) {
                super.onDismiss(dialog)
                dismiss()
            }
        })
        .setEnterAnimResId(R.anim.anim_dialogx_left_enter)
        .setExitAnimResId(R.anim.anim_dialogx_left_exit)
        .setAlign(CustomDialog.ALIGN.LEFT_BOTTOM)
        .setCancelable(false)
        .setMaskColor(getCompatColor(R.color.black50))
        .show()
}

fun FragmentActivity.showPrivacyDialog() {
    CustomDialog.build()
        .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_app_privacy) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.let {
                    DialogAppPrivacyBinding.bind(it).run {
                        agreeBtn.doOnClick(1000, block = agreeClick(dialog, this@showPrivacyDialog))
                        refuseBtn.doOnClick(1000, block = refuseClick(dialog, this@showPrivacyDialog))
                        val linkSpans = listOf("《服务协议》", "《隐私政策》")
                        privacyContent.activateClick(false).text = this@run.spannable {
                            privacyContentSpan(it, linkSpans)
                        }
                    }
                }
            }
        })
        .setMaskColor(getCompatColor(com.kongzue.dialogx.R.color.black30))
        .setCancelable(false)
        .show()
}

fun showTip(msg: String, isError: Boolean = false, second: Int = 2) {
    if (msg.trim().isEmpty()) return
    val style = IOSStyle.style()
    PopTip.build(style)
        .setCustomView(object :
            OnBindView<PopTip>(R.layout.pop_tip_custom) {
            override fun onBind(dialog: PopTip?, v: View?) {
                PopTipCustomBinding.bind(v ?: return).run {
                    messageText.text = msg
                }
            }
        })
        .setBackgroundColorRes(
            if (isError) R.color.orange2
            else R.color.primary_dark
        )
        .show()
        .autoDismiss(second * 1000L)
}
