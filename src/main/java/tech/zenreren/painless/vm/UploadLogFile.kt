/*
 * Uploads the app's log folder. runUploadLogFile shows an uploading tip, fetches an upload token
 * on the IO dispatcher, caches it in CacheUtil, then hands the logs folder to QiNiuUtil to zip and
 * upload. The outcome reaches _uploadLogResult through either the success or failure callback, or
 * through the catch block when fetching the token or starting the upload throws.
 */
package tech.zenreren.painless.vm

import android.content.Context
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.qiniu.android.http.ResponseInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.QiNiuUtil
import tech.zenreren.painless.utils.ext.getCombineString
import tech.zenreren.painless.utils.ext.showTip

internal suspend fun UserViewModel.runUploadLogFile(context: Context?) {
    // A null context makes the whole call do nothing: no tip, no token request, no result.
    context?.let { ctx ->
        showTip(ctx.getCombineString("⏳", R.string.uploading))
        withContext(Dispatchers.IO) {
            try {
                val response = tokenRepository.getQNToken()
                // The token is cached before the upload starts; a null response skips both and
                // leaves the result unchanged.
                response?.let {
                    CacheUtil.uploadToken = response.token
                    logInfo("获取上传日志token")
                    // Logs are read from the logs subfolder of the app's internal files directory.
                    val logsFolder = File(ctx.filesDir, "logs")
                    logInfo("开始上传日志到服务器")
                    QiNiuUtil.zipAndUploadLogFiles(
                        logsFolder,
                        { onUploadLogSuccess(it) },
                        { onUploadLogFailure(it) }
                    )
                }
            } catch (e: Exception) {
                logError("upload log fail，${e.message}", throwable = e)
                // Still on the IO dispatcher here, so the result is posted to the main thread.
                _uploadLogResult.postValue(false)
            }
        }
    }
}

private fun UserViewModel.onUploadLogSuccess(log: String) {
    _uploadLogResult.value = true
    logInfo("upload log success")
}

private fun UserViewModel.onUploadLogFailure(it: ResponseInfo) {
    _uploadLogResult.value = false
    logError("upload log fail，${it.error}")
}

// The tag is the simple class name of the first stack frame that is not part of the logger.
private fun logInfo(message: String) {
    val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
    log(LogLevel.INFO, tag ?: "", message, null)
}

/**
 * Uses the same caller-derived tag as logInfo, at ERROR level, and passes the optional throwable
 * through.
 */
private fun logError(message: String, throwable: Throwable? = null) {
    val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
    log(LogLevel.ERROR, tag ?: "", message, throwable)
}
