/*
 * Builds and shows the app's DialogX dialogs: a rationed app-rating prompt, confirm dialogs for
 * fragments and activities, a feedback sheet, a login sheet and a 100-word milestone prompt. Each
 * function configures a builder, binds its custom layout in an OnBindView callback where click
 * handlers are attached through doOnClick, then shows it. State shared across calls lives in
 * CacheUtil: the rating prompt reads and updates its request date, count and feedback flag, the
 * login sheet stores whether it came from a purchase, and the milestone prompt reads the coupon
 * end time. beforeRate is the gate in front of showAppRateDialog.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.freddy.silhouette.widget.button.SleTextButton
import com.freddy.silhouette.widget.layout.SleRelativeLayout
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mm.opensdk.openapi.IWXAPI
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.DialogAppRateBinding
import tech.zenreren.painless.databinding.DialogLoginBinding
import tech.zenreren.painless.databinding.DialogNewWord100Binding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.vm.UserViewModel
import kotlin.math.abs

// 根据时间间隔确定是否显示
fun FragmentActivity.beforeRate() {
    val util = CacheUtil
    // Turns the last request time into a day count relative to now, and abs ignores its sign.
    // Example: a last request 40 days ago gives -40, abs gives 40, which exceeds 30, so the flag
    // and count reset and the prompt may show again.
    if (abs(TimeUtils.getTimeSpanByNow(util.lastReviewRequestDate, 86400000)) > 30) {
        util.isFeedbacked = false
        util.requestNum = 0
    }
    // Stops once feedback has been recorded or three prompts have been counted, until the 30-day
    // reset above clears both.
    if (util.isFeedbacked || util.requestNum >= 3) return
    showAppRateDialog()
}

fun FragmentActivity.showAppRateDialog() {
    CustomDialog.build()
        .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_app_rate) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                // The date and count are updated when the layout is bound, so a direct call to
                // showAppRateDialog, without beforeRate, also counts toward the limit of three.
                CacheUtil.lastReviewRequestDate = System.currentTimeMillis()
                CacheUtil.requestNum++
                v?.let {
                    DialogAppRateBinding.bind(it).run {
                        btnFeedback.text = "😤 意见反馈"
                        btnRate.text = "👍🏻 五星好评"
                        // The first doOnClick argument is the minimum interval in milliseconds
                        // between handled clicks, so taps within one second of each other are
                        // ignored.
                        ivClose.doOnClick(1000, block = AppRateDismiss(dialog))
                        btnFeedback.doOnClick(1000, block = AppRateFeedback(dialog))
                        btnRate.doOnClick(1000, block = AppRateMarket(this@showAppRateDialog, dialog))
                    }
                }
            }
        })
        .setMaskColor(getCompatColor(com.kongzue.dialogx.R.color.black30))
        .show()
}

/**
 * Shows nothing when the fragment has no context. The message uses size 13 here, against 14 in the
 * activity variant, and the OK colour is not configurable.
 */
