/*
 * Runs a four-page vertical onboarding pager that plays one raw video per page and then moves the
 * user into MainActivity once a dictionary tag is chosen. initView wires the pager, its
 * page-change callback and a progress animator, and fills the adapter. The callback records
 * lastItem, which ClickProxy and the login-state handler later read to mark the current page
 * complete. ClickProxy.start opens the tag dialog and arms a 15 second fallback, startObserve
 * reacts to FlowBus tag, WeChat-code and login events, and toMain is the single exit, guarded by
 * hasNavigated so it runs at most once.
 */
package tech.zenreren.painless.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dylanc.longan.LogLevel
import com.dylanc.longan.application
import com.dylanc.longan.doOnLifecycle
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import com.blankj.utilcode.util.ActivityUtils
import tech.zenreren.painless.App
import tech.zenreren.painless.R
import tech.zenreren.painless.data.TextType
import tech.zenreren.painless.data.remote.model.GuideBean
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.data.remote.request.LoginDevice
import tech.zenreren.painless.data.remote.request.LoginWX
import tech.zenreren.painless.databinding.ActivityGuideBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.ui.GuideVP2Adapter
import tech.zenreren.painless.ui.widgets.WordShowListener
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.hideSystemUI
import tech.zenreren.painless.utils.ext.initOneTimeWorker
import tech.zenreren.painless.utils.ext.showDictTagDialog
import tech.zenreren.painless.utils.ext.showLoginDialogWithAuthManager
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.ext.visibleOrInvisible
import tech.zenreren.painless.utils.spannable.IsClickedState
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.UserViewModel
import tech.zenreren.painless.work.InitCurrentDictWorker
import tech.zenreren.painless.work.LearnRecordWorker

/**
 * Implements WordShowListener with empty bodies, so the word callbacks the adapter may fire do
 * nothing on this screen.
 */
