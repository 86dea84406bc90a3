/*
 * Implements ExtDictDao on Room's SQLite driver API over the bundled dictionary tables. Every
 * method is a read: it runs its SQL on a read-only connection outside a transaction, binds the
 * arguments from index 1 (list arguments expand into one placeholder per element) and maps the
 * rows by column name, so SELECT * and narrower projections share the same readers.
 */
package tech.zenreren.painless.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import tech.zenreren.painless.data.local.table.DictBookEntity
import tech.zenreren.painless.data.local.table.DictBookGroupEntity
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.local.table.DictPart
import tech.zenreren.painless.data.local.table.DictPart2
import tech.zenreren.painless.data.local.table.DictWordRelEntity
import tech.zenreren.painless.data.local.table.WordQuote
import tech.zenreren.painless.data.local.table.WordsArticleEntity

/**
 * Every query method builds its SQL, its argument list and a row reader, then hands them to
 * queryList. Single-object methods take firstOrNull of the list, so they get null on no match, and
 * a query without LIMIT still steps through every matching row.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ExtDictDao_Impl(
  private val __db: RoomDatabase,
) : ExtDictDao {

  /** Runs one read-only query: binds the arguments in order and collects every mapped row. */
  private suspend fun <T> queryList(_sql: String, _args: List<Any?>, _read: (SQLiteStatement) -> T): List<T> =
      performSuspending(__db, true, false) { _connection ->
    _connection.prepare(_sql).use { _stmt ->
      _args.forEachIndexed { _index, _arg ->
        when (_arg) {
          // SQLite parameters are numbered from 1, so list index 0 binds to placeholder 1. Only
          // Long binds as an integer; any other type binds as its toString text. For example,
          // listOf(keywords, keywords) fills ?1 and ?2 with the same string.
          null -> _stmt.bindNull(_index + 1)
          is Long -> _stmt.bindLong(_index + 1, _arg)
          else -> _stmt.bindText(_index + 1, _arg.toString())
        }
      }
      // Rows keep the order in which step returns them; a query matching nothing yields an empty
      // list rather than null.
      val _result: MutableList<T> = mutableListOf()
      // step returns false after the last row, which ends the loop.
      while (_stmt.step()) {
        _result.add(_read(_stmt))
      }
      _result
    }
  }

  /** Expands a list argument into "(?,?,…)" so each element binds to its own placeholder. */
  private fun inList(_prefix: String, _size: Int, _suffix: String): String {
    // The placeholder count must equal the argument count, because queryList binds by position.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append(_prefix)
    // appendPlaceholders writes _size comma-separated question marks. A size of 3 turns "… IN (" +
    // ")" into "… IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _size)
    _stringBuilder.append(_suffix)
    return _stringBuilder.toString()
  }

  /**
   * getColumnIndex gives -1 for a column that is not in the projection. A missing column and an
   * SQL NULL both read as null, which lets SELECT * and narrow queries share one reader.
   */
  private fun SQLiteStatement.text(_name: String): String? {
    val _index: Int = getColumnIndex(this, _name)
    return if (_index == -1 || isNull(_index)) null else getText(_index)
  }

  /**
   * Same lookup as text, returning the raw bytes of a blob column.
   */
  private fun SQLiteStatement.blob(_name: String): ByteArray? {
    val _index: Int = getColumnIndex(this, _name)
    return if (_index == -1 || isNull(_index)) null else getBlob(_index)
  }

  /**
   * Integer columns come back as Long; callers narrow them with toInt where the entity field is
   * Int.
   */
  private fun SQLiteStatement.long(_name: String): Long? {
    val _index: Int = getColumnIndex(this, _name)
    return if (_index == -1 || isNull(_index)) null else getLong(_index)
  }

  /**
   * Fields stay null when their column is absent or NULL, except frq, which falls back to 20.
   */
  private fun readDictEntity(_stmt: SQLiteStatement): DictEntity = DictEntity(
    id = _stmt.long("id"),
    word = _stmt.text("word"),
    sw = _stmt.text("sw"),
    phonetic = _stmt.text("phonetic"),
    phonetic_uk = _stmt.text("phonetic_uk"),
    definition = _stmt.blob("definition"),
    translation = _stmt.text("translation"),
    pos = _stmt.text("pos"),
    collins = _stmt.long("collins")?.toInt(),
    oxford = _stmt.long("oxford")?.toInt(),
    tag = _stmt.text("tag"),
    bnc = _stmt.long("bnc")?.toInt(),
    frq = _stmt.long("frq")?.toInt() ?: 20,
    exchange = _stmt.text("exchange"),
    detail = _stmt.text("detail"),
    audio = _stmt.text("audio"),
    sentence = _stmt.blob("sentence"),
    lemma = _stmt.text("lemma"),
    etym = _stmt.blob("etym"),
    derivatives = _stmt.blob("derivatives"),
    synonyms = _stmt.text("synonyms"),
    antonyms = _stmt.text("antonyms"),
    syllables = _stmt.text("syllables"),
    phrasesKeywords = _stmt.text("phrases_keywords"),
    phrasesRegex = _stmt.text("phrases_regex"),
    type = _stmt.long("type")?.toInt(),
    difficulty = _stmt.long("difficulty")?.toInt(),
    region = _stmt.long("region")?.toInt(),
    alikeWords = _stmt.text("alike_words"),
    mnemonic = _stmt.blob("mnemonic"),
  )

  /**
   * Absent or NULL columns become 0 or the empty string, so every book field is non-null.
   */
  private fun readDictBookEntity(_stmt: SQLiteStatement): DictBookEntity = DictBookEntity(
    id = _stmt.long("id") ?: 0,
    name = _stmt.text("name") ?: "",
    sid = _stmt.text("sid") ?: "",
    description = _stmt.text("description") ?: "",
    imageUrl = _stmt.text("image_url") ?: "",
    publishDate = _stmt.text("publish_date") ?: "",
    wordCount = _stmt.long("word_count")?.toInt() ?: 0,
    proType = _stmt.long("pro_type")?.toInt() ?: 0,
    locale = _stmt.text("locale") ?: "",
    sortWeight = _stmt.long("sort_weight")?.toInt() ?: 0,
    sortType = _stmt.long("sort_type")?.toInt() ?: 0,
  )

  /**
   * Group rows get the same 0 or empty-string defaults as books.
   */
  private fun readDictBookGroupEntity(_stmt: SQLiteStatement): DictBookGroupEntity = DictBookGroupEntity(
    id = _stmt.long("id") ?: 0,
    groupName = _stmt.text("group_name") ?: "",
    locale = _stmt.text("locale") ?: "",
    sortWeight = _stmt.long("sort_weight")?.toInt() ?: 0,
  )

  /**
   * The id column is read as Long and narrowed to Int.
   */
  private fun readWordsArticleEntity(_stmt: SQLiteStatement): WordsArticleEntity = WordsArticleEntity(
    id = _stmt.long("id")?.toInt() ?: 0,
    articleId = _stmt.text("article_id") ?: "",
    title = _stmt.text("title") ?: "",
    type = _stmt.text("type") ?: "",
    source = _stmt.text("source") ?: "",
    level = _stmt.text("level") ?: "",
    wordCount = _stmt.long("word_count")?.toInt() ?: 0,
    topWords = _stmt.text("top_words") ?: "",
    article = _stmt.blob("article"),
    articleJson = _stmt.blob("article_json"),
  )

  /**
   * author and text default to the empty string, while id, imageUrl, interpretation and topWords
   * may stay null.
   */
  private fun readWordQuote(_stmt: SQLiteStatement): WordQuote = WordQuote(
    id = _stmt.long("id"),
    author = _stmt.text("author") ?: "",
    text = _stmt.text("text") ?: "",
    imageUrl = _stmt.text("image_url"),
    interpretation = _stmt.blob("interpretation"),
    topWords = _stmt.text("top_words"),
  )

  /**
   * LIKE with no wildcards in the SQL still treats % and _ inside word as wildcards. It also
   * compares ASCII letters case-insensitively, so "Apple" finds "apple".
   */
  public override suspend fun getDictByWord(word: String): DictEntity? =
      queryList("SELECT * FROM all_dict WHERE word LIKE ? LIMIT 1", listOf(word), ::readDictEntity).firstOrNull()

  /**
   * The second test matches the keyword wrapped in double quotes anywhere in exchange. With
   * keywords ran, it matches a row whose exchange text contains "ran" in quotes.
   */
  public override suspend fun getDictByWordOrExchange(keywords: String): DictEntity? =
      queryList("SELECT * FROM all_dict WHERE word LIKE ? OR exchange LIKE '%\"' || ? || '\"%' LIMIT 1",
          listOf(keywords, keywords), ::readDictEntity).firstOrNull()

  /**
   * The trailing % makes this a prefix search, so "app" finds "apple". There is no row limit.
   */
  public override suspend fun searchDictByWord(keywords: String): List<DictEntity> =
      queryList("SELECT * FROM all_dict WHERE word LIKE ? || '%' OR exchange LIKE '%\"' || ? || '\"%' ORDER BY word",
          listOf(keywords, keywords), ::readDictEntity)

  /**
   * This is a substring search on the translation, sorted by word and capped at 50 rows.
   */
  public override suspend fun searchDictByTranslate(translate: String): List<DictEntity> =
      queryList("SELECT * FROM all_dict WHERE translation LIKE '%' || ? || '%' ORDER BY word LIMIT 50",
          listOf(translate), ::readDictEntity)

  /**
   * There is no LIMIT, so all matching rows are read and the first is returned. The result is null
   * when nothing matches or the column is NULL.
   */
  public override suspend fun getDefinitionByWord(word: String): ByteArray? =
      queryList("SELECT definition FROM all_dict WHERE word LIKE ?", listOf(word)) { it.blob("definition") }.firstOrNull()

  /**
   * Same pattern as getDefinitionByWord, reading the exchange column.
   */
  public override suspend fun getExchangeByWord(word: String): String? =
      queryList("SELECT exchange FROM all_dict WHERE word LIKE ?", listOf(word)) { it.text("exchange") }.firstOrNull()

  /**
   * Same pattern; the Long frq is narrowed to Int.
   */
  public override suspend fun getFrqByWord(word: String): Int? =
      queryList("SELECT frq FROM all_dict WHERE word LIKE ?", listOf(word)) { it.long("frq")?.toInt() }.firstOrNull()

  public override suspend fun getTranslationByWord(word: String): String? =
      queryList("SELECT translation FROM all_dict WHERE word LIKE ?", listOf(word)) { it.text("translation") }.firstOrNull()

  /**
   * IN compares exactly, unlike the LIKE lookups. Words with no row are simply missing, and rows
   * do not follow the order of words.
   */
  public override suspend fun getDictList(words: List<String>): List<DictEntity> =
      queryList(inList("SELECT * FROM all_dict WHERE word IN (", words.size, ")"), words, ::readDictEntity)

  public override suspend fun getDictPart(words: List<String>): List<DictPart> =
      queryList(inList("SELECT word, translation, definition FROM all_dict WHERE word IN (", words.size, ")"), words) {
        DictPart(it.text("word"), it.text("translation"), it.blob("definition"))
      }

  /**
   * The query has no arguments, so every row of all_dict is read.
   */
  public override suspend fun getAllDictList(): List<DictPart2> =
      queryList("SELECT word, exchange FROM all_dict", emptyList()) { DictPart2(it.text("word"), it.text("exchange")) }

  /**
   * Rows whose exchange is NULL or empty are dropped in SQL, so each returned DictPart2 has an
   * exchange.
   */
  public override suspend fun getExchangeByWords(words: List<String>): List<DictPart2> =
      queryList(inList("SELECT word, exchange FROM all_dict WHERE word IN (", words.size,
          ") AND exchange IS NOT NULL AND exchange != ''"), words) { DictPart2(it.text("word"), it.text("exchange")) }

  /**
   * explain is quoted with backticks because EXPLAIN is an SQL keyword. The = comparison is exact
   * and case-sensitive, unlike the LIKE lookups.
   */
  public override suspend fun getEtym(word: String): ByteArray? =
      queryList("SELECT `explain` FROM word_etym WHERE word = ?", listOf(word)) { it.blob("explain") }.firstOrNull()

  /**
   * count(*) always yields exactly one row, so first() has a row to return; the value is 0 when no
   * book has this sid.
   */
  public override suspend fun isDictBookExists(sid: String): Int =
      queryList("SELECT count(*) FROM app_dict_book WHERE sid = ?", listOf(sid)) { it.getLong(0).toInt() }.first()

  /**
   * Matching uses LIKE, so the sid follows LIKE's wildcard and case rules.
   */
  public override suspend fun getDictBookBySid(sid: String): DictBookEntity? =
      queryList("SELECT * FROM app_dict_book WHERE sid LIKE ?", listOf(sid), ::readDictBookEntity).firstOrNull()

  /**
   * Matching uses LIKE, so wildcard and case rules apply here as well.
   */
  public override suspend fun getWordRelBySid(sid: String): List<DictWordRelEntity> =
      queryList("SELECT * FROM app_dict_book_word_rel WHERE sid LIKE ?", listOf(sid)) {
        // Absent or NULL values become 0L or the empty string.
        DictWordRelEntity(it.long("id") ?: 0L, it.text("sid") ?: "", it.text("word") ?: "")
      }

  /**
   * The same keyword fills both placeholders, matching it as a substring of either name or
   * description.
   */
  public override suspend fun searchDictBooks(keywords: String): List<DictBookEntity> =
      queryList("SELECT * FROM app_dict_book WHERE name LIKE '%' || ? || '%' OR description LIKE '%' || ? || '%'",
          listOf(keywords, keywords), ::readDictBookEntity)

  public override suspend fun getDictBookGroupList(): List<DictBookGroupEntity> =
      queryList("SELECT * FROM app_dict_book_group", emptyList(), ::readDictBookGroupEntity)

  /**
   * groupId is a Long, so it binds as an integer. The rel table joins books to groups through sid.
   */
  public override suspend fun getDictBookListByGroupId(groupId: Long): List<DictBookEntity> =
      queryList("SELECT b.* FROM app_dict_book b JOIN app_dict_book_group_rel r ON b.sid = r.sid WHERE r.group_id = ? ORDER BY b.sort_weight ASC",
          listOf(groupId), ::readDictBookEntity)

  /**
   * Unlike the other single lookups, this method throws when no row has the article_id.
   */
  public override suspend fun getArticleById(id: String): WordsArticleEntity =
      queryList("SELECT * FROM words_article WHERE article_id = ?", listOf(id), ::readWordsArticleEntity).firstOrNull()
          ?: throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <${WordsArticleEntity::class.qualifiedName}>.")

  /**
   * queryList always returns a list, so an empty table gives an empty list.
   */
  public override suspend fun getAllArticles(): List<WordsArticleEntity>? =
      queryList("SELECT * FROM words_article", emptyList(), ::readWordsArticleEntity)

  /**
   * The word is bound as given, so callers supply any % wildcards themselves. Rows come back in
   * random order, at most 20.
   */
  public override suspend fun searchWordQuotes(word: String): List<WordQuote> =
      queryList("SELECT * FROM word_quotes WHERE text LIKE ? ORDER BY random() LIMIT 20", listOf(word), ::readWordQuote)

  public companion object {
    // This DAO reads no column through a type converter.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
