/*
 * Read-only Room queries over word entries in all_dict, etymology, word books with their groups
 * and word relations, articles and example quotes. Most single-word lookups use LIKE, which SQLite
 * compares case-insensitively for ASCII, so "Apple" finds "apple", and any % or _ in the argument
 * widens the match. Form lookups find an inflected word by searching exchange for the keyword
 * wrapped in double quotes, so "went" matches only as a whole quoted token. searchDictByWord adds
 * a prefix match on word.
 */
package tech.zenreren.painless.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import tech.zenreren.painless.data.local.table.DictBookEntity
import tech.zenreren.painless.data.local.table.DictBookGroupEntity
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.local.table.DictPart
import tech.zenreren.painless.data.local.table.DictPart2
import tech.zenreren.painless.data.local.table.DictWordRelEntity
import tech.zenreren.painless.data.local.table.WordQuote
import tech.zenreren.painless.data.local.table.WordsArticleEntity

@Dao
interface ExtDictDao {

    // 通过词查询
    @Query("SELECT * FROM all_dict WHERE word LIKE :word LIMIT 1")
    suspend fun getDictByWord(word: String): DictEntity?

    // 通过潜在的单复数查询(词形变换)
    @Query("SELECT * FROM all_dict WHERE word LIKE :keywords OR exchange LIKE '%\"' || :keywords || '\"%' LIMIT 1")
    suspend fun getDictByWordOrExchange(keywords: String): DictEntity?

    // 通过词前缀或词形变换搜索
    @Query("SELECT * FROM all_dict WHERE word LIKE :keywords || '%' OR exchange LIKE '%\"' || :keywords || '\"%' ORDER BY word")
    suspend fun searchDictByWord(keywords: String): List<DictEntity>

    // 通过释义搜索
    @Query("SELECT * FROM all_dict WHERE translation LIKE '%' || :translate || '%' ORDER BY word LIMIT 50")
    suspend fun searchDictByTranslate(translate: String): List<DictEntity>

    // 通过词查询释义(单条)
    @Query("SELECT definition FROM all_dict WHERE word LIKE :word")
    suspend fun getDefinitionByWord(word: String): ByteArray?

    // 通过词查询词形变换(单条)
    @Query("SELECT exchange FROM all_dict WHERE word LIKE :word")
    suspend fun getExchangeByWord(word: String): String?

    // 通过词查询词频(单条)
    @Query("SELECT frq FROM all_dict WHERE word LIKE :word")
    suspend fun getFrqByWord(word: String): Int?

    // 通过词查询翻译(单条)
    @Query("SELECT translation FROM all_dict WHERE word LIKE :word")
    suspend fun getTranslationByWord(word: String): String?

    @Query("SELECT * FROM all_dict WHERE word IN (:words)")
    suspend fun getDictList(words: List<String>): List<DictEntity>

    // 部分字段
    @Query("SELECT word, translation, definition FROM all_dict WHERE word IN (:words)")
    suspend fun getDictPart(words: List<String>): List<DictPart>

    /**
     * Loads word and exchange for every dictionary row into one list, so memory grows with the
     * whole table.
     */
    @Query("SELECT word, exchange FROM all_dict")
    suspend fun getAllDictList(): List<DictPart2>

    /**
     * Words with a null or empty exchange are left out, so the result can be shorter than the
     * input list.
     */
    @Query("SELECT word, exchange FROM all_dict WHERE word IN (:words) AND exchange IS NOT NULL AND exchange != ''")
    suspend fun getExchangeByWords(words: List<String>): List<DictPart2>

    //获取词源
    @Query("SELECT `explain` FROM word_etym WHERE word = :word")
    suspend fun getEtym(word: String): ByteArray?

    // 以下是词书库查询

    @Query("SELECT count(*) FROM app_dict_book WHERE sid = :sid")
    suspend fun isDictBookExists(
        sid: String
    ): Int

    /**
     * Null for a sid that is no bundled book, such as a custom book's tag.
     */
    @Query("SELECT * FROM app_dict_book WHERE sid LIKE :sid")
    suspend fun getDictBookBySid(sid: String): DictBookEntity?

    /**
     * Returns all word relation rows of one book, with sid matched by LIKE just as in the book
     * lookup.
     */
    @Query("SELECT * FROM app_dict_book_word_rel WHERE sid LIKE :sid")
    suspend fun getWordRelBySid(sid: String): List<DictWordRelEntity>

    /**
     * The same keyword is matched as a substring of either name or description, and a book
     * matching both is still returned once.
     */
    @Query(
        "SELECT * FROM app_dict_book " +
                "WHERE name LIKE '%' || :keywords || '%' OR description LIKE '%' || :keywords || '%'"
    )
    suspend fun searchDictBooks(keywords: String): List<DictBookEntity>

    /**
     * 获取词书分类标签列表
     */
    @Query("SELECT * FROM app_dict_book_group")
    suspend fun getDictBookGroupList(): List<DictBookGroupEntity>

    //获取词书列表
    @Query("SELECT b.* FROM app_dict_book b JOIN app_dict_book_group_rel r ON b.sid = r.sid WHERE r.group_id = :groupId ORDER BY b.sort_weight ASC")
    suspend fun getDictBookListByGroupId(groupId: Long): List<DictBookEntity>

    /**
     * Declared non-null like getDictBookBySid, so the id should come from an existing article.
     */
    @Query("SELECT * FROM words_article WHERE article_id = :id")
    suspend fun getArticleById(id: String): WordsArticleEntity

    @Query("SELECT * FROM words_article")
    suspend fun getAllArticles(): List<WordsArticleEntity>?

    // 随机搜索最多 20 条匹配该词的例句
    @Query("SELECT * FROM word_quotes WHERE text LIKE :word ORDER BY random() LIMIT 20")
    suspend fun searchWordQuotes(word: String): List<WordQuote>
}