@AndroidEntryPoint
class GuideActivity :
    Hilt_GuideActivity<ActivityGuideBinding>(),
    WordShowListener {
    @Inject
    lateinit var json: Json

    @Inject
    lateinit var exoPlayer: ExoPlayer

    @Inject
    lateinit var authManager: IAuthManager

    /**
     * Activity-scoped view model shared by ClickProxy's dialogs and the login-state handler, so
     * their requests and results go through the same instance.
     */
    val userViewModel: UserViewModel by viewModels()
    private val app: App by lazy { App.instance() }

    /**
     * Built while the activity is constructed, so App.instance() must already be available then.
     * The list order fixes the page order that getRawByPosition and the position == 1 progress bar
     * depend on; only the second page sets showSkill. The first three pages offer Skip; the last
     * one instead shows Start and Sign in (list_item_guide's binding shows those when showSkip is
     * false) and starts with isComplete false until login or tag selection sets it.
     */
    private val guideInfo =
        listOf(
            GuideBean(
                word = "welcome",
                phonetic = "/ˈwelkəm/",
                introTitle = app.getString(R.string.welcome_title),
                introDesc = app.getString(R.string.welcome_desc)
            ),
            GuideBean(
                word = "duration",
                phonetic = "/djuˈreɪʃn/",
                introTitle = app.getString(R.string.duration_title),
                introDesc = app.getString(R.string.duration_desc),
                showSkill = true
            ),
            GuideBean(
                word = "context",
                phonetic = "/ˈkɒntekst/",
                introTitle = app.getString(R.string.context_title),
                introDesc = app.getString(R.string.context_desc)
            ),
            GuideBean(
                word = "painless",
                phonetic = "/ˈpeɪnləs/",
                introTitle = app.getString(R.string.painless_title),
                introDesc = app.getString(R.string.painless_desc),
                showSkip = false,
                isComplete = false
            )
        )

    /**
     * Lazy so the adapter is created on first use, with a ClickProxy bound to this activity
     * instance.
     */
    private val guideAdapter by lazy {
        GuideVP2Adapter(this, clickProxy = this.ClickProxy())
    }
    /**
     * Index of the selected page, written in onPageSelected and read whenever the current page
     * must be marked complete.
     */
    private var lastItem: Int = 0
    /**
     * Counts page selections so that only the newest selection's start hook acts.
     */
    private var pageSelectionId = 0
    private var progressAnimator: ObjectAnimator? = null
    /**
     * Both the tag-change event and the 15 second fallback can call toMain, and this flag lets
     * only the first call do anything.
     */
    private var hasNavigated = false
    /**
     * Bound to the main looper so the fallback runs on the UI thread; its callbacks are cleared in
     * toMain and onDestroy.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Assigned in initView; onDestroy unregisters it, so it relies on initView having run first.
     */
    private lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback

    /**
     * Click targets passed to the adapter; being an inner class it reaches the activity's binding,
     * adapter and view model directly.
     */
    inner class ClickProxy {
        fun signIn() {
            // Replaces the cached user with a default UserBean before the login dialog opens.
            CacheUtil.user = UserBean()
            this@GuideActivity.showLoginDialogWithAuthManager(userViewModel, authManager)
        }

        fun skip() {
            // Smooth-scrolls to the last index, itemCount - 1, which is 3 with the four guide
            // entries.
            binding.guideVp2.setCurrentItem(guideAdapter.itemCount - 1, true)
        }

        fun start() {
            // The trailing lambda runs after a tag is picked: it marks the current page complete,
            // redraws it and schedules the fallback.
            this@GuideActivity.showDictTagDialog(userViewModel, json) {
                guideAdapter.getItem(lastItem)?.isComplete = true
                guideAdapter.notifyItemChanged(lastItem)
                // 15秒没完成后续操作，直接进入主页
                timeoutHandler.postDelayed({
                    // When the tag-change event has already navigated, this delayed run finds
                    // hasNavigated true and does nothing.
                    if (!hasNavigated) {
                        log(
                            LogLevel.ERROR,
                            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty(),
                            "引导页超时兜底，强制进入主页",
                            null
                        )
                        toMain()
                    }
                }, 15_000)
            }
            CacheUtil.apply {
                // Device login is sent only for users not logged in whose channel is neither
                // listed value; it is issued right after the dialog is shown, not after a tag is
                // picked.
                if (!user.isLogin() && channel !in arrayOf("vivo", "huawei")) {
                    userViewModel.loginByDevice(LoginDevice(deviceId))
                }
            }
        }
    }

    private fun toMain() {
        if (hasNavigated) return
        hasNavigated = true
        // Drops any pending fallback so it cannot fire after navigation.
        timeoutHandler.removeCallbacksAndMessages(null)
        ActivityUtils.startActivity(MainActivity::class.java)
        // Clears the first-open flag so the guide counts as done.
        CacheUtil.firstOpen2 = false
        finish()
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_guide)

    override fun initView() {
        // With playWhenReady true, every prepare() in onPageSelected starts the new video without
        // an explicit play call.
        exoPlayer.run { playWhenReady = true }
        onPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    lastItem = position
                    val selection = ++pageSelectionId
                    // The media switch and progress bar start are handed to doOnLifecycle's
                    // onStart hook rather than run inline.
                    doOnLifecycle(onStart = start@{
                        if (selection != pageSelectionId) return@start
                        val uri =
                            "android.resource://$packageName/${getRawByPosition(position)}".toUri()
                        exoPlayer.run {
                            // stop() discards the previous page's video before the new item loads;
                            // for position 2 the URI points at R.raw.context.
                            stop()
                            setMediaItem(MediaItem.fromUri(uri))
                            prepare()
                        }
                        binding.progressView.visibleOrInvisible(position == 1)
                        if (position == 1) progressAnimator?.start()
                    })
                }
            }
        binding.guideVp2.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // Keeps one neighbouring page built on each side of the current one.
            offscreenPageLimit = 1
            adapter = guideAdapter
            registerOnPageChangeCallback(onPageChangeCallback)
        }
        // The end value of the animation: over 6000 ms the indicator slides linearly from x 0 to
        // the full screen width, e.g. 1080 px on a 1080-wide screen.
        val screenWidth = application.resources.displayMetrics.widthPixels.toFloat()
        progressAnimator =
            ObjectAnimator.ofFloat(binding.progressIndicator, "translationX", 0f, screenWidth).apply {
                interpolator = LinearInterpolator()
                duration = 6000
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.progressIndicator.visible()
                        }

                        override fun onAnimationRepeat(animation: Animator) = Unit

                        // Hidden once the slide finishes, while a cancel leaves it visible.
                        override fun onAnimationEnd(animation: Animator) {
                            binding.progressIndicator.gone()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            binding.progressIndicator.visible()
                        }
                    }
                )
            }
        // The adapter is filled only after the callback is registered, so the first page selection
        // reaches onPageSelected.
        guideAdapter.run {
            data.addAll(guideInfo)
            notifyDataSetChanged()
        }
        CacheUtil.initFestivalDiscount()
    }

    override fun onDestroy() {
        // Cancels the fallback and unregisters the callback before the player is stopped and the
        // activity is torn down.
        timeoutHandler.removeCallbacksAndMessages(null)
        binding.guideVp2.unregisterOnPageChangeCallback(onPageChangeCallback)
        if (exoPlayer.isPlaying) exoPlayer.stop()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen halts playback; the next page selection prepares a fresh item.
        if (exoPlayer.isPlaying) exoPlayer.stop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the system bars again each time the window regains focus.
        if (hasFocus) hideSystemUI()
    }

    override fun startObserve() {
        FlowBus.with<Boolean>("change-current-tag").register(this) {
            // A true value ends the guide; false is ignored.
            if (it) toMain()
        }
        FlowBus.with<String>("wx-auth-code").register(this) {
            // Skipped when the cached user is already a real login; otherwise the code is sent
            // together with the current uid.
            if (!CacheUtil.user.isRealLogin()) userViewModel.loginByWechat(LoginWX(it, CacheUtil.user.uid))
        }
        FlowBus.with<Int>("login-state").register(this) {
            // Only the value 1 is handled; any other login-state value does nothing here.
            if (it == 1) {
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this@GuideActivity)
                // Closes every running bottom dialog, such as the login dialog, before the flow
                // continues.
                BaseDialog.getRunningDialogList()
                    .filterIsInstance<BottomDialog>()
                    .forEach { dialog -> dialog.dismiss() }
                guideAdapter.getItem(lastItem)?.isComplete = true
                guideAdapter.notifyItemChanged(lastItem)
                // Pro users sync learning records before the tag dialog; others go straight to
                // ClickProxy().start().
                if (CacheUtil.user.isPro()) {
                    lifecycleScope.launch {
                        val dictList = userViewModel.getAllCustomDict().map { it.tag }
                        // If the current tag belongs to one of the user's custom dictionaries, its
                        // words are refreshed before the sync is queued.
                        if (CacheUtil.currentDictTagNew in dictList)
                            userViewModel.updateCustomDictWords(CacheUtil.currentDictTagNew)
                        val workRequest =
                            initOneTimeWorker(
                                LearnRecordWorker::class.java,
                                workDataOf("sync_worker_caller" to "sync_worker_caller_startup")
                            )
                        WorkManager.getInstance(this@GuideActivity).run {
                            enqueueUniqueWork(
                                "painless_sync_unique_work",
                                ExistingWorkPolicy.KEEP,
                                workRequest
                            )
                            getWorkInfoByIdLiveData(workRequest.id).observe(this@GuideActivity) { workInfo ->
                                log(
                                    LogLevel.INFO,
                                    Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty(),
                                    "guide sign in and sync worker callback : $workInfo",
                                    null
                                )
                                // Reacts only to a finished state, which also covers failed or
                                // cancelled work, so the flow continues either way.
                                if (workInfo?.state?.isFinished == true) {
                                    // With no current tag the user is asked to pick one; otherwise
                                    // InitCurrentDictWorker is queued with that tag.
                                    if (CacheUtil.currentDictTagNew.isEmpty()) {
                                        ClickProxy().start()
                                    } else {
                                        val dictTagWorker = initOneTimeWorker(
                                            InitCurrentDictWorker::class.java,
                                            workDataOf("change-current-tag" to CacheUtil.currentDictTagNew)
                                        )
                                        enqueue(dictTagWorker)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ClickProxy().start()
                }
            }
        }
    }

    /**
     * Word display, speech and Pro prompts are left empty because the guide pages need none of
     * them.
     */
    override fun showWord(
        position: Int,
        textView: TextView,
        word: String,
        isClickedState: IsClickedState,
        focusEditor: EditText?
    ) = Unit

    override fun speakWord(
        word: String,
        textType: TextType,
    ) = Unit

    override fun joinPro() = Unit

    /**
     * 声明为私有
     */
    private fun getRawByPosition(position: Int) =
        when (position) {
            // Positions 0 to 2 map to their own videos, and any other position, including 3, falls
            // through to R.raw.painless.
            0 -> R.raw.welcome
            1 -> R.raw.duration
            2 -> R.raw.context
            else -> R.raw.painless
        }

}
