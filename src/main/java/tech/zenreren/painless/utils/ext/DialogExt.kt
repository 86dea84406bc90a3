/*
 * Opens the app's dialogs and tips through DialogX. Each function builds a bottom sheet, a custom
 * pop-up or a menu, attaches a view object that owns its own layout and logic, applies shared
 * styling such as the 20dp corner radius, and shows it. Callers pass view models and lambdas into
 * those views, so user actions come back through callbacks rather than return values. Alongside
 * sit a few helpers: line-based word matching on strings, a TextInfo builder, and a suspend
 * function that fills the word chart dialog's binding from MainViewModel. The tips (showTip) are
 * in TipExt.kt.
 */
package tech.zenreren.painless.utils.ext

import android.content.Context
import android.view.View

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope

import com.drake.brv.utils.models
import com.dylanc.longan.application
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logE
import com.dylanc.longan.logI
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.util.TextInfo

import kotlinx.serialization.json.Json

import tech.zenreren.painless.R
import tech.zenreren.painless.data.CustomDialogType
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.data.ToastType
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.request.WordReportReq
import tech.zenreren.painless.databinding.DialogWordChartBinding
import tech.zenreren.painless.databinding.PopTipCustomBinding
import tech.zenreren.painless.pdf.WordData
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.platform.IPaymentManager
import tech.zenreren.painless.ui.MyDialogStyle
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.stability2Percent
import tech.zenreren.painless.vm.CustomDictViewModel
import tech.zenreren.painless.vm.MainViewModel
import tech.zenreren.painless.vm.UserViewModel

/**
 * Shows a bottom-sheet wheel picker over items, starting at index initValue. The index the user
 * picks reaches callback from inside WheelPickerOnBind.
 */
fun FragmentActivity.showWheelPickerDialog(
    items: List<String>,
    initValue: Int,
    callback: (Int) -> Unit
) {
    BottomDialog.build()
        .setCustomView(
            WheelPickerOnBind(
                items,
                initValue,
                callback,
                R.layout.dialog_wheel_picker
            )
        )
        .setAllowInterceptTouch(false)
        .setRadius(dp2px(20f))
        .show()
}

/**
 * Same wheel layout as showWheelPickerDialog, but the view works on a time string and sends back
 * the picked time as a string.
 */
fun FragmentActivity.showTimeWheelPickerDialog(
    time: String,
    callback: (String) -> Unit
) {
    BottomDialog.build()
        .setCustomView(
            TimeWheelPickerView(
                time,
                callback,
                R.layout.dialog_wheel_picker
            )
        )
        .setAllowInterceptTouch(false)
        .setRadius(dp2px(20f))
        .show()
}

/**
 * The two strings the report view collects are passed to reportCallback in whatever order
 * ReportBindView gives them.
 */
fun FragmentActivity.showReportDialog(reportCallback: (String, String) -> Unit) {
    BottomDialog.build()
        .setCustomView(
            ReportBindView(
                reportCallback,
                R.layout.dialog_report
            )
        )
        .setAllowInterceptTouch(false)
        .setRadius(dp2px(20f))
        .show()
}

/**
 * The index handled in the listener is the position in the array below, so the order save, share,
 * cancel must match the branches 0, 1 and 2.
 */
fun Context.showExportMenuDialog(saveCallback: () -> Unit, shareCallback: () -> Unit) {
    BottomMenu.show(
        arrayOf(
            getString(R.string.save_local),
            getString(R.string.share),
            getString(R.string.cancel)
        ))
    .setOnMenuItemClickListener { dialog, text, index ->
        when(index) {
            0 -> {
                saveCallback.invoke()
            }

            1 -> {
                shareCallback.invoke()
            }

            2 -> {
                // The dialog argument is nullable, so cancel only dismisses when a dialog instance
                // is actually supplied.
                dialog?.dismiss()
            }
        }
        // Returning false does not intercept the menu's own handling of the click, for all three
        // items.
        false
    }
    .setRadius(dp2px(20f))
}

/**
 * A left-bottom pop-up in WINDOW mode. Its lifecycle callback forwards onShow and onDismiss to the
 * caller's show and dismiss lambdas, so the caller can track whether the coupon is on screen.
 * Back-key and background cancelling are both turned off, so the dialog is closed from its own
 * view.
 */
