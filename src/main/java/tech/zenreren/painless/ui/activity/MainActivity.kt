/*
 * Hosts the app's five-page pager behind a bottom navigation bar and serves as the hub for word
 * popups, audio playback, login gating and payment results. initView builds the pager and the
 * navigation bar. startObserve subscribes to named FlowBus channels whose events drive
 * handlePayCallback, the sync mask and the pay flow, and onDestroy releases most of those
 * channels. One injected ExoPlayer is shared by wordSpeak, localRawPlay and stopWordSpeak, and
 * each of them stops it before loading new media. User, mode and settings state is read from and
 * written to CacheUtil throughout.
 */
package tech.zenreren.painless.ui.activity

import android.app.ActivityManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dylanc.longan.LogLevel
import com.dylanc.longan.design.FragmentStateAdapter
import com.dylanc.longan.design.findFragment
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.pressBackToNotExitApp
import com.dylanc.longan.simpleClassName
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.R
import tech.zenreren.painless.data.CustomDialogType
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.data.ScreenMode
import tech.zenreren.painless.data.TextType
import tech.zenreren.painless.data.WordStatus
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.data.remote.request.LoginDevice
import tech.zenreren.painless.data.remote.request.LoginWX
import tech.zenreren.painless.data.remote.response.WXPayResponse
import tech.zenreren.painless.databinding.ActivityMainBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.platform.IPaymentManager
import tech.zenreren.painless.ui.fragment.ArticleFragment
import tech.zenreren.painless.ui.fragment.ChartFragment
import tech.zenreren.painless.ui.fragment.HomeFragment
import tech.zenreren.painless.ui.fragment.SearchFragment
import tech.zenreren.painless.ui.fragment.SettingFragment
import tech.zenreren.painless.ui.fragment.offsetBottom
import tech.zenreren.painless.ui.widgets.CacheController
import tech.zenreren.painless.ui.widgets.WordMiniPopup
import tech.zenreren.painless.ui.widgets.WordShowListener
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.getCombineString
import tech.zenreren.painless.utils.ext.getWordUri
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.initScreen
import tech.zenreren.painless.utils.ext.interceptLongClick
import tech.zenreren.painless.utils.ext.payCallback
import tech.zenreren.painless.utils.ext.showImportDictDialog
import tech.zenreren.painless.utils.ext.showLoginDialogWithAuthManager
import tech.zenreren.painless.utils.ext.showShareGiftDialog
import tech.zenreren.painless.utils.ext.showTip
import tech.zenreren.painless.utils.ext.toDetailPage
import tech.zenreren.painless.utils.ext.toPayPage
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.spannable.IsClickedState
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.CustomDictViewModel
import tech.zenreren.painless.vm.MainViewModel
import tech.zenreren.painless.vm.UserViewModel
import java.util.UUID

/**
 * Implements WordShowListener so text views elsewhere can ask this activity to show the mini popup
 * or speak a word. The popup's own callbacks lead back into this activity's speak, status, detail,
 * dictionary and collect methods.
 */
