/*
 * Supplies words for a picture slideshow and for study sessions, using helpers inherited from
 * BaseRepository. The session path runs on the IO dispatcher in three timed and logged phases.
 * First it works out the word-book status from the previous session's words. Then it fetches words
 * along a path chosen by that status. Last, unless the call is internal, it assembles the words
 * into sessions and logs a summary.
 */
package tech.zenreren.painless.data.repository

import com.dylanc.longan.LogLevel
import com.dylanc.longan.TAG
import com.dylanc.longan.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.zenreren.painless.data.DictBookStatus
import tech.zenreren.painless.data.SessionStatus
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.ext.getStartAndEndOfDay

/**
 * 负责进行网络请求，并将数据交给界面层(ViewMode)
 */
class WordsRepository : BaseRepository() {

    /**
     * 为轮播图片获取单词
     */
    suspend fun getWordsForSlide(): List<WordBean> {
        // Only the first component of getStartAndEndOfDay's result is taken. It is passed as the
        // start time for selecting up to 100 words, and the second component is ignored.
        val (startTime) = getStartAndEndOfDay()

        // 获取100个现有数据的单词用于轮播图片
        val words = selectWordsForSessions(startTime, 100)

        return convertToStandardWordBeansWithSession(
            words, 0, 30, 1, null
        )
    }

    /**
     * 根据当前位置返回单词列表，支持多状态处理
     *
     * @param currentPosition 当前单词在会话中的位置
     * @param previousSessionWords 上一次智能抽词的单词列表
     * @param isInternal 是否为过程中取词（为true时跳过小节组装）
     * @return 包含会话信息的单词结果
     */
    suspend fun getWordsToShowWithSession(
        currentPosition: Int,
        previousSessionWords: List<String>,
        isInternal: Boolean
    ): WordSessionResult {
        // All work runs on Dispatchers.IO so the helper calls do not block the caller's thread.
        // The block's last expression, or the value passed to return@withContext, becomes the
        // function's result.
        return withContext(Dispatchers.IO) {
            val startTotal = System.currentTimeMillis()

            // ===== 阶段1: 检查名单词本状态 =====
            val phase1Start = System.currentTimeMillis()
            // The status is computed first because it picks the branch in phase 2 and is passed
            // again into assembly in phase 3.
            val dictBookStatus = checkAndUpdateDictBookStatus(previousSessionWords)
            val phase1Cost = System.currentTimeMillis() - phase1Start
            log(
                LogLevel.INFO,
                TAG,
                "[取词计时] 阶段1-状态检查: ${phase1Cost}ms, 状态=${dictBookStatus}, 位置=$currentPosition",
                null
            )

            // ===== 阶段2: 获取单词 =====
            val phase2Start = System.currentTimeMillis()
            // This when is used as an expression over the enum, so it must cover every
            // DictBookStatus value, and adding a new value will not compile without a branch here.
            // NORMAL and INSUFFICIENT share one path, and the status is forwarded so the helper
            // can tell them apart.
            val result = when (dictBookStatus) {
                DictBookStatus.NORMAL, DictBookStatus.INSUFFICIENT -> {
                    getAvailableWordsWithSession(dictBookStatus, previousSessionWords)
                }

                DictBookStatus.LOOK_BACK -> {
                    getLookBackWordsWithSession(dictBookStatus)
                }

                DictBookStatus.NO_TASK -> {
                    getNoTaskWordsWithSession(dictBookStatus)
                }

                // No helper is called here: the result has no words, zero sessions and a fixed
                // message telling the user to advance.
                DictBookStatus.FORCE_ADVANCE -> {
                    WordSessionResult(
                        words = emptyList(),
                        sessionInfo = SessionInfo(
                            currentSession = 0,
                            totalSessions = 0,
                            wordsPerSession = 30,
                            totalWordCount = 0,
                            sessionStatus = SessionStatus.NORMAL,
                            dictBookStatus = DictBookStatus.FORCE_ADVANCE,
                            message = "当前单词本已完成，请进阶到下一级别"
                        )
                    )
                }
            }
            val phase2Cost = System.currentTimeMillis() - phase2Start
            log(
                LogLevel.INFO,
                TAG,
                "[取词计时] 阶段2-获取单词(${dictBookStatus.name}): ${phase2Cost}ms, 数量=${result.words.size}",
                null
            )

            // Internal calls get the phase 2 result unchanged, skipping both assembly and the
            // empty-result fallback below.
            if (isInternal) {
                val totalCost = System.currentTimeMillis() - startTotal
                log(LogLevel.INFO, TAG, "[取词计时] 总耗时(internal): ${totalCost}ms", null)
                return@withContext result
            }

            // ===== 阶段3: 小节组装 =====
            val phase3Start = System.currentTimeMillis()

            // Declared var because it may be replaced by a copy when assembly yields no words.
            var assembledResult =
                assembleSessionsWithValidation(result, currentPosition, previousSessionWords, dictBookStatus)

            val phase3Cost = System.currentTimeMillis() - phase3Start

            log(
                LogLevel.INFO,
                TAG,
                "[取词计时] 阶段3-小节组装: ${phase3Cost}ms",
                null
            )

            // Any empty result is relabelled NO_TASK, whatever its earlier status. For example,
            // FORCE_ADVANCE arrives with zero words, so a non-internal call returns NO_TASK. The
            // other sessionInfo fields are kept by copy.
            if (assembledResult.words.isEmpty()) {
                assembledResult = assembledResult.copy(
                    sessionInfo = assembledResult.sessionInfo.copy(dictBookStatus = DictBookStatus.NO_TASK)
                )
            }

            // ===== 总结 =====
            val originalCount = assembledResult.words.count { it.id > 0 }
            // Words are split by the sign of the id: positive ids count as original and negative
            // ids as spelling. An id of 0 falls in neither count, so the two may sum to less than
            // the list size.
            val spellCount = assembledResult.words.count { it.id < 0 }
            val totalCost = System.currentTimeMillis() - startTotal

            log(
                LogLevel.INFO,
                TAG,
                "[取词计时] ===== 取词完成 总耗时: ${totalCost}ms =====",
                null
            )
            log(
                LogLevel.INFO,
                TAG,
                "[取词计时] 耗时分布: 状态检查=${phase1Cost}ms | 获取单词=${phase2Cost}ms | 小节组装=${phase3Cost}ms",
                null
            )
            log(
                LogLevel.INFO,
                TAG,
                "[取词计时] 结果: ${assembledResult.words.size}词(原始${originalCount}+拼写${spellCount}), ${assembledResult.sessionInfo.totalSessions}节, 状态=${assembledResult.sessionInfo.dictBookStatus.name}",
                null
            )

            assembledResult
        }
    }

}
