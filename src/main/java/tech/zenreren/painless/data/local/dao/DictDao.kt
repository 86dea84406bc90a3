/*
 * Room DAO over the all_dict table, finding entries by word or exchange text and listing,
 * searching or counting them by LIKE patterns.
 */
package tech.zenreren.painless.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import tech.zenreren.painless.data.local.table.DictEntity

@Dao
interface DictDao {
    @Transaction
    suspend fun getDictByWordElseExchange(word: String): DictEntity? {
        // Lowercases the word and takes the first exact match; if there is none, it falls back to
        // an exchange LIKE search, e.g. "Ran" becomes the pattern %, "content": "ran"%.
        return getDictByWord(word.lowercase()).getOrNull(0) ?: getDictByExchange(
            "%, \"content\": \"${word.lowercase()}\"%"
        )
    }

    @Query("SELECT * FROM all_dict WHERE word = :word")
    suspend fun getDictByWord(word: String): List<DictEntity>

    @Query("SELECT * FROM all_dict WHERE exchange LIKE :word")
    suspend fun getDictByExchange(word: String): DictEntity?

    @Query("SELECT * FROM all_dict WHERE tag LIKE :tag")
    suspend fun getDictListByTag(tag: String): List<DictEntity>

    @Query("SELECT * FROM all_dict WHERE word LIKE :word COLLATE NOCASE")
    suspend fun searchDictByWord(word: String): List<DictEntity>

    @Query("SELECT COUNT(*) FROM all_dict WHERE tag LIKE :tag")
    suspend fun getDictTotalByTag(tag: String): Int
}
