@file:JvmName("AppDataBaseKt")

package tech.zenreren.painless.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE learned_dict ADD COLUMN status INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE current_dict ADD COLUMN wordStatus INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE current_dict ADD COLUMN phonetic_uk TEXT")
        database.execSQL("ALTER TABLE all_dict ADD COLUMN phonetic_uk TEXT")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE article")
    }
}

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

val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE learned_dict DROP COLUMN frq")
        database.execSQL("ALTER TABLE learned_dict DROP COLUMN translation")
    }
}