fun Fragment.showPayCouponDialog(
    toPay: () -> Unit,
    show: () -> Unit,
    dismiss: () -> Unit,
) {
    CustomDialog.build()
        .setDialogImplMode(DialogX.IMPL_MODE.WINDOW)
        .setCustomView(PayCouponBindView(toPay, this, R.layout.dialog_pay_coupon_guide))
        .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            override fun onShow(dialog: CustomDialog?) {
                // The DialogX base handling runs first, then the caller is notified.
                super.onShow(dialog)
                show.invoke()
            }

            override fun onDismiss(dialog: CustomDialog?) {
                super.onDismiss(dialog)
                dismiss.invoke()
            }
        })

        .setEnterAnimResId(R.anim.anim_left_enter)
        .setExitAnimResId(R.anim.anim_left_exit)
        .setAlign(CustomDialog.ALIGN.LEFT_BOTTOM)

        .setCancelable(false)
        .setBkgInterceptTouch(false)
        .show()
}

/**
 * isUserClickLogin is only logged here and is not passed to the login view.
 */
fun FragmentActivity.showLoginDialogWithAuthManager(
    viewModel: UserViewModel,
    authManager: IAuthManager,
    isFromBuy: Boolean = false,
    isUserClickLogin: Boolean = false
) {
    logI("showLoginDialogWithAuthManager: isUserClickLogin: $isUserClickLogin, thirdPartySupported: ${authManager.isThirdPartyLoginSupported()}")
    // Stored before the sheet is built, so anything that reads loginByPayPro during login sees
    // whether this login started from a purchase.
    CacheUtil.loginByPayPro = isFromBuy
    BottomDialog.build()
        .setCustomView(
            LoginDialogBinder(
                authManager = authManager,
                activity = this,
                viewModel = viewModel,
                layoutResId = R.layout.dialog_login
            )
        )
        .setRadius(dp2px(20f))
        .show(this)
}

/**
 * Cannot be cancelled with the back key, so the user must answer inside PrivacyBindView before
 * it goes away.
 */
fun FragmentActivity.showPrivacyDialog() {
    CustomDialog.build()
        .setDialogImplMode(DialogX.IMPL_MODE.WINDOW)
        .setCustomView(PrivacyBindView(this, R.layout.dialog_app_privacy))
        .setMaskColor(getCompatColor(R.color.black30))
        .setCancelable(false)
        .setAlign(CustomDialog.ALIGN.CENTER)
        .show()
}

/**
 * Top-level with no receiver: the sheet is shown without a specific activity and relies on DialogX
 * to find one.
 */
fun showWordLevelDialog() {
    BottomDialog.build()
        .setCustomView(WordLevelDialogBind(R.layout.dialog_word_level))
        .setRadius(dp2px(20f))
        .show()
}

fun showArticleLevelDialog() {
    BottomDialog.build()
        .setCustomView(ArticleLevelDialogBinder(R.layout.dialog_article_level))
        .setRadius(dp2px(20f))
        .show()
}

/**
 * The flag is set in onDismiss, which means it is set however the sheet ends. Because back and
 * background cancelling are off, that happens only from inside ShareGiftView.
 */
fun FragmentActivity.showShareGiftDialog() {
    BottomDialog.build()
        .setCustomView(ShareGiftView(this, R.layout.dialog_share_gift))
        .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
            override fun onDismiss(dialog: BottomDialog) {
                super.onDismiss(dialog)
                CacheUtil.isShareGiftDialogShown = true
            }
        })
        .setBackgroundColorRes(R.color.transparent)
        .setBottomNonSafetyAreaBySelf(true)
        .setAllowInterceptTouch(false)
        .setCancelable(false)   // 禁用系统回退键
        .setBkgInterceptTouch(false)    // 禁止点击背景
        .setRadius(dp2px(20f))
        .show()
}

/**
 * Height is capped at 65% of the screen, read from application resources. For example, 2400 px
 * tall gives a cap of 1560 px. The sheet is bound to this activity through show(this).
 */
fun FragmentActivity.showDictTagDialog(userViewModel: UserViewModel, json: Json, callback: () -> Unit = {}) {
    BottomDialog.build()
        .setDialogImplMode(DialogX.IMPL_MODE.WINDOW)
        .setCustomView(
            DictTagDialogBinder(
                this,
                userViewModel,
                json,
                callback,
                R.layout.dialog_dict_tag
            )
        )
        .setMaxHeight((application.resources.displayMetrics.heightPixels * 0.65f).toInt())
        .setAllowInterceptTouch(false)      // 禁止点击背景穿透
        .setScrollableWhenContentLargeThanVisibleRange(false)

        .setCancelable(false)   // 禁用系统回退键

        .setRadius(dp2px(20f))
        .show(this)
}

