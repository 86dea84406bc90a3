/*
 * Copies a bundled SQLite database from the app's assets into the app's database directory and
 * then adds lookup indexes to it. prepareExternalDb copies only when the target file is missing or
 * the version stored in preferences is below CURRENT_DB_VERSION. The copy goes through a temporary
 * file in the cache directory, which is then renamed over the old file. On success it records the
 * new version and flags the current dictionary for update. createIndexes opens that same file
 * read-write, so it depends on a successful prepare having left the file in place.
 */
package tech.zenreren.painless.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.dylanc.longan.logd
import com.dylanc.longan.loge
import java.io.File
import java.io.IOException

object ExternalDbManager {
    private const val EXT_DB_PATH = "databases/all_dict_lang_android.db"
    /**
     * Raising this above the stored preference version forces a fresh copy even when the file
     * exists; for example, stored 3 against constant 4 makes shouldUpdate true.
     */
    private const val CURRENT_DB_VERSION = 4

    fun prepareExternalDb(context: Context) {
        val dbPath = context.getDatabasePath("ext_db.db")
        // The copy is written here first so that a half-written stream never sits at the real
        // database path.
        val tempFile = File(context.cacheDir, "ext_db.db.tmp")
        val currentDbVersion = CacheUtil.prefDbVersion

        // 版本检查逻辑
        val shouldUpdate = !dbPath.exists() || CURRENT_DB_VERSION > currentDbVersion

        if (shouldUpdate) {
            logd("Start updating database. Current version: $currentDbVersion, Target: $CURRENT_DB_VERSION")

            // 确保目录存在
            dbPath.parentFile?.let { dir -> if (!dir.exists()) dir.mkdirs() }

            try {
                // 1. 将资源中的数据库复制到临时文件
                context.assets.open(EXT_DB_PATH).use { input ->
                    tempFile.outputStream().use { output ->
                        input.copyTo(output)
                        // 确保数据强制刷新到磁盘
                        output.fd.sync()
                    }
                }

                // 2. 验证临时文件
                if (!tempFile.exists() || tempFile.length() == 0L) {
                    // An empty copy is treated as a failure, so control jumps to the catch block
                    // and the stored version is not advanced.
                    throw IOException("Copy failed: temp file is empty")
                }

                // 3. 用临时文件替换数据库
                if (dbPath.exists()) {
                    // If the delete succeeds and the rename below then fails, the target is gone,
                    // so dbPath.exists() is false on the next call and the copy is retried.
                    dbPath.delete()
                }

                if (!tempFile.renameTo(dbPath)) {
                    throw IOException("Failed to rename temp file to destination")
                }

                // 更新版本
                CacheUtil.prefDbVersion = CURRENT_DB_VERSION
                logd("Database successfully updated to version $CURRENT_DB_VERSION")
                CacheUtil.currentDictNeedUpdate = true

            } catch (e: Exception) {
                e.printStackTrace()

                // 异常时，清理可能存在的损坏文件
                if (tempFile.exists()) {
                    tempFile.delete()
                }
                // Only an empty target is removed; a non-empty database from an earlier version is
                // left in place.
                if (dbPath.exists() && dbPath.length() == 0L) {  // 删除为空的主数据库文件
                    dbPath.delete()
                }
                loge("Database update failed: ${e.message}")
            } finally {
                // 清理临时文件
                if (tempFile.exists()) {
                    // This runs on both paths; after a successful rename the temp path no longer
                    // exists, so it only acts when a copy was left behind.
                    tempFile.delete()
                }
            }
        }
    }

    fun createIndexes(context: Context) {
        val dbPath = context.getDatabasePath("ext_db.db").absolutePath
        // The file is opened without a create flag, so the file copied by prepareExternalDb must
        // already exist.
        val db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE)
        try {
            // All the index statements share one transaction, so if any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the earlier ones.
            // IF NOT EXISTS makes repeated calls no-ops.
            db.beginTransaction()
            db.execSQL("CREATE INDEX IF NOT EXISTS idx_word ON all_dict(word)") // 检索
            db.execSQL("CREATE INDEX IF NOT EXISTS idx_article_id ON words_article (article_id)") // 检索
            db.execSQL("CREATE INDEX IF NOT EXISTS idx_group_id ON app_dict_book_group(id)") // 检索
            db.execSQL("CREATE INDEX IF NOT EXISTS idx_group_rel_id ON app_dict_book_group_rel (group_id)") // 查询
            db.execSQL("CREATE INDEX IF NOT EXISTS idx_group_sid ON app_dict_book_group_rel (sid)")
            db.execSQL("CREATE INDEX IF NOT EXISTS idx_book_sid ON app_dict_book (sid)")
            db.execSQL("CREATE INDEX IF NOT EXISTS idx_word_rel_sid ON app_dict_book_word_rel (sid)") // 查询
            db.execSQL("CREATE INDEX IF NOT EXISTS idx_etym_word ON word_etym (word)") // 检索
            db.execSQL("CREATE INDEX IF NOT EXISTS idx_word_quotes_id ON word_quotes (id)") // 查询
            db.setTransactionSuccessful()
            logd("Indices created successfully")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Commits only if the transaction was marked successful above, and it must finish
            // before the database is closed.
            db.endTransaction()
            db.close()
        }
    }
}
