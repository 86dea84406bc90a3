/*
 * Declares a second Room database holding dictionaries, dict books and their groups, link tables,
 * word etymologies, word articles and quotes. All of it is reached through a single DAO.
 */
package tech.zenreren.painless.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.table.DictBookEntity
import tech.zenreren.painless.data.local.table.DictBookGroupEntity
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.local.table.DictGroupRelEntity
import tech.zenreren.painless.data.local.table.DictWordRelEntity
import tech.zenreren.painless.data.local.table.WordEtymEntity
import tech.zenreren.painless.data.local.table.WordQuote
import tech.zenreren.painless.data.local.table.WordsArticleEntity

/**
 * Version 1 with schema export turned off, so no schema file is written. Any change to these
 * entities needs a version change and a migration path.
 */
@Database(
    entities = [
        DictEntity::class,
        DictBookEntity::class,
        DictBookGroupEntity::class,
        DictGroupRelEntity::class,
        DictWordRelEntity::class,
        WordEtymEntity::class,
        WordsArticleEntity::class,
        WordQuote::class
    ],
    version = 1,
    exportSchema = false
)
abstract class ExtDictDatabase : RoomDatabase() {
    abstract fun extDictDao(): ExtDictDao
}
