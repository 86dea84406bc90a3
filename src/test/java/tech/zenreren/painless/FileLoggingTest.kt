/*
 * Installs CustomLoggerPrinter as the logger's printer, logs one line and polls until that line
 * appears in today's file under filesDir/logs. It then checks the written form of the line, with
 * its level and the logging class before the message.
 */
package tech.zenreren.painless

import android.app.Application
import com.dylanc.longan.initLogger
import com.dylanc.longan.logI
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.zenreren.painless.ui.awaitMain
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
        // Polling is needed because the file is written on the printer's flush, not at the logI
        // call.
        awaitMain(Duration.ofSeconds(5)) { file.exists() && file.readText().contains("a line for the file") } // one flush interval
        assertTrue(file.readText().contains("INFO/FileLoggingTest: a line for the file"))
    }
}