fun FragmentActivity.showLogoutDialog(userViewModel: UserViewModel) {
    // The analytics event is sent before the dialog is built, so it counts the tap even if the
    // user then backs out.
    userViewModel.sendAnalyticsData(EventType.TouchExit)
    CustomDialog.build()
        .setDialogImplMode(DialogX.IMPL_MODE.WINDOW)
        .setCustomView(LogoutDialogOnBind(userViewModel, this, R.layout.dialog_log_out))
        .setMaskColor(getCompatColor(R.color.black30))
        .setAlign(CustomDialog.ALIGN.CENTER)
        .show()
}

fun FragmentActivity.showLearnedClearDialog(clearLearned: () -> Unit) {
    CustomDialog.build()
        .setDialogImplMode(DialogX.IMPL_MODE.WINDOW)
        .setCustomView(LearnedClearOnBind(this, clearLearned, R.layout.dialog_learned_clear))
        .setAlign(CustomDialog.ALIGN.CENTER)
        .show()
}

fun FragmentActivity.showClearSearchHistoryDialog(callback: () -> Unit) {
    CustomDialog.build()
        .setDialogImplMode(DialogX.IMPL_MODE.WINDOW)
        .setCustomView(ClearSearchHistoryDialogBinder(callback, R.layout.dialog_clear_search_history))
        .setMaskColor(getCompatColor(R.color.black30))
        .setAlign(CustomDialog.ALIGN.CENTER)
        .show()
}

fun FragmentActivity.showLogoffDialog(userViewModel: UserViewModel) {
    CustomDialog.build()
        .setDialogImplMode(DialogX.IMPL_MODE.WINDOW)
        .setCustomView(LogoffDialogOnBind(this, userViewModel, R.layout.dialog_log_off))
        .setMaskColor(getCompatColor(R.color.black30))
        .setAlign(CustomDialog.ALIGN.CENTER)
        .show()
}

/**
 * Splits the receiver on newlines and trims each line. A word matches only if it equals a whole
 * trimmed line: "apple\n banana " contains "banana" but not "ban". An empty words collection
 * returns true.
 */
fun String.containsAllWords(words: Collection<String>): Boolean {
    val set = this.split("\n").map { it.trim() }.toSet()
    return words.all { it in set }
}

/**
 * Same line rule as containsAllWords, checking a single word with a linear scan instead of
 * building a set.
 */
fun String.containsWord(word: String): Boolean =
    this.split("\n").map { it.trim() }.contains(word)

/**
 * Either word or words is used depending on type. Note that ImportDictOnBind takes words
 * before word, the reverse of this function's parameters, so the two must not be swapped.
 */
fun FragmentActivity.showImportDictDialog(
    viewLifecycleScope: LifecycleCoroutineScope,
    customDictViewModel: CustomDictViewModel,
    type: CustomDialogType,
    word: String? = null,
    words: List<String>? = null,
    callback: () -> Unit = {},
    toPay: () -> Unit
) {
    BottomDialog.build()
        .setCustomView(ImportDictOnBind(
            viewLifecycleScope,
            this,
            type, words, word, customDictViewModel, callback, toPay,
            R.layout.dialog_import_dict
        ))
        .setRadius(dp2px(20f))
        .show()
}

/**
 * Resolves the color resource once and returns a TextInfo sized in SP. The defaults give 16sp text
 * in the theme color, not bold.
 */
fun getTextInfo(context: Context, size: Int = 16, @ColorRes colorRes: Int = R.color.colorTheme, bold: Boolean = false): TextInfo {
    val currentColor = context.getCompatColor(colorRes)
    return TextInfo().apply {
        setFontSize(size)
        setFontSizeUnit(TextInfo.FONT_SIZE_UNIT.SP)
        setFontColor(currentColor)
        setBold(bold)
    }
}

fun FragmentActivity.showUploadErrorLogDialog(callback: () -> Unit) {
    BottomDialog.build()
        .setCustomView(UploadErrorLogOnBind(callback, R.layout.dialog_upload_error_log))
        .setAllowInterceptTouch(false)
        .setRadius(dp2px(20f))
        .show()
}

