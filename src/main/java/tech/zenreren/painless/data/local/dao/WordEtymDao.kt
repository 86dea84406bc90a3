/*
 * Room DAO fetching a word's explain text from word_etym, or null when absent.
 */
package tech.zenreren.painless.data.local.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface WordEtymDao {
    @Query("SELECT `explain` FROM word_etym WHERE word = :word")
    suspend fun getEtym(word: String): String?
}
