package tech.zenreren.painless.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.CustomDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.dao.LearnedRecordDao
import tech.zenreren.painless.data.local.dao.PersonalArticleDao
import tech.zenreren.painless.data.local.table.CurrentDictEntity
import tech.zenreren.painless.data.local.table.CustomDictEntity
import tech.zenreren.painless.data.local.table.CustomDictWordEntity
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.local.table.LearnedRecord
import tech.zenreren.painless.data.local.table.PersonalArticleEntity

/**
 * Room needs a chain of migrations from an installed file's version up to 17, and it checks the
 * migrated tables and indices against these entities.
 */
@Database(
    entities = [
        CurrentDictEntity::class,
        LearnedDictEntity::class,
        PersonalArticleEntity::class,
        CustomDictEntity::class,
        CustomDictWordEntity::class,
        LearnedRecord::class
    ],
    version = 17
)
/**
 * Converters declared at database level apply to every entity and DAO in this database.
 */
@TypeConverters(LearnRecordConverter::class, StateConverter::class, RatingConverter::class, InteractionConverter::class)
abstract class AppDataBase : RoomDatabase() {
    /**
     * Room generates the implementations of these abstract accessors.
     */
    abstract fun currentDictDao(): CurrentDictDao
    abstract fun learnedDictDao(): LearnedDictDao
    abstract fun personalArticleDao(): PersonalArticleDao
    abstract fun customDictDao(): CustomDictDao
    abstract fun learnedRecordDao(): LearnedRecordDao
}

/**
 * SQLite only accepts ADD COLUMN ... NOT NULL with a non-null default, so existing rows get 0
 * here.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE learned_dict ADD COLUMN status INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE current_dict ADD COLUMN wordStatus INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * The phonetic_uk columns are nullable with no default, so rows that already exist read NULL.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE current_dict ADD COLUMN phonetic_uk TEXT")
        database.execSQL("ALTER TABLE all_dict ADD COLUMN phonetic_uk TEXT")
    }
}

/**
 * This step needs the article table to exist at version 3, because DROP TABLE without IF EXISTS
 * raises an error otherwise.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE article")
    }
}

/**
 * id INTEGER PRIMARY KEY aliases the rowid, so inserts with a null id are given the next id. Step
 * 10→11 replaces this table.
 */
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                CREATE TABLE personal_article (
                    id INTEGER PRIMARY KEY,
                    content TEXT,
                    words TEXT NOT NULL,
                    tag TEXT NOT NULL,
                    create_time INTEGER NOT NULL DEFAULT 0
                )
                """.trimIndent()
        )
    }
}

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE learned_dict ADD COLUMN update_time INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Creates wordbook, keyed by tag, and wordbook_word, keyed by a rowid alias. It then adds five
 * nullable TEXT columns to each of all_dict and current_dict.
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                CREATE TABLE wordbook (
                    tag TEXT NOT NULL PRIMARY KEY,
                    name TEXT NOT NULL,
                    create_time INTEGER NOT NULL,
                    update_time INTEGER NOT NULL DEFAULT 0
                )
                """.trimIndent()
        )
        database.execSQL(
            """
                CREATE TABLE wordbook_word (
                    id INTEGER PRIMARY KEY,
                    word TEXT NOT NULL,
                    tag TEXT NOT NULL,
                    create_time INTEGER NOT NULL
                )
                """.trimIndent()
        )
        // 添加字段到 all_dict 表
        database.execSQL("ALTER TABLE all_dict ADD COLUMN lemma TEXT")
        database.execSQL("ALTER TABLE all_dict ADD COLUMN etym TEXT")
        database.execSQL("ALTER TABLE all_dict ADD COLUMN derivatives TEXT")
        database.execSQL("ALTER TABLE all_dict ADD COLUMN synonyms TEXT")
        database.execSQL("ALTER TABLE all_dict ADD COLUMN antonyms TEXT")

        // 添加字段到 current_dict 表
        database.execSQL("ALTER TABLE current_dict ADD COLUMN lemma TEXT")
        database.execSQL("ALTER TABLE current_dict ADD COLUMN etym TEXT")
        database.execSQL("ALTER TABLE current_dict ADD COLUMN derivatives TEXT")
        database.execSQL("ALTER TABLE current_dict ADD COLUMN synonyms TEXT")
        database.execSQL("ALTER TABLE current_dict ADD COLUMN antonyms TEXT")
    }
}

/**
 * IF NOT EXISTS lets this step run without error when an index of the same name is already
 * present.
 */
val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE INDEX IF NOT EXISTS index_word_on_all_dict ON all_dict(word)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_word_on_current_dict ON current_dict(word)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_word_on_learned_dict ON learned_dict(word)")
    }
}

val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE wordbook ADD COLUMN status INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE learned_dict ADD COLUMN last_mark_time INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Removes frq and translation by rebuilding the table. It reads the column names, which are at
 * cursor index 1 of table_info, filters those two out and back-quotes the rest. For example, word,
 * frq, translation and status become `word`,`status`.
 */