fun FragmentActivity.showDelCustomDictDialog(callback: () -> Unit) {
    CustomDialog.build()
        .setDialogImplMode(DialogX.IMPL_MODE.WINDOW)
        .setCustomView(DelCustomDictDialogBinder(callback, R.layout.dialog_del_custom_dict))
        .setMaskColor(getCompatColor(R.color.black30))
        .setAlign(CustomDialog.ALIGN.CENTER)
        .show()
}

/**
 * difficulty defaults to 5 and goes to the view as its first argument, ahead of the activity.
 */
fun FragmentActivity.showWordChartDialog(word: String, viewModel: MainViewModel, difficulty: Int = 5) {
    BottomDialog.build()
        .setCustomView(WordChartDialogBind(difficulty, this, viewModel, word, R.layout.dialog_word_chart))
        .setBottomNonSafetyAreaBySelf(true)
        .setAllowInterceptTouch(false)
        .setScrollableWhenContentLargeThanVisibleRange(false)
        .setRadius(dp2px(20f))
        .show()
}

/**
 * Suspends for the two view-model lookups, then writes straight into the binding's views, so it
 * must be called from a coroutine running on the main thread. isFirst controls whether the slider
 * is moved to match stored stability.
 */
suspend fun DialogWordChartBinding.refreshChartDialog(
    context: Context,
    word: String,
    viewModel: MainViewModel,
    isFirst: Boolean = false
) {
    // A null result means the word has no learned entry. The slider is then dimmed to half alpha
    // and the count shows 0.
    val wordStatus = viewModel.getLearnedDictByWord(word)
    logE("wordStatus: $wordStatus")
    val learnedRecordList = viewModel.getLearnedRecordByWord(word)
    // Each learned record becomes a pair of its review date string and its formatted text, which
    // is what recordsRv renders.
    val reviewRecordList = learnedRecordList.map {
        Pair(it.reviewDateTimeStr, context.formatWordRecord2String(it))
    }
    qualitySlider.alpha = if (wordStatus != null) 1.0f else 0.5f
    learnedCountBtn.apply {
        if (wordStatus != null) {
            // Stability is optional: the label and chart are updated only when a value exists, and
            // otherwise they keep what they showed before.
            wordStatus.stability?.let { stability ->
                stabilityTv.text = "stability: $stability"
                chartView.updateStability(stability.toFloat())
            }

            // Status -1 takes the "marked master" branch: no further review, the delete row
            // becomes visible with the last mark time, and the slider is reset to 0.
            when (wordStatus.status) {
                - 1 -> {
                    text = context.getString(R.string.marked_master)
                    reviewTimeBtn.text = context.getString(R.string.no_more_review)
                    delRecordLayout.visible()
                    delTimeTv.text = wordStatus.lastMarkTime.toPatternString("yyyy-MM-dd HH:mm")
                    qualitySlider.setValue(0.0f)
                }

                else -> {
                    // The study count is the number of learned records fetched above, and the
                    // review text uses the stored interval in days.
                    text = context.getString(R.string.study_times, reviewRecordList.size.toString())
                    reviewTimeBtn.text = context.getString(R.string.review_after_day, wordStatus.interval.toString())
                    delRecordLayout.gone()
                    // Moving the slider only on the first refresh keeps later refreshes from
                    // overwriting a value the user has dragged. The result of stability2Percent is
                    // scaled by 100, so 0.42 becomes 42.
                    if (wordStatus.stability != null && isFirst)
                        qualitySlider.setValue(stability2Percent(wordStatus.stability!!).toFloat() * 100)
                }
            }
        } else {
            text = context.getString(R.string.study_times, "0")
        }
    }
    // With no records, a single placeholder pair with an empty date keeps the list from rendering
    // empty.
    recordsRv.models = reviewRecordList.ifEmpty { listOf(Pair("", context.getString(R.string.learned_record))) }
}

/**
 * The cap is 95% of the screen height, compared with 65% for the dict tag sheet.
 */
fun FragmentActivity.showUnfamiliarWordsDialog(learnedWords: List<LearnedWordAndQuality>) {
    BottomDialog.build()
        .setCustomView(UnfamiliarWordsOnBindView(learnedWords, R.layout.dialog_unfamiliar_words))
        .setMaxHeight((application.resources.displayMetrics.heightPixels * 0.95f).toInt())
        .setAllowInterceptTouch(false)      // 禁止点击背景穿透
        .setScrollableWhenContentLargeThanVisibleRange(false)
        .setRadius(dp2px(20f))
        .show()
}

