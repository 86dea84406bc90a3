/*
 * Shows and edits the signed-in user's profile: one list holds avatar, nickname and emoji, and a
 * second holds the account-binding rows. Both lists are rebuilt from the cached user by
 * initProfileItemList, once in initView and again whenever a login-state or bind-state event
 * arrives through FlowBus. Clicks on rows, or on the layout's data-bound ClickProxy, only ask
 * UserViewModel to do the work. The displayed values change only when a later bus event triggers a
 * rebuild. An avatar is first copied to a cache file and uploaded to QiNiu, and the returned key
 * is then saved as the user's avatar.
 */
package tech.zenreren.painless.ui.activity

import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.work.WorkManager
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.copyToClipboard
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.isEmail
import com.dylanc.longan.isTextEmpty
import com.dylanc.longan.logError
import com.dylanc.longan.startCountDown
import com.freddy.silhouette.widget.button.SleTextButton
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.qiniu.android.http.ResponseInfo
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import tech.zenreren.painless.BR
import tech.zenreren.painless.R
import tech.zenreren.painless.data.ToastType
import tech.zenreren.painless.data.remote.model.ProfileItem
import tech.zenreren.painless.data.remote.request.Login
import tech.zenreren.painless.data.remote.request.LoginWX
import tech.zenreren.painless.data.remote.request.User
import tech.zenreren.painless.databinding.ActivityProfileBinding
import tech.zenreren.painless.databinding.ItemProfileBinding
import tech.zenreren.painless.databinding.ItemProfileWithIconBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.QiNiuUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.dp2px
import tech.zenreren.painless.utils.ext.getCombineString
import tech.zenreren.painless.utils.ext.getTextInfo
import tech.zenreren.painless.utils.ext.showLogoffDialog
import tech.zenreren.painless.utils.ext.showLogoutDialog
import tech.zenreren.painless.utils.ext.showTip
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.UserViewModel

