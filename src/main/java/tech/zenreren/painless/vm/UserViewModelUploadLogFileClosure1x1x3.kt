/*
 * When run as a suspend function, it switches to the IO dispatcher and posts false on the
 * "uploadLog" FlowBus channel, the same value the failure callback posts.
 */
package tech.zenreren.painless.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.zenreren.painless.utils.bus.FlowBus

internal class UserViewModelUploadLogFileClosure1x1x3 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            FlowBus.with<Boolean>("uploadLog").post(false)
        }
    }
}
