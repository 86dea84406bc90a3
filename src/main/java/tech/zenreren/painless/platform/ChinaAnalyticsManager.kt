/*
 * Implements IAnalyticsManager by turning every analytics call into an info log line instead of
 * sending it anywhere. Apart from the initialization flag no state is kept, so the methods work in
 * any order, even before init.
 */
package tech.zenreren.painless.platform

import android.content.Context

import com.dylanc.longan.logI

/**
 * 国内版埋点管理器
 * 仅将埋点数据输出到日志
 */
class ChinaAnalyticsManager : IAnalyticsManager {

    private var isInitialized = false

    override fun init(context: Context, isDebug: Boolean) {
        // Repeated calls return here, so the init message is logged only once per instance.
        if (isInitialized) return
        isInitialized = true
        logI("ChinaAnalyticsManager initialized")
    }

    override fun logEvent(eventName: String, params: Map<String, Any>?) {
        logI("ChinaAnalyticsManager logEvent: $eventName, params: $params")
    }

    override fun logScreenView(screenName: String, screenClass: String?) {
        logI("ChinaAnalyticsManager logScreenView: $screenName")
    }

    override fun setUserId(userId: String) {
        logI("ChinaAnalyticsManager setUserId: $userId")
    }

    override fun setUserProperty(key: String, value: String) {
        logI("ChinaAnalyticsManager setUserProperty: $key = $value")
    }
}