/**
 * 用户基本信息修改界面
 */
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity<ActivityProfileBinding>() {

    /**
     * Scoped to this activity, so the click handlers, the picker callback, ClickProxy and
     * GoogleAuthCallback all share one UserViewModel.
     */
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Field-injected by Hilt, which only happens once the activity is created, so it must not be
     * read before initView.
     */
    @Inject
    lateinit var authManager: IAuthManager

    /**
     * One backing list is reused across rebuilds; initProfileItemList clears it first, so repeated
     * bus events never duplicate rows.
     */
    private val profileItems: MutableList<ProfileItem> by lazy { mutableListOf() }

    /**
     * Registered as a field initializer because activity-result launchers must exist before the
     * activity reaches STARTED; a null uri means the user closed the picker.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri == null) return@registerForActivityResult
        // The timestamp gives every pick its own cache file, so a new selection never overwrites a
        // file that is still being uploaded.
        val file = File(cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
        val inputStream = contentResolver.openInputStream(uri) ?: return@registerForActivityResult
        // The picked content is copied into a real file because the upload call below takes a file
        // path, not a content uri.
        inputStream.use { input -> file.outputStream().use { output -> input.copyTo(output) } }

        // The first callback receives the stored key and the second receives the failure info.
        // Both delete the temporary file, so the cache copy lives only for one upload attempt.
        QiNiuUtil.upload(file.absolutePath, { key ->
            logError("key = $key")
            userViewModel.updateUser(User(avatar = key))
            file.delete()
        }, { info ->
            file.delete()
            when (info.statusCode) {
                // An expired upload token schedules a token refresh through WorkManager; this
                // upload is not retried, so the user has to pick the image again.
                ResponseInfo.InvalidToken -> userViewModel.updateQNTokenWork(WorkManager.getInstance(this))
                else -> {}
            }
        })
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_profile).addBindingParams(BR.clickProxy, ClickProxy())
    }

    override fun initView() {
        // 初始化 ToolBar
        binding.toolbar.goBack.doOnClick(1000) { finish() }
        binding.toolbar.titleCustomFont.text = getString(R.string.personal_information)

        /**
         * 基本信息列表
         */
        binding.basicInfoList.let {
            it.linear().divider {
                setColorRes(R.color.colorSeparator)
                setMargin(15, 15, true)
            }.setup {
                // The layout is chosen per item, so only a row with a non-empty avatar uses the
                // icon layout. For example, avatar = "" falls back to item_profile, and so does a
                // null avatar.
                addType<ProfileItem> { if (avatar.isNullOrEmpty()) R.layout.item_profile else R.layout.item_profile_with_icon }
                onBind {
                    val model = getModel<ProfileItem>()
                    // itemViewType is the layout id returned by addType above, so matching on it
                    // picks the binding class that fits the inflated row.
                    val binding = when (itemViewType) {
                        R.layout.item_profile -> getBinding<ItemProfileBinding>()

                        R.layout.item_profile_with_icon -> getBinding<ItemProfileWithIconBinding>()

                        else -> null
                    }
                    binding?.setVariable(BR.item, model)
                }
                R.id.item_profile_view.onClick {
                    // These positions follow the order of profileItems.take(3): 0 is avatar, 1 is
                    // nickname and 2 is the emoji row.
                    when (modelPosition) {
                        0 -> {
                            avatarClick()
                        }

                        1 -> {
                            nicknameClick()
                        }

                        2 -> {
                            // Reads the model at position 2, the emoji item, and copies its emoji
                            // string to the clipboard before showing the confirmation tip.
                            this@setup.getModel<ProfileItem>(2).emoji.copyToClipboard()
                            showTip(getCombineString("\ud83e\udd73", R.string.copy_success_tip))
                        }
                    }
                }
            }
        }

        /**
         * 绑定信息列表
         */
        binding.bindInfoList.linear()
            .divider {
                setColorRes(R.color.colorSeparator)
                setMargin(15, 15, true)
            }.setup {
                addType<ProfileItem>(R.layout.item_profile)
                onBind {
                    val model = getModel<ProfileItem>()
                    getBinding<ItemProfileBinding>().setVariable(BR.item, model)
                }
                R.id.item_profile_view.onClick {
                    // This list holds the items filtered by id 5 and 6, so position 0 is the email
                    // row and position 1 is the WeChat row.
                    when (modelPosition) {
                        0 -> {
                            // The dialog opens only while no email is bound; once bound, tapping
                            // the row does nothing.
                            if (CacheUtil.user.email.isEmpty()) showBindEmailDialog()
                        }

                        1 -> {
                            // The third-party flow starts only when WeChat is unbound and the
                            // platform reports support for it.
                            if (CacheUtil.user.wechat.isEmpty() && authManager.isThirdPartyLoginSupported()) {
                                authManager.startThirdPartyLogin(this@ProfileActivity, object : IAuthManager.AuthCallback {
                                    override fun onCancel() { }
                                    override fun onSuccess(authCode: String, authType: String) { }
                                    override fun onError(errorCode: Int, errorMessage: String) { }
                                })
                            }
                        }

                        2 -> {
                            // 此项点击只读取谷歌账号状态, 不发起绑定
                            CacheUtil.user.googleId.isEmpty()
                        }
                    }
                }
            }

        initProfileItemList()
    }

    override fun startObserve() {
        // State 0 finishes the activity, but the list is still rebuilt in every case, including
        // right after finish() is called.
        FlowBus.with<Int>("login-state").register(this) { state ->
            if (state == 0) finish()
            initProfileItemList()
        }
        // A successful binding also closes every open BottomDialog, which includes the
        // email-binding sheet.
        FlowBus.with<Boolean>("bind-state").register(this) { state ->
            initProfileItemList()
            if (state) {
                // 关闭所有正在显示的底部弹窗
                BaseDialog.getRunningDialogList()
                    .filterIsInstance<BottomDialog>()
                    .forEach { it.dismiss() }
            }
        }
        // The WeChat authorization code arrives over the bus and is sent with the cached uid, but
        // only while no WeChat account is bound yet, so a repeated code cannot rebind.
        FlowBus.with<String>("wx-auth-code").register(this) { code ->
            if (CacheUtil.user.wechat.isEmpty()) {
                userViewModel.bindWechat(LoginWX(code, CacheUtil.user.uid))
            }
        }
    }

    /**
     * 初始化 ProfileItem 列表
     */
    private fun initProfileItemList() {
        // Each rebuild reads the current cached user, so every row shows that user's data at the
        // moment of the call.
        val user = CacheUtil.user
        profileItems.clear()

        // ProfileItem 赋值
        profileItems.add(ProfileItem(0, getString(R.string.avatar), avatar = user.avatar))
        profileItems.add(ProfileItem(1, getString(R.string.nickname), user.nickname))
        profileItems.add(ProfileItem(2, getString(R.string.emoji_identifier), emoji = user.userEmoji))
        profileItems.add(ProfileItem(5, getString(R.string.email), user.email, getString(R.string.to_bind)))
        // A bound account shows the "bound" text, and an unbound one shows empty text with to_bind
        // as the fourth argument. For example, wechat = "abc" gives R.string.bound, while wechat =
        // "" gives "".
        profileItems.add(ProfileItem(6, getString(R.string.wechat), if (user.wechat.isEmpty()) "" else getString(R.string.bound), getString(R.string.to_bind)))
        profileItems.add(ProfileItem(7, "Google", if (user.googleId.isEmpty()) "" else getString(R.string.bound), getString(R.string.to_bind)))

        // 赋值给 Adapter
        binding.basicInfoList.models = profileItems.take(3)
        // Items are selected by id, not by position. Ids 5 and 6 give the email and WeChat rows,
        // in the order they were added.
        binding.bindInfoList.models = profileItems.filter { listOf(5, 6).contains(it.id) }
    }

    /**
     * 头像项的点击事件
     */
    private fun avatarClick() {
        // ImageOnly limits the system picker to images; the result goes to the pickMedia callback
        // above.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * 昵称项的点击事件
     * 可改变: 昵称 ---> User.nickname
     */
    private fun nicknameClick() {
        InputDialog.build()
            .setTitle(getString(R.string.set_username))
            .setTitleTextInfo(getTextInfo(this, colorRes = R.color.colorFore, bold = true))
            .setOkButton(getString(R.string.confirm))
            .setOkTextInfo(getTextInfo(this, bold = true))
            .setCancelButton(getString(R.string.cancel))
            .setCancelTextInfo(getTextInfo(this))
            .setOkButton { _, _, inputStr ->
                userViewModel.updateUser(User(nickname = inputStr))
                // Returning false from DialogX's input listener lets the dialog close itself. The
                // nickname on screen updates only when a later event rebuilds the list.
                false
            }.show()
    }

    /**
     * 绑定邮箱的底部弹窗
     */
    private fun showBindEmailDialog() {
        // The view is looked up inside onBind because DialogX inflates dialog_email_bind only when
        // the dialog is shown.
        BottomDialog.build()
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_email_bind) {
                override fun onBind(dialog: BottomDialog?, v: View?) {
                    if (v != null) {
                        val closeBtn: View = v.findViewById<View>(R.id.closeBtn)!!
                        closeBtn.doOnClick(1000) { dialog?.dismiss() }

                        // 获取控件
                        val emailEditText = v.findViewById<AppCompatEditText>(R.id.emailText)!!
                        val codeEditText = v.findViewById<AppCompatEditText>(R.id.codeText)!!
                        val getCodeBtn = v.findViewById<AppCompatTextView>(R.id.getCodeBtn)!!

                        // 获取验证码按钮
                        getCodeBtn.doOnClick(1000) {
                            // A verification code is requested only when the text passes Longan's
                            // email check; anything else shows an error tip.
                            if (emailEditText.text.toString().isEmail()) {
                                userViewModel.getCode(emailEditText.text.toString())
                                // Counts down 60 seconds. Each tick shows text such as "45 s" in
                                // gray, and when it ends the label and theme color are restored.
                                getCodeBtn.startCountDown(this@ProfileActivity, 60, { count ->
                                    text = String.format("%d s", count)
                                    setTextColor(getCompatColor(R.color.gray))
                                }, {
                                    text = getString(R.string.get_verification_code)
                                    setTextColor(getCompatColor(R.color.colorTheme))
                                })
                            } else showTip(getCombineString("\ud83d\ude2d", R.string.email_error), ToastType.ERROR)
                        }

                        // 绑定邮箱按钮
                        val bindEmailBtn = v.findViewById<SleTextButton>(R.id.bind_email_btn)!!
                        // Only emptiness is checked here, in order: email first, then code. The
                        // email format is not checked again before bindEmail is called.
                        bindEmailBtn.doOnClick(1000) {
                            when {
                                emailEditText.isTextEmpty() -> showTip(getCombineString("\ud83d\ude2d", R.string.email_error), ToastType.ERROR)
                                codeEditText.isTextEmpty() -> showTip(getCombineString("\ud83d\ude2d", R.string.verification_code_error), ToastType.ERROR)
                                else -> {
                                    userViewModel.bindEmail(
                                        Login(
                                            emailEditText.text.toString(),
                                            codeEditText.text.toString()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }).setRadius(dp2px(20f))
            .show()
    }

    /**
     * 和 Activity 绑定的 DataBinding
     */
    inner class ClickProxy { // 内部类可以访问外部类的东西
        /**
         * Pro users are logged out directly, and everyone else first sees the logout dialog, which
         * receives the same view model.
         */
        fun logout() { // 对应单击事件
            if (CacheUtil.user.isPro()) {
                userViewModel.logout()
            } else {
                showLogoutDialog(userViewModel)
            }
        }

        /**
         * Account deletion always goes through the confirmation dialog helper.
         */
        fun logoff() {
            showLogoffDialog(userViewModel)
        }
    }

    /**
     * Holds the activity explicitly because it is a nested class, not an inner one. A successful
     * auth passes the code to bindGoogle, an error shows the message as a tip, and a cancel does
     * nothing.
     */
    private class GoogleAuthCallback(private val activity: ProfileActivity) : IAuthManager.AuthCallback {
        override fun onCancel() {
        }

        override fun onSuccess(authCode: String, authType: String) {
            activity.userViewModel.bindGoogle(authCode)
        }

        override fun onError(errorCode: Int, errorMessage: String) {
            showTip("🙁 $errorMessage", ToastType.ERROR)
        }
    }
}