@UnstableApi
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), WordShowListener {

    /**
     * Layout inflated by BaseDBActivity to create the binding used across this class.
     */
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_main)

    private val userViewModel: UserViewModel by viewModels()
    internal val mainViewModel: MainViewModel by viewModels()
    private val customDictViewModel: CustomDictViewModel by viewModels()

    @Inject
    lateinit var authManager: IAuthManager
    @Inject
    lateinit var paymentManager: IPaymentManager

    /**
     * The single player for all playback here. initView sets playWhenReady, so each prepare()
     * starts playing without a separate play() call.
     */
    @Inject
    lateinit var exoPlayer: ExoPlayer

    /**
     * Created on first access, which is the configuration block in initView. Constructor callbacks
     * in order: speak, status change, open detail, add to custom dictionary, collect.
     */
    val wordMiniPopup: WordMiniPopup by lazy {
        WordMiniPopup(
            this,
            { speakWordFromPopup(it) },
            changeWordStatus(),
            { openWordDetail(it) },
            { add2CustomDict(it) },
            { collectWordFromPopup(it) }
        )
    }
    /**
     * Built once by showMask and reused on later calls; the sync observer dismisses it when the
     * work finishes.
     */
    private var maskView: CustomDialog? = null

    /**
     * Page 0 of the pager; null until the pager has created that fragment.
     */
    val homePage: HomeFragment?
        get() = binding.mainPager.findFragment<HomeFragment>(supportFragmentManager, 0)

    /**
     * 添加单词到自定义词典
     * @param word 单词
     */
    private fun add2CustomDict(word: String) {
        // The trailing lambda lets the dictionary dialog start the pro upgrade through joinPro.
        showImportDictDialog(lifecycleScope, customDictViewModel, CustomDialogType.ADD, word) { this.joinPro() }
    }

    /**
     * Returns a new callback on each call. A null bean is ignored; otherwise the status update is
     * keyed by the bean's word string.
     */
    private fun changeWordStatus(): (WordBean?, WordStatus) -> Unit = { bean, wordStatus ->
        log("从精简单词弹窗回调：$bean , $wordStatus", LogLevel.ERROR)
        bean?.let { mainViewModel.updateWordStatus(it.word, wordStatus) }
    }

    override fun joinPro() {
        // isFromBuy tells the login dialog, if one is needed, that a purchase triggered it; the
        // pay page opens only when the callback runs.
        onClickInterceptor(isFromBuy = true, callback = { openPayPage() })
    }

    private fun openPayPage() {
        toPayPage()
    }

    /**
     * Toggles every menu item; used to freeze tab switching while the sync mask is visible.
     */
    private fun setBottomNavEnable(enable: Boolean) {
        binding.bottomNav.menu.let {
            for (i in 0 until it.size()) {
                it.getItem(i).isEnabled = enable
            }
        }
    }

    fun showBottomNav(isShow: Boolean = true) {
        binding.apply {
            // In mini-window or immersion mode the bar is always hidden, whatever isShow says, and
            // the bottom padding becomes offsetBottom. Otherwise padding is 0 when the bar is
            // shown and offsetBottom when it is hidden.
            if (CacheUtil.screenMode == ScreenMode.MINI_WINDOW || CacheUtil.isImmersionMode) {
                bottomNav.gone()
                mainViewModel.updateBottomPadding(offsetBottom)
                return
            }
            bottomNav.visibleOrGone(isShow)
            mainViewModel.updateBottomPadding(if (isShow) 0f else offsetBottom)
        }
    }

    private fun onTabSelected(binding: ActivityMainBinding, item: MenuItem): Boolean {
        when (item.itemId) {
            // Indices match the order of the fragments array in initView; false skips the scroll
            // animation. Returning true lets the bar mark the item as selected.
            R.id.tab_home -> binding.mainPager.setCurrentItem(0, false)
            R.id.tab_read -> binding.mainPager.setCurrentItem(1, false)
            R.id.tab_search -> binding.mainPager.setCurrentItem(2, false)
            R.id.tab_stat -> binding.mainPager.setCurrentItem(3, false)
            R.id.tab_setting -> binding.mainPager.setCurrentItem(4, false)
        }
        return true
    }

    private fun handleBottomNavReselect(
        view: BottomNavigationView,
        binding: ActivityMainBinding,
        activity: MainActivity,
        item: MenuItem
    ) {
        // Only reselecting the search tab does anything. The search starts 600 ms later, and the
        // catch covers only the posting, not startSearchInPager, which runs afterwards.
        if (item.itemId == R.id.tab_search) {
            try {
                view.postDelayed({ startSearchInPager(binding, activity) }, 600)
            } catch (e: Exception) {
                log(e.message, LogLevel.ERROR, e)
            }
        }
    }

    /**
     * 长按任意底部菜单时切到搜索页并开始搜索
     */
    private fun onTabLongClick(
        view: BottomNavigationView,
        binding: ActivityMainBinding,
        activity: MainActivity
    ) {
        // Setting selectedItemId goes through the item-selected listener, which moves the pager to
        // page 2, so the delayed search finds the SearchFragment at that index.
        view.selectedItemId = R.id.tab_search
        try {
            view.postDelayed({ startSearchInPager(binding, activity) }, 600)
        } catch (e: Exception) {
            log(e.message, LogLevel.ERROR, e)
        }
    }

    private fun startSearchInPager(binding: ActivityMainBinding, activity: MainActivity) {
        // Null when page 2 has not been created yet, and then nothing happens.
        val searchFragment = binding.mainPager.findFragment<SearchFragment>(activity.supportFragmentManager, 2)
        searchFragment?.ClickProxy()?.startSearch()
    }

    /**
     * @param isFromBuy 是否由开通会员触发
     * @param isUserClickLogin 用户主动点击登录按钮
     */
    fun onClickInterceptor(isFromBuy: Boolean = false, isUserClickLogin: Boolean = false, callback: () -> Unit) {
        log("MainActivity onClickInterceptor uid: ${CacheUtil.user.uid} isLogin: ${CacheUtil.user.isLogin()} isRealLogin: ${CacheUtil.user.isRealLogin()}")
        val skipChannel = arrayOf("vivo", "huawei")
        // Silent device login applies only outside the two listed channels, for non-user-initiated
        // calls by a user who is not logged in. callback runs right after the call returns,
        // without checking its outcome.
        if (CacheUtil.channel !in skipChannel && !isUserClickLogin && !CacheUtil.user.isLogin()) {
            // 静默登录
            userViewModel.loginByDevice(LoginDevice(CacheUtil.deviceId))
            log("静默登录成功 uid: ${CacheUtil.user.uid}")
            callback()
        } else {
            // && binds tighter than ||, so this reads (isLogin && !isUserClickLogin) ||
            // isRealLogin. A real login always passes.
            if (CacheUtil.user.isLogin() && !isUserClickLogin || CacheUtil.user.isRealLogin()) {
                callback()
            } else {
                showLoginDialogWithAuthManager(userViewModel, authManager, isFromBuy, isUserClickLogin)
            }
        }
    }

    override fun initView() {
        log("MainActivity initView 当前用户uid: ${CacheUtil.user.uid}  用户是否真实登录: ${CacheUtil.user.isRealLogin()}")
        log("CacheUtil use info ${CacheUtil.user} ")

        val preVersionCode = CacheUtil.lastVersionCode
        val versionCode = application.packageManager.getPackageInfo(application.packageName, 0).let { PackageInfoCompat.getLongVersionCode(it) }

        // Runs once after each version change. Upgrading from a stored code below 360 also clears
        // latelyArticles before the new code is saved.
        if (preVersionCode != versionCode) {
            if (CacheUtil.lastVersionCode < 360) {
                CacheUtil.latelyArticles = ""
            }
            CacheUtil.lastVersionCode = application.packageManager.getPackageInfo(application.packageName, 0).let { PackageInfoCompat.getLongVersionCode(it) }
        }
        exoPlayer.playWhenReady = true
        // Anchors the popup below the tapped view and ties its lifetime to this activity.
        wordMiniPopup.apply {
            setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
            setPopupGravity(Gravity.BOTTOM)
            setBackground(null)
            bindLifecycleOwner(this@MainActivity)
            setAutoMirrorEnable(true)
        }
        binding.apply {
            val fragments = arrayOf<androidx.fragment.app.Fragment>(HomeFragment(), ArticleFragment(), SearchFragment(), ChartFragment(), SettingFragment())
            mainPager.apply {
                // Swiping is disabled, so pages change only through the bottom navigation.
                isUserInputEnabled = false
                adapter = FragmentStateAdapter(this@MainActivity, fragments, true)
            }

            bottomNav.apply {
                //消除ripple效果
                itemRippleColor = null
                //修改选项显示色彩
                itemIconTintList = null

                setOnItemSelectedListener { onTabSelected(binding, it) }

                setOnItemReselectedListener { handleBottomNavReselect(bottomNav, binding, activity = this@MainActivity, item = it) }

                // 对每一个菜单项单独拦截长按事件
                interceptLongClick(intArrayOf(R.id.tab_home, R.id.tab_read, R.id.tab_search, R.id.tab_stat, R.id.tab_setting)) {
                    onTabLongClick(bottomNav, binding, this@MainActivity)
                }
            }
        }
        pressBackToNotExitApp()
        log("开始发送安装统计 sendInstall=${CacheUtil.sendInstall} oaid=${CacheUtil.oaid} channel=${CacheUtil.channel}")
        // The install event is sent only once an oaid is available. Until then sendInstall stays
        // true and is checked again on the next initView.
        if (CacheUtil.sendInstall) {
            if (CacheUtil.oaid.isNotEmpty()) {
                userViewModel.sendAnalyticsData(EventType.INSTALL)
                CacheUtil.sendInstall = false
            }
        }
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName
            // longVersionCode exists only from API 28; older devices fall back to the int
            // versionCode.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode
            val versionInfo = "版本号: $versionName  构建号: $versionCode"
            log(versionInfo)
            CacheUtil.versionInfo = versionInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Applies the mini-window and immersion rules to the bar at startup.
        showBottomNav()
    }

    fun localRawPlay(rawId: Int) {
        // android.resource URI pointing at the raw resource id. stop() clears any word audio
        // first, and playWhenReady makes prepare() play it.
        val resUri = Uri.parse("android.resource://$packageName/$rawId")
        val mediaItem = MediaItem.fromUri(resUri)
        try {
            exoPlayer.apply {
                stop()
                setMediaItem(mediaItem)
                prepare()
            }
        } catch (e: Throwable) {
            log(resUri.toString() + " 播放失败: ${e.message}", LogLevel.ERROR, throwable = e)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-reads screen metrics and passes refreshOnConfigChange as the callback, which redraws
        // the home page and reapplies the bar rules.
        windowManager.initScreen(resources) {
            refreshOnConfigChange()
        }
    }

    private fun refreshOnConfigChange() {
        homePage?.refreshPage(true)
        showBottomNav()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Silences audio, then releases the FlowBus channels registered in startObserve.
        stopWordSpeak()
        // 释放通道
        FlowBus.with<Int>("login-state").onDestroy()
        FlowBus.with<String>("wx-auth-code").onDestroy()
        FlowBus.with<Pair<UUID, Boolean>>("show-sync-dialog").onDestroy()
        FlowBus.with<Boolean>("is-word-spell-mode").onDestroy()
        FlowBus.with<Int>("wx-pay-result").onDestroy()
        FlowBus.with<Int>("pay-result-error").onDestroy()
    }

    /**
     * it is the login-state value. On 1, running bottom dialogs are dismissed, and a login started
     * from a pro purchase resumes by opening the pay page once, provided the user is still not
     * pro.
     */
    private fun handlePayCallback(it: Int) {
        CacheUtil.initFestivalDiscount()
        if (it == 1) {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
            BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().forEach { dialog ->
                dialog.dismiss()
            }
            if (CacheUtil.loginByPayPro && !CacheUtil.user.isPro()) {
                toPayPage()
                CacheUtil.loginByPayPro = false
            }
        }

        // 距第一次打开超过24小时并且没有显示过分享有礼对话框
        if (CacheUtil.couponType == -1 &&
            !CacheUtil.isShareGiftDialogShown &&
            CacheUtil.lastProStatus != 2 &&
            System.currentTimeMillis() - CacheUtil.firstOpenTimeMillis >= 60 * 60 * 24 * 1000
        ) {
            showShareGiftDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        if (CacheUtil.user.isLogin()) {
            // Refreshes user info on every return to the foreground, but only for logged-in users.
            userViewModel.getUserInfo()
        }
    }

    override fun onStop() {
        super.onStop()
        stopWordSpeak()
        // onStop also fires when another activity of the app covers this one; the process check
        // limits syncing to real backgrounding, and only for pro users.
        if (isApplicationInBackground() && CacheUtil.user.isPro()) {
            log("应用退到后台触发数据同步")
            mainViewModel.syncToServer()
        }
    }

    private fun isApplicationInBackground(): Boolean {
        // getMyMemoryState fills this info for the current process; any importance other than
        // foreground counts as background.
        val myProcess = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(myProcess)
        return myProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    override fun startObserve() {
        // Login results go through the same handling as pay results.
        FlowBus.with<Int>("login-state").register(this) {
            handlePayCallback(it)
        }

        FlowBus.with<String>("wx-auth-code").register(this) {
            // 如果登录了 则不需要再次登录
            if (!CacheUtil.user.isRealLogin()) {
                userViewModel.loginByWechat(LoginWX(it, CacheUtil.user.uid))
            }
        }

        FlowBus.with<Pair<UUID, Boolean>>("show-sync-dialog").register(this) { pair ->
            log("同步worker：$pair", LogLevel.ERROR)
            // pair.first is the WorkManager work id; pair.second says whether to show progress.
            // When true, a tip, a non-cancelable mask and a frozen bottom bar stay up until the
            // work ends.
            if (pair.second) {
                val tip = showTip(msg = getCombineString("☁️", R.string.syncing), activity = this)
                showMask()
                setBottomNavEnable(false)
                val workInfoLiveData = WorkManager.getInstance(this).getWorkInfoByIdLiveData(pair.first)
                // The observer is tied to this activity's lifecycle. SUCCEEDED, FAILED and
                // CANCELLED end the blocking UI; other states leave it in place.
                workInfoLiveData.observe(this) { workInfo ->
                    if (workInfo != null && workInfo.state.isFinished) {
                        tip?.dismiss()
                        maskView?.dismiss()
                        setBottomNavEnable(true)
                    }
                }
            }
        }

        userViewModel.wxOrderInfo.observe(this) {
            // Order data from the view model is handed straight to the payment manager.
            startWxPay(it)
        }

        FlowBus.with<Int>("wx-pay-result").register(this) {
            onWxPayResult(it)
        }

        FlowBus.with<Int>("pay-result-error").register(this) {
            onPayResultError(it)
        }

        FlowBus.with<Boolean>("update-font-scale").register(this) {
            // recreate() rebuilds the activity so a new font scale takes effect; false is ignored.
            if (it) {
                recreate()
            }
        }
    }

    fun showMask() {
        // Shows the existing mask again instead of building a second one.
        maskView?.let {
            it.show(this)
            return
        }

        maskView = CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_empty) {
            // 空布局，仅用作遮罩
            override fun onBind(dialog: CustomDialog, v: View) {}
        })
            .setMaskColor(getCompatColor(R.color.black30))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setCancelable(false)
        maskView?.show(this)
    }

    private fun onWxPayResult(it: Int) {
        // 0: 支付成功，-2: 用户取消
        when (it) {
            // Success hands off to the shared payCallback with the user view model and this
            // lifecycle scope.
            0 -> payCallback(userViewModel, lifecycleScope)
            -2 -> log("用户取消微信支付", LogLevel.ERROR)
            else -> log("微信支付失败：$it", LogLevel.ERROR)
        }
    }

    private fun onPayResultError(it: Int) {
        // Only value 1 triggers payCallback, with false as its third argument; other values are
        // ignored.
        if (it == 1) {
            payCallback(userViewModel, lifecycleScope, false)
        }
    }

    private fun startWxPay(it: WXPayResponse) {
        paymentManager.startWXPay(this, it)
    }

    fun stopWordSpeak() {
        try {
            if (exoPlayer.isPlaying) {
                exoPlayer.stop()
                log("音频播放已停止")
            }
        } catch (e: Throwable) {
            log("停止播放失败: ${e.message}", LogLevel.ERROR, throwable = e)
        }
    }

    fun toLogin() {
        showLoginDialogWithAuthManager(userViewModel, authManager, isUserClickLogin = true)
    }

    override fun showWord(position: Int, textView: TextView, word: String, isClickedState: IsClickedState, focusEditor: EditText?) {
        // Runs on the lifecycle scope, so it does not run after the activity is destroyed. Focus
        // is cleared first so the editor gives up focus before the popup opens.
        lifecycleScope.launch {
            focusEditor?.clearFocus()
            showWord(focusEditor, this@MainActivity, word, position, textView, isClickedState)
        }
    }

    override fun speakWord(word: String, textType: TextType) {
        wordSpeak(word, textType)
    }

    private fun openWordDetail(word: String) = this.toDetailPage(word)

    private fun collectWordFromPopup(word: String) {
        mainViewModel.collectWord(this@MainActivity, word)
    }

    private fun speakWordFromPopup(word: String) {
        wordSpeak(word)
    }

    fun wordSpeak(word: String, textType: TextType = TextType.WORD, repeat3Times: Boolean = false, isPlaySentence: Boolean = false, sentence: String = "") {
        // Each of these three flags suppresses exactly one playback and then clears itself. For
        // example, after a UI mode change the first call returns silently and the next one plays.
        if (CacheUtil.isUIModeChanged) {
            log("UI模式改变，不自动播放音频", LogLevel.ERROR)
            CacheUtil.isUIModeChanged = false
            return
        }

        if (CacheUtil.isFontScaleChanged) {
            log("文字大小改变，不自动播放音频", LogLevel.ERROR)
            CacheUtil.isFontScaleChanged = false
            return
        }

        if (CacheUtil.isLanguageChanged) {
            log("app语言改变，不自动播放音频", LogLevel.ERROR)
            CacheUtil.isLanguageChanged = false
            return
        }

        // Without a cached source factory no audio is built and the method returns without
        // logging.
        val mediaSourceFactory = CacheController.mediaSourceFactory ?: return

        val mediaSources = mutableListOf<MediaSource>()

        // 处理单词
        val wordUri = getWordUri(textType, word)
        // A failed word URI does not stop the sentence from playing; only an empty source list
        // ends the call.
        if (wordUri == null) {
            log("获取音频URL失败: $word", LogLevel.ERROR)
        } else {
            runCatching { MediaItem.fromUri(wordUri) }
                .onSuccess { wordItem ->
                    val wordSource = mediaSourceFactory.createMediaSource(wordItem)
                    mediaSources.add(wordSource)
                    // With repeat3Times the same word source is added twice more, giving three
                    // entries: [w, w, w]. Adding a sentence makes four.
                    if (repeat3Times) {
                        repeat(2) { mediaSources.add(wordSource) }
                    }
                }
                .onFailure { e ->
                    log("解析单词URI失败: ${e.message}", LogLevel.ERROR, throwable = e)
                }
        }

        // 处理句子
        if (isPlaySentence) {
            val sentenceUri = getWordUri(TextType.SENTENCE, sentence)
            if (sentenceUri == null) {
                log("获取句子URI失败: $sentence", LogLevel.ERROR)
            } else {
                runCatching { MediaItem.fromUri(sentenceUri) }
                    .onSuccess { sentenceItem ->
                        mediaSources.add(mediaSourceFactory.createMediaSource(sentenceItem))
                    }
                    .onFailure { e ->
                        log("解析句子URI失败: ${e.message}", LogLevel.ERROR, throwable = e)
                    }
            }
        }

        if (mediaSources.isEmpty()) {
            log("无有效媒体源，word: $word, sentence: $sentence", LogLevel.ERROR)
            return
        }

        // The sources are joined so the word and sentence play back to back as one item.
        val consolidatingMediaSource = ConcatenatingMediaSource().apply {
            addMediaSources(mediaSources)
        }

        try {
            exoPlayer.apply {
                stop()
                // resetPosition true starts the new media from the beginning instead of a leftover
                // position.
                setMediaSource(consolidatingMediaSource, /* resetPosition= */ true)
                prepare()
                // Right after prepare() the duration is usually still unknown and negative, so it
                // is clamped to 0 for the log.
                log("开始播放音频，时长: ${duration.coerceAtLeast(0L)}ms")
            }
        } catch (e: Throwable) {
            log("播放音频失败: ${e.message}", LogLevel.ERROR, throwable = e)
        }
    }

    /**
     * 以调用栈中第一个非日志框架的类名作为 tag 输出日志
     */
    private fun log(message: String?, level: LogLevel = LogLevel.INFO, throwable: Throwable? = null) {
        // Scans the current thread's stack for the first frame that isIgnorable does not exclude
        // and uses its simple class name as the tag, with an empty tag when none is found.
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        com.dylanc.longan.log(level, element?.simpleClassName ?: "", message, throwable)
    }
}
