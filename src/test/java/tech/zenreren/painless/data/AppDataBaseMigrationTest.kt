/*
 * Builds old-format SQLite files by hand with raw SQL and a chosen version. It then opens them
 * through DatabaseManager and checks that the migrated database keeps learned words and word books
 * while emptying or dropping other tables. Before each test, DatabaseManager's cached instance is
 * cleared by reflection, so getDatabase opens the file just written and not a database left by an
 * earlier test. create must run before getDatabase, because the file on disk decides which path
 * the opening takes.
 */
package tech.zenreren.painless.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.di.DatabaseManager

/** The main database is brought to version 17 from an older file, keeping the user's data (job 14.1). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDataBaseMigrationTest {
    /**
     * A getter, not a stored value, so each access reads the application Robolectric set up for
     * the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshDatabase() {
        MMKV.initialize(app)
        // Sets the private static field instance to null by reflection; the setup breaks if that
        // field is renamed.
        DatabaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun create(name: String, version: Int, vararg sql: String) {
        // The databases folder may not exist yet in a fresh test application, so it is made before
        // the file is opened.
        app.getDatabasePath(name).parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(name), null).use { db ->
            sql.forEach { db.execSQL(it) }
            // Setting version writes SQLite's user_version, which Room reads to choose the
            // migrations to run; the statements above must match the schema of that version.
            db.version = version
        }
    }

    /**
     * Lists table names from sqlite_master through Room's own helper, so it sees the schema as it
     * stands after migration.
     */
    private fun AppDataBase.tables(): List<String> =
        openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            buildList { while (c.moveToNext()) add(c.getString(0)) }
        }

    /** Room's path: a version 10 file goes through MIGRATION_10_11 … MIGRATION_16_17 and passes validation. */
    @Test
    fun version10FileMigratesTo17() = runBlocking {
        // The version 10 schema holds one current entry, one learned word and one word book with
        // one word; all_dict is created but left empty.
        create(
            "dict.dbv2", 10,
            "CREATE TABLE all_dict (id INTEGER PRIMARY KEY, word TEXT, frq INTEGER NOT NULL DEFAULT 20)",
            "CREATE TABLE current_dict (word TEXT NOT NULL PRIMARY KEY, learned INTEGER NOT NULL, wordStatus INTEGER NOT NULL DEFAULT 0, phonetic_uk TEXT)",
            "CREATE TABLE learned_dict (word TEXT NOT NULL PRIMARY KEY, last_reviewed INTEGER NOT NULL, repetitions INTEGER NOT NULL, interval INTEGER NOT NULL, ease_factor REAL NOT NULL, quality INTEGER NOT NULL, status INTEGER NOT NULL DEFAULT 0, create_time INTEGER NOT NULL, learning_time INTEGER NOT NULL, update_time INTEGER NOT NULL DEFAULT 0, last_mark_time INTEGER NOT NULL DEFAULT 0, records TEXT NOT NULL)",
            "CREATE INDEX index_word_on_learned_dict ON learned_dict(word)",
            "CREATE TABLE personal_article (id INTEGER PRIMARY KEY, content TEXT, words TEXT NOT NULL, tag TEXT NOT NULL, create_time INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE wordbook (tag TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, create_time INTEGER NOT NULL, update_time INTEGER NOT NULL DEFAULT 0, status INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE wordbook_word (id INTEGER PRIMARY KEY, word TEXT NOT NULL, tag TEXT NOT NULL, create_time INTEGER NOT NULL)",
            "INSERT INTO current_dict (word, learned) VALUES ('apple', 1)",
            "INSERT INTO learned_dict VALUES ('apple', 1700000000000, 3, 6, 2.6, 4, 1, 1690000000000, 1690000000000, 1700000000000, 0, '[]')",
            "INSERT INTO wordbook (tag, name, create_time) VALUES ('mine', 'My words', 1690000000000)",
            "INSERT INTO wordbook_word (word, tag, create_time) VALUES ('apple', 'mine', 1690000000000)",
        )

        // Opening the database runs every step from version 10 upward; the reads below go through
        // the DAOs of the final schema.
        val db = DatabaseManager.getDatabase(app)
        val apple = db.learnedDictDao().getDataByWord("apple")!!
        assertEquals(1700000000000, apple.lastReviewed)
        assertEquals(3, apple.repetitions)
        assertEquals(4, apple.quality)
        // No column of the version 10 learned_dict holds emaDuration or stability, so 20.0 is
        // filled in during migration, and stability stays null.
        assertEquals(20.0, apple.emaDuration, 0.0)
        assertNull(apple.stability)
        assertEquals(listOf("apple"), db.customDictDao().getAllCustomDictWithWords().single().words.map { it.word })
        // current_dict held apple before, yet counts 0 afterwards, and no learned records exist
        // for the word.
        assertEquals(0, db.currentDictDao().getCurrentDictCount())
        assertEquals(0, db.learnedRecordDao().getRecordsByWord("apple").size)
        assertFalse("all_dict" in db.tables())
        assertEquals(17, db.openHelper.readableDatabase.version)
    }

    /** The legacy dict.db is opened through SQLCipher, exported to dict.dbv2 at version 13, then migrated by Room. */
    @Test
    fun legacyEncryptedDatabaseIsExportedAndMigrated() = runBlocking {
        // This file is named dict.db, not dict.dbv2, and is at version 13, with different
        // current_dict and personal_article layouts.
        create(
            "dict.db", 13,
            "CREATE TABLE current_dict (word TEXT NOT NULL, learned INTEGER NOT NULL DEFAULT 0, wordStatus INTEGER NOT NULL DEFAULT 0, id INTEGER NOT NULL DEFAULT 0, difficulty INTEGER, region INTEGER)",
            "CREATE TABLE learned_dict (word TEXT PRIMARY KEY NOT NULL, last_mark_time INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE personal_article (article_id TEXT PRIMARY KEY NOT NULL, title TEXT NOT NULL, level TEXT NOT NULL, type TEXT NOT NULL, source TEXT NOT NULL, top_words TEXT NOT NULL, article TEXT NOT NULL, article_json TEXT NOT NULL, word_count INTEGER NOT NULL, create_time INTEGER NOT NULL)",
            "CREATE TABLE wordbook (tag TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, create_time INTEGER NOT NULL, update_time INTEGER NOT NULL DEFAULT 0, status INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE wordbook_word (id INTEGER PRIMARY KEY, word TEXT NOT NULL, tag TEXT NOT NULL, create_time INTEGER NOT NULL)",
            "INSERT INTO learned_dict VALUES ('memory', 1700000000000)",
            "INSERT INTO wordbook (tag, name, create_time) VALUES ('old', 'Old book', 1)",
        )

        // Only dict.db exists here, so getDatabase exports it to dict.dbv2 at version 13 and Room
        // migrates from there.
        val db = DatabaseManager.getDatabase(app)
        assertEquals(1700000000000, db.learnedDictDao().getDataByWord("memory")!!.lastMarkTime)
        assertEquals("Old book", db.customDictDao().getDictByTag("old")!!.name)
        // The old file is deleted once its data is exported.
        assertFalse(app.getDatabasePath("dict.db").exists())
    }
}
