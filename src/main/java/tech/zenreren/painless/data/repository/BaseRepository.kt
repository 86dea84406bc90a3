/*
 * Wraps network and database calls so that failures are logged and turned into null or a
 * caller-supplied default instead of propagating. executeHttp runs the request block on the IO
 * dispatcher and then checks the response's success flag. On failure it picks a tip text by error
 * code, shows it on the Main dispatcher and returns null. safeDatabaseCall runs its block on the
 * caller's own context. On any Throwable it logs the error, sends the exception text as an
 * analytics event and returns the default.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.zenreren.painless.App
import tech.zenreren.painless.R
import tech.zenreren.painless.data.ToastType
import tech.zenreren.painless.data.remote.response.ApiResponse
import tech.zenreren.painless.data.sendAnalyticsEvent
import tech.zenreren.painless.utils.ext.getCombineString
import tech.zenreren.painless.utils.ext.showTip

/**
 * 仓库基类
 */
open class BaseRepository {

  /**
   * 通用网络请求处理.
   *
   * @param failTip 失败提示
   * @param block 请求回调
   * @return 请求结果
   */
  suspend fun <T : Any> executeHttp(
    failTip: String = "",
    block: suspend () -> ApiResponse<out T?>
  ): T? {
    val response = try {
      // Any Throwable other than cancellation from the block ends the call here with null, and no tip is shown.
      withContext(Dispatchers.IO) { block() }
    } catch (e: Throwable) {
      if (e is CancellationException) throw e
      // 日志标签取调用栈中第一个非日志框架的类名
      val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty()
      log(LogLevel.ERROR, tag, "网络请求失败", e)
      return null
    }

    if (!response.isSuccess()) {
      // Codes not matched below keep the caller's failTip text, so -40010 gets the account_exist
      // text while any other code shows failTip.
      var errorString = failTip

      val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty()
      log(LogLevel.ERROR, tag, response.code, null)
      val app = App.instance()
      when (response.code) {
        -40010 -> {
          errorString = app.getCombineString("\uD83D\uDE2D", R.string.account_exist)
        }

        -40001, -40000 -> {
          errorString = app.getCombineString("\uD83D\uDE2D", R.string.verification_code_error)
        }
      }

      // The tip is shown on the Main dispatcher, since the caller may be running on any context.
      withContext(Dispatchers.Main) {
        showTip(errorString, ToastType.ERROR)
      }

      return null
    }
    return response.data
  }

  /**
   * 优雅地捕获和处理异常，而不让异常冒泡到主线程。如果发生异常，函数会返回默认值或采取其他代替措施。
   */
  suspend inline fun <T : Any> safeDatabaseCall(
    crossinline block: suspend () -> T,
    defaultValue: T
  ): T {
    return try {
      block()
    } catch (e: Throwable) {
      val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty()
      log(LogLevel.INFO, tag, "Database operation failed", e)
      sendAnalyticsEvent(e.toString(), "Android Exception")
      // A returned defaultValue cannot be told apart from a block that really produced that value.
      defaultValue
    }
  }
}
