/*
 * Writes app log lines both to Logcat and to a text file named after today's date, kept under the
 * app's files directory. A thread that calls log() only formats the line and adds it to a
 * concurrent queue. A dedicated handler thread drains that queue into a single BufferedWriter
 * every five seconds, so only that thread touches the writer after init. After each flush the
 * current file's size is checked. At the limit, the writer is closed, the file is renamed aside,
 * older log_ files are pruned, and a fresh writer is opened.
 */
package tech.zenreren.painless

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import com.dylanc.longan.LogLevel
import com.dylanc.longan.LoggerPrinter
import com.dylanc.longan.format
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.simpleClassName
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.ConcurrentLinkedQueue
import tech.zenreren.painless.utils.ext.now

class CustomLoggerPrinter(private val context: Context) : LoggerPrinter {

    private val logQueue = ConcurrentLinkedQueue<String>()
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; once the current file reaches this length after a
     * flush, rotation starts.
     */
    private val maxFileSize = 10L * 1024 * 1024
    private val maxFileCount = 5
    private val logBufferSize = 100
    private val logBufferFlushInterval = 5000L

    private val handler: Handler

    /**
     * Replaced on every rotation; after init it is read and written only on the handler thread.
     */
    private var bufferedWriter: BufferedWriter

    /**
     * The file the current writer appends to; read and written only on the handler thread after init.
     */
    private var currentLogFile: File

    init {

        // The top-level logger is called explicitly, the member log() would shadow it
        com.dylanc.longan.log(
            LogLevel.INFO,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty(),
            "CustomLoggerPrinter init",
            null
        )
        // All file I/O runs on this background looper, so callers of log() never wait on the disk.
        val handlerThread = HandlerThread("fileLogger")
        handlerThread.start()
        handler = object : Handler(handlerThread.looper) {
            override fun handleMessage(msg: Message) {
                // Only message 1 is handled; any other what value is ignored.
                when (msg.what) {
                    1 -> {
                        val context =
                            this@CustomLoggerPrinter.context
                        flushLogBufferToFile(context)
                        // Reposting after each flush keeps a five-second loop running from the
                        // single message sent in init.
                        sendEmptyMessageDelayed(1, logBufferFlushInterval)
                    }
                }
            }
        }
        val logFileMessage = "getLogFile(context) ${getLogFile(context).absolutePath}"
        com.dylanc.longan.log(
            LogLevel.INFO,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty(),
            logFileMessage,
            null
        )
        val logFile = getLogFile(context)
        // Opened in append mode, so lines from earlier runs on the same day are kept. It is
        // assigned before the first message is sent, because that message immediately flushes
        // through this writer.
        bufferedWriter = BufferedWriter(FileWriter(logFile, true))
        currentLogFile = logFile
        handler.sendEmptyMessage(1)

    }

    private fun flushLogBufferToFile(context: Context) {
        // Drains everything queued so far, and a null from poll also ends the loop. If a write
        // fails the loop stops, and entries still in the queue wait for the next tick.
        while (logQueue.isNotEmpty()) {
            val log = logQueue.poll() ?: break
            try {
                bufferedWriter.write(log)
            } catch (e: IOException) {
                handleException(e)
                break
            }
        }
        try {
            bufferedWriter.flush()
        } catch (e: IOException) {
            handleException(e)
        }
        // When the date changes, the writer moves on to the new day's file.
        val todayLogFile = getLogFile(context)
        if (todayLogFile != currentLogFile) {
            try {
                bufferedWriter.close()
            } catch (e: IOException) {
                handleException(e)
            }
            currentLogFile = todayLogFile
            bufferedWriter = BufferedWriter(FileWriter(todayLogFile, true))
        }
        // Checked after flushing, so the length includes what was just written.
        if (getLogFile(context).length() >= maxFileSize) {
            try {
                // Closing first pushes out buffered bytes and releases the handle before the file
                // is renamed.
                bufferedWriter.close()
            } catch (e: IOException) {
                handleException(e)
            }
            rotateLogFiles(context)
            val logFile = getLogFile(context)
            bufferedWriter = BufferedWriter(FileWriter(logFile, true))
            currentLogFile = logFile
        }
    }

