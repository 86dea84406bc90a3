/*
 * Implements CurrentDictDao against the current_dict table through a RoomDatabase, turning each
 * method into one SQL statement run on a connection that Room hands to the block. Writes go
 * through performSuspending with a writable connection inside a transaction, and reads use a
 * read-only connection outside one. clearAndFill alone wraps the interface's own default body in a
 * transaction. Rows are mapped to CurrentDictEntity by hand, with learned stored as 0 or 1, and
 * list arguments expand into one placeholder per element. Lookups by a single word use LIKE, so
 * SQLite's case-insensitive ASCII matching and its % and _ wildcards apply to that argument.
 */
package tech.zenreren.painless.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import tech.zenreren.painless.data.local.table.CurrentDictEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class CurrentDictDao_Impl(
  private val __db: RoomDatabase,
) : CurrentDictDao {
  /**
   * Plain insert used by insertData: with OR ABORT, a row that clashes on the key or another
   * unique constraint makes the statement fail with an exception instead of overwriting.
   */
  private val insertAdapterOfCurrentDictEntity: EntityInsertAdapter<CurrentDictEntity> = object :
      EntityInsertAdapter<CurrentDictEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `current_dict` (`id`,`word`,`learned`,`wordStatus`) VALUES (?,?,?,?)"

    // Parameter order must match the column list in createQuery, and learned becomes 1 or 0
    // because SQLite has no boolean type; the readers below treat any non-zero value as true.
    protected override fun bind(statement: SQLiteStatement, entity: CurrentDictEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.word)
      val _tmp: Int = if (entity.learned) 1 else 0
      statement.bindLong(3, _tmp.toLong())
      statement.bindLong(4, entity.wordStatus.toLong())
    }
  }

  /**
   * Same binding as the plain adapter, but OR REPLACE deletes any row that clashes on id or
   * another unique constraint and writes the new one, so insert works as an upsert.
   */
  private val insertAdapterOfCurrentDictEntityReplace: EntityInsertAdapter<CurrentDictEntity> =
      object : EntityInsertAdapter<CurrentDictEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `current_dict` (`id`,`word`,`learned`,`wordStatus`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CurrentDictEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.word)
      val _tmp: Int = if (entity.learned) 1 else 0
      statement.bindLong(3, _tmp.toLong())
      statement.bindLong(4, entity.wordStatus.toLong())
    }
  }

  /**
   * Single-row upsert through the REPLACE adapter; calling it again with the same id overwrites
   * learned and wordStatus rather than failing.
   */
  public override suspend fun insert(currentDictEntity: CurrentDictEntity): Unit = performSuspending(__db, false, true) { _connection ->
    insertAdapterOfCurrentDictEntityReplace.insert(_connection, currentDictEntity)
  }

  /**
   * Inserts the whole list with the ABORT adapter inside one transaction, so a clash on any
   * element throws and the rows already written from the same list roll back with it.
   */
  public override suspend fun insertData(list: List<CurrentDictEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    insertAdapterOfCurrentDictEntity.insert(_connection, list)
  }

  /**
   * Runs the interface's default clearAndFill body inside a single transaction, so its steps
   * commit together or not at all and readers never see a half-finished state.
   */
  public override suspend fun clearAndFill(list: List<CurrentDictEntity>): Unit = performInTransactionSuspending(__db) {
    super@CurrentDictDao_Impl.clearAndFill(list)
  }

  /**
   * Removes every row with no WHERE clause; an empty table is a no-op.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM current_dict"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * COUNT(*) always yields exactly one row, so the else branch returning 0 is only a fallback; the
   * long count is narrowed to Int.
   */
  public override suspend fun getCurrentDictCount(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(*) FROM current_dict"
    _connection.prepare(_sql).use { _stmt ->
      if (_stmt.step()) {
        val _result: Int
        _result = _stmt.getLong(0).toInt()
        _result
      } else  {
        0
      }
    }
  }

  /**
   * Loads every word in ascending id order, which is the same order getWordsPaged pages through.
   */
  public override suspend fun getAllWords(): List<String> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT word FROM current_dict ORDER BY id"
    _connection.prepare(_sql).use { _stmt ->
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        val _item: String
        _item = _stmt.getText(0)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * LIMIT binds first at index 1 and OFFSET at index 2. For example, limit 20 and offset 40 return
   * the 41st to 60th words by id. In SQLite a negative limit means no limit.
   */
  public override suspend fun getWordsPaged(limit: Int, offset: Int): List<String> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT word FROM current_dict ORDER BY id LIMIT ? OFFSET ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, limit.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, offset.toLong())
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        val _item: String
        _item = _stmt.getText(0)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Builds "IN (?,?,...)" with one placeholder per word, so words of size 3 gives three
   * placeholders bound at indices 1 to 3. An empty list gives "IN ()", which SQLite accepts and
   * which matches nothing. Matching here is exact, not LIKE.
   */
  public override suspend fun getEntitiesByWords(words: List<String>): List<CurrentDictEntity> = performSuspending(__db, true, false) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM current_dict WHERE word IN (")
    val _inputSize: Int = words.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in words) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // Columns are found by name because SELECT * leaves their positions up to the table
      // definition; a missing column throws instead of reading the wrong value.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
      val _columnIndexOfLearned: Int = getColumnIndexOrThrow(_stmt, "learned")
      val _columnIndexOfWordStatus: Int = getColumnIndexOrThrow(_stmt, "wordStatus")
      val _result: MutableList<CurrentDictEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: CurrentDictEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpWord: String
        _tmpWord = _stmt.getText(_columnIndexOfWord)
        val _tmpLearned: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfLearned).toInt()
        _tmpLearned = _tmp != 0
        val _tmpWordStatus: Int
        _tmpWordStatus = _stmt.getLong(_columnIndexOfWordStatus).toInt()
        _item_1 = CurrentDictEntity(_tmpId,_tmpWord,_tmpLearned,_tmpWordStatus)
        _result.add(_item_1)
      }
      _result
    }
  }

  /**
   * wordStatus takes index 1 and the words start at index 2. For example, three words bind at
   * indices 2, 3 and 4. Every matching row gets learned = 1 whatever it held before. An empty list
   * updates nothing.
   */
  public override suspend fun batchMarkLearned(words: List<String>, wordStatus: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE current_dict SET learned = 1, wordStatus = ? WHERE word IN (")
    val _inputSize: Int = words.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, wordStatus.toLong())
      _argIndex = 2
      for (_item: String in words) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    }
  }

  /**
   * Counts rows that are not learned and whose wordStatus is zero or more; negative statuses are
   * left out. It runs the same query as countNewWords.
   */
  public override suspend fun getUnLearnedCount(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(*) FROM current_dict WHERE learned = 0 and wordStatus >= 0"
    _connection.prepare(_sql).use { _stmt ->
      if (_stmt.step()) {
        val _result: Int
        _result = _stmt.getLong(0).toInt()
        _result
      } else  {
        0
      }
    }
  }

  /**
   * Resets learned to 0 on every row but leaves wordStatus as it is.
   */
  public override suspend fun clearCurrentDictLearned(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE current_dict SET learned = 0"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * learned becomes 1 or 0 at index 1, wordStatus at index 2 and the word pattern at index 3.
   * Because of LIKE, every row whose word matches case-insensitively is updated, not only an exact
   * match.
   */
  public override suspend fun updateData(
    word: String,
    learned: Boolean,
    wordStatus: Int,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE current_dict SET learned = ?, wordStatus = ? WHERE word LIKE ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (learned) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, wordStatus.toLong())
      _argIndex = 3
      _stmt.bindText(_argIndex, word)
      _stmt.step()
    }
  }

  /**
   * Applies the same filter as countNewWords, but with no ORDER BY, so SQLite does not fix which
   * rows fill the limit.
   */
  public override suspend fun getNewWords(limit: Int): List<CurrentDictEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM current_dict WHERE learned = 0 AND wordStatus >= 0 LIMIT ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, limit.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
      val _columnIndexOfLearned: Int = getColumnIndexOrThrow(_stmt, "learned")
      val _columnIndexOfWordStatus: Int = getColumnIndexOrThrow(_stmt, "wordStatus")
      val _result: MutableList<CurrentDictEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: CurrentDictEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpWord: String
        _tmpWord = _stmt.getText(_columnIndexOfWord)
        val _tmpLearned: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfLearned).toInt()
        _tmpLearned = _tmp != 0
        val _tmpWordStatus: Int
        _tmpWordStatus = _stmt.getLong(_columnIndexOfWordStatus).toInt()
        _item = CurrentDictEntity(_tmpId,_tmpWord,_tmpLearned,_tmpWordStatus)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Exclusion placeholders come first and the LIMIT placeholder is appended last. With two
   * excluded words they bind at 1 and 2, and the limit binds at 1 + 2 = 3. An empty exclusion list
   * gives "NOT IN ()", which excludes nothing. Results are ordered by id.
   */
  public override suspend fun getNewWordsExcluding(limit: Int, excludeWords: List<String>): List<CurrentDictEntity> = performSuspending(__db, true, false) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM current_dict WHERE learned = 0 AND wordStatus >= 0 AND word NOT IN (")
    val _inputSize: Int = excludeWords.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY id LIMIT ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in excludeWords) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // Resets the index from the list size rather than reusing the loop counter, so the limit
      // always lands just after the last exclusion placeholder.
      _argIndex = 1 + _inputSize
      _stmt.bindLong(_argIndex, limit.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
      val _columnIndexOfLearned: Int = getColumnIndexOrThrow(_stmt, "learned")
      val _columnIndexOfWordStatus: Int = getColumnIndexOrThrow(_stmt, "wordStatus")
      val _result: MutableList<CurrentDictEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: CurrentDictEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpWord: String
        _tmpWord = _stmt.getText(_columnIndexOfWord)
        val _tmpLearned: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfLearned).toInt()
        _tmpLearned = _tmp != 0
        val _tmpWordStatus: Int
        _tmpWordStatus = _stmt.getLong(_columnIndexOfWordStatus).toInt()
        _item_1 = CurrentDictEntity(_tmpId,_tmpWord,_tmpLearned,_tmpWordStatus)
        _result.add(_item_1)
      }
      _result
    }
  }

  /**
   * Deletes every row whose word matches the pattern, case-insensitively for ASCII letters, so it
   * can remove more than one row.
   */
  public override suspend fun deleteWord(word: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM current_dict WHERE word LIKE ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, word)
      _stmt.step()
    }
  }

  /**
   * LIMIT 1 with no ORDER BY returns one arbitrary matching row when the pattern matches several,
   * and null when none match.
   */
  public override suspend fun getEntityByWord(word: String): CurrentDictEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM current_dict WHERE word LIKE ? LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, word)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
      val _columnIndexOfLearned: Int = getColumnIndexOrThrow(_stmt, "learned")
      val _columnIndexOfWordStatus: Int = getColumnIndexOrThrow(_stmt, "wordStatus")
      val _result: CurrentDictEntity?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpWord: String
        _tmpWord = _stmt.getText(_columnIndexOfWord)
        val _tmpLearned: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfLearned).toInt()
        _tmpLearned = _tmp != 0
        val _tmpWordStatus: Int
        _tmpWordStatus = _stmt.getLong(_columnIndexOfWordStatus).toInt()
        _result = CurrentDictEntity(_tmpId,_tmpWord,_tmpLearned,_tmpWordStatus)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * EXISTS always yields one row holding 0 or 1, which is turned into the Boolean; the false
   * fallback applies only if no row comes back.
   */
  public override suspend fun isWordInCurrentDict(word: String): Boolean = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM current_dict WHERE word LIKE ? LIMIT 1)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, word)
      val _result: Boolean
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp != 0
      } else {
        _result = false
      }
      _result
    }
  }

  /**
   * COALESCE turns the NULL that MAX gives on an empty table into 0, so the result is 0 when no
   * rows exist and the largest id otherwise.
   */
  public override suspend fun getMaxId(): Long = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COALESCE(MAX(id), 0) FROM current_dict"
    _connection.prepare(_sql).use { _stmt ->
      val _result: Long
      if (_stmt.step()) {
        _result = _stmt.getLong(0)
      } else {
        _result = 0L
      }
      _result
    }
  }

  /**
   * Changes only wordStatus and leaves learned alone. Like updateData, it hits every row the LIKE
   * pattern matches.
   */
  public override suspend fun updateStatus(word: String, wordStatus: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE current_dict SET wordStatus = ? WHERE word LIKE ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, wordStatus.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, word)
      _stmt.step()
    }
  }

  /**
   * Same filter and result as getUnLearnedCount: rows not learned with wordStatus of zero or more.
   */
  public override suspend fun countNewWords(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT count(*) FROM current_dict WHERE learned = 0 and wordStatus >= 0"
    _connection.prepare(_sql).use { _stmt ->
      if (_stmt.step()) {
        val _result: Int
        _result = _stmt.getLong(0).toInt()
        _result
      } else  {
        0
      }
    }
  }

  /**
   * Counts the same rows as countNewWords minus those whose word is in excludeWords, matched
   * exactly. The words bind at indices 1 to n, and an empty list gives the same count as
   * countNewWords.
   */
  public override suspend fun countNewWordsExcluding(excludeWords: List<String>): Int = performSuspending(__db, true, false) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT count(*) FROM current_dict WHERE learned = 0 and wordStatus >= 0 AND word NOT IN (")
    val _inputSize: Int = excludeWords.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in excludeWords) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      if (_stmt.step()) {
        val _result: Int
        _result = _stmt.getLong(0).toInt()
        _result
      } else  {
        0
      }
    }
  }

  /**
   * Joins learned_dict to current_dict on an exact word match and picks words whose interval in
   * days is due. Elapsed time is (today - last_reviewed) divided by 86,400,000 ms, and integer
   * division drops the fraction. For example, 3.5 days elapsed counts as 3, so an interval of 3
   * qualifies and 4 does not. Rows with negative status are skipped, the lowest ease_factor comes
   * first, and at most maxReview rows return.
   */
  public override suspend fun getReviewWordEntities(maxReview: Int, today: Long): List<CurrentDictEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = """
        |
        |        SELECT cd.id, cd.word, cd.learned, cd.wordStatus
        |        FROM learned_dict ld
        |        INNER JOIN current_dict AS cd ON cd.word = ld.word
        |        WHERE (ld.interval <= (? - ld.last_reviewed) / (24 * 60 * 60 * 1000))
        |        AND (ld.status >= 0)
        |        ORDER BY ld.ease_factor ASC
        |        LIMIT ?
        |    
        """.trimMargin()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // today binds at index 1 and must share the millisecond base of last_reviewed, because the
      // query divides the difference by milliseconds per day.
      _stmt.bindLong(_argIndex, today)
      _argIndex = 2
      _stmt.bindLong(_argIndex, maxReview.toLong())
      val _result: MutableList<CurrentDictEntity> = mutableListOf()
      // The explicit select list fixes column order, so values are read by position 0 to 3 instead
      // of by name.
      while (_stmt.step()) {
        val _item: CurrentDictEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(0)
        val _tmpWord: String
        _tmpWord = _stmt.getText(1)
        val _tmpLearned: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(2).toInt()
        _tmpLearned = _tmp != 0
        val _tmpWordStatus: Int
        _tmpWordStatus = _stmt.getLong(3).toInt()
        _item = CurrentDictEntity(_tmpId,_tmpWord,_tmpLearned,_tmpWordStatus)
        _result.add(_item)
      }
      _result
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps straight to a Long, String, Boolean or Int
     * without a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
