/*
 * Room DAO that reads article rows, either the row with an exact words value or up to limit rows
 * of a tag, ordered by seq.
 */
package tech.zenreren.painless.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import tech.zenreren.painless.data.local.table.ArticleEntity

@Dao
interface ArticleDao {
    /**
     * Returns null when no row has these exact words.
     */
    @Query("SELECT * FROM article WHERE words = :words")
    suspend fun getArticleByWords(words: String): ArticleEntity?


    @Transaction
    @Query("SELECT * FROM article WHERE tag = :tag ORDER BY seq limit :limit")
    suspend fun getArticleByTag(tag: String, limit: Int): List<ArticleEntity>
}
