/*
 * Background job that fetches an upload token from the token repository and stores it in
 * CacheUtil.uploadToken.
 */
package tech.zenreren.painless.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import tech.zenreren.painless.data.repository.TokenRepository
import tech.zenreren.painless.utils.CacheUtil

@HiltWorker
class QiNiuTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: TokenRepository
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val resp = repository.getQNToken()
        // A null response fails the work without storing anything, so the previously cached token
        // stays in place. WorkManager does not retry a failure result.
        return if (resp != null) {
            CacheUtil.uploadToken = resp.token
            Result.success()
        } else
            Result.failure()
    }
}
