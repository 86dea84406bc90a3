/*
 * Builds the settings screen from three lists, a share-gift banner, a pro header and one
 * standalone "more settings" row, and routes each row click to an activity, a web page or the
 * payment flow. initView fills the lists from CacheUtil values and then asks UserViewModel for
 * user info. startObserve subscribes to the "login-state" bus channel, and each event runs
 * refreshSettings, which rereads CacheUtil and updates rows that already exist. The appearance row
 * uses a PowerSpinnerView, and while it is open a shared placeholderMask dialog is shown. initView
 * must run before refreshSettings, because refreshSettings reads the lateinit lists and the
 * adapter models at positions 0 and 2.
 */
package tech.zenreren.painless.ui.fragment

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.media3.common.util.UnstableApi
import coil.load
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.application
import com.dylanc.longan.doOnClick
import com.dylanc.longan.startActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.skydoves.powerspinner.PowerSpinnerView
import tech.zenreren.painless.BR
import tech.zenreren.painless.R
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.data.UserType
import tech.zenreren.painless.data.remote.model.SettingNormalBean
import tech.zenreren.painless.databinding.FragmentSettingBinding
import tech.zenreren.painless.databinding.ItemUserInteractionBinding
import tech.zenreren.painless.databinding.ItemWordSettingBinding
import tech.zenreren.painless.ui.WebActivity
import tech.zenreren.painless.ui.activity.ContactActivity
import tech.zenreren.painless.ui.activity.FontScaleActivity
import tech.zenreren.painless.ui.activity.HelpActivity
import tech.zenreren.painless.ui.activity.LanguageActivity
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.activity.MoreSettingActivity
import tech.zenreren.painless.ui.activity.NotificationActivity
import tech.zenreren.painless.ui.activity.ProfileActivity
import tech.zenreren.painless.ui.activity.ThemeActivity
import tech.zenreren.painless.ui.activity.WordMoreSettingActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.initNightMode
import tech.zenreren.painless.utils.ext.toPayPage
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.launchAppMarket
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vdb.ProfileData
import tech.zenreren.painless.vm.UserViewModel