fun Fragment.showDialog(
    title: String = "提示！", message: String? = null,
    textPositive: String = "确定", positiveListener: ((MessageDialog) -> Unit)? = null,
    textNegative: String = "取消", negativeListener: ((MessageDialog) -> Unit)? = null,
    cancelable: Boolean = true
) {
    context?.run {
        MessageDialog.build().apply {
            setTitleTextInfo(getTextInfo(this@run, colorRes = R.color.black70, bold = true))
            setMessageTextInfo(getTextInfo(this@run, 13, R.color.black70))
            setOkButton(textPositive)
            setOkTextInfo(getTextInfo(this@run, bold = true))
            setCancelButton(textNegative)
            setCancelTextInfo(getTextInfo(this@run))
            // Each read of the lifecycle dismisses this dialog if the superclass lifecycle is
            // already DESTROYED, then returns that same lifecycle, so the dialog does not stay up
            // for a destroyed owner.
            setDialogLifecycleCallback(object : DialogLifecycleCallback<MessageDialog>() {
                override val lifecycle: Lifecycle
                    get() {
                        if (super.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                            this@apply.dismiss()
                        }
                        return super.lifecycle
                    }
            })
            // setOkButton and setCancelButton are called twice: first with the label text, here
            // with the click handler. In the cancel handler, a non-null listener's invoke yields
            // Unit, so the elvis branch is skipped and dismiss runs only when negativeListener is
            // null.
            setTitle(title).setMessage(message)
                .setOkButton { dialog, _ ->
                    positiveListener?.invoke(dialog)
                    // Returning false lets DialogX close the dialog after the listener has run.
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

/**
 * important switches the OK text colour from black90 to orange2. Otherwise this matches the
 * fragment variant, except for the larger title and message sizes.
 */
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
                colorRes = if (important) R.color.orange2 else R.color.black90,
                bold = true
            )
        )
        setCancelButton(textNegative)
        setCancelTextInfo(getTextInfo(this@showDialog))
        // This is the same destroyed-lifecycle check as in the fragment variant.
        setDialogLifecycleCallback(object : DialogLifecycleCallback<MessageDialog>() {
            override val lifecycle: Lifecycle
                get() {
                    if (super.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        this@apply.dismiss()
                    }
                    return super.lifecycle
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

/**
 * This is not an extension, so it needs no fragment or activity. Safe calls on findViewById skip
 * any of the three buttons that dialog_feedback lacks.
 */
fun showFeedbackDialog() {
    BottomDialog.build()
        .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_feedback) {
            override fun onBind(dialog: BottomDialog?, v: View?) {
                v?.run {
                    findViewById<SleRelativeLayout>(R.id.close_btn)
                        ?.doOnClick(1000, block = FeedbackDismiss(dialog))
                    findViewById<SleTextButton>(R.id.email)?.doOnClick(1000, block = FeedbackEmail)
                    findViewById<SleTextButton>(R.id.copy_public_wechat)
                        ?.doOnClick(1000, block = FeedbackCopy(dialog))
                }
            }
        })
        .show()
}

fun FragmentActivity.showLoginDialog(
    viewModel: UserViewModel, api: IWXAPI, isFromBuy: Boolean = false
) {
    // Each call overwrites this flag before the sheet is built, so a call without isFromBuy resets
    // it to false.
    CacheUtil.loginByPayPro = isFromBuy
    // show(this) targets this activity explicitly, unlike the other dialogs here, which call
    // show() with no argument.
    BottomDialog.build()
        .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_login) {
            override fun onBind(dialog: BottomDialog?, v: View?) {
                v?.run {
                    DialogLoginBinding.bind(this).run {
                        closeBtn.doOnClick(1000, block = LoginDismiss(dialog))
                        privacyTip.activateClick(false).text =
                            this@run.spannable(PrivacyAgreementSpan)
                        getCodeBtn.doOnClick(1000, block = SendCodeAction(
                            this, viewModel, this@showLoginDialog
                        ))
                        // The agreement toggles use a 100 ms interval instead of 1000, so quick
                        // repeated taps on the checkbox or its text still register.
                        privacyTip.doOnClick(100, block = ToggleAgreementCopy(this))
                        privacyCheck.doOnClick(100, block = ToggleAgreement(this))
                        loginBtn.doOnClick(1000, block = LoginSubmit(this, viewModel))
                        wechatLoginBtn.doOnClick(1000, block = WechatLogin(this, api))
                    }
                }
            }
        })
        .show(this)
}

// 学习满 100 个单词提示弹窗
fun Fragment.showNewWord100Dialog(
    toPay: () -> Unit, show: () -> Unit, dismiss: () -> Unit
) {
    // Because setCancelable(false) is set, back presses and outside taps do not close this dialog,
    // so only the two buttons end it. The lifecycle callback passes each show and dismiss on to
    // the caller's lambdas.
    CustomDialog.build()
        .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_new_word100) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.let {
                    DialogNewWord100Binding.bind(it).run {
                        btnJoinPro.doOnClick(1000, block = DialogExtShowNewWord100DialogOnBindClosure1x1x1x1(toPay, dialog))
                        btnCancel.doOnClick(1000, block = DialogExtShowNewWord100DialogOnBindClosure1x1x1x2(dialog))
                        emojiTextView.text =
                            "🥳 哇！不知不觉你已学习 100 个单词啦！现在加入会员，即刻解锁学习记录云同步、词根词缀、派生词等 10 余项专属权益。"
                        // The second text is visible only while now is at or before
                        // couponEndTimeMillis. For example, an end time one hour ahead shows it,
                        // and an end time that has already passed hides it.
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
                // The caller's show lambda runs after the superclass onShow, once for each time
                // the dialog is shown.
                show()
            }

            override fun onDismiss(dialog: CustomDialog?) {
                super.onDismiss(dialog)
                // The caller's dismiss lambda runs after the superclass onDismiss, whichever
                // button closed the dialog.
                dismiss()
            }
        })
        .setMaskColor(getCompatColor(com.kongzue.dialogx.R.color.black30))
        .setCancelable(false)
        .show()
}
