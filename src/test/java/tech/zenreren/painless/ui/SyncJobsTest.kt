/*
 * Jobs 13.1 and 6.5: the two-way learning-data sync (UserViewModel -> LearnRecordWorker -> SyncUtil.sync) with
 * its merge rules, and the custom books' sync, through the real App, DI graph, Room database and WorkManager,
 * against the server stand-in.
 */
package tech.zenreren.painless.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.Book
import stubserver.Stored
import tech.zenreren.painless.data.local.table.CustomDictEntity
import tech.zenreren.painless.App
import tech.zenreren.painless.SingletonComponentImpl
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.ui.activity.ProfileActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.vm.UserViewModel
import tech.zenreren.painless.work.LearnRecordWorker
import androidx.work.WorkManager

@RunWith(RobolectricTestRunner::class)
class SyncJobsTest {
    private val server = StubServer.start()
    private val db = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl)
        .appDataBaseProvider.get()

    init {
        freshAppState()
    }

    @After
    fun stopServer() = server.stop()

    /** A Pro user (set among the tests: the stand-ins never make one) with an account on the server. */
    private fun signInPro() = server.state.signIn(server.state.newAccount().also { it.pro = 3 }).also {
        CacheUtil.user = UserBean(uid = it.uid, id = it.id, ticket = it.ticket, email = "pro@example.org", pro = 3)
        CacheUtil.ticket = it.ticket
    }

    private fun syncNow() {
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        ViewModelProvider(screen)[UserViewModel::class.java].syncToServer()
    }

    private fun awaitSyncDone() = awaitMain {
        WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosByTag(LearnRecordWorker::class.java.name).get().any { it.state.isFinished }
    }

    private fun word(w: String) = runBlocking { db.learnedDictDao().getDataByWord(w) }

    /**
     * Job 13.1, a new Pro account's first sync: the server holds no profile yet. The device's words and profile
     * go up, the server's words come down, and the sync window advances.
     */
    @Test
    fun job13_1_firstSyncOfNewProAccount() {
        val account = signInPro()
        val remote = server.state.userData(account.uid)
        remote.learned["cherry"] = Stored(buildJsonObject { put("word", "cherry"); put("status", 1); put("updateTime", 1_000) }, 1)
        runBlocking { db.learnedDictDao().insertData(LearnedDictEntity("apple", status = 1, updateTime = System.currentTimeMillis())) }
        CacheUtil.userSettings = CacheUtil.userSettings.copy(dailyNewWordLimit = 15)

        syncNow()
        awaitSyncDone()
        assertEquals(setOf("apple", "cherry"), remote.learned.keys)
        assertEquals(1, word("cherry")!!.status)
        assertEquals(15, (remote.profile!!.item["studySettings"] as JsonObject)["dailyNewWordLimit"]!!.jsonPrimitive.int)
        assertTrue(CacheUtil.lastSyncTime > 0)
    }

    /**
     * 13.1 rules: a word's later change wins on either side, a pending local setting is kept, and the server's
     * book becomes the current one.
     */
    @Test
    fun laterChangeWinsAndServerBookComesDown() {
        val account = signInPro()
        val remote = server.state.userData(account.uid)
        fun stored(w: String, status: Int, time: Long) =
            Stored(buildJsonObject { put("word", w); put("status", status); put("updateTime", time) }, 1)
        remote.learned["banana"] = stored("banana", 2, 2_000)
        remote.learned["cherry"] = stored("cherry", 1, 1_000)
        remote.profile = Stored(buildJsonObject {
            put("currentDict", "server_book"); put("chartData", kotlinx.serialization.json.JsonArray(emptyList()))
            put("studySettings", buildJsonObject { put("dailyNewWordLimit", 30) })
        }, 1)
        runBlocking {
            db.learnedDictDao().insertData(LearnedDictEntity("apple", status = 1, updateTime = System.currentTimeMillis()))
            db.learnedDictDao().insertData(LearnedDictEntity("banana", status = 1, updateTime = 1_000))
        }
        CacheUtil.userSettings = CacheUtil.userSettings.copy(dailyNewWordLimit = 15)
        CacheUtil.currentDictTagNew = "local_book"

        syncNow()
        awaitSyncDone()
        assertEquals(setOf("apple", "banana", "cherry"), remote.learned.keys)
        assertEquals(2, word("banana")!!.status)
        assertEquals(1, word("cherry")!!.status)
        assertEquals(1, word("apple")!!.status)
        assertEquals(15, CacheUtil.userSettings.dailyNewWordLimit)
        assertEquals("server_book", CacheUtil.currentDictTagNew)
    }

    /** 13.1 rule: a refused upload (the sign-in expired) keeps the sync window (lastSyncTime) and the pending changes. */
    @Test
    fun failedSyncKeepsTheWindow() {
        signInPro()
        CacheUtil.userSettings = CacheUtil.userSettings.copy(dailyNewWordLimit = 15)
        CacheUtil.ticket = "expired"
        syncNow()
        awaitSyncDone()
        assertEquals(0L, CacheUtil.lastSyncTime)
        assertTrue(CacheUtil.userSettingChange)
    }

    /** Job 6.5: the device's books go up, merged by tag with the server's; the server's whole list comes down. */
    @Test
    fun job6_5_customBooksSyncByTag() {
        val account = signInPro()
        val remote = server.state.userData(account.uid).books
        remote["trip"] = Book(1, "trip", "Old trip", listOf("map"), 1, 1)
        remote["food"] = Book(2, "food", "Food", listOf("bread"), 1, 1)
        runBlocking { db.customDictDao().insert(CustomDictEntity("trip", "Trip", createTime = 2)) }
        db.openHelper.writableDatabase.execSQL("INSERT INTO wordbook_word (tag, word, create_time) VALUES (?, ?, ?)", arrayOf("trip", "ticket", 2))

        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        ViewModelProvider(screen)[UserViewModel::class.java].syncCustomDict()
        awaitMain { runBlocking { db.customDictDao().getDictList() }.size == 2 }
        assertEquals("Trip", remote.getValue("trip").name)
        assertEquals(listOf("ticket"), remote.getValue("trip").words)
        assertEquals(setOf("trip", "food"), runBlocking { db.customDictDao().getDictList() }.map { it.tag }.toSet())
    }
}
