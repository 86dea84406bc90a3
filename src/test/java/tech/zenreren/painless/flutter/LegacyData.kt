/*
 * Writes the older native app's leftover data into the test device's storage so the migration
 * handler has something to probe and export. write creates dict.dbv2 with four tables, a few rows
 * and user version 16. It then fills the MMKV store "app" under filesDir/mmkv with the user, a
 * ticket, the current dictionary, flags and JSON strings. writeUserDatabase creates the newer
 * app's per-uid database with a sync_meta key/value table. Tests call it after an export to put in
 * place the markers that the mark calls then report on.
 */
package tech.zenreren.painless.flutter

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.tencent.mmkv.MMKV
import java.io.File
import tech.zenreren.painless.data.remote.model.UserBean

/** Data of the older native app as the migration plugin reads it: dict.dbv2 (schema 16) and the MMKV store "app". */
object LegacyData {
    /**
     * uid becomes the stored user's uid, which the probe reports as ownerUid. The tables are
     * created without IF NOT EXISTS, so write expects a database file that does not exist yet.
     */
    fun write(context: Context, uid: String = "u1") {
        val file = context.getDatabasePath("dict.dbv2")
        // getDatabasePath only names the file; openOrCreateDatabase needs the databases directory
        // to exist, so it is created first.
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE learned_dict (word TEXT NOT NULL, status INTEGER NOT NULL, create_time INTEGER NOT NULL, update_time INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE learned_record (word TEXT NOT NULL, create_date INTEGER NOT NULL, rating INTEGER NOT NULL, review_date_time INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE wordbook (tag TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, count INTEGER NOT NULL, words TEXT NOT NULL, create_time INTEGER NOT NULL, update_time INTEGER NOT NULL, status INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE wordbook_word (tag TEXT NOT NULL, word TEXT NOT NULL, create_time INTEGER NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT)")
            // Two learned words; together with the one record, one wordbook and one wordbook word
            // below, they produce the probe counts learned_dict 2, learned_record 1, custom_dict 1
            // and custom_dict_word 1.
            db.execSQL("INSERT INTO learned_dict VALUES ('apple', 1, 1700000000000, 1700000000000), ('river', 1, 1700000001000, 1700000001000)")
            db.execSQL("INSERT INTO learned_record VALUES ('apple', 1700000000000, 3, 1700086400000)")
            // The words column holds apple and stone separated by a newline, while wordbook_word
            // below holds only apple; the export test still expects two custom_dict_word entries
            // from this one wordbook.
            db.execSQL("INSERT INTO wordbook VALUES ('my', 'My words', 2, 'apple\nstone', 1700000000000, 1700000000000, 0)")
            db.execSQL("INSERT INTO wordbook_word (tag, word, create_time) VALUES ('my', 'apple', 1700000000000)")
            // Sets SQLite's user_version, which the probe reports as schemaVersion 16.
            db.version = 16
        }
        val root = File(context.filesDir, "mmkv").absolutePath
        MMKV.initialize(context, root)
        // The store is opened with the same root just passed to initialize, so its files land
        // under filesDir/mmkv.
        val kv = MMKV.mmkvWithID("app", MMKV.SINGLE_PROCESS_MODE, null, root)
        kv.encode("user", UserBean(uid = uid))
        kv.encode("ticket", "legacy-ticket")
        kv.encode("currentDictTagNew", "cet6")
        kv.encode("isAgreePrivacy", true)
        kv.encode("firstOpen2", false)
        // A single JSON entry, which the probe counts as analysis 1.
        kv.encode("analysisList", """[{"createDate":1700000000000,"newCount":2,"reviewCount":1}]""")
        // The export renames these settings into study_settings: dailyNewWordLimit 20 becomes
        // daily_new_words 20, wordFlow CONTEXT_CARD becomes word_flow 1, and prodigyModeEnabled
        // stays true.
        kv.encode("userSettingsString", """{"dailyNewWordLimit":20,"wordFlow":"CONTEXT_CARD","prodigyModeEnabled":true}""")
        kv.encode("lastVersionCode", 462L)
        kv.close()
    }

    /** The new version's user database after the Dart side imported (server) or installed (local) the package. */
    fun writeUserDatabase(context: Context, uid: String, meta: Map<String, String>) {
        // One file per uid, painless_user_<uid>.db, placed directly in filesDir. INSERT OR REPLACE
        // on the key lets a marker be rewritten, and an empty map leaves just the empty table.
        SQLiteDatabase.openOrCreateDatabase(File(context.filesDir, "painless_user_$uid.db"), null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS sync_meta (key TEXT PRIMARY KEY, value TEXT)")
            for ((key, value) in meta) db.execSQL("INSERT OR REPLACE INTO sync_meta VALUES (?, ?)", arrayOf(key, value))
        }
    }
}
