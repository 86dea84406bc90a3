/*
 * Room access to the wordbook table, where each row is keyed by tag and holds a book's words as
 * one newline-joined string. Plain queries read, rename, delete and search books. Two Flow queries
 * let callers watch the book list or one book's words as rows change. Word edits go through
 * updateDictWord, which reads the string, splits it, adds one word and writes the whole string
 * back inside a transaction. insertOrUpdateDict syncs a book from a remote response by checking
 * the tag first, then updating or inserting.
 */
package tech.zenreren.painless.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dylanc.longan.logError
import kotlinx.coroutines.flow.Flow
import tech.zenreren.painless.data.local.table.CustomDictEntity
import tech.zenreren.painless.data.local.table.CustomDictWithWords
import tech.zenreren.painless.data.remote.response.CustomWordBookResp

@Dao
interface CustomDictDao {
    /**
     * 插入一项
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(dict: CustomDictEntity)

    /**
     * Returns null when no row has this tag; updateDictWord relies on that to stop early.
     */
    @Query("SELECT * FROM wordbook WHERE tag = :tag")
    suspend fun getDictByTag(tag: String): CustomDictEntity?

    @Query("UPDATE wordbook SET name = :name, count = :count, update_time = :updateTime WHERE tag = :tag")
    suspend fun updateDictPart(tag: String, name: String, count: Int, updateTime: Long)

    /**
     * Overwrites the whole words string, so callers must pass the full newline-joined list, not
     * one word.
     */
    @Query("UPDATE wordbook SET words = :words WHERE tag = :tag")
    suspend fun updateDictWords(tag: String, words: String)

    /**
     * 插入单词：type 为 1 时追加到末尾，否则插到开头
     */
    @Transaction
    suspend fun updateDictWord(tag: String, word: String, type: Int = 1) {
        // Nothing is written when the tag has no row or its words are null.
        val fild = getDictByTag(tag)?.words ?: return
        var newWordList = word
        // Example: with words "a\nb" and word "c", type 1 gives "a\nb\nc" and any other type gives
        // "c\na\nb". No duplicate check is made, so a word already present is added again.
        if (fild.isNotEmpty()) {
            val oldWordList = fild.split("\n")
            logError("旧单词列表个数: " + oldWordList.size)
            val insertWordList: List<String>
            if (type == 1) {
                insertWordList = oldWordList + word
            } else {
                insertWordList = listOf(word) + oldWordList
            }
            logError("新单词列表个数: " + insertWordList.size)
            newWordList = insertWordList.joinToString("\n")
        } else if (type != 1) {
            // With an empty list, every type stores the word on its own.
            newWordList = word
        }
        updateDictWords(tag, newWordList)
    }

    @Query("UPDATE wordbook SET name = :name, update_time = :updateTime WHERE tag = :tag")
    suspend fun updateDictName(tag: String, name: String, updateTime: Long)

    @Query("DELETE FROM wordbook WHERE tag = :tag")
    suspend fun deleteCustomDict(tag: String)

    @Query("DELETE FROM wordbook")
    suspend fun deleteAllBook()

    /**
     * Substring match on the name. Any % or _ in keywords acts as a LIKE wildcard, and an empty
     * string matches every non-null name.
     */
    @Query("SELECT * FROM wordbook WHERE name LIKE '%' || :keywords || '%'")
    suspend fun searchCustomDictBooks(keywords: String): List<CustomDictEntity>

    @Query("SELECT * FROM wordbook ORDER BY update_time DESC")
    suspend fun getDictList(): List<CustomDictEntity>

    // 观察所有生词本，按照更新时间降序排列
    @Query("SELECT * FROM wordbook ORDER BY update_time DESC")
    fun observeDictList(): Flow<List<CustomDictEntity>>

    // 观察特定生词本的单词字段
    @Query("SELECT words FROM wordbook WHERE tag = :tag")
    fun observeWordsByTag(tag: String): Flow<String?>

    // 在事务中执行，确保数据一致性
    @Transaction
    suspend fun insertOrUpdateDict(data: CustomWordBookResp) {
        val tag = data.tag
        // Existing rows only get name, count and update_time refreshed, so their create_time and
        // words stay as they are. The transaction keeps the check and the write together.
        if (isDictExists(tag)) {
            updateDictPart(data.tag, data.name, data.wordCount, data.updatedAt)
        } else {
            insert(
                CustomDictEntity(
                    tag = data.tag,
                    name = data.name,
                    count = data.wordCount,
                    createTime = data.createdAt,
                    updateTime = data.updatedAt
                )
            )
        }
    }

    @Query("SELECT EXISTS(SELECT 1 FROM wordbook WHERE tag = :tag)")
    suspend fun isDictExists(tag: String): Boolean

    /**
     * Only rows with status 0, newest created first.
     */
    @Query("SELECT * FROM wordbook WHERE status = 0 ORDER BY create_time DESC")
    @Transaction
    suspend fun getAllCustomDictWithWords(): List<CustomDictWithWords>
}
