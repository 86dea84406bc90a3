/*
 * Shows the learning-reminder settings screen as a four-row list built from the word-reward
 * response. The list is drawn first from the cached copy in CacheUtil and then refreshed through
 * UserViewModel on every resume. The fields canOpenNotify, notifyEnabled and notificationTime are
 * shared state: initNotifyData writes them, row binding and click handlers read them, and switch
 * or time changes go back out through setWechatNotify. Login, bind and auth-code events arrive on
 * FlowBus, and a successful login or bind fetches the data again, which rebuilds the list.
 */
package tech.zenreren.painless.ui.activity

import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.LogLevel
import com.dylanc.longan.copyToClipboard
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.WechatNotificationBean
import tech.zenreren.painless.data.remote.request.LoginWX
import tech.zenreren.painless.data.remote.response.WordRewardResp
import tech.zenreren.painless.databinding.ActivityNotificationBinding
import tech.zenreren.painless.databinding.ListItemNotificationNormalBinding
import tech.zenreren.painless.databinding.ListItemNotificationTitleBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.showLoginDialogWithAuthManager
import tech.zenreren.painless.utils.ext.showTimeWheelPickerDialog
import tech.zenreren.painless.utils.ext.showWechatFollowDialog
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.UserViewModel

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity<ActivityNotificationBinding>() {

    private val userViewModel by viewModels<UserViewModel>()
    @Inject
    lateinit var authManager: IAuthManager

    /**
     * True only when the public account is subscribed and the user has a non-empty wechat value.
     * It decides whether the title row's switch accepts taps.
     */
    private var canOpenNotify = false
    /**
     * Mirrors the server's notification flag. updateNotifyState compares against it to skip
     * redundant redraws, and applyNotificationTime saves a picked time only while it is true.
     */
    private var notifyEnabled = false
    /**
     * Kept as the default whenever the response carries a null or empty time.
     */
    private var notificationTime = "20:00"

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_notification)

    override fun initView() {
        binding.toolbar.run {
            titleCustomFont.text = this@NotificationActivity.getString(R.string.learn_reminder)
            goBack.doOnClick(1000) { onBackClicked() }
        }

        binding.wechatNotificationRv.run {
            linear().divider { setColorRes(R.color.colorSeparator) }.setup {
                setupAdapter()
            }
        }
        // Draws the list at once from cached data, so the screen is filled before the network
        // reply arrives.
        initNotifyData(CacheUtil.wordRewardInfo)
    }

    override fun startObserve() {
        userViewModel.wordReward.observe(this) {
            CacheUtil.wordRewardInfo = it!!
            // Each reply updates the cache and replaces all models, so every row rebinds with
            // current field values. The `!!` throws if the view model posts null.
            initNotifyData(it!!)
        }
        userViewModel.wechatNotifyResult.observe(this) { updateNotifyState(it) }
        FlowBus.with<String>("wx-auth-code").register(this) { handleWechatAuthCode(it) }
        FlowBus.with<Boolean>("bind-state").register(this) { onBindStateChanged(it) }
        FlowBus.with<Int>("login-state").register(this) { onLoginStateChanged(it) }
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, so state changed while the user was away from this screen
        // is shown when they return.
        userViewModel.getWordRewardInfo()
    }

    /**
     * Runs the callback only for a real login. Otherwise it shows the login dialog and drops the
     * callback instead of queuing it.
     */
    fun onClickInterceptor(callback: () -> Unit) {
        if (CacheUtil.user.isRealLogin()) {
            callback()
        } else {
            showLoginDialogWithAuthManager(userViewModel, authManager)
        }
    }

    private fun onBindStateChanged(isBind: Boolean) {
        if (isBind) {
            // Once bound, any open bottom dialogs are closed before the refresh.
            BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().forEach {
                it.dismiss()
            }
            userViewModel.getWordRewardInfo()
        }
    }

    private fun onLoginStateChanged(state: Int) {
        // Only state 1 triggers the cleanup and refresh; every other value is ignored.
        if (state != 1) return
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
        // 关闭所有底部弹窗
        BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().forEach {
            it.dismiss()
        }
        userViewModel.getWordRewardInfo()
    }

    private fun handleWechatAuthCode(it: String) {
        when {
            // 已登录：绑定微信
            CacheUtil.user.isRealLogin() -> userViewModel.bindWechat(LoginWX(it))
            // 未登录：微信登录
            else -> userViewModel.loginByWechat(LoginWX(it, CacheUtil.user.uid))
        }
    }

    private fun onBackClicked() = finish()

    private fun initNotifyData(data: WordRewardResp) {
        // Example: subscribed is true but wechat is "" gives false, so the switch is greyed out.
        canOpenNotify = data.wpSubscribed && CacheUtil.user.wechat.isNotEmpty()
        notifyEnabled = data.wechatNotificationsEnabled
        if (!data.notificationTime.isNullOrEmpty()) notificationTime = data.notificationTime!!

        // Row order is fixed because bindTitleItem and handleItemClick use hard-coded positions: 0
        // is the switch row, 1 is account binding, 2 is the public account and 3 is the reminder
        // time. Only the first row passes type 0, which selects the title layout.
        val list = listOf(
            WechatNotificationBean(
                getString(R.string.wechat_check_in_remind),
                data.wechatNotificationsEnabled,
                0
            ),
            WechatNotificationBean(
                getString(R.string.wechat_account),
                CacheUtil.user.wechat.isNotEmpty()
            ),
            WechatNotificationBean(getString(R.string.wechat_public), data.wpSubscribed),
            WechatNotificationBean(getString(R.string.day_remind_title))
        )
        binding.wechatNotificationRv.models = list
    }

    private fun BindingAdapter.setupAdapter() {
        // 类型为 0 的条目使用标题布局
        addType<WechatNotificationBean> {
            if (type == 0) R.layout.list_item_notification_title
            else R.layout.list_item_notification_normal
        }
        onBind {
            bindTitleItem()
        }
        // Only taps on the un_opened_tv view are dispatched, and the row position picks the
        // action.
        onClick(R.id.un_opened_tv) {
            handleItemClick()
        }
    }

    private fun BindingAdapter.BindingViewHolder.bindTitleItem() {
        val item = getModel<WechatNotificationBean>()
        getBindingOrNull<ListItemNotificationTitleBinding>()?.let {
            it.setNotification(item)
            // When canOpenNotify is false the switch ignores taps and is dimmed to half alpha. The
            // listener is set again on each bind and replaces the earlier one.
            it.toggleSwitch.run {
                isClickable = canOpenNotify
                isFocusable = canOpenNotify
                alpha = if (canOpenNotify) 1f else 0.5f
                setOnCheckedChangeListener { buttonView, isChecked ->
                    onNotifySwitchChanged(buttonView, isChecked)
                }
            }
        }
        getBindingOrNull<ListItemNotificationNormalBinding>()?.let {
            it.setNotification(item)
            // Row 1 shows "bound" and every other normal row shows "followed" as its detail text.
            it.detailText.text = getString(
                if (modelPosition == 1) R.string.bound else R.string.followed
            )
            it.hintText.run {
                text = when (modelPosition) {
                    1 -> getString(R.string.to_bind)
                    2 -> getString(R.string.to_follow)
                    // Row 3 shows the current time instead of an action hint.
                    3 -> notificationTime
                    else -> ""
                }
                // 改变时间的样式
                if (modelPosition == 3) {
                    setTextColor(this@NotificationActivity.getCompatColor(R.color.colorFore2))
                }
            }
        }
    }

    private fun onNotifySwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The isPressed check skips check changes made by code, such as data binding setting the
        // state during a rebind. Only real taps send a request.
        if (!buttonView.isPressed) return

        notifyEnabled = isChecked
        userViewModel.setWechatNotify(notifyEnabled, notificationTime)
    }

    private fun BindingAdapter.BindingViewHolder.handleItemClick() {
        // 获取当前ViewHolder关联的binding对象
        val normalBinding = getBindingOrNull<ListItemNotificationNormalBinding>()
        // Taken before the picker opens, so the callback can write the new time straight into this
        // row without a rebind.
        val tvTime = normalBinding?.hintText
        when (modelPosition) {
            1 -> onClickInterceptor {
                startThirdPartyBinding()
            }

            2 -> onClickInterceptor {
                // Copies this string resource to the clipboard before showing the follow dialog.
                val text = getString(R.string.company_name)
                text.copyToClipboard()
                showWechatFollowDialog()
            }

            // Unlike rows 1 and 2, picking a time does not go through the login check.
            3 -> showTimeWheelPickerDialog(notificationTime) {
                applyNotificationTime(tvTime, it)
            }
        }
    }

    private fun applyNotificationTime(textView: TextView?, selectedTime: String) {
        // Uses the simple class name of the first non-ignorable stack frame as the log tag, or an
        // empty string if there is none.
        val tag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }?.simpleClassName
        log(LogLevel.ERROR, tag ?: "", "选中的时间: $selectedTime", null)
        // 更新UI显示
        textView?.text = selectedTime
        // 保存用户选择的时间
        if (notifyEnabled) {
            // When notifications are off, the picked time is only displayed and the notificationTime
            // field keeps the time from the last response.
            notificationTime = selectedTime
            userViewModel.setWechatNotify(true, selectedTime)
        }
    }

    private fun startThirdPartyBinding() {
        // Binding starts only when the third-party app is installed; otherwise the tap does
        // nothing.
        if (authManager.isThirdPartyAppInstalled()) {
            authManager.startThirdPartyBind(this, object : IAuthManager.AuthCallback {
                override fun onSuccess(authCode: String, authType: String) {
                }

                override fun onCancel() {
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                }
            })
        }
    }

    private fun updateNotifyState(enabled: Boolean) {
        // Redraws only when the result differs from local state. Example: a tap sets notifyEnabled
        // to true and the result is true, so nothing is redrawn. Otherwise it flips the row-0
        // model's opened flag in place and notifies that row.
        if (notifyEnabled != enabled) {
            val adapter = binding.wechatNotificationRv.bindingAdapter
            adapter.getModelOrNull<WechatNotificationBean>(0)?.isOpened = enabled
            adapter.notifyItemChanged(0)
            notifyEnabled = enabled
        }
    }
}
