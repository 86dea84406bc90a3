/*
 * Implements PersonalArticleDao over a RoomDatabase with prepared SQLite statements. Writes share
 * one insert adapter, which binds an entity's ten fields to an INSERT OR IGNORE statement, and
 * they run inside a transaction; reads run read-only outside one. Each read prepares its SQL,
 * looks up column indexes by name, steps through the rows to build PersonalArticleEntity objects,
 * and closes the statement through use. Column names in the SQL, bind positions and constructor
 * argument order must all stay aligned with PersonalArticleEntity.
 */
package tech.zenreren.painless.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import tech.zenreren.painless.data.local.table.PersonalArticleEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class PersonalArticleDao_Impl(
  private val __db: RoomDatabase,
) : PersonalArticleDao {
  /**
   * Built once per DAO instance and reused by both insertData overloads; OR IGNORE in its SQL
   * matches the IGNORE strategy declared on the interface.
   */
  private val __insertAdapterOfPersonalArticleEntity: EntityInsertAdapter<PersonalArticleEntity> =
      object : EntityInsertAdapter<PersonalArticleEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `personal_article` (`article_id`,`title`,`article`,`article_json`,`level`,`type`,`source`,`word_count`,`top_words`,`create_time`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    // Positions are 1-based and follow the column list in createQuery, so adding or reordering a
    // column needs the same change here.
    protected override fun bind(statement: SQLiteStatement, entity: PersonalArticleEntity) {
      statement.bindText(1, entity.articleId)
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.article)
      statement.bindText(4, entity.articleJson)
      statement.bindText(5, entity.level)
      statement.bindText(6, entity.type)
      statement.bindText(7, entity.source)
      // word_count is stored as an integer column, so the Int is widened to Long for binding.
      statement.bindLong(8, entity.wordCount.toLong())
      statement.bindText(9, entity.topWords)
      statement.bindLong(10, entity.createTime)
    }
  }

  /**
   * The flags mark this block as a write (not read-only) that runs in a transaction. A list insert
   * therefore commits every non-ignored row, or none of them if a step throws.
   */
  public override suspend fun insertData(articles: List<PersonalArticleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPersonalArticleEntity.insert(_connection, articles)
  }

  public override suspend fun insertData(article: PersonalArticleEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPersonalArticleEntity.insert(_connection, article)
  }

  public override suspend fun deleteWordsArticle(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM personal_article"
    // use closes the prepared statement even if step throws. A single step runs the DELETE and
    // returns no rows.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun getPersonalArticle(): List<PersonalArticleEntity> {
    val _sql: String = "SELECT * FROM personal_article ORDER BY create_time DESC"
    // Read-only and outside a transaction, unlike the writes above.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfArticleId: Int = getColumnIndexOrThrow(_stmt, "article_id")
        // getColumnIndexOrThrow fails at once if a column named here is missing from the result,
        // rather than reading the wrong column later.
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "article")
        val _columnIndexOfArticleJson: Int = getColumnIndexOrThrow(_stmt, "article_json")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "word_count")
        val _columnIndexOfTopWords: Int = getColumnIndexOrThrow(_stmt, "top_words")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _result: MutableList<PersonalArticleEntity> = mutableListOf()
        // Each step advances one row and returns false after the last, so an empty table gives an
        // empty list rather than null.
        while (_stmt.step()) {
          val _item: PersonalArticleEntity
          val _tmpArticleId: String
          _tmpArticleId = _stmt.getText(_columnIndexOfArticleId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          val _tmpArticleJson: String
          _tmpArticleJson = _stmt.getText(_columnIndexOfArticleJson)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpWordCount: Int
          // The stored Long is narrowed back to Int for the entity; values outside the Int range
          // would wrap.
          _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount).toInt()
          val _tmpTopWords: String
          _tmpTopWords = _stmt.getText(_columnIndexOfTopWords)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          _item =
              PersonalArticleEntity(_tmpArticleId,_tmpTitle,_tmpArticle,_tmpArticleJson,_tmpLevel,_tmpType,_tmpSource,_tmpWordCount,_tmpTopWords,_tmpCreateTime)
          _result.add(_item)
        }
        // The last expression of use becomes the return value of both lambdas and of the method.
        _result
      }
    }
  }

  public override suspend fun getPersonalArticleIds(): List<String> {
    val _sql: String = "SELECT article_id FROM personal_article"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // The query selects only article_id, so index 0 is that column.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun getPersonalArticleById(id: String): PersonalArticleEntity? {
    val _sql: String = "SELECT * FROM personal_article WHERE article_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Binds id to the single ? placeholder before step, so the filter applies to the first row
        // read.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfArticleId: Int = getColumnIndexOrThrow(_stmt, "article_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "article")
        val _columnIndexOfArticleJson: Int = getColumnIndexOrThrow(_stmt, "article_json")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "word_count")
        val _columnIndexOfTopWords: Int = getColumnIndexOrThrow(_stmt, "top_words")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        // Only the first matching row is read; any further row with the same article_id is not
        // looked at.
        val _result: PersonalArticleEntity?
        if (_stmt.step()) {
          val _tmpArticleId: String
          _tmpArticleId = _stmt.getText(_columnIndexOfArticleId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          val _tmpArticleJson: String
          _tmpArticleJson = _stmt.getText(_columnIndexOfArticleJson)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpWordCount: Int
          _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount).toInt()
          val _tmpTopWords: String
          _tmpTopWords = _stmt.getText(_columnIndexOfTopWords)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          _result =
              PersonalArticleEntity(_tmpArticleId,_tmpTitle,_tmpArticle,_tmpArticleJson,_tmpLevel,_tmpType,_tmpSource,_tmpWordCount,_tmpTopWords,_tmpCreateTime)
        } else {
          // A missing row gives null rather than an exception.
          _result = null
        }
        _result
      }
    }
  }

  /**
   * The entity maps only text and integer columns, so no type converter classes are required.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
