/*
 * Supplies the two local databases and their DAOs to the Hilt singleton graph. Each database is
 * obtained once through DatabaseManager. One holds learned records, personal articles and the
 * current, learned and custom dictionaries, and the other holds the extended dictionary. Every DAO
 * provider asks its owning database for the DAO, so requesting any DAO first creates that
 * database's singleton.
 */
package tech.zenreren.painless.di

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.data.local.ExtDictDatabase
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.CustomDictDao
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.dao.LearnedRecordDao
import tech.zenreren.painless.data.local.dao.PersonalArticleDao

@Module
@InstallIn(SingletonComponent::class)
internal object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDataBase(application: Application): AppDataBase {
        return DatabaseManager.getDatabase(application)
    }

    @Provides
    fun provideLearnedRecordDao(appDataBase: AppDataBase): LearnedRecordDao {
        return appDataBase.learnedRecordDao()
    }

    @Provides
    fun providePersonArticleDao(appDataBase: AppDataBase): PersonalArticleDao {
        return appDataBase.personalArticleDao()
    }

    @Provides
    fun provideCurrentDictDao(appDataBase: AppDataBase): CurrentDictDao {
        return appDataBase.currentDictDao()
    }

    @Provides
    fun provideLearnedDictDao(appDataBase: AppDataBase): LearnedDictDao {
        return appDataBase.learnedDictDao()
    }

    @Provides
    fun provideCustomDictDao(appDataBase: AppDataBase): CustomDictDao {
        return appDataBase.customDictDao()
    }

    @Provides
    @Singleton
    @Suppress("UnusedPrivateMember")
    fun provideExtDictDatabase(application: Application): ExtDictDatabase {

        return DatabaseManager.getExtDatabase(application)
    }

    @Provides
    fun provideExtDictDao(extDb: ExtDictDatabase): ExtDictDao {
        return extDb.extDictDao()
    }
}
