/*
 * The Application named in the manifest. Hilt_App.onCreate first fills the worker factory and the
 * four platform managers from the hand-written graph; onCreate then does the start-up work the rest
 * of the code expects: MMKV, DialogX, the app language, the audio cache, the foreground/background
 * callback, the file logger, and the channel and device id in CacheUtil. Bugly and the OAID SDK
 * collect device data, so they start only once the user has agreed to the privacy policy: here when
 * that was agreed before, else from the consent dialog through initPlatformSDKs.
 */
package tech.zenreren.painless

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.dylanc.longan.initLogger
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV
import java.util.UUID
import kotlin.concurrent.thread
import tech.zenreren.painless.platform.IAnalyticsManager
import tech.zenreren.painless.platform.IChannelManager
import tech.zenreren.painless.platform.ICrashManager
import tech.zenreren.painless.platform.IDeviceIdManager
import tech.zenreren.painless.ui.widgets.CacheController
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.LanguageManager

class App : Hilt_App(), Configuration.Provider {
    lateinit var workerFactory: HiltWorkerFactory
    lateinit var crashManager: ICrashManager
    lateinit var analyticsManager: IAnalyticsManager
    lateinit var deviceIdManager: IDeviceIdManager
    lateinit var channelManager: IChannelManager

    /** WorkManager creates the workers through the graph's factory. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        app = this
        super.onCreate()
        MMKV.initialize(this)
        DialogX.init(this)
        LanguageManager.init(this)
        CacheController.init(this)
        registerActivityLifecycleCallbacks(IsForeOrBackGroundCallBack())
        initLogger(CustomLoggerPrinter(this))
        CacheUtil.channel = channelManager.getChannel(this).orEmpty()
        // Kept across launches: device login and sync identify this install by it.
        if (CacheUtil.deviceId.isEmpty()) CacheUtil.deviceId = UUID.randomUUID().toString()
        if (CacheUtil.isAgreePrivacy) initPlatformSDKs()
    }

    fun initBugly() = crashManager.init(this, false)

    fun initOaid() {
        deviceIdManager.init(this, false)
        // The certificate lookup may download, so the id is fetched off the main thread.
        thread { deviceIdManager.fetchDeviceId { CacheUtil.oaid = it.deviceId } }
    }

    fun initPlatformSDKs() {
        initBugly()
        initOaid()
        analyticsManager.init(this, false)
    }

    companion object {
        private lateinit var app: App

        fun instance(): App = app
    }
}
