/*
 * Implements ArticleRepository by sending personal-article writes and lookups to
 * PersonalArticleDao, tag queries to ArticleDao, and the server article request to UserService.
 * Each DAO call runs inside withContext(Dispatchers.IO), so callers can suspend from the main
 * thread. The remote call goes through executeHttp from BaseRepository instead. Only the tag query
 * is wrapped in safeDatabaseCall.
 */
package tech.zenreren.painless.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.zenreren.painless.data.local.dao.ArticleDao
import tech.zenreren.painless.data.local.dao.PersonalArticleDao
import tech.zenreren.painless.data.local.table.ArticleEntity
import tech.zenreren.painless.data.local.table.PersonalArticleEntity
import tech.zenreren.painless.data.remote.api.UserService
import tech.zenreren.painless.data.remote.model.ServerResponseArticle
import tech.zenreren.painless.data.remote.request.Message
import tech.zenreren.painless.utils.CacheUtil

class ArticleRepositoryImpl(
    private val articleDao: ArticleDao,
    private val personalArticleDao: PersonalArticleDao,
    private val service: UserService
) : BaseRepository(), ArticleRepository {
    override suspend fun createArticle(article: PersonalArticleEntity) {
        return withContext(Dispatchers.IO) {
            personalArticleDao.insertData(article)
        }
    }

    override suspend fun getServerArticle(message: Message): ServerResponseArticle? {
        return executeHttp {
            // The uid is read from CacheUtil.user when the request runs, so it reflects whichever
            // user is cached at that moment.
            service.getServerArticle(CacheUtil.user.uid, message)
        }
    }

    override suspend fun getArticleByTag(tag: String, limit: Int): List<ArticleEntity> {
        // This empty list is passed to safeDatabaseCall as its fallback value, so the method keeps
        // its non-null list return type.
        val emptyValue = emptyList<ArticleEntity>()
        return withContext(Dispatchers.IO) {
            safeDatabaseCall({
                articleDao.getArticleByTag(tag, limit)
            }, emptyValue)
        }
    }

    override suspend fun getArticleByWords(words: String): PersonalArticleEntity? {
        return withContext(Dispatchers.IO) {
            personalArticleDao.getWordsArticle(words)
        }
    }

    /**
     * The words text acts as the lookup key here, matching how getArticleByWords finds the same
     * article.
     */
    override suspend fun updateArticleContent(words: String, content: String) {
        return withContext(Dispatchers.IO) {
            personalArticleDao.updateWordsArticle(words, content)
        }
    }

    override suspend fun getPersonalArticle(): List<PersonalArticleEntity> {
        return withContext(Dispatchers.IO) {
            personalArticleDao.getPersonalArticle()
        }
    }

    /**
     * Takes no argument, so deleteWordsArticle alone decides which rows are removed.
     */
    override suspend fun deletePersonalArticle() {
        return withContext(Dispatchers.IO) {
            personalArticleDao.deleteWordsArticle()
        }
    }
}
