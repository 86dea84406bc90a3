package tech.zenreren.painless.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import tech.zenreren.painless.data.repository.ArticleRepository
import tech.zenreren.painless.data.repository.ArticleRepositoryImpl
import tech.zenreren.painless.data.repository.DictRepository
import tech.zenreren.painless.data.repository.DictRepositoryImpl
import tech.zenreren.painless.data.repository.LearnedRepository
import tech.zenreren.painless.data.repository.LearnedRepositoryImpl
import tech.zenreren.painless.data.repository.UserRepository
import tech.zenreren.painless.data.repository.UserRepositoryImpl

/**
 * 仓库模块
 *
 * 功能：
 * 1. 将 Repository 接口绑定到实现类
 * 2. 支持 Hilt 依赖注入
 *
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * 绑定用户仓库
     */
    @Binds
    @Singleton
    abstract fun bindUserRepository(
        repositoryImpl: UserRepositoryImpl
    ): UserRepository

    /**
     * 绑定词典仓库
     */
    @Binds
    @Singleton
    abstract fun bindDictRepository(
        repositoryImpl: DictRepositoryImpl
    ): DictRepository

    /**
     * 绑定文章仓库
     */
    @Binds
    @Singleton
    abstract fun bindArticleRepository(
        repositoryImpl: ArticleRepositoryImpl
    ): ArticleRepository

    /**
     * 绑定已学习仓库
     */
    @Binds
    @Singleton
    abstract fun bindLearnedRepository(
        repositoryImpl: LearnedRepositoryImpl
    ): LearnedRepository
}
