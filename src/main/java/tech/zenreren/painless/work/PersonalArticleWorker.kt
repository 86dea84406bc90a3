/*
 * Background job that reads the learned word groups from the learned repository and only logs
 * them, one line per group with its words joined by spaces.
 */
package tech.zenreren.painless.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dylanc.longan.logInfo
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import tech.zenreren.painless.data.repository.ArticleRepository
import tech.zenreren.painless.data.repository.LearnedRepository

@HiltWorker
class PersonalArticleWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: ArticleRepository,
    private val learnedRepository: LearnedRepository
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val groups = learnedRepository.getWordGroup()
        // An empty list is logged but not treated as a failure, and the loop below then does
        // nothing.
        if (groups.isEmpty()) {
            logInfo("PersonalArticleWorker  学过的单词分组为空，无法生成文章")
        }

        groups.forEach {
            logInfo("PersonalArticleWorker 学过的单词分组 ${it.words.joinToString(separator = " ") { wordEntity -> wordEntity.word }}")
        }


        // The job always reports success, whatever groups were found.
        return Result.success()
    }
}
