/*
 * Builds and hands out two lazily created singletons: the app's main Room database, stored as
 * dict.dbv2, and a read-only Room copy of the external dictionary. Before the main database is
 * first built, a legacy encrypted dict.db is handled if it exists and no dict.dbv2 exists yet: it
 * is opened with SQLCipher, brought forward by a chain of raw SQL patch steps, exported to
 * dict.dbv2 as plaintext and then deleted. After that, Room's own MIGRATIONS take the schema
 * further. The external copy is thrown away and recopied whenever its source file ext_db.db is
 * newer. Each singleton has its own lock, so building one never waits on the other.
 */
package tech.zenreren.painless.di

import android.app.Application

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName

import java.io.File
import java.nio.charset.Charset

import net.zetetic.database.sqlcipher.SQLiteDatabase

import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.data.local.ExtDictDatabase
import tech.zenreren.painless.data.local.MIGRATION_1_2
import tech.zenreren.painless.data.local.MIGRATION_2_3
import tech.zenreren.painless.data.local.MIGRATION_3_4
import tech.zenreren.painless.data.local.MIGRATION_4_5
import tech.zenreren.painless.data.local.MIGRATION_5_6
import tech.zenreren.painless.data.local.MIGRATION_6_7
import tech.zenreren.painless.data.local.MIGRATION_7_8
import tech.zenreren.painless.data.local.MIGRATION_8_9
import tech.zenreren.painless.data.local.MIGRATION_9_10
import tech.zenreren.painless.data.local.MIGRATION_10_11
import tech.zenreren.painless.data.local.MIGRATION_11_12
import tech.zenreren.painless.data.local.MIGRATION_12_13
import tech.zenreren.painless.data.local.MIGRATION_13_14
import tech.zenreren.painless.data.local.MIGRATION_14_15
import tech.zenreren.painless.data.local.MIGRATION_15_16
import tech.zenreren.painless.data.local.MIGRATION_16_17
import tech.zenreren.painless.utils.ExternalDbManager
import tech.zenreren.painless.utils.spannable.JNIUtil

object DatabaseManager {
    
    private const val TAG = "DatabaseManager"

    
    @Volatile
    private var instance: AppDataBase? = null
    // the Application the database was opened for: a new one (a new process; under Robolectric, each test) opens its own
    @Volatile
    private var instanceApp: Application? = null
    /**
     * Guards only the main database, kept apart from EXT_LOCK so building the slow-to-migrate main
     * database never blocks the external one.
     */
    private val LOCK = Any()

    
    @Volatile
    private var EXT_INSTANCE: ExtDictDatabase? = null
    /**
     * Room's own copy gets a name different from the raw ext_db.db, so the source file survives
     * and the two timestamps can be compared in buildExtDatabase.
     */
    private const val EXT_ROOM_DB_NAME = "ext_dict_readonly"
    private val EXT_LOCK = Any()
    
    /** 数据库迁移策略列表，按版本顺序排列 */
    private val MIGRATIONS: Array<Migration> = arrayOf(
        MIGRATION_1_2,
        MIGRATION_2_3,
        MIGRATION_3_4,
        MIGRATION_4_5,
        MIGRATION_5_6,
        MIGRATION_6_7,
        MIGRATION_7_8,
        MIGRATION_8_9,
        MIGRATION_9_10,
        MIGRATION_10_11,
        MIGRATION_11_12,
        MIGRATION_12_13,
        MIGRATION_13_14,
        MIGRATION_14_15,
        MIGRATION_15_16,
        MIGRATION_16_17
    )

    /**
     * 以调用处的类名作为 tag 输出日志
     */
    private fun writeLog(level: LogLevel, message: String) {
        // The log tag is the simple class name of the first stack frame that longan does not flag
        // as ignorable. If no such frame exists, the tag is empty.
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        log(level, element?.simpleClassName ?: "", message, null)
    }

