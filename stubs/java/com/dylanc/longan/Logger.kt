/*
 * Stand-in for Longan's logger (com.dylanc.longan, JitPack only, not served by a registry).
 * Own code written from the app's callers: a LoggerPrinter receives every line (Logcat unless
 * the app installs its own printer with initLogger), the tag is the simple class name of the
 * first stack frame outside the logger.
 */
@file:JvmName("LoggerKt")

package com.dylanc.longan

import android.util.Log

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

interface LoggerPrinter {
  fun log(level: LogLevel, tag: String, message: String, thr: Throwable?)
  fun logWtf(tag: String, message: String, thr: Throwable?)
}

private object LogcatPrinter : LoggerPrinter {
  override fun log(level: LogLevel, tag: String, message: String, thr: Throwable?) {
    val priority = when (level) {
      LogLevel.VERBOSE -> Log.VERBOSE
      LogLevel.DEBUG -> Log.DEBUG
      LogLevel.INFO -> Log.INFO
      LogLevel.WARN -> Log.WARN
      LogLevel.ERROR -> Log.ERROR
    }
    Log.println(priority, tag, if (thr == null) message else message + "\n" + Log.getStackTraceString(thr))
  }

  override fun logWtf(tag: String, message: String, thr: Throwable?) {
    Log.wtf(tag, message, thr)
  }
}

@Volatile
private var printer: LoggerPrinter = LogcatPrinter

/** Installs the printer every later log line goes to. */
fun initLogger(loggerPrinter: LoggerPrinter) {
  printer = loggerPrinter
}

private val ignoredClassPrefixes = listOf("com.dylanc.longan.", "java.lang.Thread", "dalvik.system.VMStack")

/** True for the frames of the logger and of the stack walk itself. */
@get:JvmName("isIgnorableFrame")
val StackTraceElement.isIgnorable: Boolean
  get() = ignoredClassPrefixes.any { className.startsWith(it) }

fun StackTraceElement.isIgnorable(): Boolean = isIgnorable

/** The class name without its package and without any nested or lambda suffix. */
@get:JvmName("simpleClassNameOf")
val StackTraceElement.simpleClassName: String
  get() = className.substringAfterLast('.').substringBefore('$')

fun StackTraceElement.getSimpleClassName(): String = simpleClassName

val Any.TAG: String
  get() = javaClass.simpleName

fun log(level: LogLevel, tag: String, message: Any?, thr: Throwable? = null) {
  printer.log(level, tag, message.toString(), thr)
}

private fun callerTag(): String =
  Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }?.simpleClassName.orEmpty()

private fun logAt(level: LogLevel, message: Any?, thr: Throwable?) = log(level, callerTag(), message, thr)

fun logDebug(message: Any?, throwable: Throwable? = null) = logAt(LogLevel.DEBUG, message, throwable)
fun logInfo(message: Any?, throwable: Throwable? = null) = logAt(LogLevel.INFO, message, throwable)
fun logError(message: Any?, throwable: Throwable? = null) = logAt(LogLevel.ERROR, message, throwable)

fun logD(message: Any?, throwable: Throwable? = null) = logAt(LogLevel.DEBUG, message, throwable)
fun logI(message: Any?, throwable: Throwable? = null) = logAt(LogLevel.INFO, message, throwable)
fun logE(message: Any?, throwable: Throwable? = null) = logAt(LogLevel.ERROR, message, throwable)
fun logd(message: Any?, throwable: Throwable? = null) = logAt(LogLevel.DEBUG, message, throwable)
fun logi(message: Any?, throwable: Throwable? = null) = logAt(LogLevel.INFO, message, throwable)
fun logw(message: Any?, throwable: Throwable? = null) = logAt(LogLevel.WARN, message, throwable)
fun loge(message: Any?, throwable: Throwable? = null) = logAt(LogLevel.ERROR, message, throwable)
