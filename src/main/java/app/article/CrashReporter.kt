package app.article

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport
import tech.zenreren.painless.data.BUGLY_APP_ID

/**
 * Crash reporting for the Dart side, through Bugly: started only after privacy consent, with the
 * session as user id; a Dart exception is posted with its allow-listed fields while reporting is on.
 */
object CrashReporter {
    @JvmField
    @Volatile
    var enabled = false

    @Synchronized
    fun initialize(context: Context, session: String) {
        if (!enabled) CrashReport.initCrashReport(context, BUGLY_APP_ID, false, CrashReport.UserStrategy(context))
        CrashReport.setUserId(session)
        enabled = true
    }

    @JvmStatic
    fun report(context: Context, fields: Map<String, String>): Boolean {
        if (!enabled) return false
        fields.forEach { (key, value) -> CrashReport.putUserData(context, key, value) }
        CrashReport.postCatchedException(DartException("${fields["type"] ?: "DartError"}: ${fields["message"] ?: ""}\n${fields["stack"] ?: ""}"))
        return true
    }

    class DartException(message: String) : RuntimeException(message)
}
