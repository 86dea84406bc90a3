/*
 * Splash screen that prepares local state, schedules background work and sends the user on to the
 * guide or the main screen. On first open it goes straight to the guide. Otherwise initWork starts
 * the current-dictionary, sync and FSRS migration workers, in an order set by membership and by
 * whether the dictionary needs updating, and every path ends in a getWordsWithSession request. The
 * view model's sessionResult, observed in startObserve, caches the loaded words and calls
 * navigateToMain. The hasNavigated flag, shared by navigateToMain and forceNavigateToMain, keeps
 * MainActivity from being started twice, and a 3-second fallback covers a failed dictionary
 * update.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.viewModels
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.dylanc.longan.application
import com.dylanc.longan.logE
import com.dylanc.longan.logI
import com.dylanc.longan.startActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch

import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.data.repository.WordSessionResult
import tech.zenreren.painless.databinding.ActivitySplashBinding
import tech.zenreren.painless.platform.IPaymentManager
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.hideSystemUI
import tech.zenreren.painless.utils.ext.initOneTimeWorker
import tech.zenreren.painless.utils.ext.initScreen
import tech.zenreren.painless.utils.ext.showPrivacyDialog
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.MainViewModel
import tech.zenreren.painless.vm.UserViewModel
import tech.zenreren.painless.work.FsrsMigrationWorker
import tech.zenreren.painless.work.InitCurrentDictWorker
import tech.zenreren.painless.work.LearnRecordWorker
import tech.zenreren.painless.work.QiNiuTokenWorker

/**
 * 启动页面
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {
    private val userViewModel by viewModels<UserViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Set by either navigation path just before MainActivity starts, so later session results or
     * the delayed fallback do nothing.
     */
    private var hasNavigated = false

    /**
     * Set the first time the startup block runs, so a later return to STARTED does not repeat it.
     */
    private var hasStartedWork = false

    @Inject
    lateinit var iPaymentManager: IPaymentManager

    @Inject
    lateinit var appDataBase: AppDataBase

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_splash)

    }

    override fun initView() {
        initScreen(windowManager, resources)
        // On first open, record the open time and store the installed version code as the last
        // one.
        if (CacheUtil.firstOpen2) {
            CacheUtil.firstOpenTimeMillis = System.currentTimeMillis()
            val info = application.packageManager.getPackageInfo(application.packageName, 0)
            CacheUtil.lastVersionCode = PackageInfoCompat.getLongVersionCode(info)
        } else {
            // 本地存储没有上个版本号时，记为当前版本号减一
            if (CacheUtil.lastVersionCode == 0L) {
                val info = application.packageManager.getPackageInfo(application.packageName, 0)
                // Example: with installed version 345 and no stored value, 344 is stored, so the
                // stored version is one below the installed one.
                CacheUtil.lastVersionCode = PackageInfoCompat.getLongVersionCode(info) - 1
            }
            // 0 means no status is stored yet. It becomes 2 for a pro user and 1 otherwise, and it
            // is left alone once set.
            if (CacheUtil.lastProStatus == 0) {
                logE(message = "=========非新装用户，更新最近一次会员状态===========")
                CacheUtil.lastProStatus = if (CacheUtil.user.isPro()) 2 else 1
            }
        }
        // Without consent, only the dialog is shown and nothing below runs. The answer arrives
        // through the agree-privacy bus registered in startObserve.
        if (!CacheUtil.isAgreePrivacy) {
            showPrivacyDialog()
            return
        }
        if (CacheUtil.isAutoLandscapeSlideMode) {
            CacheUtil.isAutoLandscapeSlideMode = false
        }
        // Clear the cached home-page words and expand position. onSessionResultReady fills the
        // list again before the normal jump to the main screen.
        CacheUtil.homePageWordsList = listOf()
        CacheUtil.wordExpandPosition = 0
        // The sync text is shown only to pro users, who are the only ones that get the startup
        // sync worker in initWork.
        binding.syncTv.visibleOrGone(CacheUtil.user.isPro())
        val workManager = WorkManager.getInstance(this)
        val request =
            PeriodicWorkRequestBuilder<QiNiuTokenWorker>(50, TimeUnit.MINUTES).build()
        // KEEP leaves an already scheduled job with this unique name in place, so a new launch
        // does not restart the 50-minute period.
        workManager.enqueueUniquePeriodicWork(
            "qi-niu-token", ExistingPeriodicWorkPolicy.KEEP, request
        )

        lifecycleScope.launch {
            // The block runs again each time the activity reaches STARTED and is cancelled when it
            // drops below that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (hasStartedWork) return@repeatOnLifecycle
                hasStartedWork = true
                if (CacheUtil.firstOpen2) {
                    navigateToGuide()
                    finish()
                } else {
                        // Pro users whose stored last version code is below 340 get their custom
                        // dictionary synced and the cached word expands cleared before the workers
                        // start.
                        if (CacheUtil.user.isPro() && CacheUtil.lastVersionCode < 340) {
                            userViewModel.syncCustomDict()
                            CacheUtil.wordExpands = ""
                        }
                        initWork(workManager)
                }
            }
        }
        userViewModel.getMembershipPrice()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI(this)
        }
    }

    /**
     * Every branch reaches a getWordsWithSession call, either directly or from a worker callback,
     * and its result is what leads to MainActivity.
     */
    private fun initWork(workManager: WorkManager) {
        val needDictUpdate = CacheUtil.currentDictNeedUpdate
        if (needDictUpdate) {
            // 先预加载当前词库
            val workData = workDataOf("change-current-tag" to CacheUtil.currentDictTagNew)
            val initCurrentDictWorkRequest =
                initOneTimeWorker(InitCurrentDictWorker::class.java, workData)
            workManager.enqueue(initCurrentDictWorkRequest)
            // The observer is tied to this activity's lifecycle and fires on every state change,
            // so the callback can run several times before the work finishes.
            workManager.getWorkInfoByIdLiveData(initCurrentDictWorkRequest.id)
                .observe(this) { onCurrentDictWorkInfo(this, workManager, it) }
        }
        if (CacheUtil.user.isPro()) {
            val labLearnWorkerData = workDataOf("sync_worker_caller" to "sync_worker_caller_startup")
            val initLabLearnSyncWorkRequest = initOneTimeWorker(LearnRecordWorker::class.java, labLearnWorkerData)
            // KEEP allows at most one startup sync under this unique name.
            workManager.enqueueUniqueWork("painless_sync_unique_work", ExistingWorkPolicy.KEEP, initLabLearnSyncWorkRequest)
            workManager.getWorkInfoByIdLiveData(initLabLearnSyncWorkRequest.id).observe(this) {
                onSyncWorkerCallback(this, workManager, it)
            }
        } else {
            // Non-pro users have no sync to wait for, so migration and word loading start at once
            // unless the dictionary update callback will start them.
            if (!needDictUpdate) {
                startFsrsMigrationIfNeeded(workManager)
                mainViewModel.getWordsWithSession(0, "Splash预加载")
            }
        }
    }

    /**
     * 当前词库初始化任务的状态回调
     */
    private fun onCurrentDictWorkInfo(activity: SplashActivity, workManager: WorkManager, workInfo: WorkInfo?) {

        // A null WorkInfo is ignored.
        workInfo?.let {
            when (it.state) {
                WorkInfo.State.SUCCEEDED -> {
                    // 更新成功，延迟后刷新首页单词
                    activity.startFsrsMigrationIfNeeded(workManager)
                    // Posted through syncTv, so the reload runs on the main thread 300 ms after
                    // the dictionary work succeeds.
                    activity.binding.syncTv.postDelayed({
                        refreshWordsAfterDictUpdate(activity)
                    }, 300L)
                }

                WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                    // 更新失败，走兜底跳转
                    logE(message = "InitCurrentDictWorker failed")
                    // Failure or cancellation does not stop startup. navigateToMainIfNotAlready
                    // reloads the words and sets up a forced jump after 3 seconds.
                    navigateToMainIfNotAlready()
                }

                else -> {
                    // Enqueued, running and blocked states are only logged, and the callback runs
                    // again on the next state change.
                    logI(message = "InitCurrentDictWorker state: ${it.state}")
                    // 继续等待任务完成
                }
            }
        }
    }

    private fun refreshWordsAfterDictUpdate(activity: SplashActivity) {
        // 词库更新后重新加载单词
        activity.mainViewModel.getWordsWithSession(0, "splash update db")
    }

    private fun onSyncWorkerCallback(activity: SplashActivity, workManager: WorkManager, workInfo: WorkInfo?) {
        logI(message = "splash sync worker callback : $workInfo")
         // isFinished is true for succeeded, failed and cancelled alike, so a failed sync still
         // goes on to migration and word loading.
         if (workInfo?.state?. isFinished == true) {
            // 无论成功与否，任务结束后继续后续流程
             activity.startFsrsMigrationIfNeeded(workManager)
             activity.mainViewModel.getWordsWithSession(0, "Splash预加载")
        }
    }

    internal fun navigateToGuide() {
        // 跳转引导页
        startActivity<GuideActivity>()
    }

    private fun navigateToMain() {
        logI(message = "SplashActivity navigateToMain")
        // 跳转主页逻辑
        if (CacheUtil.isAgreePrivacy && !hasNavigated) {
            hasNavigated = true
            startActivity<MainActivity>()
            finish()
        }
    }

    private fun navigateToMainIfNotAlready() {

        if (!hasNavigated) {
            logI(message = "触发闪屏兜底逻辑")
            // Request the words again so the normal sessionResult path can still navigate before
            // the 3000 ms timer fires.
            mainViewModel.getWordsWithSession(0, "splash not already")
            // 3s 后仍未跳转则强制跳转
            binding.syncTv.postDelayed({ forceNavigateToMain(this) }, 3000L)
        }

    }

    private fun forceNavigateToMain(activity: SplashActivity) {
        // Unlike navigateToMain, this does not check privacy consent. It relies only on
        // hasNavigated to avoid a second start.
        if (!activity.hasNavigated) {
            logE(message = "闪屏页最终兜底：强制跳转 MainActivity")
            activity.hasNavigated = true
            startActivity<MainActivity>()
            activity.finish()
        }
    }


    override fun startObserve() {
        // The bus event carries the privacy dialog's answer, and the session observer is the only
        // route to normal navigation.
        FlowBus.with<Boolean>("agree-privacy").register(this) { onPrivacyAgreed(this, it) }
        mainViewModel.sessionResult.observe(this) { onSessionResultReady(this, it) }
    }

    private fun onPrivacyAgreed(activity: SplashActivity, agreed: Boolean) {
        if (agreed) {
            // Only a first open goes on to the guide. In every case the splash finishes.
            if (CacheUtil.firstOpen2) activity.navigateToGuide()
        }
        activity.finish()
    }

    private fun onSessionResultReady(activity: SplashActivity, data: WordSessionResult) {
        // Cache the words, study-flow status and session-end flag before navigating, so they are
        // set when MainActivity starts.
        CacheUtil.homePageWordsList = data .words
        CacheUtil.homePageStudyFlowStatus = data .sessionInfo.dictBookStatus.value
        CacheUtil.homePageSessionEndStatus = data .sessionInfo.taskEndSession
        activity.navigateToMain()
    }
    
    /**
     * 启动 FSRS 迁移 Worker
     * 
     * 在应用启动时检查并执行 FSRS 数据迁移。
     * 如果迁移已完成，不会重复执行。
     * 
     * @param workManager WorkManager 实例
     */
    private fun startFsrsMigrationIfNeeded(workManager: WorkManager) {
        // Any exception while checking or enqueuing is logged and swallowed, so startup and
        // navigation carry on.
        try {
            // 检查迁移是否已完成
            if (CacheUtil.isFsrsMigrationCompleted) {
                logI(message = "SplashActivity: FSRS migration already completed, skipping")
                return
            }
            
            logI(message = "SplashActivity: Starting FSRS migration worker for user (ProType=${CacheUtil.user.proType})")
            
            // 创建 FSRS 迁移 Worker 请求
            val fsrsMigrationRequest = initOneTimeWorker(FsrsMigrationWorker::class.java)
            
            // 使用唯一工作队列
            workManager.enqueueUniqueWork(
                "fsrs-migration-worker",  // 工作名称
                ExistingWorkPolicy.KEEP,  // 如果已存在，保持原有任务
                fsrsMigrationRequest
            )
            
            logI(message = "SplashActivity: FSRS migration worker enqueued successfully")
            
        } catch (e: Exception) {
            // 错误只记录日志，不影响用户使用
            logE("SplashActivity: Failed to start FSRS migration worker: ${e.message}", e)
        }
    }

}
