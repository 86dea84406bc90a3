/*
 * Turns activity, intent and task facts into JSON diagnostic events, keeps the newest in memory,
 * mirrors them to the crash reporter and persists them to shared preferences. reportTaskSnapshot
 * and reportActivity add fields and funnel into logEvent. logEvent builds the payload with
 * buildSafePayload, truncates it, appends it to the shared recentLogs buffer and queues a save on
 * a one-thread executor. Failures while reporting are caught and dropped.
 */
package app.article

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object DiagnosticsReporter {
    /**
     * Newest events last, at most MAX_RECENT_LOGS; every access locks on the deque because logging
     * and saving run on different threads.
     */
    private val recentLogs = ArrayDeque<String>()
    /**
     * Volatile so every logging thread sees the latest value; it goes into each payload and, when
     * non-empty and the crash reporter is enabled, into crash report user data.
     */
    @Volatile
    var lastShareOperation: String = ""
    /**
     * When 128 saves are pending, the oldest is dropped; nothing is lost, since each save writes
     * the buffer as it stands when it runs.
     */
    private val executor = ThreadPoolExecutor(
        1,
        1,
        0L,
        TimeUnit.SECONDS,
        ArrayBlockingQueue(128),
        NamedThreadFactory(2),
        ThreadPoolExecutor.DiscardOldestPolicy(),
    )

    /**
     * For example, ACTION_SEND gives SEND, no action gives none, and any unlisted action gives
     * other.
     */
    fun classifyIntent(intent: Intent): String =
        when (intent.action) {
            Intent.ACTION_SEND -> "SEND"
            Intent.ACTION_SEND_MULTIPLE -> "SEND_MULTIPLE"
            Intent.ACTION_CHOOSER -> "CHOOSER"
            Intent.ACTION_MAIN -> "MAIN"
            null -> "none"
            else -> "other"
        }

    fun reportActivity(
        activity: Activity,
        phase: String,
        fields: Map<String, Any?>,
    ) {
        runCatching {
            // Caller fields are added last, so a caller key equal to a base key replaces it.
            val base = mapOf(
                "activity_id" to Integer.toHexString(System.identityHashCode(activity)),
                "task_id" to activity.taskId,
                "is_task_root" to activity.isTaskRoot,
                "finishing" to activity.isFinishing,
                "changing_configurations" to activity.isChangingConfigurations,
            )
            logEvent(activity, phase, base + fields)
        }
    }

    fun reportTaskSnapshot(
        activity: Activity,
        reason: String,
    ) {
        reportActivity(activity, "task_snapshot", mapOf("reason" to reason))
        runCatching {
            val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // At most five tasks are listed; a failure here logs task_snapshot_unavailable, and
            // entries already logged stay.
            manager.appTasks
                .take(5)
                .forEach { task ->
                    val info = task.taskInfo
                    reportActivity(
                        activity,
                        "task_entry",
                        mapOf(
                            "snapshot_task_id" to info.taskId,
                            "base_component" to (info.baseActivity?.flattenToShortString() ?: "none"),
                            "top_component" to (info.topActivity?.flattenToShortString() ?: "none"),
                            "activity_count" to info.numActivities,
                            "reason" to reason,
                        ),
                    )
                }
        }.onFailure {
            reportActivity(
                activity,
                "task_snapshot_unavailable",
                mapOf("reason" to reason),
            )
        }
    }

    fun logEvent(
        context: Context,
        phase: String,
        fields: Map<String, Any?>,
    ) {
        runCatching {
            val payload = buildSafePayload(phase, fields)
            val message = payload.toString()
            val safe = message.take(MAX_LINE_LENGTH)
            // Trimming after the append keeps 32 entries; the 33rd event evicts the first.
            synchronized(recentLogs) {
                recentLogs.addLast(safe)
                while (recentLogs.size > MAX_RECENT_LOGS) {
                    recentLogs.removeFirst()
                }
            }
            // This has its own catch so that a crash reporter failure still lets the event be
            // saved below; its line is cut further to 1000 characters.
            runCatching {
                val appContext = context.applicationContext
                if (CrashReporter.enabled) {
                    BuglyLog.i("PainlessDiagnostics", safe.take(MAX_BUGLY_LINE_LENGTH))
                    if (lastShareOperation.isNotEmpty()) {
                        CrashReport.putUserData(appContext, "last_share_operation", lastShareOperation)
                    }
                }
            }
            val appContext = context.applicationContext
            // The queued task holds the application context, so it does not keep an Activity
            // alive.
            executor.execute { save(appContext, safe) }
        }
    }

    /**
     * Fixed keys go in first, then allow-listed caller fields, which overwrite a fixed key of the
     * same name; a null value leaves the key out, as JSONObject.put removes the name on null.
     */
    private fun buildSafePayload(
        phase: String,
        fields: Map<String, Any?>,
    ): JSONObject =
        JSONObject()
            .put("event", "android_diagnostics")
            .put("time_ms", System.currentTimeMillis())
            .put("pid", android.os.Process.myPid())
            .put("phase", phase)
            .put("last_share_operation", lastShareOperation)
            .apply {
                // Only allow-listed fields are logged.
                fields.forEach { (key, value) ->
                    if (key in AllowedLogFields.keys) {
                        put(key, value)
                    }
                }
            }

    /**
     * Rewrites the whole buffer under one key; apply() writes asynchronously.
     */
    private fun save(
        context: Context,
        message: String,
    ) {
        runCatching {
            context
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_RECENT_LOGS, logsJson())
                .apply()
        }
    }

    private fun logsJson(): String =
        JSONArray().apply {
            val snapshot = synchronized(recentLogs) { recentLogs.toList().takeLast(MAX_RECENT_LOGS) }
            snapshot.forEach { put(it) }
        }.toString()

    private const val PREFERENCES = "painless_diagnostics"
    private const val KEY_RECENT_LOGS = "recent_logs_json"
    private const val MAX_RECENT_LOGS = 32
    private const val MAX_LINE_LENGTH = 3000
    private const val MAX_BUGLY_LINE_LENGTH = 1000
}