    private fun getLogFile(context: Context): File {
        val logsDir = File(context.filesDir, "logs")
        if (!logsDir.exists()) {
            logsDir.mkdirs()
        }
        return File(logsDir, "log_${now().format("yyyy-MM-dd")}.txt")
    }

    private fun handleException(e: Exception) {
        Log.e("CustomLoggerPrinter", "log exception", e)
    }

    private fun rotateLogFiles(context: Context) {
        val logFile = getLogFile(context)
        val logDir = logFile.parentFile

        if (logFile.length() >= maxFileSize) {
            // Counts every name starting with log_, including the current dated file. Example: the
            // dated file plus log_1.txt gives 2, so the current file becomes log_3.txt.
            val existingLogs = logDir.listFiles(::matchesLogFileName) ?: emptyArray()
            var index = existingLogs.size + 1
            while (File(logDir, "log_$index.txt").exists()) index++
            val newLogFile = File(logDir, "log_$index.txt")
            logFile.renameTo(newLogFile)
            // Clean up old files, keeping the 7 most recently modified
            logDir.listFiles(::matchesLogFileName)
                ?.sortedWith { o1, o2 -> compareByLastModified(o1, o2) }
                ?.let {
                    // The list is sorted newest first, so dropping seven leaves only the older
                    // files to delete.
                    val oldestFiles = it.drop(7)
                    for (file in oldestFiles) {
                        com.dylanc.longan.log(
                            LogLevel.INFO,
                            Thread.currentThread().stackTrace.find { element -> !element.isIgnorable }?.simpleClassName.orEmpty(),
                            "CustomLoggerPrinter log file ${file.absolutePath}",
                            null
                        )
                        file.delete()
                    }
                }
        }
    }

    /**
     * Sorts in descending order of modification time. A file modified at 200 against one at 100
     * returns -1, which puts the newer one first; equal times return 0.
     */
    private fun compareByLastModified(a: File, b: File): Int {
        val aLastModified = a.lastModified()
        val bLastModified = b.lastModified()
        return when {
            aLastModified > bLastModified -> -1
            aLastModified < bLastModified -> 1
            else -> 0
        }
    }

    /**
     * Used as a FilenameFilter; the directory argument is ignored and only the name prefix
     * matters.
     */
    private fun matchesLogFileName(file: File, name: String): Boolean {
        return name.startsWith("log_")
    }

    override fun log(level: LogLevel, tag: String, message: String, thr: Throwable?) {
        val timestamp = now().format("yyyy-MM-dd HH:mm:ss")
        // Each line holds the timestamp, level/tag, the message and a space, then a newline. A
        // throwable adds a blank line, the text Throwable: and its printed stack trace.
        val logMessage = StringBuilder("$timestamp $level/$tag: $message ").apply {
            append("\n")
            if (thr != null) {
                val sw = StringWriter().apply {
                    thr.printStackTrace(PrintWriter(this))
                }
                append("\nThrowable: ")
                append(sw.toString())
            }
        }.toString()
        try {
            logQueue.offer(logMessage)
        } catch (e: Exception) {
            Log.e("CustomLoggerPrinter", "log exception", e)
        }
        // Every call is echoed to Logcat at the matching level; levels outside these five go only
        // to the file queue.
        when (level) {
            LogLevel.VERBOSE -> if (thr == null) Log.v(tag, message) else Log.v(tag, message, thr)
            LogLevel.DEBUG -> if (thr == null) Log.d(tag, message) else Log.d(tag, message, thr)
            LogLevel.INFO -> if (thr == null) Log.i(tag, message) else Log.i(tag, message, thr)
            LogLevel.WARN -> if (thr == null) Log.w(tag, message) else Log.w(tag, message, thr)
            LogLevel.ERROR -> if (thr == null) Log.e(tag, message) else Log.e(tag, message, thr)
            else -> {}
        }
    }

    /**
     * Goes straight to Logcat's wtf; nothing is added to the file queue.
     */
    override fun logWtf(tag: String, message: String, thr: Throwable?) {
        now().format("yyyy-MM-dd HH:mm:ss")
        when (thr) {
            null -> Log.wtf(tag, message)
            else -> Log.wtf(tag, message, thr)
        }
    }
}
