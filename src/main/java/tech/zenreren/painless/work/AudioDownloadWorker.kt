/*
 * Background job that passes the media URL from its input data to CacheController for caching and
 * always reports success.
 */
package tech.zenreren.painless.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.media3.common.util.UnstableApi
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import tech.zenreren.painless.ui.widgets.CacheController

@HiltWorker
class AudioDownloadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    @UnstableApi
    override suspend fun doWork(): Result {
        val mediaUrl = inputData.getString("preload-words-url")
        // A missing URL skips caching yet still succeeds, so no retry follows.
        if (mediaUrl != null) {
            CacheController.cacheMedia(mediaUrl)
        }
        return Result.success()
    }
}
