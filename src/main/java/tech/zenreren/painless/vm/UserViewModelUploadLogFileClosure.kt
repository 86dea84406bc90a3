/*
 * Zips and uploads the log files in the context's files directory through QiNiuUtil on the IO
 * dispatcher, passing it two callbacks that wrap the view model. Any exception is logged, and a
 * follow-up block is then launched in the view model's scope.
 */
package tech.zenreren.painless.vm

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dylanc.longan.logE
import com.dylanc.longan.logI
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.zenreren.painless.utils.QiNiuUtil

internal class UserViewModelUploadLogFileClosure(
    private val context: Context?,
    private val model: UserViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * 上传log文件，在IO线程中执行
     */
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            try {
                // With a null context the parent is null, so this becomes the relative path
                // "logs".
                val path = File(context?.filesDir, "logs")
                logI("开始上传日志到服务器")
                QiNiuUtil.zipAndUploadLogFiles(
                    path,
                    UserViewModelUploadLogFileClosure1x1x1(model),
                    UserViewModelUploadLogFileClosure1x1x2(model)
                )
            } catch (e: Exception) {
                logE("upload log fail，${e.message}", e)
                // This goes through viewModelScope, whose default dispatcher is the main thread,
                // so it is not tied to the IO context.
                model.viewModelScope.launch(block = UserViewModelUploadLogFileClosure1x1x3())
            }
        }
    }
}
