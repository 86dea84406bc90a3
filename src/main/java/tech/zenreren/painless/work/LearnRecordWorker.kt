/*
 * Background job that clears auto-learned words once, guarded by a cached flag. It then refreshes
 * the current dictionary's words and cached total. Finally it hands the database DAOs and learned
 * repository to sync, whose result becomes the job's result.
 */
package tech.zenreren.painless.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dylanc.longan.logError
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.data.repository.CustomDictRepository
import tech.zenreren.painless.data.repository.LearnedRepository
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.sync

@HiltWorker
class LearnRecordWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: LearnedRepository,
    private val customDictRepository: CustomDictRepository,
    private val db: AppDataBase,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // The flag is set right after clearing, so later runs skip the clear while it reads true.
        if (!CacheUtil.isAutoLearnCleared) {
            //清除自动学习过的单词
            db.learnedDictDao().clearAutoLearned()
            logError("自动学习过的单词已清除")
            CacheUtil.isAutoLearnCleared = true
        }

        //更新词计数
        val allDict = customDictRepository.getCustomDictList(false)
        val allDictTagList = allDict.map { it.tag }

        // The refresh runs only when the cached current tag is among the listed dictionaries,
        // which also keeps the first lookup below from throwing.
        if (allDictTagList.contains(CacheUtil.currentDictTagNew)) {
            customDictRepository.updateDictAndWords(CacheUtil.currentDictTagNew)
            CacheUtil.currentDictTotalCount = allDict.first { it.tag == CacheUtil.currentDictTagNew }.count
        }

        //同步学过的单词
        val syncFrom = inputData.getString("sync_worker_caller")
        return sync(
            db,
            db.currentDictDao(),
            db.learnedDictDao(),
            db.learnedRecordDao(),
            repository,
            syncFrom
        )
    }


}
