/*
 * The background workers (13.x) through the real WorkManager and the app's WorkerFactory (the hand-written
 * graph behind hilt-work), work running on the calling thread.
 */
package tech.zenreren.painless.work

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.zenreren.painless.App
import tech.zenreren.painless.SingletonComponentImpl
import tech.zenreren.painless.data.State
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.ui.awaitMain
import tech.zenreren.painless.ui.online
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.initOneTimeWorker

/** WorkManager.getInstance answers this one from now on: the app's WorkerFactory, work run in place. */
fun syncWorkManager(): WorkManager {
    val app = RuntimeEnvironment.getApplication() as App
    val direct = Executor { it.run() }
    val config = Configuration.Builder().setWorkerFactory(app.workerFactory)
        .setExecutor(direct).setTaskExecutor(direct).build()
    // work-runtime's own test set-up (an in-memory database), not visible to Kotlin callers
    val create = Class.forName("androidx.work.impl.WorkManagerImplExtKt")
        .getMethod("createTestWorkManager", android.content.Context::class.java, Configuration::class.java, TaskExecutor::class.java)
    return (create.invoke(null, app, config, WorkManagerTaskExecutor(direct)) as WorkManagerImpl).also { WorkManagerImpl.setDelegate(it) }
}

/** Waits until the work is finished (suspending DAO calls resume on Room's threads), online throughout. */
fun WorkManager.finished(id: java.util.UUID): WorkInfo {
    awaitMain { online(); getWorkInfoById(id).get()?.state?.isFinished == true }
    return getWorkInfoById(id).get()!!
}

fun WorkManager.run(request: WorkRequest): WorkInfo = enqueue(request).let { finished(request.id) }

@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val graph = (RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl
    private val db = graph.appDataBaseProvider.get()

    /** The next test's app gets its own WorkManager. */
    @After
    fun forgetWorkManager() = WorkManagerImpl.setDelegate(null)

    /** Job 13.2: choosing a book rebuilds the current word list; a request without a book fails. */
    @Test
    fun job13_2_initCurrentDictFillsTheBookOrFails() = runBlocking {
        val work = syncWorkManager()
        val done = work.run(initOneTimeWorker(InitCurrentDictWorker::class.java, workDataOf("change-current-tag" to "cet4")))
        assertEquals(WorkInfo.State.SUCCEEDED, done.state)
        assertEquals("cet4", CacheUtil.currentDictTagNew)
        assertTrue(CacheUtil.currentDictTotalCount > 0)
        assertEquals(CacheUtil.currentDictTotalCount, db.currentDictDao().getUnLearnedCount())
        assertEquals(WorkInfo.State.FAILED, work.run(initOneTimeWorker(InitCurrentDictWorker::class.java)).state)
    }

    /** Job 13.4: the one-time FSRS migration replays a learned word into FSRS state, once. */
    @Test
    fun job13_4_fsrsMigrationConvertsLearnedWords() = runBlocking {
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        db.learnedDictDao().insertData(LearnedDictEntity("apple", lastReviewed = now - day, repetitions = 3, interval = 6,
            createTime = now - 10 * day, learningTime = now - 10 * day))
        val done = syncWorkManager().run(initOneTimeWorker(FsrsMigrationWorker::class.java))
        assertEquals(WorkInfo.State.SUCCEEDED, done.state)
        val apple = db.learnedDictDao().getLearnedByWords(listOf("apple")).single()
        assertEquals(State.REVIEW, apple.state)
        assertTrue(apple.stability!! > 0)
        assertTrue(CacheUtil.isFsrsMigrationCompleted)
    }
}