/**
 * Takes a Context explicitly instead of being an extension. The filled-in WordReportReq is
 * delivered through callback.
 */
fun showReportWordError(context: Context, callback: (WordReportReq) -> Unit) {
    BottomDialog.build()
        .setCustomView(
            ReportWordErrorView(context, callback, R.layout.dialog_report_word_error)
        )
        .setAllowInterceptTouch(false)
        .setRadius(dp2px(20f))
        .show()
}

fun FragmentActivity.showWechatFollowDialog() {
    BottomDialog.build()
        .setCustomView(WechatFollowOnBind(this, R.layout.dialog_wechat_follow))
        .setAllowInterceptTouch(false)
        .setRadius(dp2px(20f))
        .show()
}

/**
 * Transparent background: the custom view draws its own shape, and the sheet handles the bottom
 * safe area itself.
 */
fun FragmentActivity.showUnlockPrivateArticleDialog(userViewModel: UserViewModel, authManager: IAuthManager, paymentManager: IPaymentManager) {
    BottomDialog.build()
        .setCustomView(
            UnlockPrivateArticleOnBind(this, userViewModel, authManager, paymentManager, R.layout.dialog_unlock_private_article)
        )
        .setBackgroundColorRes(R.color.transparent)
        .setBottomNonSafetyAreaBySelf(true)
        .setAllowInterceptTouch(false)
        .setRadius(dp2px(20f))
        .show()
}

/**
 * Same show and dismiss forwarding as showPayCouponDialog, but as a bottom sheet that only its own
 * view can close.
 */
fun FragmentActivity.showOldFriendCouponDialog(
    userViewModel: UserViewModel, authManager: IAuthManager, paymentManager: IPaymentManager,
    show: () -> Unit,
    dismiss: () -> Unit
) {
    BottomDialog.build()
        .setCustomView(
            OldFriendCouponDialogOnBind(this, paymentManager, userViewModel, authManager, R.layout.dialog_pay_coupon_old_friend)
        )
        .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
            override fun onShow(dialog: BottomDialog?) {
                super.onShow(dialog)
                show.invoke()
            }

            override fun onDismiss(dialog: BottomDialog?) {
                super.onDismiss(dialog)
                dismiss.invoke()
            }
        })
        .setBackgroundColorRes(R.color.transparent)
        .setBottomNonSafetyAreaBySelf(true)
        .setAllowInterceptTouch(false)
        .setCancelable(false)   // 禁用系统回退键
        .setBkgInterceptTouch(false)    // 禁止点击背景
        .setRadius(dp2px(20f))
        .show()
}

/**
 * Only dismissal is forwarded. The sheet is bound to this activity through show(this) and cannot
 * be cancelled from outside its view.
 */
fun FragmentActivity.showConfirmAgainDialog(
    userViewModel: UserViewModel, authManager: IAuthManager,
    dismiss: () -> Unit
) {
    BottomDialog.build()
        .setCustomView(
            ConfirmAgainDialogBinder(this, userViewModel, authManager, R.layout.dialog_pay_coupon_confirm_again)
        )
        .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
            override fun onDismiss(dialog: BottomDialog?) {
                super.onDismiss(dialog)
                dismiss.invoke()
            }
        })
        .setBackgroundColorRes(R.color.transparent)
        .setBottomNonSafetyAreaBySelf(true)
        .setAllowInterceptTouch(false)
        .setCancelable(false)   // 禁用系统回退键
        .setBkgInterceptTouch(false)    // 禁止点击背景
        .setRadius(dp2px(20f))
        .show(this)
}

/**
 * The default dictName is read from CacheUtil at each call, so it follows whatever dictionary is
 * current at that moment.
 */
fun FragmentActivity.showExportPdfDialog(dictName: String = CacheUtil.currentDictTagName, wordList: List<WordData>) {
    BottomDialog.build()
        .setCustomView(
            ExportPdfOnBindView(this, dictName, wordList, R.layout.dialog_export_pdf)
        )
        .setRadius(dp2px(20f))
        .show()
}

/**
 * The only sheet here shown without setRadius, so it keeps DialogX's default corners.
 */
fun showAppUpdateDialog() {
    BottomDialog.build()
        .setCustomView(
            AppUpdateDialogBinder(R.layout.dialog_app_update)
        )
        .show()
}
