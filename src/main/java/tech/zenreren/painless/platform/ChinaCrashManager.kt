/*
 * Sets up Bugly crash reporting once, then forwards caught exceptions, custom keys and user ids to
 * it. log only writes to the local info log. init builds a UserStrategy that enables upload only
 * when running in the main process and collects ANR traces. Its callback attaches crash, device
 * and user details to each report. isInitialized is set only after initCrashReport returns, so if
 * that call throws, init can run again.
 */
package tech.zenreren.painless.platform

import android.content.Context
import android.os.Build

import com.dylanc.longan.logI
import com.tencent.bugly.crashreport.CrashReport

import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.isMainProcess

/**
 * 国内版崩溃收集管理器（Bugly实现）
 */
class ChinaCrashManager : ICrashManager {

    private var isInitialized = false

    override fun init(context: Context, isDebug: Boolean) {
        if (isInitialized) return

        // 初始化Bugly
        val strategy = CrashReport.UserStrategy(context).apply {
            setUploadProcess(isMainProcess())
            setEnableCatchAnrTrace(true)
            setCrashHandleCallback(object : CrashReport.CrashHandleCallback() {
                override fun onCrashHandleStart(
                    crashType: Int,
                    errorType: String?,
                    errorMessage: String?,
                    errorStack: String?
                ): MutableMap<String, String> {
                    // 随崩溃上报的自定义数据
                    val customData = mutableMapOf<String, String>()
                    // The raw integer crash type is stored as text next to the nullable error
                    // fields, which become empty strings when null.
                    customData["错误类型"] = crashType.toString()
                    customData["错误类型名"] = errorType.orEmpty()
                    customData["错误信息"] = errorMessage.orEmpty()
                    customData["错误堆栈"] = errorStack.orEmpty()
                    customData["硬件制造商"] = Build.MANUFACTURER
                    customData["硬件设备型号"] = Build.MODEL
                    customData["安卓版本"] = Build.VERSION.RELEASE
                    // This is read when a crash is handled, not at init, so the report carries the
                    // uid current at crash time.
                    customData["ID"] = CacheUtil.user.uid
                    return customData
                }
            })
        }

        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", isDebug, strategy)

        isInitialized = true
        logI("ChinaCrashManager initialized with Bugly")
    }

    override fun log(message: String) {
        logI("ChinaCrashManager log: $message")
    }

    override fun recordException(throwable: Throwable) {
        CrashReport.postCatchedException(throwable)
    }

    override fun setCustomKey(key: String, value: String) {
        CrashReport.putUserData(null, key, value)
    }

    override fun setUserId(userId: String) {
        CrashReport.setUserId(userId)
    }
}
