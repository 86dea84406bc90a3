/*
 * Counts activities that are started but not yet stopped, to tell when the app as a whole comes to
 * the foreground or goes to the background. On entering the foreground it resets per-day flags in
 * CacheUtil by comparing the stored date with today. It then stamps the start time and records a
 * visit. On leaving, it records the milliseconds spent since that stamp, so the stamp set in
 * onActivityStarted must come before the elapsed-time calculation in onActivityStopped.
 */
package tech.zenreren.painless

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.formatToday

class IsForeOrBackGroundCallBack : Application.ActivityLifecycleCallbacks {
    /**
     * Started minus stopped activities: a move from 0 to 1 means foreground, and a move from 1 to
     * 0 means background.
     */
    private var foregroundActivities = 0

    /** Whether the most recently stopped activity was stopped for a configuration change. */
    private var isActivityChangingConfigurations = false
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // The increment always happens, but the body runs only on the 0 to 1 transition and only
        // when the last stopped activity was not changing configuration.
        if (++foregroundActivities == 1 && !isActivityChangingConfigurations) {
            // 应用已处于前台
            val today = formatToday()
            log(
                LogLevel.INFO,
                Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty(),
                "onActivityStarted resetDailyStatusFlags currentDate: ${CacheUtil.currentDate} today: $today",
                null
            )
            // Reset the daily flags on first launch or when the date has changed
            if (CacheUtil.currentDate.isEmpty()) {
                CacheUtil.isFirstLaunchToday = true
                CacheUtil.isFirstOpenToday = true
                CacheUtil.currentDate = today
            } else if (CacheUtil.currentDate != today) {
                // A new day also restores both tip flags and sets noNewWordStrategy back to 0,
                // which the first-run branch leaves untouched.
                CacheUtil.isFirstLaunchToday = true
                CacheUtil.isFirstOpenToday = true
                CacheUtil.currentDate = today
                CacheUtil.firstNewWordLimitTipShow = true
                CacheUtil.firstOldWordLearnedTipShow = true
                CacheUtil.noNewWordStrategy = 0
            } else {
                // Coming back to the foreground on the same day clears both first-today flags.
                CacheUtil.isFirstLaunchToday = false
                CacheUtil.isFirstOpenToday = false
            }
            CacheUtil.everyStartMillisecond = System.currentTimeMillis()

            log(
                LogLevel.ERROR,
                Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty(),
                "应用切换到前台-------------每次点开App时的毫秒数${CacheUtil.everyStartMillisecond}",
                null
            )
            CacheUtil.updateAnalysisNew(openApp = 1)
            log(
                LogLevel.ERROR,
                Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty(),
                "onActivityStarted --- 今日学习记录：${CacheUtil.analysisList}",
                null
            )
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Example: a stamp of 1,000,000 and a stop at 1,060,000 records misSecond 60,000, and the
        // stamp is then reset to the current time.
        isActivityChangingConfigurations = activity.isChangingConfigurations
        if (--foregroundActivities == 0 && !isActivityChangingConfigurations) {

            // 应用已切换到后台
            CacheUtil.updateAnalysisNew(learnedTime = System.currentTimeMillis() - CacheUtil.everyStartMillisecond)

            CacheUtil.everyStartMillisecond = System.currentTimeMillis()
            log(
                LogLevel.ERROR,
                Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty(),
                "今日学习记录：${CacheUtil.analysisList}",
                null
            )
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // Only logs; the counter is read here but never changed.
        if (foregroundActivities == 0) {
            log(
                LogLevel.ERROR,
                Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty(),
                "应用销毁了。。。",
                null
            )
        }
    }
}
