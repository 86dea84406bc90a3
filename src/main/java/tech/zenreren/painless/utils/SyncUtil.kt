/*
 * Runs a two-way sync of learning data: sync first uploads local changes made since
 * CacheUtil.lastSyncTime, then pulls the server's data for that same window and applies it
 * locally. Pulled data is applied through processUserSetting, processAnalysisData,
 * processLearnedRecords (which ends in checkAndChangeCurrentDict) and processLearnRecordLogs, in
 * that order. The CacheUtil flags userDictChange and userSettingChange are shared state: while
 * set, they stop server values from overwriting local ones, and a successful upload clears both.
 * lastSyncTime advances only after every step succeeds, so a failed upload or pull retries the
 * same window on the next run.
 */
package tech.zenreren.painless.utils

import androidx.room.withTransaction
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dylanc.longan.logInfo
import tech.zenreren.painless.App
import tech.zenreren.painless.data.FsrsScheduler
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.dao.LearnedRecordDao
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.local.table.LearnedRecord
import tech.zenreren.painless.data.remote.model.SyncData
import tech.zenreren.painless.data.remote.model.UserProfile
import tech.zenreren.painless.data.repository.LearnedRepository
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.initOneTimeWorker
import tech.zenreren.painless.work.InitCurrentDictWorker
import java.util.concurrent.CancellationException

private suspend fun checkAndChangeCurrentDict(
    cloudDict: String, caller: String?, isRecordEmpty: Boolean
) {
    // An empty cloud tag marks the dictionary as locally changed, so the switch below is skipped
    // until a later successful upload clears the flag.
    if (cloudDict.isEmpty()) CacheUtil.userDictChange = true
    // Switches only when no local dictionary change is pending and the cloud tag differs from the
    // cached one; the worker does the actual switch in the background.
    if (!CacheUtil.userDictChange && cloudDict.isNotEmpty() && cloudDict != CacheUtil.currentDictTagNew) {
        logInfo("准备切换自定义单词本 from ${CacheUtil.currentDictTagNew} to $cloudDict")
        // The cached tag is updated before the worker runs, so a second sync returning the same
        // tag does not enqueue another switch.
        CacheUtil.currentDictTagNew = cloudDict
        WorkManager.getInstance(App.instance()).enqueue(
            initOneTimeWorker(
                InitCurrentDictWorker::class.java, workDataOf(
                    "change-current-tag" to cloudDict
                )
            )
        )
    } else {
        logInfo(" caller is $caller, 不切换词库   cloudDict： $cloudDict  currentDict: ${CacheUtil.currentDictTagNew}")
        // The word list is refreshed only when records were pulled and the caller is not one of
        // the two listed background callers.
        if (!isRecordEmpty && caller !in arrayOf(
                "sync_worker_caller_chart", "sync_worker_caller_background"
            )
        )
            FlowBus.with<Boolean>("refresh-words").post(true)
    }
}

private suspend fun processAnalysisData(userProfile: UserProfile?) {
    val analysis = userProfile?.chartData
    // Null or empty chart data leaves the cached analysis untouched.
    if (!analysis.isNullOrEmpty()) {
        CacheUtil.mergeAnalysis(analysis)
    }
}

private suspend fun processLearnRecordLogs(
    learnRecordLogs: List<LearnedRecord>, learnedRecordDao: LearnedRecordDao
) {
    // An empty list returns before any database write.
    if (learnRecordLogs.isEmpty()) return
    logInfo("服务端返回学习记录日志数量: ${learnRecordLogs.size}")
    learnedRecordDao.insertRecords(learnRecordLogs)
    logInfo("成功插入 ${learnRecordLogs.size} 条学习记录日志")
}

/**
 * 处理同步下来的数据到本地: FSRS迁移、插入、更新状态
 */
private suspend fun processLearnedRecords(
    learnedRecords: List<LearnedDictEntity>,
    userProfile: UserProfile?,
    db: AppDataBase,
    currentDictDao: CurrentDictDao,
    learnedDictDao: LearnedDictDao,
    learnedRecordDao: LearnedRecordDao,
    caller: String?
) {
    if (learnedRecords.isNotEmpty()) {
        val totalCount = learnedRecords.size
        logInfo("painlessData云端数据比本地新，需要同步云端数据，数量: $totalCount")

        val startTime = System.currentTimeMillis()
        val fsrsScheduler = FsrsScheduler()
        var fsrsMigratedCount = 0
        var insertedCount = 0
        var errorCount = 0
        // Only words whose insert succeeded are later marked in the current dictionary, grouped by
        // status in batches of 500; for example, 1,200 words with one status give three calls of
        // 500, 500 and 200.
        val successfulRecords = mutableListOf<LearnedDictEntity>()

        // 统一事务，原子性保证
        db.withTransaction {
            // 逐条处理：FSRS 迁移 → 插入
            learnedRecords.forEach { wordEntity ->
                try {
                    // 迁移
                    if (fsrsScheduler.needsMigration(wordEntity)) {
                        fsrsMigratedCount++
                        val fsrsRecord = fsrsScheduler.migrateCard(wordEntity)
                        // When migrateCard returns null, no FSRS record is written, but the word
                        // itself is still inserted.
                        fsrsRecord?.let { learnedRecordDao.insertOrUpdateRecord(it) }
                    }

                    // 插入
                    learnedDictDao.insertData(wordEntity)
                    successfulRecords.add(wordEntity)
                    insertedCount++
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it aborts the transaction instead of being
                    // counted as a skipped word.
                    throw e
                } catch (e: Exception) {
                    // Any other failure skips only this word; the rest of the transaction
                    // continues.
                    errorCount++
                    logInfo("处理云端单词异常，已跳过: ${wordEntity.word}, error: ${e.message}")
                }
            }

            // 按状态分组，每组分批次更新
            successfulRecords.groupBy { it.status }.forEach { (status, words) ->
                words.map { it.word }.chunked(500).forEach { batch ->
                    currentDictDao.batchMarkLearned(batch, status)
                }
            }
        }

        val elapsedTime = System.currentTimeMillis() - startTime
        logInfo("同步入库完成: 成功=$insertedCount, FSRS迁移=$fsrsMigratedCount, 失败=$errorCount, 总数=$totalCount, 耗时: ${elapsedTime}ms")
    }

    // Runs even when nothing was pulled; an empty list stops the refresh event from being posted.
    checkAndChangeCurrentDict(userProfile?.currentDict ?: "", caller, learnedRecords.isEmpty())
}