    /**
     * Reads the stored schema number. An empty result yields 0, which makes applyManualMigrations
     * run every patch.
     */
    private fun SQLiteDatabase.getPragmaUserVersion(): Int {
        return rawQuery("PRAGMA user_version;").use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    private fun applyManualMigrations(db: SQLiteDatabase, startVersion: Int) {
        // Each key is the version a step starts from, and the step lifts the file to key+1. The
        // steps depend on one another: step 9 copies last_mark_time, which step 8 adds, and step
        // 10 drops the table that step 4 created.
        val migrations = linkedMapOf(
            1 to { addLearnedDictStatusColumns(db) },
            2 to { addPhoneticUkColumn(db) },
            3 to { dropArticleTable(db) },
            4 to { createPersonalArticleTable(db) },
            5 to { addLearnedDictUpdateTimeColumn(db) },
            6 to { createWordbookTables(db) },
            7 to { createDictIndexes(db) },
            8 to { addWordbookStatusColumns(db) }, // Wordbook status
            9 to { rebuildLearnedDictTable(db) },
            10 to { recreatePersonalArticleTable(db) },
            11 to { addCurrentDictIdColumn(db) },
            12 to { addCurrentDictDifficultyRegionColumns(db) }
        )

        // Example: a stored version of 10 runs steps 10, 11 and 12 and leaves user_version at 13,
        // while 0 or 1 runs all twelve and a version of 13 or more runs none.
        migrations.keys.sorted()
            .filter { it >= startVersion }
            .forEach { version ->
                writeLog(LogLevel.INFO, "DatabaseManager: 应用补丁版本 $version -> ${version + 1}")
                migrations[version]?.invoke()
                // The version is written after every step rather than once at the end. If a step
                // throws, the loop stops with the last finished step recorded, and the old file is
                // kept, so the next launch resumes from that step.
                db.execSQL("PRAGMA user_version = ${version + 1}")
            }
    }

    
    /**
     * 获取主数据库实例（单例模式）
     * 
     * 使用双重检查锁定确保线程安全。首次调用时会：
     * 1. 执行加密数据库迁移（如需要）
     * 2. 构建 Room 数据库
     * 3. 添加数据库回调
     * 
     * @param application Application 实例
     * @return 数据库实例
     */
    fun getDatabase(application: Application): AppDataBase {
        return instance?.takeIf { instanceApp === application } ?: synchronized(LOCK) {
            instance?.takeIf { instanceApp === application } ?: buildDatabase(application).also {
                instance = it
                instanceApp = application
            }
        }
    }

    /**
     * 获取外部词典数据库实例（单例模式）
     * 
     * 外部词典是只读数据库。
     * 使用 Room 的 createFromFile 从外部数据库文件复制数据。
     * 
     * @param application Application 实例
     * @return 外部词典数据库实例
     */
    fun getExtDatabase(application: Application): ExtDictDatabase {
        return EXT_INSTANCE ?: synchronized(EXT_LOCK) {
            EXT_INSTANCE ?: buildExtDatabase(application).also {
                EXT_INSTANCE = it
            }
        }
    }

    /**
     * 迁移步骤：添加音标列
     */
    private fun addPhoneticUkColumn(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE current_dict ADD COLUMN phonetic_uk TEXT")
    }

    /**
     * 迁移步骤：重建个人文章表
     */
    private fun recreatePersonalArticleTable(db: SQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS personal_article")
        db.execSQL("CREATE TABLE personal_article (article_id TEXT PRIMARY KEY NOT NULL, title TEXT NOT NULL, level TEXT NOT NULL, type TEXT NOT NULL, source TEXT NOT NULL, top_words TEXT NOT NULL, article TEXT NOT NULL, article_json TEXT NOT NULL, word_count INTEGER NOT NULL, create_time INTEGER NOT NULL)")
    }

    /**
     * SQLite refuses to add a NOT NULL column without a default, so DEFAULT 0 is required here and
     * fills the column in existing rows.
     */
    private fun addWordbookStatusColumns(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE wordbook ADD COLUMN status INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE learned_dict ADD COLUMN last_mark_time INTEGER NOT NULL DEFAULT 0")
    }

    private fun addCurrentDictIdColumn(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE current_dict ADD COLUMN id INTEGER NOT NULL DEFAULT 0")
    }

    private fun addLearnedDictStatusColumns(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE learned_dict ADD COLUMN status INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE current_dict ADD COLUMN wordStatus INTEGER NOT NULL DEFAULT 0")
    }

    /**
     * These columns are nullable, so existing current_dict rows get NULL for difficulty and
     * region.
     */
    private fun addCurrentDictDifficultyRegionColumns(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE current_dict ADD COLUMN difficulty INTEGER")
        db.execSQL("ALTER TABLE current_dict ADD COLUMN region INTEGER")
    }

    /**
     * The plain CREATE TABLE statements expect that wordbook and wordbook_word do not exist yet;
     * running this step twice would throw.
     */
    private fun createWordbookTables(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE wordbook (tag TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, create_time INTEGER NOT NULL, update_time INTEGER NOT NULL DEFAULT 0)")

        db.execSQL("CREATE TABLE wordbook_word (id INTEGER PRIMARY KEY, word TEXT NOT NULL, tag TEXT NOT NULL, create_time INTEGER NOT NULL)")

        db.execSQL("ALTER TABLE current_dict ADD COLUMN lemma TEXT")
        db.execSQL("ALTER TABLE current_dict ADD COLUMN etym TEXT")
        db.execSQL("ALTER TABLE current_dict ADD COLUMN derivatives TEXT")
        db.execSQL("ALTER TABLE current_dict ADD COLUMN synonyms TEXT")
        db.execSQL("ALTER TABLE current_dict ADD COLUMN antonyms TEXT")
    }

    private fun dropArticleTable(db: SQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS article")
    }

    private fun createPersonalArticleTable(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE personal_article (id INTEGER PRIMARY KEY, content TEXT, words TEXT NOT NULL, tag TEXT NOT NULL, create_time INTEGER NOT NULL DEFAULT 0)")
    }

    /**
     * The table is renamed first to free its name for the new table. Only word and last_mark_time
     * are carried over, so the status and update_time columns from steps 1 and 5 are dropped along
     * with their values.
     */
    private fun rebuildLearnedDictTable(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE learned_dict RENAME TO learned_dict_old")
        db.execSQL("CREATE TABLE learned_dict (word TEXT PRIMARY KEY NOT NULL, last_mark_time INTEGER NOT NULL DEFAULT 0)")
        db.execSQL("INSERT INTO learned_dict(word, last_mark_time) SELECT word, last_mark_time FROM learned_dict_old")
        db.execSQL("DROP TABLE learned_dict_old")
    }

    /**
     * IF NOT EXISTS lets these statements pass when the indexes are already there.
     */
    private fun createDictIndexes(db: SQLiteDatabase) {
        db.execSQL("CREATE INDEX IF NOT EXISTS index_word_on_current_dict ON current_dict(word)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_word_on_learned_dict ON learned_dict(word)")
    }

    private fun addLearnedDictUpdateTimeColumn(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE learned_dict ADD COLUMN update_time INTEGER NOT NULL DEFAULT 0")
    }

    /**
     * 构建主数据库
     * 
     * 配置包括：
     * - 设置数据库名称
     * - 添加所有版本迁移
     * - 如果存在解密后的旧数据库，使用其作为创建模板
     * - 添加数据库回调
     */
    private fun buildDatabase(application: Application): AppDataBase {
        writeLog(LogLevel.INFO, "DatabaseManager: 初始化主数据库连接")
        // Runs before the builder is made, so any plaintext export already sits at dict.dbv2, the
        // same name Room is given on the next line.
        val decryptedOldDb = migrateEncryptedToUnencryptedDatabase(application)
        val builder = Room.databaseBuilder(
            application,
            AppDataBase::class.java,
            "dict.dbv2"
        ).addMigrations(*MIGRATIONS)
        
        // Only a non-null result from the migration whose file still exists is used as the
        // template for Room's createFromFile.
        if (decryptedOldDb != null && decryptedOldDb.exists()) {
            writeLog(LogLevel.INFO, "DatabaseManager: 使用解密后的旧库文件作为创建模板")
            builder.createFromFile(decryptedOldDb)
        }

        val callback = object : RoomDatabase.Callback() {
        }

        return builder.addCallback(callback).build()

    }

    /**
     * 构建外部词典数据库
     * 
     * 外部词典使用独立的 Room 实例，从 ExternalDbManager 准备的
     * 数据库文件复制数据。如果源文件更新则自动重新复制。
     * 启用 fallbackToDestructiveMigration 以支持版本升级。
     */
    private fun buildExtDatabase(application: Application): ExtDictDatabase {
        writeLog(LogLevel.INFO, "DatabaseManager: 初始化外部词典数据库连接")
        // Called before either path is read, ahead of the timestamp comparison and the
        // createFromFile source below.
        ExternalDbManager.prepareExternalDb(application)
        val rawExtDb = application.getDatabasePath("ext_db.db")
        
        // 检查是否需要更新 Room 副本 (如果源文件更新了)
        val roomExtDb = application.getDatabasePath(EXT_ROOM_DB_NAME)
        // Only acts when both files exist. Example: if the source was modified at time 200 and the
        // copy at 100, the copy is deleted and Room recopies from the source on build. A missing
        // copy is recopied anyway, and a missing source deletes nothing.
        if (roomExtDb.exists() && rawExtDb.exists()) {
            if (rawExtDb.lastModified() > roomExtDb.lastModified()) {
                writeLog(LogLevel.INFO, "DatabaseManager: ext_db 源文件已更新，删除 Room 副本以重建")
                roomExtDb.delete()
                // The -shm and -wal side files of the deleted copy go too, so stale journal pages
                // are not laid over the fresh copy.
                File("${roomExtDb.path}-shm").delete()
                File("${roomExtDb.path}-wal").delete()
            }
        }

        // If the copy's schema version does not match and no migration is given,
        // fallbackToDestructiveMigration makes Room rebuild the database instead of failing.
        return Room.databaseBuilder(
            application,
            ExtDictDatabase::class.java,
            EXT_ROOM_DB_NAME
        ).createFromFile(rawExtDb)
            .fallbackToDestructiveMigration() // 允许破坏性迁移
            .build()
    }
    
    /**
     * 检查并迁移旧的加密数据库到新的非加密数据库
     * 
     * 迁移流程：
     * 1. 检查旧加密数据库是否存在
     * 2. 检查新数据库是否已存在（避免重复迁移）
     * 3. 使用 SQLCipher 打开旧数据库，应用所有补丁到最新版本
     * 4. 使用 sqlcipher_export 导出到新的非加密数据库
     * 5. 删除旧数据库文件
     * 
     * @param app Application 实例
     * @return 迁移后的新数据库文件，如果不需要迁移或失败返回 null
     */
    private fun migrateEncryptedToUnencryptedDatabase(app: Application): File? {
        val oldEncryptedDbFile = app.getDatabasePath("dict.db")
        
        // Nothing to migrate, so Room builds dict.dbv2 normally.
        if (!oldEncryptedDbFile.exists()) {
            writeLog(LogLevel.INFO, "DatabaseManager: 迁移跳过 - 旧加密库不存在")
            return null
        }

        val newDbFile = app.getDatabasePath("dict.dbv2")
        // Once dict.dbv2 exists, this export is never tried again, even if the old file is still
        // present.
        if (newDbFile.exists()) {
            writeLog(LogLevel.INFO, "DatabaseManager: 迁移跳过 - 新库已存在")
            return null
        }

        writeLog(LogLevel.INFO, "DatabaseManager: 开始执行加密库脱壳迁移...")
        val startTime = System.currentTimeMillis()
        
        try {
            // Load SQLCipher native libraries
            System.loadLibrary("sqlcipher")
            
            // Get password from JNI
            val passwordStr = JNIUtil.getKey()
            val password = if (!passwordStr.isNullOrEmpty()) {
                passwordStr.toByteArray(Charset.forName("UTF-8"))
            } else {
                ByteArray(0)
            }

            // Open old database (SQLCipher version)
            val sqlCipherDb = SQLiteDatabase.openDatabase(
                oldEncryptedDbFile.absolutePath,
                password,
                null,
                268435456, // open flag: create if necessary
                null,
                null
            )

            // use closes the SQLCipher handle whether the patches and export finish or throw.
            sqlCipherDb.use { db ->
                // Apply manual patches to reach latest version
                val version = db.getPragmaUserVersion()
                writeLog(LogLevel.INFO, "DatabaseManager: 当前加密库版本: $version")
                // Patching happens on the encrypted file before export, so the plaintext copy
                // starts from the schema left by the last manual step.
                applyManualMigrations(db, version)
                
                // Export to new unencrypted database file
                db.execSQL("ATTACH DATABASE '${newDbFile.absolutePath}' AS plaintext KEY ''")
                // sqlcipher_export writes the schema and data of the main database into the
                // attached plaintext file but not user_version, which is copied so Room migrates
                // from it; the file is then detached before the handle closes.
                db.execSQL("SELECT sqlcipher_export('plaintext')")
                db.execSQL("PRAGMA plaintext.user_version = ${db.getPragmaUserVersion()}")
                db.execSQL("DETACH DATABASE plaintext")
            }

            // The old file is deleted only after the export has finished. If the delete fails, the
            // dict.dbv2 check still prevents a second export.
            if (oldEncryptedDbFile.delete()) {
                writeLog(LogLevel.INFO, "DatabaseManager: 旧加密库文件已删除")
            }
            
            val duration = System.currentTimeMillis() - startTime
            writeLog(LogLevel.INFO, "DatabaseManager: 迁移完成，耗时: $duration ms")
            return newDbFile
            
        } catch (e: Exception) {
            // Any exception ends the migration with null, so buildDatabase builds Room without a
            // template file.
            writeLog(LogLevel.ERROR, "DatabaseManager: 迁移过程中发生异常: ${e.message}")
            return null
        }
    }
}
