/*
 * Rebuilds the current word list for a chosen dictionary tag as a background job. The tag comes
 * from input data and is looked up first among extension dictionaries; failing that, the custom
 * dictionary is refreshed and read. Each word is merged with its learned record to build an entry,
 * and the entries replace the current-dict table. The cached settings are then updated, and a
 * sticky bus event is posted so listeners can react. Cancellation is rethrown, and any other
 * exception ends the job in failure.
 */
package tech.zenreren.painless.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dylanc.longan.logE
import com.dylanc.longan.logI
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.table.CurrentDictEntity
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.repository.CustomDictRepository
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.hasRealQuestion

@HiltWorker
class InitCurrentDictWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    internal val db: AppDataBase,
    private val extDictDao: ExtDictDao,
    private val customDictRepository: CustomDictRepository
) : CoroutineWorker(context, workerParams) {
    /**
     * Returns success only after the table, the cache fields and the bus event have all been
     * updated.
     */
    override suspend fun doWork(): Result {
        // A missing or empty tag fails at once, before the table or cache is touched.
        val tag = inputData.getString("change-current-tag") ?: return Result.failure()
        if (tag.isEmpty()) return Result.failure()
        logE("切换单词表至 -> $tag")

        try {
            var tagName = ""
            var totalCount = 0
            val extDict = extDictDao.getDictBookBySid(tag)
            logE("获取到的单词本：$extDict")
            // Extension dictionaries take priority, and a custom dictionary is consulted only when
            // no extension dictionary has this sid.
            val currentDictList: List<CurrentDictEntity> = if (extDict != null) {
                tagName = extDict.name
                totalCount = extDict.wordCount
                val wordList = extDictDao.getWordRelBySid(tag)
                val wordListStr = wordList.map { it.word }
                // 分批查询已学记录，每批 500 个单词
                val learnedList = arrayListOf<LearnedDictEntity>()
                // Learned records are looked up in batches. For example, 1200 words run three
                // queries of 500, 500 and 200.
                wordListStr.chunked(500).forEach {
                    learnedList += db.learnedDictDao().getLearnedByWords(it)
                }
                // If two learned records share a word, the later one in the list wins.
                val learnedMap = learnedList.associateBy { it.word }
                wordList.map { word ->
                    val learn = learnedMap[word.word]
                    // A word counts as learned only if its record exists and has a nonzero
                    // learningTime. Status defaults to 0 when there is no record.
                    CurrentDictEntity(
                        id = word.id,
                        word = word.word,
                        learned = (learn?.learningTime ?: 0L) != 0L,
                        wordStatus = learn?.status ?: 0
                    )
                }
            } else {
                // The custom dictionary is refreshed before it is read, so the words below reflect
                // that update.
                customDictRepository.updateDictAndWords(tag)
                val dict = db.customDictDao().getDictByTag(tag)
                if (dict != null) {
                    tagName = dict.name
                    // An empty word string gives an empty table and a total of zero.
                    if (dict.words.isEmpty()) {
                        totalCount = 0
                        emptyList()
                    } else {
                        // Words are stored one per line, and blank lines are dropped.
                        val wordListStr = dict.words.split("\n").filter { it.isNotBlank() }
                        // 分批查询已学记录，每批 500 个单词
                        val learnedList = arrayListOf<LearnedDictEntity>()
                        wordListStr.chunked(500).forEach {
                            learnedList += db.learnedDictDao().getLearnedByWords(it)
                        }
                        val learnedMap = learnedList.associateBy { it.word }
                        wordListStr.mapIndexed { index, word ->
                            val learn = learnedMap[word]
                            CurrentDictEntity(
                                id = index + 2147483648L,
                                word = word,
                                learned = (learn?.learningTime ?: 0L) != 0L,
                                wordStatus = learn?.status ?: 0
                            )
                        }.also {
                            // The total is the number of non-blank lines, not a stored count.
                            totalCount = it.size
                        }
                    }
                } else emptyList()
            }


            logI("InitCurrentDictWorker currentDictList: ${currentDictList.size}")
            // The previous contents of the current-dict table are replaced entirely.
            db.currentDictDao().clearAndFill(currentDictList)
            // The tip flag is only ever set here, never cleared.
            val isUnLearned = db.currentDictDao().getUnLearnedCount() > 0
            if (isUnLearned) {
                CacheUtil.firstCurrentDictCompleteTipShow = true
            }
            CacheUtil.currentDictTagNew = tag
            CacheUtil.currentDictTagName = tagName
            CacheUtil.currentDictTotalCount = totalCount
            // Sentence type 1 falls back to 0 when no real question is available.
            if (CacheUtil.userSettings.sentenceType == 1 && !hasRealQuestion()) {
                CacheUtil.userSettings = CacheUtil.userSettings.copy(sentenceType = 0)
            }
            CacheUtil.isFirstLaunchToday = true
            CacheUtil.currentDictNeedUpdate = false
            // The update flag was just cleared, so only the Pro check decides whether
            // userDictChange is set.
            if (CacheUtil.user.isPro() && !CacheUtil.currentDictNeedUpdate) {
                CacheUtil.userDictChange = true
            }
            // The event uses the same key as the input data, and posts true once the switch is
            // complete.
            FlowBus.with<Any>("change-current-tag").post(true)
            logI(" InitCurrentDictWorker完成")
            return Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logE("切换单词本失败" + e.message, e)
            return Result.failure()
        }
    }
}