private fun processUserSetting(userProfile: UserProfile?) {
    // Unsent local setting changes take priority over the server's settings.
    if (userProfile != null && !CacheUtil.userSettingChange) {
        userProfile.studySettings?.let {
            CacheUtil.userSettings = CacheUtil.userSettings.copy(
                wordFlow = it.wordFlow,
                studyPlanStyle = it.studyPlanStyle,
                dailyNewWordLimit = it.dailyNewWordLimit,
                priorityLearning = it.priorityLearning,
                prodigyModeEnabled = it.prodigyModeEnabled,
                antiAddictionSystemEnabled = it.antiAddictionSystemEnabled
            )
        }
    }
}

suspend fun sync(
    db: AppDataBase,
    currentDictDao: CurrentDictDao, learnedDictDao: LearnedDictDao,
    learnedRecordDao: LearnedRecordDao,
    repository: LearnedRepository,
    caller: String?
): Result {
    val workerStartTimestamp = System.currentTimeMillis()
    val lastSyncTime = CacheUtil.lastSyncTime
    // Captured before the upload, so changes made while the sync runs fall after this mark and are
    // uploaded next time.
    val syncTimestamp = System.currentTimeMillis()
    logInfo("start sync worker caller $caller 本次同步时间戳: $lastSyncTime")

    // 同步到云端
    val newRecords = learnedDictDao.queryLearnRecordForSync(lastSyncTime)
    val syncData = buildSyncData(learnedDictDao, learnedRecordDao, newRecords, lastSyncTime, syncTimestamp)
    val uploadResult = syncDataToServer(syncData, repository = repository)
    if (uploadResult != Result.success()) {
        logInfo("上传失败，lastSyncTime 保持 $lastSyncTime，等待下次重试")
        return uploadResult
    }
    val uploadEndTime = System.currentTimeMillis()
    val uploadLogText = "上传成功，耗时: ${uploadEndTime - workerStartTimestamp} ms"
    logInfo(uploadLogText)

    // The pull uses the old lastSyncTime, so it covers the same window as the upload.
    val result = repository.getUserData(lastSyncTime)
    if (result == null) {
        logInfo("拉取服务端数据失败，lastSyncTime 保持 $lastSyncTime，等待下次重试")
        return Result.failure()
    }

    // 处理同步数据到本地
    processUserSetting(userProfile = result.userProfile)
    processAnalysisData(userProfile = result.userProfile)
    processLearnedRecords(result.learnRecords, result.userProfile, db, currentDictDao, learnedDictDao, learnedRecordDao, caller)
    processLearnRecordLogs(result.learnRecordLogs ?: emptyList(), learnedRecordDao)
    // The only place lastSyncTime advances, reached only after both upload and pull succeeded.
    updateSyncTime(syncTime = syncTimestamp)

    val endTime = System.currentTimeMillis()
    logInfo("同步全流程完成，总耗时: ${endTime - workerStartTimestamp} ms")
    return Result.success()
}

suspend fun syncDataToServer(
    syncData: SyncData,
    repository: LearnedRepository,
): Result {
    // With nothing to upload, it reports success without a network call, and the change flags stay
    // as they are.
    if (!hasDataChanged(syncData)) return Result.success()

    logInfo("painlessData 本地学习记录不为空，syncData: $syncData" + "  开始上传")
    return if (repository.syncUserData(syncData) != null) {
        // The flags are cleared only after the server accepted the data, so pending local changes
        // keep blocking server overwrites until then.
        CacheUtil.userDictChange = false
        CacheUtil.userSettingChange = false
        Result.success()
    } else Result.failure()

}

private fun updateSyncTime(syncTime: Long) {
    CacheUtil.lastSyncTime = syncTime
    logInfo("全流程成功，设置 lastSyncTime = ${CacheUtil.lastSyncTime}")
}
