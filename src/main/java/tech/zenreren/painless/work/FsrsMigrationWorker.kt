/*
 * Converts each learned-vocabulary row returned by the repair query into the FSRS format and saves
 * it back, one word at a time. A stored flag in CacheUtil gates the whole run, so once a run
 * finishes, even with some per-word failures, later runs return at once. A failure on one word is
 * logged and counted, and the loop goes on to the next word.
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
import tech.zenreren.painless.data.FsrsScheduler
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.utils.CacheUtil

/**
 * FSRS Migration Worker for existing users.
 * It migrates existing learned vocabulary data to the FSRS format.
 */
@HiltWorker
class FsrsMigrationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val db: AppDataBase
) : CoroutineWorker(context, workerParams) {

    /**
     * One scheduler instance is reused for every word in the run.
     */
    private val fsrsScheduler = FsrsScheduler()

    override suspend fun doWork(): Result {
        // Check if migration has already been completed
        if (CacheUtil.isFsrsMigrationCompleted) {
            logI("FsrsMigrationWorker: Migration already completed, skipping")
            return Result.success()
        }

        // Only exceptions from outside the per-word loop, such as the initial query failing, reach
        // the outer catch; the flag then stays unset, so a later run retries every word.
        return try {
            logI("FsrsMigrationWorker: Starting FSRS migration for existing users")
            val startTime = System.currentTimeMillis()

            val words = db.learnedDictDao().getAllDataForRepair()

            logI("FsrsMigrationWorker: Found ${words.size} words needing migration ")

            // An empty result still sets the flag, so the query is not repeated on later runs.
            if (words.isEmpty()) {
                CacheUtil.isFsrsMigrationCompleted = true
                logI("FsrsMigrationWorker: No words need migration, marking as completed")
                return Result.success()
            }

            var successCount = 0
            var failureCount = 0

            for (word in words) {
                try {
                    // The same word object goes to migrateCard and then to updateData, so the
                    // write must come after the migration; a throw from either call skips the
                    // success count.
                    fsrsScheduler.migrateCard(word)
                    db.learnedDictDao().updateData(word)
                    successCount++

                    // Log progress every 100 words
                    if (successCount % 100 == 0) {
                        logI("FsrsMigrationWorker: Migrated $successCount words so far...")
                    }
                } catch (e: Exception) {
                    logE("FsrsMigrationWorker: Failed to migrate word ${word.word}: ${e.message}", throwable = e)
                    failureCount++
                }
            }

            val endTime = System.currentTimeMillis()
            val duration = endTime - startTime

            logI("FsrsMigrationWorker: Migration completed. Success: $successCount, Failures: $failureCount, Duration: ${duration}ms")

            // Mark migration as completed
            CacheUtil.isFsrsMigrationCompleted = true

            // Failures are only logged; the migration still counts as a success
            if (failureCount > 0) {
                logE("FsrsMigrationWorker: Migration completed with $failureCount failures")
            }

            Result.success()
        } catch (e: Exception) {
            logE("FsrsMigrationWorker: Migration failed with exception: ${e.message}", throwable = e)
            Result.failure()
        }
    }
}
