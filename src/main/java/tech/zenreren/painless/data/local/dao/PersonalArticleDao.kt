/*
 * Declares Room access to the personal_article table: inserts that skip conflicting rows and a
 * delete of every article. It also reads all articles newest first by create_time, reads only
 * their ids, or reads one article by id.
 */
package tech.zenreren.painless.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import tech.zenreren.painless.data.local.table.PersonalArticleEntity

/**
 * Both insertData overloads use IGNORE, so an article that collides on a key with a stored one is
 * skipped and the stored copy stays. getPersonalArticleById returns null when no row matches.
 */
@Dao
interface PersonalArticleDao {
    /**
     * 插入文章
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertData(articles: List<PersonalArticleEntity>)

    /**
     * 插入文章
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertData(article: PersonalArticleEntity)

    /**
     * 删除全部文章
     */
    @Query("DELETE FROM personal_article")
    suspend fun deleteWordsArticle()

    /**
     * 获取 PersonalArticleEntity 实例
     *
     * @return 返回 PersonalArticleEntity 实例
     */
    @Query("SELECT * FROM personal_article ORDER BY create_time DESC")
    suspend fun getPersonalArticle(): List<PersonalArticleEntity>

    /**
     * 获取 PersonalArticleEntity ids
     *
     * @return 返回 PersonalArticleEntity ids
     */
    @Query("SELECT article_id FROM personal_article")
    suspend fun getPersonalArticleIds(): List<String>

    /**
     * 根据ID获取 PersonalArticleEntity 实例
     *
     * @return 返回 PersonalArticleEntity 实例
     */
    @Query("SELECT * FROM personal_article WHERE article_id = :id")
    suspend fun getPersonalArticleById(id: String): PersonalArticleEntity?
}
