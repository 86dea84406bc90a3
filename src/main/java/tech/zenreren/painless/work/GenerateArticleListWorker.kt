/*
 * Fetches matched articles from ArticleRepository and stores them in CacheUtil.latelyArticlesList,
 * replacing whatever list was cached before.
 */
package tech.zenreren.painless.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import tech.zenreren.painless.data.repository.ArticleRepository
import tech.zenreren.painless.utils.CacheUtil

@HiltWorker
class GenerateArticleListWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val articleRepository: ArticleRepository
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // The worker reports success only after the matched list has been written to the cache.
        CacheUtil.latelyArticlesList = articleRepository.matchArticles()
        return Result.success()
    }
}
