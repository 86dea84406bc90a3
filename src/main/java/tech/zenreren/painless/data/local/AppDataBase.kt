package tech.zenreren.painless.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.CustomDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.dao.PersonalArticleDao
import tech.zenreren.painless.data.local.table.CurrentDictEntity
import tech.zenreren.painless.data.local.table.CustomDictEntity
import tech.zenreren.painless.data.local.table.CustomDictWordEntity
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.local.table.PersonalArticleEntity

@Database(
    entities = [
        DictEntity::class,
        CurrentDictEntity::class,
        LearnedDictEntity::class,
        PersonalArticleEntity::class,
        CustomDictEntity::class,
        CustomDictWordEntity::class
    ],
    version = 10
)
@TypeConverters(LearnRecordConverter::class)
abstract class AppDataBase : RoomDatabase() {
    abstract fun currentDictDao(): CurrentDictDao
    abstract fun learnedDictDao(): LearnedDictDao
    abstract fun personalArticleDao(): PersonalArticleDao
    abstract fun customDictDao(): CustomDictDao
}
