/*
 * Opens the bundled dictionary database through DatabaseManager and reads it with ExtDictDao,
 * decrypting stored blobs with EncryptionUtil. Before the test, the cached EXT_INSTANCE is cleared
 * by reflection and currentDictNeedUpdate is set to false. That lets the test see that opening the
 * database copies the file, records its version and raises the flag again.
 */
package tech.zenreren.painless.data

import android.app.Application
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.di.DatabaseManager
import tech.zenreren.painless.utils.AppLanguage
import tech.zenreren.painless.utils.CacheUtil

/** Job 14.1: the bundled dictionary is copied from the assets and read through ExtDictDao and EncryptionUtil. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BundledDictionaryTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshDatabases() {
        MMKV.initialize(app)
        // Without this reset, a static instance from an earlier test would be returned and no copy
        // would take place.
        DatabaseManager::class.java.getDeclaredField("EXT_INSTANCE").apply { isAccessible = true }.set(null, null)
        CacheUtil.currentDictNeedUpdate = false
    }

    @Test
    fun assetIsCopiedAndRead() = runBlocking {
        val dao = DatabaseManager.getExtDatabase(app).extDictDao()

        assertTrue(app.getDatabasePath("ext_db.db").exists())
        // The copy writes the bundled file's version into CacheUtil; the assets are expected to
        // carry version 4.
        assertEquals(4, CacheUtil.prefDbVersion)
        assertTrue(CacheUtil.currentDictNeedUpdate)

        // Definitions are stored as an encrypted blob that decrypts to a JSON list of
        // DefinitionBean.
        val definitions = Json.decodeFromString<List<DefinitionBean>>(EncryptionUtil.decryptBlob(dao.getDefinitionByWord("memory")))
        assertEquals("the ability to keep facts and experiences in your mind and bring them back later", definitions[0].content[0].definition)
        // the readers look translations up by the app language's code: every offered language finds one
        assertTrue(AppLanguage.entries.all { it.code in definitions[0].content[0].translation })
        // An inflected form resolves to its head word through the exchange lookup.
        assertEquals("forget", dao.getDictByWordOrExchange("forgotten")?.word)
        // A prefix search returns only the words that start with it.
        assertEquals(listOf("remember"), dao.searchDictByWord("rem").map { it.word })

        val exams = dao.getDictBookGroupList().first { "Exams" in it.groupName }
        assertEquals(listOf("cet4"), dao.getDictBookListByGroupId(exams.id).map { it.sid })
        // A book's stored word count must equal the number of word relations stored for its sid.
        assertEquals(dao.getDictBookBySid("cet4")!!.wordCount, dao.getWordRelBySid("cet4").size)

        // The DAO takes a LIKE pattern, so the caller adds the percent signs.
        val quote = dao.searchWordQuotes("%knowledge%").first { it.author == "Francis Bacon" }
        assertEquals("Knowledge is power.", quote.text)
        assertTrue(EncryptionUtil.decryptBlob(quote.interpretation).contains("知识就是力量"))
        assertTrue(EncryptionUtil.decryptBlob(dao.getArticleById("a-cet4-001").article).startsWith("Every time you learn a new word"))
    }
}
