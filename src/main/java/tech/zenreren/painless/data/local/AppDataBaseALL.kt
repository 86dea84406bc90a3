/*
 * Declares a second Room database at version 9 with dictionary, article and etymology entities and
 * one DAO accessor each. Its version numbers are counted separately from AppDataBase's.
 */
package tech.zenreren.painless.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import tech.zenreren.painless.data.local.dao.ArticleDao
import tech.zenreren.painless.data.local.dao.DictDao
import tech.zenreren.painless.data.local.dao.WordEtymDao
import tech.zenreren.painless.data.local.table.ArticleEntity
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.local.table.WordEtymEntity

@Database(
    entities = [
        DictEntity::class,
        ArticleEntity::class,
        WordEtymEntity::class
    ],
    version = 9
)
/**
 * Only LearnRecordConverter is registered here.
 */
@TypeConverters(LearnRecordConverter::class)
abstract class AppDataBaseALL : RoomDatabase() {
    abstract fun dictDao(): DictDao
    abstract fun articleDao(): ArticleDao
    abstract fun wordEtymDao(): WordEtymDao
}