val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE learned_dict RENAME TO learned_dict_old")
        val kept = database.query("PRAGMA table_info(learned_dict_old)").use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.getString(1)) }
        }.filter { it != "frq" && it != "translation" }.joinToString(",") { "`$it`" }
        // CREATE TABLE ... AS SELECT copies the rows and column names but no PRIMARY KEY, NOT NULL
        // or DEFAULT clauses. Step 13→14 declares these again.
        database.execSQL("CREATE TABLE learned_dict AS SELECT $kept FROM learned_dict_old")
        database.execSQL("DROP TABLE learned_dict_old")
    }
}

/**
 * Every saved row is lost here, because the table is dropped and then recreated with a text key,
 * article_id.
 */
val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS personal_article")
        database.execSQL("CREATE TABLE personal_article (article_id TEXT PRIMARY KEY NOT NULL, title TEXT NOT NULL, level TEXT NOT NULL, type TEXT NOT NULL, source TEXT NOT NULL, top_words TEXT NOT NULL, article TEXT NOT NULL, article_json TEXT NOT NULL, word_count INTEGER NOT NULL, create_time INTEGER NOT NULL)")
    }
}

val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Every existing row gets id 0 from the default.
        database.execSQL("ALTER TABLE current_dict ADD COLUMN id INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Both columns are nullable, so existing rows read NULL.
 */
val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE current_dict ADD COLUMN difficulty INTEGER")
        database.execSQL("ALTER TABLE current_dict ADD COLUMN region INTEGER")
    }
}

/**
 * FSRS state joins learned_dict. The table is rebuilt and keeps the values of every column the old
 * table shares with it; the others take the entity's defaults.
 */
val MIGRATION_13_14 = object : Migration(13, 14) {
    // The same rename, create, copy and drop order as in step 9→10. The old table has to be
    // renamed first so that the new one can take the name learned_dict.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE learned_dict RENAME TO learned_dict_old")
        // Columns missing from the old table take these defaults, for example records '[]',
        // ema_duration 20.0 and interval 1. Because of PRIMARY KEY(word), old rows that repeat a
        // word would abort the copy.
        database.execSQL("CREATE TABLE learned_dict (word TEXT NOT NULL, last_reviewed INTEGER NOT NULL DEFAULT 0, repetitions INTEGER NOT NULL DEFAULT 0, interval INTEGER NOT NULL DEFAULT 1, ease_factor REAL NOT NULL DEFAULT 2.5, quality INTEGER NOT NULL DEFAULT -1, status INTEGER NOT NULL DEFAULT 0, create_time INTEGER NOT NULL DEFAULT 0, learning_time INTEGER NOT NULL DEFAULT 0, update_time INTEGER NOT NULL DEFAULT 0, last_mark_time INTEGER NOT NULL DEFAULT 0, records TEXT NOT NULL DEFAULT '[]', state INTEGER, stability REAL, difficulty REAL, ema_duration REAL NOT NULL DEFAULT 20.0, rating INTEGER, PRIMARY KEY(word))")
        // The index name follows Room's index_<table>_<column> pattern. Room's schema check
        // compares indices too.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_learned_dict_word ON learned_dict (word)")
        database.copySharedColumns("learned_dict_old", "learned_dict")
        database.execSQL("DROP TABLE learned_dict_old")
    }
}

val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The composite key allows one row per word for each create_date value.
        database.execSQL("CREATE TABLE IF NOT EXISTS learned_record (word TEXT NOT NULL, create_date INTEGER NOT NULL, interaction INTEGER NOT NULL, rating INTEGER NOT NULL, mastered INTEGER, review_date_time INTEGER NOT NULL, review_duration INTEGER NOT NULL, quiz_passed INTEGER, stability REAL, interval INTEGER NOT NULL, PRIMARY KEY(word, create_date))")
    }
}

val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Both columns are NOT NULL, so each needs a default for the wordbooks that already exist.
        database.execSQL("ALTER TABLE wordbook ADD COLUMN count INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE wordbook ADD COLUMN words TEXT NOT NULL DEFAULT ''")
    }
}

/**
 * The dictionary moves to the bundled external database, so all_dict goes and current_dict keeps
 * only the word list. current_dict is rebuilt empty: InitCurrentDictWorker refills it from the
 * current book once the external database is prepared (currentDictNeedUpdate).
 */
val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS all_dict")
        database.execSQL("DROP TABLE IF EXISTS current_dict")
        // These columns have no defaults, so every insert has to supply id, word, learned and
        // wordStatus.
        database.execSQL("CREATE TABLE current_dict (id INTEGER NOT NULL, word TEXT NOT NULL, learned INTEGER NOT NULL, wordStatus INTEGER NOT NULL, PRIMARY KEY(id))")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_current_dict_word ON current_dict (word)")
    }
}

/**
 * Copies every row from one table into another, limited to the columns whose names appear in both
 * tables.
 */
private fun SupportSQLiteDatabase.copySharedColumns(from: String, to: String) {
    fun columns(table: String) = query("PRAGMA table_info($table)").use { cursor ->
        buildList { while (cursor.moveToNext()) add(cursor.getString(1)) }
    }
    // intersect keeps the from table's column order, and the same list is used in both clauses, so
    // the positions line up. For example, (word, status, frq) and (word, status, state) give
    // `word`,`status`. With no shared column the list is empty and the INSERT is not valid SQL.
    val shared = columns(from).intersect(columns(to).toSet()).joinToString(",") { "`$it`" }
    execSQL("INSERT INTO $to ($shared) SELECT $shared FROM $from")
}
