/*
 * Handles a failed log upload: it posts false on the "uploadLog" FlowBus channel through a
 * coroutine on the IO dispatcher, then writes an error log line with the response's error text.
 */
package tech.zenreren.painless.vm

import androidx.lifecycle.viewModelScope
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.qiniu.android.http.ResponseInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.zenreren.painless.utils.bus.FlowBus

internal class UserViewModelUploadLogFileClosure1x1x2(

    private val viewModel: UserViewModel
) : (ResponseInfo) -> Unit
{
    override fun invoke(it: ResponseInfo) {
        // The post is only launched here, so the error log below may be written before subscribers
        // see false.
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                FlowBus.with<Boolean>("uploadLog").post(false)
            }
        }

        val message = "upload log fail，${it.error}"
        // tag is the simple class name of the first non-ignorable stack frame
        val tag = Thread.currentThread().stackTrace.find { element -> !element.isIgnorable }?.simpleClassName
        log(LogLevel.ERROR, tag ?: "", message, null)
    }
}
