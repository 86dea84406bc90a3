/*
 * Stores, updates, queries and observes custom word books in the wordbook table, and joins each
 * book to its rows in wordbook_word by tag. Each suspending method runs through performSuspending,
 * which hands a connection to a companion helper. The helper prepares a statement, binds
 * parameters from index 1, steps it and closes it in a finally block. Observing methods wrap the
 * same kind of read in createFlow keyed on wordbook, so any write to that table re-runs the query.
 * Two methods run the interface's own bodies inside a transaction, and getAllCustomDictWithWords
 * fetches words with a second, batched IN query.
 */
package tech.zenreren.painless.data.local.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import tech.zenreren.painless.data.local.table.CustomDictEntity
import tech.zenreren.painless.data.local.table.CustomDictWithWords
import tech.zenreren.painless.data.local.table.CustomDictWordEntity
import tech.zenreren.painless.data.remote.response.CustomWordBookResp

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
public class CustomDictDao_Impl(
  __db: RoomDatabase,
) : CustomDictDao {
  /**
   * Every call goes through this database for its connection and transaction handling.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and used only by execInsertDict.
   */
  private val __insertAdapterOfCustomDictEntity: EntityInsertAdapter<CustomDictEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCustomDictEntity = object : EntityInsertAdapter<CustomDictEntity>() {
      // OR IGNORE means a row that clashes with an existing key or unique constraint is dropped
      // without error. Insert therefore never overwrites an existing book; changes to existing
      // rows go through the UPDATE helpers.
      public override fun createQuery(): String = "INSERT OR IGNORE INTO `wordbook` (`tag`,`name`,`count`,`words`,`create_time`,`update_time`,`status`) VALUES (?,?,?,?,?,?,?)"

      // Parameter positions 1 to 7 must follow the column order in createQuery. Reordering either
      // side stores values in the wrong columns without any error.
      public override fun bind(statement: SQLiteStatement, entity: CustomDictEntity) {
        statement.bindText(1, entity.tag)
        statement.bindText(2, entity.name)
        // count and status are Int fields, so they are widened to Long for binding and narrowed
        // back with toInt when read.
        statement.bindLong(3, entity.count.toLong())
        statement.bindText(4, entity.words)
        statement.bindLong(5, entity.createTime)
        statement.bindLong(6, entity.updateTime)
        statement.bindLong(7, entity.status.toLong())
      }
    }
  }

  /**
   * Runs as a write inside a transaction. The statement work lives in execInsertDict, so the
   * lambda only passes the connection through.
   */
  public override suspend fun insert(customDictEntity: CustomDictEntity): Unit = performSuspending(__db, false, true) { _connection ->
    execInsertDict(this@CustomDictDao_Impl, customDictEntity, _connection)
  }

  /**
   * Calls the interface's own body, wrapped in one transaction so every DAO call it makes commits
   * or rolls back together.
   */
  public override suspend fun insertOrUpdateDict(customWordBookResp: CustomWordBookResp): Unit = performInTransactionSuspending(__db) {
    super@CustomDictDao_Impl.insertOrUpdateDict(customWordBookResp)
  }

  /**
   * Changes name and update_time of the row with this tag. A tag with no row is a no-op, not an
   * error.
   */
  public override suspend fun updateDictName(
    tag: String,
    name: String,
    updateTime: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    execWriteDictName(tag, name, updateTime, _connection)
  }

  /**
   * Replaces only the words column and leaves update_time as it was, so the book keeps its place
   * in the update_time ordering.
   */
  public override suspend fun updateDictWords(tag: String, words: String): Unit = performSuspending(__db, false, true) { _connection ->
    execSetDictWords(tag, words, _connection)
  }

  /**
   * Sets name, count and update_time in one statement for the given tag.
   */
  public override suspend fun updateDictPart(
    tag: String,
    name: String,
    count: Int,
    updateTime: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    execWriteDictPart(tag, name, count, updateTime, _connection)
  }

  /**
   * Emits the full list with the newest update_time first. It re-queries whenever wordbook
   * changes, including changes made by updateDictWords.
   */
  public override fun observeDictList(): Flow<List<CustomDictEntity>> {
    return createFlow(__db, false, arrayOf<String>("wordbook")) { _connection ->
      execObserveDictList("SELECT * FROM wordbook ORDER BY update_time DESC", _connection)
    }
  }

  /**
   * Emits null both when no row has this tag and when its words column is NULL. It also re-emits
   * after writes to other tags, since invalidation is per table.
   */
  public override fun observeWordsByTag(tag: String): Flow<String?> {
    return createFlow(__db, false, arrayOf<String>("wordbook")) { _connection ->
      execObserveWordsByTag("SELECT words FROM wordbook WHERE tag = ?", tag, _connection)
    }
  }

  /**
   * Fills each list in _map in place with the wordbook_word rows whose tag equals that key, and
   * returns nothing. Keys must already map to empty lists, as readAllDictsWithWords sets up.
   */
  private fun __fetchRelationshipwordbookWordAstechZenrerenPainlessDataLocalTableCustomDictWordEntity(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, MutableList<CustomDictWordEntity>>,
  ) {
    val _mapKeySet: Set<String> = _map.keys
    // With no keys there is nothing to look up, and an IN clause with zero placeholders would be
    // invalid SQL.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in smaller chunks
    if (_map.size > 999) {
      // Handles the map in chunks through recursive calls, so each query binds at most 999 tags.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipwordbookWordAstechZenrerenPainlessDataLocalTableCustomDictWordEntity(_connection, _tmpMap)
      }
      // The chunked calls have covered every key, so the full-size query below is skipped.
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `tag`,`word`,`create_time`,`id` FROM `wordbook_word` WHERE `tag` IN (")
    // Example: three keys give "IN (?,?,?)", one placeholder per key, bound below in key-set order
    // from index 1.
    appendPlaceholders(_stringBuilder, _mapKeySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The tag column is found by name to match rows to map keys. The word fields below are read
      // by fixed positions 0 to 3, which must match the SELECT order tag, word, create_time, id.
      val _columnIndexOfTag: Int = getColumnIndex(_stmt, "tag")
      // -1 means the result has no tag column. The lists are then left empty instead of throwing,
      // and finally still closes the statement.
      if (_columnIndexOfTag == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfTag)
        // A row is added only when its tag has a list in the map.
        val _tmpRelation: MutableList<CustomDictWordEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: CustomDictWordEntity
          val _tmpTag: String
          _tmpTag = _stmt.getText(0)
          val _tmpWord: String
          _tmpWord = _stmt.getText(1)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(2)
          // id is nullable in CustomDictWordEntity, so a NULL column stays null instead of being
          // read as 0.
          val _tmpId: Long?
          if (_stmt.isNull(3)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(3)
          }
          _item_1 = CustomDictWordEntity(tag =_tmpTag,word =_tmpWord,createTime =_tmpCreateTime,id =_tmpId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Runs even when stepping throws or the -1 branch returns early.
      _stmt.close()
    }
  }

  /**
   * Removes the wordbook row with this tag; a missing tag deletes nothing.
   */
  public override suspend fun deleteCustomDict(tag: String): Unit = performSuspending(__db, false, true) { _connection ->
    execDeleteByTag(tag, _connection)
  }

  /**
   * Clears every wordbook row in one statement inside a write transaction.
   */
  public override suspend fun deleteAllBook(): Unit = performSuspending(__db, false, true) { _connection ->
    execDeleteAll(_connection)
  }

  /**
   * A one-shot read on a read-only connection, with the same query and order as observeDictList.
   */
  public override suspend fun getDictList(): List<CustomDictEntity> = performSuspending(__db, true, false) { _connection ->
    readDictList("SELECT * FROM wordbook ORDER BY update_time DESC", _connection)
  }

  /**
   * Returns the first matching row, or null when the tag is absent.
   */
  public override suspend fun getDictByTag(tag: String): CustomDictEntity? = performSuspending(__db, true, false) { _connection ->
    readDictByTag("SELECT * FROM wordbook WHERE tag = ?", tag, _connection)
  }

  /**
   * Same pattern as insertOrUpdateDict: the interface's own body runs inside one transaction.
   */
  public override suspend fun updateDictWord(
    tag: String,
    word: String,
    type: Int,
  ): Unit = performInTransactionSuspending(__db) {
    super@CustomDictDao_Impl.updateDictWord(tag, word, type)
  }

  /**
   * EXISTS yields exactly one row holding 0 or 1, which readDictExists maps to false or true.
   */
  public override suspend fun isDictExists(tag: String): Boolean = performSuspending(__db, true, false) { _connection ->
    readDictExists("SELECT EXISTS(SELECT 1 FROM wordbook WHERE tag = ?)", tag, _connection)
  }

  /**
   * Example: keywords "abc" becomes the pattern "%abc%", matching any name containing abc. An
   * empty string matches every non-NULL name, and % or _ inside keywords act as wildcards. SQLite
   * LIKE ignores case for ASCII letters.
   */
  public override suspend fun searchCustomDictBooks(keywords: String): List<CustomDictEntity> = performSuspending(__db, true, false) { _connection ->
    readDictsByName("SELECT * FROM wordbook WHERE name LIKE '%' || ? || '%'", keywords, _connection)
  }

  /**
   * Read-only but inside a transaction, so the wordbook scan and the wordbook_word lookup see the
   * same state. Only rows with status 0 are returned, newest create_time first.
   */
  public override suspend fun getAllCustomDictWithWords(): List<CustomDictWithWords> = performSuspending(__db, true, true) { _connection ->
    readAllDictsWithWords("SELECT * FROM wordbook WHERE status = 0 ORDER BY create_time DESC", this@CustomDictDao_Impl, _connection)
  }

  public companion object {
    /**
     * The list is empty because every column maps straight to text or a long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun execInsertDict(
      _impl: CustomDictDao_Impl,
      customDictEntity: CustomDictEntity,
      _connection: SQLiteConnection,
    ) {
      // _impl is passed in because the companion has no instance of its own to reach the adapter.
      _impl.__insertAdapterOfCustomDictEntity.insert(_connection, customDictEntity)
    }

    private fun execWriteDictName(
      tag: String,
      name: String,
      updateTime: Long,
      _connection: SQLiteConnection,
    ) {
      // Placeholders are numbered in textual order: name is 1, update_time 2 and tag 3, matching
      // the binds below.
      val _sql: String = "UPDATE wordbook SET name = ?, update_time = ? WHERE tag = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        _argIndex = 2
        _stmt.bindLong(_argIndex, updateTime)
        _argIndex = 3
        _stmt.bindText(_argIndex, tag)
        // One step runs the UPDATE; it returns no rows, so the result of step is not checked.
        _stmt.step()
      } finally {
        // Closing happens here even if a bind or the step throws.
        _stmt.close()
      }
    }

    private fun execSetDictWords(
      tag: String,
      words: String,
      _connection: SQLiteConnection,
    ) {
      // words binds to placeholder 1 and tag to 2.
      val _sql: String = "UPDATE wordbook SET words = ? WHERE tag = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, words)
        _argIndex = 2
        _stmt.bindText(_argIndex, tag)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun execWriteDictPart(
      tag: String,
      name: String,
      count: Int,
      updateTime: Long,
      _connection: SQLiteConnection,
    ) {
      // name binds to 1, count to 2, update_time to 3 and tag to 4.
      val _sql: String = "UPDATE wordbook SET name = ?, count = ?, update_time = ? WHERE tag = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        _argIndex = 2
        _stmt.bindLong(_argIndex, count.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, updateTime)
        _argIndex = 4
        _stmt.bindText(_argIndex, tag)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Delegates to readDictListForFlow, which maps rows exactly as readDictList does.
     */
    private fun execObserveDictList(sql: String, _connection: SQLiteConnection): List<CustomDictEntity> = readDictListForFlow(sql, _connection)

    private fun execObserveWordsByTag(
      sql: String,
      tag: String,
      _connection: SQLiteConnection,
    ): String? {
      // The query selects a single column, so index 0 is the words value.
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tag)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun execDeleteByTag(tag: String, _connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM wordbook WHERE tag = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tag)
        // A single step runs the DELETE; deleting zero rows is not an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun execDeleteAll(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM wordbook"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // No parameters to bind; one step runs the DELETE.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Column indexes are resolved once by name before the loop. getColumnIndexOrThrow fails if any
     * of the seven columns is missing, so a renamed column stops the query instead of mapping
     * wrong data.
     */
    private fun readDictList(sql: String, _connection: SQLiteConnection): List<CustomDictEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfWords: Int = getColumnIndexOrThrow(_stmt, "words")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MutableList<CustomDictEntity> = mutableListOf()
        // Each step moves to the next row. An empty table gives an empty list, never null.
        while (_stmt.step()) {
          val _item: CustomDictEntity
          val _tmpTag: String
          _tmpTag = _stmt.getText(_columnIndexOfTag)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpWords: String
          _tmpWords = _stmt.getText(_columnIndexOfWords)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item = CustomDictEntity(tag =_tmpTag,name =_tmpName,count =_tmpCount,words =_tmpWords,createTime =_tmpCreateTime,updateTime =_tmpUpdateTime,status =_tmpStatus)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Maps rows the same way as readDictList. The flow uses it, so its emissions have the same
     * shape as getDictList.
     */
    private fun readDictListForFlow(sql: String, _connection: SQLiteConnection): List<CustomDictEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfWords: Int = getColumnIndexOrThrow(_stmt, "words")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MutableList<CustomDictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomDictEntity
          val _tmpTag: String
          _tmpTag = _stmt.getText(_columnIndexOfTag)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpWords: String
          _tmpWords = _stmt.getText(_columnIndexOfWords)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item = CustomDictEntity(tag =_tmpTag,name =_tmpName,count =_tmpCount,words =_tmpWords,createTime =_tmpCreateTime,updateTime =_tmpUpdateTime,status =_tmpStatus)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun readDictByTag(
      sql: String,
      tag: String,
      _connection: SQLiteConnection,
    ): CustomDictEntity? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // The tag is bound before columns are looked up. Column names come from the prepared
        // statement, so this order does not matter.
        _stmt.bindText(_argIndex, tag)
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfWords: Int = getColumnIndexOrThrow(_stmt, "words")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: CustomDictEntity?
        if (_stmt.step()) {
          _result = run {
            val _tmp: CustomDictEntity
            val _tmpTag: String
            _tmpTag = _stmt.getText(_columnIndexOfTag)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpCount: Int
            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
            val _tmpWords: String
            _tmpWords = _stmt.getText(_columnIndexOfWords)
            val _tmpCreateTime: Long
            _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
            val _tmpUpdateTime: Long
            _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
            val _tmpStatus: Int
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
            _tmp = CustomDictEntity(tag =_tmpTag,name =_tmpName,count =_tmpCount,words =_tmpWords,createTime =_tmpCreateTime,updateTime =_tmpUpdateTime,status =_tmpStatus)
            _tmp
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun readDictsByName(
      sql: String,
      keywords: String,
      _connection: SQLiteConnection,
    ): List<CustomDictEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // keywords is bound as a value into the LIKE concatenation, so its characters never become
        // part of the SQL text.
        _stmt.bindText(_argIndex, keywords)
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfWords: Int = getColumnIndexOrThrow(_stmt, "words")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MutableList<CustomDictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomDictEntity
          val _tmpTag: String
          _tmpTag = _stmt.getText(_columnIndexOfTag)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpWords: String
          _tmpWords = _stmt.getText(_columnIndexOfWords)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item = CustomDictEntity(tag =_tmpTag,name =_tmpName,count =_tmpCount,words =_tmpWords,createTime =_tmpCreateTime,updateTime =_tmpUpdateTime,status =_tmpStatus)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun readDictExists(
      sql: String,
      tag: String,
      _connection: SQLiteConnection,
    ): Boolean {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tag)
        val _result: Boolean
        // The false branch covers a step that yields no row.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          // Any nonzero value counts as true.
          _result = _tmp != 0
        } else {
          _result = false
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun readAllDictsWithWords(
      sql: String,
      _impl: CustomDictDao_Impl,
      _connection: SQLiteConnection,
    ): List<CustomDictWithWords> {
      // The same statement is stepped twice: once to collect tags, and again after reset to build
      // results.
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfWords: Int = getColumnIndexOrThrow(_stmt, "words")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        // First pass collects the tags, second pass builds the results with their words
        val _collectionDictWords: ArrayMap<String, MutableList<CustomDictWordEntity>> = ArrayMap<String, MutableList<CustomDictWordEntity>>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfTag)
          // containsKey keeps a repeated tag from replacing its list, so rows sharing a tag share
          // one list.
          if (!_collectionDictWords.containsKey(_tmpKey)) {
            _collectionDictWords.put(_tmpKey, mutableListOf())
          }
        }
        // reset rewinds the statement to before its first row and keeps it prepared. The first
        // loop consumed every row, so without this the second loop would produce nothing.
        _stmt.reset()
        // Runs while the main statement is still open, and fills the map's lists in place before
        // any result object is built.
        _impl.__fetchRelationshipwordbookWordAstechZenrerenPainlessDataLocalTableCustomDictWordEntity(_connection, _collectionDictWords)
        val _result: MutableList<CustomDictWithWords> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomDictWithWords
          val _tmpDict: CustomDictEntity
          val _tmpTag: String
          _tmpTag = _stmt.getText(_columnIndexOfTag)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpWords: String
          _tmpWords = _stmt.getText(_columnIndexOfWords)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpDict = CustomDictEntity(tag =_tmpTag,name =_tmpName,count =_tmpCount,words =_tmpWords,createTime =_tmpCreateTime,updateTime =_tmpUpdateTime,status =_tmpStatus)
          val _tmpWordsList: MutableList<CustomDictWordEntity>
          val _tmpKey_1: String
          // The tag is read again as the map key; it equals _tmpTag from the same row.
          _tmpKey_1 = _stmt.getText(_columnIndexOfTag)
          // getValue throws on a missing key, but every tag here was added in the first pass, so
          // it finds a list, possibly empty.
          _tmpWordsList = _collectionDictWords.getValue(_tmpKey_1)
          // The list given to CustomDictWithWords is the same mutable object held in the map.
          _item = CustomDictWithWords(wordbook =_tmpDict,words =_tmpWordsList)
          _result.add(_item)
        }
        return _result
      } finally {
        // The statement closes only after both passes and the relation fetch, which prepares and
        // closes its own statement.
        _stmt.close()
      }
    }
  }
}
