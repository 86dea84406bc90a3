package tech.zenreren.painless

import android.app.Application
import android.os.Looper
import com.dylanc.longan.initLogger
import com.dylanc.longan.logI
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.zenreren.painless.utils.ext.formatToday

/** Job 13.9: log lines reach today's file under filesDir/logs within the flush interval. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileLoggingTest {
    @Test
    fun job13_9_loggedLinesAreFlushedToTodaysFile() {
        val app = RuntimeEnvironment.getApplication()
        initLogger(CustomLoggerPrinter(app))
        logI("a line for the file")
        val file = File(app.filesDir, "logs/log_${formatToday()}.txt")
        val end = System.currentTimeMillis() + 10000
        while (!(file.exists() && file.readText().contains("a line for the file")) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        assertTrue(file.readText().contains("INFO/FileLoggingTest: a line for the file"))
    }
}