@UnstableApi
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares one UserViewModel instance with the
     * activity and its other fragments.
     */
    private val userViewModel by activityViewModels<UserViewModel>()

    /**
     * Assigned in initView; reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileSetList: List<SettingNormalBean>
    /**
     * Holds all four interaction rows; when lastProStatus is 2 the row at index 1 is filtered out
     * before display, so the on-screen positions shift.
     */
    private lateinit var moreSettings: List<SettingNormalBean>

    /**
     * Lazy because requireContext only works once the fragment is attached; the same instance is
     * bound to the layout and refreshed by refreshSettings.
     */
    private val profileInfo by lazy { ProfileData(requireContext()) }

    /**
     * Stays null until the first spinner touch, then the same dialog is reused for every later
     * opening.
     */
    private var placeholderMask: CustomDialog? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        // Registers profileInfo as the layout binding variable BR.profile, so the header views read
        // their values from it.
        return DataBindingConfig(R.layout.fragment_setting).addBindingParams(BR.profile, profileInfo)
    }

    /**
     * 初始化数据
     */
    override fun initView() {

        // Row order matters: both the bind and click handlers branch on positions 0 to 3, and
        // refreshSettings edits the models at indices 0 and 2 directly. The section text of row 0
        // is empty once the user is really logged in.
        profileSetList = listOf(
            SettingNormalBean(
                R.drawable.icon_profile,
                getString(R.string.personal_information),
                section = if (CacheUtil.user.isRealLogin()) "" else getString(R.string.login_interaction)
            ),
            SettingNormalBean(
                R.drawable.icon_dict,
                getString(R.string.study_settings),
            ),
            SettingNormalBean(
                R.drawable.ic_backup,
                getString(R.string.data_sync),
                checked = CacheUtil.user.isPro()
            ),
            SettingNormalBean(
                R.drawable.ic_reminder,
                getString(R.string.learn_reminder),
            )
        )
        moreSettings = listOf(
            SettingNormalBean(
                R.drawable.ic_heart,
                getString(R.string.rate_feedback)
            ),
            SettingNormalBean(
                R.drawable.svg_gift,
                getString(R.string.share_gift)
            ),
            SettingNormalBean(
                R.drawable.svg_help_30,
                getString(R.string.use_guide)
            ),
            SettingNormalBean(
                R.drawable.ic_feedback,
                getString(R.string.contact)
            )
        )

        binding.run {
            // The 1000 ms interval ignores repeated taps; saving isShareGiftActionShown stops
            // refreshSettings from showing the banner again.
            shareCloseIv.doOnClick(1000) {
                shareGiftLayout.gone()
                CacheUtil.isShareGiftActionShown = true
            }
            // Tapping the banner has the same lasting effect as closing it, after opening the
            // rewards web page.
            shareGiftLayout.doOnClick(1000) {
                WebActivity.start(getString(R.string.url_share_rewards))
                shareGiftLayout.gone()
                CacheUtil.isShareGiftActionShown = true
            }

            payProView.doOnClick(1000) {
                // Users whose proType is PRO_IOS or PRO_FOREVER get no response to this tap;
                // everyone else is logged for analytics and sent to the non-trial pay page.
                if (CacheUtil.user.proType !in listOf(UserType.PRO_IOS, UserType.PRO_FOREVER)) {
                    userViewModel.sendAnalyticsData(EventType.BuyJoinPro)
                    showPayDialog(false)
                }
            }

            wordSettingList.linear().divider {
                setColorRes(R.color.colorSeparator)
                setMargin(15, 15, true)
            }.setup {
                addType<SettingNormalBean>(R.layout.item_word_setting)
                onBind {
                    val model = getModel<SettingNormalBean>()
                    getBinding<ItemWordSettingBinding>().apply {
                        // hidden is false only for the data sync row at position 2 when the user
                        // is not pro; every other case sets it to true.
                        hidden = modelPosition != 2 || CacheUtil.user.isPro()

                        iconIv.load(model.icon)
                        titleTv.text = model.title
                        proIv.visibleOrGone(modelPosition == 2 && !CacheUtil.user.isPro())
                        sectionTv.visibleOrGone(modelPosition != 2)
                        sectionTv.text = model.section
                        // For row 2, a pro user (checked true) sees the "enabled" status text, and
                        // a non-pro user sees a greyed-out, unchecked switch instead.
                        statusTv.visibleOrGone(modelPosition == 2 && model.checked)
                        switchView.visibleOrGone(modelPosition == 2 && !model.checked)
                        // The switch only shows state and cannot be toggled; a tap on row 2 is
                        // handled by the list_item click below.
                        if (modelPosition == 2) {
                            statusTv.text = getString(R.string.enabled)
                            switchView.isChecked = false
                            switchView.isClickable = false // 禁用点击
                            switchView.isFocusable = false
                            switchView.alpha = 0.5f // 模拟禁用效果
                        }
                    }
                }
                R.id.list_item.onClick {
                    when (modelPosition) {
                        0 -> {
                            // Copied into a local val so that the is-check can smart-cast it to
                            // MainActivity.
                            val activity = activity
                            if (activity is MainActivity) {
                                // ProfileActivity is started only through MainActivity's
                                // onClickInterceptor; under any other host activity, tapping this
                                // row does nothing.
                                activity.onClickInterceptor(false, true) {
                                    activity.startActivity<ProfileActivity>()
                                }
                            }
                        }

                        1 -> startActivity<WordMoreSettingActivity>()

                        2 -> {
                            // Pro users get no response here; non-pro users are logged and sent to
                            // the pay page with the trial flag at its default of true.
                            if (!CacheUtil.user.isPro()) {
                                userViewModel.sendAnalyticsData(EventType.BuySync)
                                showPayDialog()
                            }
                        }

                        3 -> startActivity<NotificationActivity>()
                    }
                }
            }.models = profileSetList

            systemSettingList.linear().divider {
                setColorRes(R.color.colorSeparator)
                setMargin(15, 15, true)
            }.setup {
                addType<SettingNormalBean>(R.layout.item_word_setting)
                onBind {
                    val model = getModel<SettingNormalBean>()
                    getBinding<ItemWordSettingBinding>().apply {
                        // hidden is always true for the rows of this list.
                        hidden = true

                        iconIv.load(model.icon)
                        titleTv.text = model.title
                        sectionTv.visibleOrGone(modelPosition != 0)
                        spinnerView.visibleOrGone(modelPosition == 0)

                        // The item order sets the index mapping:
                        // selectItemByIndex(model.selection) selects the uiMode index, and the
                        // selected index is saved back to uiMode, so index 0 is light, 1 is dark
                        // and 2 is auto.
                        spinnerView.setItems(
                            listOf(
                                getString(R.string.light_color),
                                getString(R.string.dark_color),
                                getString(R.string.auto_color)
                            )
                        )
                        spinnerView.selectItemByIndex(model.selection)
                        spinnerView.lifecycleOwner = this@SettingFragment
                        // A local flag created on each bind and captured by the listeners below.
                        // It stops the mask from being shown again for every touch event of one
                        // gesture. Returning false from the touch listener lets the spinner still
                        // handle the touch and open.
                        var isMaskShown = false
                        spinnerView.setOnTouchListener { _, _ ->
                            if (!isMaskShown) {
                                isMaskShown = true
                                showCustomSpinnerDialog(spinnerView)
                            }
                            false
                        }
                        // Only a real change applies the night mode, saves the index and sets
                        // isUIModeChanged; picking the current item again does nothing.
                        spinnerView.setOnSpinnerItemSelectedListener<String> { oldIndex, _, newIndex, _ ->
                            if (newIndex != oldIndex) {
                                initNightMode(newIndex)
                                CacheUtil.uiMode = newIndex
                                CacheUtil.isUIModeChanged = true
                            }
                        }
                        // An outside touch closes the spinner, which runs the dismiss listener
                        // below; that hides the mask and resets the flag so the next touch shows
                        // the mask again.
                        spinnerView.setOnSpinnerOutsideTouchListener { _, _ ->
                            spinnerView.dismiss()
                        }
                        spinnerView.setOnSpinnerDismissListener {
                            placeholderMask?.dismiss()
                            isMaskShown = false
                        }
                    }
                }
                // Position 0 has no branch here because its spinner handles its own touches.
                R.id.list_item.onClick {
                    when (modelPosition) {
                        1 -> startActivity<ThemeActivity>()
                        2 -> startActivity<FontScaleActivity>()
                        3 -> startActivity<LanguageActivity>()
                    }
                }
            }.models = listOf(
                SettingNormalBean(
                    R.drawable.ic_ui_mode,
                    getString(R.string.appearance),
                    selection = CacheUtil.uiMode
                ),
                SettingNormalBean(
                    R.drawable.ic_theme,
                    getString(R.string.theme),
                ),
                SettingNormalBean(
                    R.drawable.svg_font_scale,
                    getString(R.string.font_size),
                ),
                SettingNormalBean(
                    R.drawable.svg_global,
                    getString(R.string.language),
                )
            )
            userInteractionList.linear().divider {
                setColorRes(R.color.colorSeparator)
                setMargin(15, 15, true)
            }.setup {
                addType<SettingNormalBean>(R.layout.item_user_interaction)
                onBind {
                    val model = getModel<SettingNormalBean>()
                    // binds the item model to the layout's data binding variable
                    getBinding<ItemUserInteractionBinding>().setVariable(BR.settingBean, model)
                }
                // Positions refer to the visible list. When lastProStatus is 2 the share row is
                // removed, so position 1 is the guide, position 2 is contact and position 3 does
                // not exist. That is why the branches for 1 and 2 depend on lastProStatus.
                R.id.item_setting_view.onClick {
                    when (modelPosition) {
                        0 -> {
                            activity?.launchAppMarket(application.packageName)
                        }

                        1 -> {
                            if (CacheUtil.lastProStatus == 2)
                                HelpActivity.start(0)
                            else {
                                WebActivity.start(getString(R.string.url_share_rewards))
                            }
                        }

                        2 -> {
                            if (CacheUtil.lastProStatus == 2) {
                                startActivity<ContactActivity>()
                            } else {
                                HelpActivity.start(0)
                            }
                        }

                        3 -> startActivity<ContactActivity>()
                    }
                }
            }.models = if (CacheUtil.lastProStatus == 2) moreSettings.filterIndexed { i, _ -> i != 1 } else moreSettings

            // A single row bound outside any list, with its own click handler that opens
            // MoreSettingActivity.
            userInteractionBinding.run {
                settingBean = SettingNormalBean(
                    R.drawable.ic_skill,
                    getString(R.string.more_settings),
                )
                itemSettingView.doOnClick(1000) {
                    startActivity<MoreSettingActivity>()
                }
            }
            // In this class the rows are rebuilt only by refreshSettings, which runs from the
            // login-state subscription, not from this request.
            userViewModel.getUserInfo()
        }

    }

    /**
     * Changes the existing row models in place and then notifies the adapter, so the list keeps
     * its adapter rather than being set up again.
     */
    private fun refreshSettings() {
        profileInfo.updateData()
        binding.proHeaderIv.setImageResByCouponType()
        binding.wordSettingList.bindingAdapter.run {
            getModel<SettingNormalBean>(0).section =
                if (CacheUtil.user.isRealLogin()) "" else getString(R.string.login_interaction)
            getModel<SettingNormalBean>(2).checked = CacheUtil.user.isPro()
            // Rebinds positions 0 to 2, which covers the two models changed above; row 3 is not
            // touched.
            notifyItemRangeChanged(0, 3)
        }
        // Swaps in the full or the filtered list, because lastProStatus may have changed since
        // initView.
        binding.userInteractionList.models =
            if (CacheUtil.lastProStatus == 2) moreSettings.filterIndexed { i, _ -> i != 1 } else moreSettings
        // The banner appears only when couponType is -1, it was never dismissed, lastProStatus is
        // not 2, and at least 86,400,000 ms have passed since the first open. For example, a first
        // open 30 hours earlier passes the time check. This method only shows the banner and never
        // hides it.
        if (CacheUtil.couponType == -1 && !CacheUtil.isShareGiftActionShown) {
            if (CacheUtil.lastProStatus != 2 && System.currentTimeMillis() - CacheUtil.firstOpenTimeMillis >= 24 * 60 * 60 * 1000) {
                binding.shareGiftLayout.visible()
            }
        }
    }

    private fun AppCompatImageView.setImageResByCouponType() {
        // couponType values 3 and 4 share one image; any value outside 1 to 7, including -1, falls
        // back to the daily image.
        val res = when (CacheUtil.couponType) {
            1 -> R.drawable.img_promo_618
            2 -> R.drawable.img_promo_1111
            3 -> R.drawable.img_promo_school
            4 -> R.drawable.img_promo_school
            5 -> R.drawable.img_promo_bookday
            6 -> R.drawable.img_promo_summer
            7 -> R.drawable.img_promo_new_year
            else -> R.drawable.img_promo_daily
        }
        this.setImageResource(res)
    }

    /**
     * The lint suppression covers the concatenated title text assigned below.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        with(binding) {
            // The version title is filled in only after privacy consent and is read from the
            // package manager on every resume.
            if (CacheUtil.isAgreePrivacy) {
                titleText.text = "Painless v${application.packageManager.getPackageInfo(application.packageName, 0).versionName} "
            }
            // Runs on every resume so the header image follows any coupon type change made while
            // the screen was away.
            proHeaderIv.setImageResByCouponType()
        }
    }

    fun showCustomSpinnerDialog(view: PowerSpinnerView) {
        // Built only when placeholderMask is null. Tapping the mask background dismisses the
        // dialog and returns true to consume the click.
        placeholderMask = placeholderMask ?: CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_empty) {
                // an empty layout that only serves as a mask
                override fun onBind(dialog: CustomDialog, v: View) {
                }
            }).setOnBackgroundMaskClickListener { dialog, _ ->
                dialog.dismiss()
                true
            }
        // The comparison with true also covers a null mask, and it keeps an already visible mask
        // from being shown a second time.
        if (placeholderMask?.isShow != true)
            placeholderMask?.run {
                // Places the mask against the spinner view with top gravity.
                setAlignBaseViewGravity(view, Gravity.TOP).show()
            }
    }

    /**
     * Does nothing unless the host is MainActivity; isTrial is true for the data sync row and
     * false for the pay banner (the pay page toPayPage opens offers no trial, so it is not passed on).
     */
    private fun showPayDialog(isTrial: Boolean = true) {
        val activity = activity
        if (activity is MainActivity) {
            activity.onClickInterceptor(isFromBuy = true) {
                activity.toPayPage()
            }
        }
    }

    override fun startObserve() {
        // Every event on this channel refreshes the rows and the banner; the Int value sent with
        // the event is not used.
        FlowBus.with<Int>("login-state").register(this) {
            refreshSettings()
        }
    }

}
