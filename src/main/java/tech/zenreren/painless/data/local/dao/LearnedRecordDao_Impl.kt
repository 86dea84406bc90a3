/*
 * Implements the LearnedRecordDao interface over the learned_record table of a Room database,
 * turning LearnedRecord objects into SQL rows and rows back into objects. Writes go through one
 * insert adapter or plain DELETE statements, each run by performSuspending on a writable
 * connection inside a transaction. Reads prepare a SELECT, bind arguments by position, look up
 * column indexes by name and rebuild one LearnedRecord per row. Interaction and Rating values
 * cross the boundary as integers through the two converter fields, nullable Booleans as 1, 0 or
 * NULL, and stability as a nullable double. All methods share the single RoomDatabase passed to
 * the constructor and can be called in any order, with insertOrUpdateRecord wrapping the
 * interface's own logic in a transaction.
 */
package tech.zenreren.painless.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import tech.zenreren.painless.data.Interaction
import tech.zenreren.painless.data.Rating
import tech.zenreren.painless.data.local.InteractionConverter
import tech.zenreren.painless.data.local.RatingConverter
import tech.zenreren.painless.data.local.table.LearnedRecord

/**
 * Each method gets a connection from the database it was built with, prepares one statement,
 * closes it through use and returns plain Kotlin values, so callers never hold a statement or a
 * connection. The read queries that return rows all decode the same ten columns the same way. A
 * change to LearnedRecord's fields or column names therefore has to be made in the insert adapter
 * and in every read block alike.
 */
@Suppress("ClassName", "UNCHECKED_CAST", "LocalVariableName")
public class LearnedRecordDao_Impl(
  __db: RoomDatabase,
) : LearnedRecordDao {
  /**
   * The database every method reaches through performSuspending. It is set once in init from the
   * constructor parameter of the same name and never reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insertRecord and insertRecords, so the INSERT text and its
   * binding rules exist in one place.
   */
  private val __insertAdapterOfLearnedRecord: EntityInsertAdapter<LearnedRecord>

  /**
   * Turns an Interaction into an Int for binding and back again when reading. The same instance
   * serves the adapter, the interaction filter query and every row decoder.
   */
  private val __interactionConverter: InteractionConverter = InteractionConverter()

  /**
   * Turns a Rating into a nullable Int and back again. A null Int is stored as SQL NULL and is
   * handed back to toRating as null when the column is NULL.
   */
  private val __ratingConverter: RatingConverter = RatingConverter()
  init {
    // The parameter and the property share a name, so this qualifies the property; without it the
    // property would stay unassigned.
    this.__db = __db
    // The adapter supplies the SQL text and the per-entity binding; its insert calls prepare that
    // SQL on the given connection and call bind for each record.
    this.__insertAdapterOfLearnedRecord = object : EntityInsertAdapter<LearnedRecord>() {
      // With OR REPLACE, a new row that collides with an existing one on a unique or primary-key
      // constraint of learned_record deletes the old row and takes its place instead of failing.
      // The ten placeholders follow the column list, so bind must use the same 1-based positions:
      // placeholder 1 is word and placeholder 10 is interval.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `learned_record` (`word`,`create_date`,`interaction`,`rating`,`mastered`,`review_date_time`,`review_duration`,`quiz_passed`,`stability`,`interval`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Binds one record's fields to placeholders 1 through 10. Nullable fields get an explicit
      // bindNull, so the column stores SQL NULL rather than some fallback number.
      protected override fun bind(statement: SQLiteStatement, entity: LearnedRecord) {
        statement.bindText(1, entity.word)
        statement.bindLong(2, entity.createDate)
        // Interaction is non-null here, so its integer code is always bound, widened to Long for
        // bindLong.
        statement.bindLong(3, __interactionConverter.fromInteraction(entity.interaction).toLong())
        // fromRating may return null, and that case is written as NULL in the rating column. The
        // read code maps NULL back through toRating(null).
        val _tmpRating: Int? = __ratingConverter.fromRating(entity.rating)
        if (_tmpRating == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpRating.toLong())
        }
        // A nullable Boolean has three stored states: null stays NULL, true becomes 1 and false
        // becomes 0. For example, mastered = false binds 0, not NULL.
        val _tmpMastered: Int? = entity.mastered?.let { if (it) 1 else 0 }
        if (_tmpMastered == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpMastered.toLong())
        }
        // The read queries order and filter by this column. The count-by-day query divides it by
        // 1000, so that query treats it as milliseconds since the epoch.
        statement.bindLong(6, entity.reviewDateTime)
        statement.bindLong(7, entity.reviewDuration)
        // Uses the same three-state encoding as mastered: NULL, 1 or 0.
        val _tmpQuizPassed: Int? = entity.quizPassed?.let { if (it) 1 else 0 }
        if (_tmpQuizPassed == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpQuizPassed.toLong())
        }
        // Stability is the only REAL column. A NULL here means the record never matches
        // getRecordsCountByLevel, because comparisons with NULL are never true in SQL.
        val _tmpStability: Double? = entity.stability
        if (_tmpStability == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpStability)
        }
        // interval is non-null and is always bound as a Long.
        statement.bindLong(10, entity.interval)
      }
    }
  }

  /**
   * Runs the single insert on a writable connection inside a transaction (the false and true
   * arguments), so an insert that throws leaves no partial change behind.
   */
  public override suspend fun insertRecord(record: LearnedRecord): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLearnedRecord.insert(_connection, record)
  }

  /**
   * All records go through the same adapter within one transaction, so if any insert throws, the
   * whole batch is rolled back. An empty list inserts nothing.
   */
  public override suspend fun insertRecords(records: List<LearnedRecord>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLearnedRecord.insert(_connection, records)
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun insertOrUpdateRecord(record: LearnedRecord): Unit = performInTransactionSuspending(__db) {
    // Every DAO call the default body makes runs inside the one transaction opened here. Those
    // calls therefore commit or roll back together rather than each on its own.
    super@LearnedRecordDao_Impl.insertOrUpdateRecord(record)
  }

  /**
   * Removes every row but keeps the table. The statement is stepped once because DELETE produces
   * no result rows.
   */
  public override suspend fun deleteAllRecords(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM learned_record"
    // use closes the prepared statement even if step throws, which releases it before the
    // connection is given back.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Deletes every record for the word, whatever its create date or review time. A word with no
   * rows deletes nothing and does not throw.
   */
  public override suspend fun deleteRecordsByWord(word: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM learned_record WHERE word = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The word is bound as a parameter rather than spliced into the SQL text, so quotes inside
      // it need no escaping.
      _stmt.bindText(_argIndex, word)
      _stmt.step()
    }
  }

  /**
   * Returns all rows for one word, newest review first. An unknown word gives an empty list, never
   * null.
   */
  public override suspend fun getRecordsByWord(word: String): List<LearnedRecord> {
    val _sql: String = "SELECT * FROM learned_record WHERE word = ? ORDER BY review_date_time DESC"
    // The true and false arguments open a read-only connection without a transaction, which is
    // enough for a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        // Indexes are looked up by column name rather than assumed from the order of SELECT *, so
        // the table's column order does not matter. A missing column makes getColumnIndexOrThrow
        // throw before any row is read.
        val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
        val _columnIndexOfInteraction: Int = getColumnIndexOrThrow(_stmt, "interaction")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfMastered: Int = getColumnIndexOrThrow(_stmt, "mastered")
        val _columnIndexOfReviewDateTime: Int = getColumnIndexOrThrow(_stmt, "review_date_time")
        val _columnIndexOfReviewDuration: Int = getColumnIndexOrThrow(_stmt, "review_duration")
        val _columnIndexOfQuizPassed: Int = getColumnIndexOrThrow(_stmt, "quiz_passed")
        val _columnIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        // Rows are appended in the order the query returns them, so the list keeps the descending
        // review_date_time order.
        val _result: MutableList<LearnedRecord> = mutableListOf()
        // step moves to the next row and returns false after the last one, which ends the loop.
        // With no matching rows, the empty list is returned.
        while (_stmt.step()) {
          val _item: LearnedRecord
          val _tmpWord: String
          _tmpWord = _stmt.getText(_columnIndexOfWord)
          val _tmpCreateDate: Long
          _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          val _tmpInteraction: Interaction
          val _tmp: Int
          // The stored integer is read as a Long and narrowed to Int, then toInteraction turns it
          // back into an Interaction. This column is read without a NULL check.
          _tmp = _stmt.getLong(_columnIndexOfInteraction).toInt()
          _tmpInteraction = __interactionConverter.toInteraction(_tmp)
          val _tmpRating: Rating?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmp_1 = null
          } else {
            // The value is read only when the column is not NULL. SQLite reads a NULL as 0 through
            // getLong, which toRating could not tell apart from a stored 0.
            _tmp_1 = _stmt.getLong(_columnIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_1)
          val _tmpMastered: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfMastered)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfMastered).toInt()
          }
          // Any non-zero integer decodes to true, not just 1. A stored 2 reads back as true, 0 as
          // false and NULL as null.
          _tmpMastered = _tmp_2?.let { it != 0 }
          val _tmpReviewDateTime: Long
          _tmpReviewDateTime = _stmt.getLong(_columnIndexOfReviewDateTime)
          val _tmpReviewDuration: Long
          _tmpReviewDuration = _stmt.getLong(_columnIndexOfReviewDuration)
          val _tmpQuizPassed: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfQuizPassed)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfQuizPassed).toInt()
          }
          _tmpQuizPassed = _tmp_3?.let { it != 0 }
          val _tmpStability: Double?
          if (_stmt.isNull(_columnIndexOfStability)) {
            _tmpStability = null
          } else {
            // A NULL stability stays a Kotlin null instead of 0.0, so a record without a stability
            // value round-trips unchanged.
            _tmpStability = _stmt.getDouble(_columnIndexOfStability)
          }
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_columnIndexOfInterval)
          // The constructor arguments are positional and must follow LearnedRecord's parameter
          // order: word, create date, interaction, rating, mastered, review time, review duration,
          // quiz passed, stability, interval.
          _item =
              LearnedRecord(_tmpWord,_tmpCreateDate,_tmpInteraction,_tmpRating,_tmpMastered,_tmpReviewDateTime,_tmpReviewDuration,_tmpQuizPassed,_tmpStability,_tmpInterval)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns the one row for the word with the largest review_date_time, or null when the word has
   * no rows. If two rows share that time, the query does not fix which one comes back.
   */
  public override suspend fun getLatestRecordByWord(word: String): LearnedRecord? {
    val _sql: String = "SELECT * FROM learned_record WHERE word = ? ORDER BY review_date_time DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
        val _columnIndexOfInteraction: Int = getColumnIndexOrThrow(_stmt, "interaction")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfMastered: Int = getColumnIndexOrThrow(_stmt, "mastered")
        val _columnIndexOfReviewDateTime: Int = getColumnIndexOrThrow(_stmt, "review_date_time")
        val _columnIndexOfReviewDuration: Int = getColumnIndexOrThrow(_stmt, "review_duration")
        val _columnIndexOfQuizPassed: Int = getColumnIndexOrThrow(_stmt, "quiz_passed")
        val _columnIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _result: LearnedRecord?
        if (_stmt.step()) {
          val _tmpWord: String
          _tmpWord = _stmt.getText(_columnIndexOfWord)
          val _tmpCreateDate: Long
          _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          val _tmpInteraction: Interaction
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInteraction).toInt()
          _tmpInteraction = __interactionConverter.toInteraction(_tmp)
          val _tmpRating: Rating?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_1)
          val _tmpMastered: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfMastered)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfMastered).toInt()
          }
          _tmpMastered = _tmp_2?.let { it != 0 }
          val _tmpReviewDateTime: Long
          _tmpReviewDateTime = _stmt.getLong(_columnIndexOfReviewDateTime)
          val _tmpReviewDuration: Long
          _tmpReviewDuration = _stmt.getLong(_columnIndexOfReviewDuration)
          val _tmpQuizPassed: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfQuizPassed)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfQuizPassed).toInt()
          }
          _tmpQuizPassed = _tmp_3?.let { it != 0 }
          val _tmpStability: Double?
          if (_stmt.isNull(_columnIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_columnIndexOfStability)
          }
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_columnIndexOfInterval)
          // The columns are decoded exactly as in getRecordsByWord, so both methods build equal
          // objects from the same row.
          _result =
              LearnedRecord(_tmpWord,_tmpCreateDate,_tmpInteraction,_tmpRating,_tmpMastered,_tmpReviewDateTime,_tmpReviewDuration,_tmpQuizPassed,_tmpStability,_tmpInterval)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Counts records whose review falls on the same calendar day as date. Both sides divide
   * milliseconds by 1000 to get seconds, and DATE(..., 'unixepoch') turns those into a day string
   * in UTC, since no 'localtime' modifier is given. For example, date = 0 matches review times
   * from 0 up to 86_399_999, while 86_400_000 falls on the next day.
   */
  public override suspend fun getRecordsCountByDay(date: Long): Int {
    val _sql: String = "SELECT COUNT(*) FROM learned_record WHERE DATE(review_date_time/1000, 'unixepoch') = DATE(?/1000, 'unixepoch')"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The millisecond value is used only for its day, so any time within that UTC day gives
        // the same count.
        _stmt.bindLong(_argIndex, date)
        val _result: Int
        // COUNT(*) without GROUP BY always yields exactly one row, so step returns true and the
        // zero branch is only a fallback.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the only result column. The count is read as a Long and narrowed to Int to
          // match the return type.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Counts every row in learned_record; an empty table returns 0.
   */
  public override suspend fun getRecordsCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM learned_record"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Counts records reviewed within the inclusive window [startTime, endTime] whose stability lies
   * in the half-open range (lowerBound, upperBound].
   */
  public override suspend fun getRecordsCountByLevel(
    startTime: Long,
    endTime: Long,
    lowerBound: Double,
    upperBound: Double,
  ): Int {
    // BETWEEN includes both ends, so a review exactly at startTime or endTime counts. The
    // stability test excludes the lower bound and includes the upper one. With bounds 0.0 and 1.0,
    // a stability of 0.0 is not counted but 1.0 is, so adjacent ranges such as (0, 1] and (1, 2]
    // never count a record twice.
    val _sql: String = "SELECT COUNT(*) FROM learned_record WHERE (review_date_time BETWEEN ? AND ?) AND stability > ? AND stability <= ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Arguments are bound by position in the order the placeholders appear: two Longs for the
        // time window, then two Doubles for the stability range.
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        _argIndex = 3
        _stmt.bindDouble(_argIndex, lowerBound)
        _argIndex = 4
        _stmt.bindDouble(_argIndex, upperBound)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Returns records reviewed strictly after timestamp, newest first. A record whose
   * review_date_time equals timestamp is left out.
   */
  public override suspend fun getRecordsAfterTimestamp(timestamp: Long): List<LearnedRecord> {
    val _sql: String = "SELECT * FROM learned_record WHERE review_date_time > ? ORDER BY review_date_time DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, timestamp)
        val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
        val _columnIndexOfInteraction: Int = getColumnIndexOrThrow(_stmt, "interaction")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfMastered: Int = getColumnIndexOrThrow(_stmt, "mastered")
        val _columnIndexOfReviewDateTime: Int = getColumnIndexOrThrow(_stmt, "review_date_time")
        val _columnIndexOfReviewDuration: Int = getColumnIndexOrThrow(_stmt, "review_duration")
        val _columnIndexOfQuizPassed: Int = getColumnIndexOrThrow(_stmt, "quiz_passed")
        val _columnIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _result: MutableList<LearnedRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedRecord
          val _tmpWord: String
          _tmpWord = _stmt.getText(_columnIndexOfWord)
          val _tmpCreateDate: Long
          _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          val _tmpInteraction: Interaction
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInteraction).toInt()
          _tmpInteraction = __interactionConverter.toInteraction(_tmp)
          val _tmpRating: Rating?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_1)
          val _tmpMastered: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfMastered)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfMastered).toInt()
          }
          _tmpMastered = _tmp_2?.let { it != 0 }
          val _tmpReviewDateTime: Long
          _tmpReviewDateTime = _stmt.getLong(_columnIndexOfReviewDateTime)
          val _tmpReviewDuration: Long
          _tmpReviewDuration = _stmt.getLong(_columnIndexOfReviewDuration)
          val _tmpQuizPassed: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfQuizPassed)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfQuizPassed).toInt()
          }
          _tmpQuizPassed = _tmp_3?.let { it != 0 }
          val _tmpStability: Double?
          if (_stmt.isNull(_columnIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_columnIndexOfStability)
          }
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_columnIndexOfInterval)
          _item =
              LearnedRecord(_tmpWord,_tmpCreateDate,_tmpInteraction,_tmpRating,_tmpMastered,_tmpReviewDateTime,_tmpReviewDuration,_tmpQuizPassed,_tmpStability,_tmpInterval)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns records reviewed from startTime to endTime inclusive, newest first. If startTime is
   * greater than endTime, BETWEEN matches nothing and the list is empty.
   */
  public override suspend fun getRecordsByTimeRange(startTime: Long, endTime: Long):
      List<LearnedRecord> {
    val _sql: String = "SELECT * FROM learned_record WHERE review_date_time BETWEEN ? AND ? ORDER BY review_date_time DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // startTime fills the first placeholder and endTime the second. Swapping them makes the
        // range empty rather than raising an error.
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
        val _columnIndexOfInteraction: Int = getColumnIndexOrThrow(_stmt, "interaction")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfMastered: Int = getColumnIndexOrThrow(_stmt, "mastered")
        val _columnIndexOfReviewDateTime: Int = getColumnIndexOrThrow(_stmt, "review_date_time")
        val _columnIndexOfReviewDuration: Int = getColumnIndexOrThrow(_stmt, "review_duration")
        val _columnIndexOfQuizPassed: Int = getColumnIndexOrThrow(_stmt, "quiz_passed")
        val _columnIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _result: MutableList<LearnedRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedRecord
          val _tmpWord: String
          _tmpWord = _stmt.getText(_columnIndexOfWord)
          val _tmpCreateDate: Long
          _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          val _tmpInteraction: Interaction
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInteraction).toInt()
          _tmpInteraction = __interactionConverter.toInteraction(_tmp)
          val _tmpRating: Rating?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_1)
          val _tmpMastered: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfMastered)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfMastered).toInt()
          }
          _tmpMastered = _tmp_2?.let { it != 0 }
          val _tmpReviewDateTime: Long
          _tmpReviewDateTime = _stmt.getLong(_columnIndexOfReviewDateTime)
          val _tmpReviewDuration: Long
          _tmpReviewDuration = _stmt.getLong(_columnIndexOfReviewDuration)
          val _tmpQuizPassed: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfQuizPassed)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfQuizPassed).toInt()
          }
          _tmpQuizPassed = _tmp_3?.let { it != 0 }
          val _tmpStability: Double?
          if (_stmt.isNull(_columnIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_columnIndexOfStability)
          }
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_columnIndexOfInterval)
          _item =
              LearnedRecord(_tmpWord,_tmpCreateDate,_tmpInteraction,_tmpRating,_tmpMastered,_tmpReviewDateTime,_tmpReviewDuration,_tmpQuizPassed,_tmpStability,_tmpInterval)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Combines the exact word match with the inclusive time window and returns results newest first.
   * The list is empty when either filter excludes every row.
   */
  public override suspend fun getRecordsByWordAndTimeRange(
    word: String,
    startTime: Long,
    endTime: Long,
  ): List<LearnedRecord> {
    val _sql: String = "SELECT * FROM learned_record WHERE word = ? AND review_date_time BETWEEN ? AND ? ORDER BY review_date_time DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The word is bound first because its placeholder comes first in the WHERE clause; the two
        // times follow in positions 2 and 3.
        _stmt.bindText(_argIndex, word)
        _argIndex = 2
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 3
        _stmt.bindLong(_argIndex, endTime)
        val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
        val _columnIndexOfInteraction: Int = getColumnIndexOrThrow(_stmt, "interaction")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfMastered: Int = getColumnIndexOrThrow(_stmt, "mastered")
        val _columnIndexOfReviewDateTime: Int = getColumnIndexOrThrow(_stmt, "review_date_time")
        val _columnIndexOfReviewDuration: Int = getColumnIndexOrThrow(_stmt, "review_duration")
        val _columnIndexOfQuizPassed: Int = getColumnIndexOrThrow(_stmt, "quiz_passed")
        val _columnIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _result: MutableList<LearnedRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedRecord
          val _tmpWord: String
          _tmpWord = _stmt.getText(_columnIndexOfWord)
          val _tmpCreateDate: Long
          _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          val _tmpInteraction: Interaction
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInteraction).toInt()
          _tmpInteraction = __interactionConverter.toInteraction(_tmp)
          val _tmpRating: Rating?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_1)
          val _tmpMastered: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfMastered)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfMastered).toInt()
          }
          _tmpMastered = _tmp_2?.let { it != 0 }
          val _tmpReviewDateTime: Long
          _tmpReviewDateTime = _stmt.getLong(_columnIndexOfReviewDateTime)
          val _tmpReviewDuration: Long
          _tmpReviewDuration = _stmt.getLong(_columnIndexOfReviewDuration)
          val _tmpQuizPassed: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfQuizPassed)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfQuizPassed).toInt()
          }
          _tmpQuizPassed = _tmp_3?.let { it != 0 }
          val _tmpStability: Double?
          if (_stmt.isNull(_columnIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_columnIndexOfStability)
          }
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_columnIndexOfInterval)
          _item =
              LearnedRecord(_tmpWord,_tmpCreateDate,_tmpInteraction,_tmpRating,_tmpMastered,_tmpReviewDateTime,_tmpReviewDuration,_tmpQuizPassed,_tmpStability,_tmpInterval)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Filters by the integer code the converter assigns to interaction. A row matches only if it was
   * written with the same converter mapping.
   */
  public override suspend fun getRecordsByInteraction(interaction: Interaction):
      List<LearnedRecord> {
    val _sql: String = "SELECT * FROM learned_record WHERE interaction = ? ORDER BY review_date_time DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The argument is converted before binding, just as bind does on insert, so the query
        // compares stored codes with the requested code.
        val _tmp: Int = __interactionConverter.fromInteraction(interaction)
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
        val _columnIndexOfInteraction: Int = getColumnIndexOrThrow(_stmt, "interaction")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfMastered: Int = getColumnIndexOrThrow(_stmt, "mastered")
        val _columnIndexOfReviewDateTime: Int = getColumnIndexOrThrow(_stmt, "review_date_time")
        val _columnIndexOfReviewDuration: Int = getColumnIndexOrThrow(_stmt, "review_duration")
        val _columnIndexOfQuizPassed: Int = getColumnIndexOrThrow(_stmt, "quiz_passed")
        val _columnIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _result: MutableList<LearnedRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedRecord
          val _tmpWord: String
          _tmpWord = _stmt.getText(_columnIndexOfWord)
          val _tmpCreateDate: Long
          _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          val _tmpInteraction: Interaction
          // These temporaries are numbered from _tmp_1 because _tmp already holds the bound
          // argument's code. The decoding itself matches the other list queries.
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfInteraction).toInt()
          _tmpInteraction = __interactionConverter.toInteraction(_tmp_1)
          val _tmpRating: Rating?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_2)
          val _tmpMastered: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfMastered)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfMastered).toInt()
          }
          _tmpMastered = _tmp_3?.let { it != 0 }
          val _tmpReviewDateTime: Long
          _tmpReviewDateTime = _stmt.getLong(_columnIndexOfReviewDateTime)
          val _tmpReviewDuration: Long
          _tmpReviewDuration = _stmt.getLong(_columnIndexOfReviewDuration)
          val _tmpQuizPassed: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfQuizPassed)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfQuizPassed).toInt()
          }
          _tmpQuizPassed = _tmp_4?.let { it != 0 }
          val _tmpStability: Double?
          if (_stmt.isNull(_columnIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_columnIndexOfStability)
          }
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_columnIndexOfInterval)
          _item =
              LearnedRecord(_tmpWord,_tmpCreateDate,_tmpInteraction,_tmpRating,_tmpMastered,_tmpReviewDateTime,_tmpReviewDuration,_tmpQuizPassed,_tmpStability,_tmpInterval)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns records with the given rating, newest first.
   */
  public override suspend fun getRecordsByRating(rating: Rating): List<LearnedRecord> {
    val _sql: String = "SELECT * FROM learned_record WHERE rating = ? ORDER BY review_date_time DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // When fromRating yields null, the argument is bound as NULL. Because rating = NULL is
        // never true in SQL, that case returns an empty list even when rows with a NULL rating
        // exist.
        val _tmp: Int? = __ratingConverter.fromRating(rating)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp.toLong())
        }
        val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
        val _columnIndexOfInteraction: Int = getColumnIndexOrThrow(_stmt, "interaction")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfMastered: Int = getColumnIndexOrThrow(_stmt, "mastered")
        val _columnIndexOfReviewDateTime: Int = getColumnIndexOrThrow(_stmt, "review_date_time")
        val _columnIndexOfReviewDuration: Int = getColumnIndexOrThrow(_stmt, "review_duration")
        val _columnIndexOfQuizPassed: Int = getColumnIndexOrThrow(_stmt, "quiz_passed")
        val _columnIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _result: MutableList<LearnedRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedRecord
          val _tmpWord: String
          _tmpWord = _stmt.getText(_columnIndexOfWord)
          val _tmpCreateDate: Long
          _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          val _tmpInteraction: Interaction
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfInteraction).toInt()
          _tmpInteraction = __interactionConverter.toInteraction(_tmp_1)
          val _tmpRating: Rating?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_2)
          val _tmpMastered: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfMastered)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfMastered).toInt()
          }
          _tmpMastered = _tmp_3?.let { it != 0 }
          val _tmpReviewDateTime: Long
          _tmpReviewDateTime = _stmt.getLong(_columnIndexOfReviewDateTime)
          val _tmpReviewDuration: Long
          _tmpReviewDuration = _stmt.getLong(_columnIndexOfReviewDuration)
          val _tmpQuizPassed: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfQuizPassed)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfQuizPassed).toInt()
          }
          _tmpQuizPassed = _tmp_4?.let { it != 0 }
          val _tmpStability: Double?
          if (_stmt.isNull(_columnIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_columnIndexOfStability)
          }
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_columnIndexOfInterval)
          _item =
              LearnedRecord(_tmpWord,_tmpCreateDate,_tmpInteraction,_tmpRating,_tmpMastered,_tmpReviewDateTime,_tmpReviewDuration,_tmpQuizPassed,_tmpStability,_tmpInterval)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Looks up a record by word and create date, and returns null when no row matches both.
   */
  public override suspend fun getRecordsByWordAndDate(word: String, createDate: Long):
      LearnedRecord? {
    // The query has no LIMIT or ORDER BY. If several rows share the word and create date, only the
    // first one returned is decoded, and the query does not fix which one that is.
    val _sql: String = "SELECT * FROM learned_record WHERE word = ? AND create_date = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        _argIndex = 2
        _stmt.bindLong(_argIndex, createDate)
        val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
        val _columnIndexOfInteraction: Int = getColumnIndexOrThrow(_stmt, "interaction")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfMastered: Int = getColumnIndexOrThrow(_stmt, "mastered")
        val _columnIndexOfReviewDateTime: Int = getColumnIndexOrThrow(_stmt, "review_date_time")
        val _columnIndexOfReviewDuration: Int = getColumnIndexOrThrow(_stmt, "review_duration")
        val _columnIndexOfQuizPassed: Int = getColumnIndexOrThrow(_stmt, "quiz_passed")
        val _columnIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _result: LearnedRecord?
        if (_stmt.step()) {
          val _tmpWord: String
          _tmpWord = _stmt.getText(_columnIndexOfWord)
          val _tmpCreateDate: Long
          _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          val _tmpInteraction: Interaction
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInteraction).toInt()
          _tmpInteraction = __interactionConverter.toInteraction(_tmp)
          val _tmpRating: Rating?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_1)
          val _tmpMastered: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfMastered)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfMastered).toInt()
          }
          _tmpMastered = _tmp_2?.let { it != 0 }
          val _tmpReviewDateTime: Long
          _tmpReviewDateTime = _stmt.getLong(_columnIndexOfReviewDateTime)
          val _tmpReviewDuration: Long
          _tmpReviewDuration = _stmt.getLong(_columnIndexOfReviewDuration)
          val _tmpQuizPassed: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfQuizPassed)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfQuizPassed).toInt()
          }
          _tmpQuizPassed = _tmp_3?.let { it != 0 }
          val _tmpStability: Double?
          if (_stmt.isNull(_columnIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_columnIndexOfStability)
          }
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_columnIndexOfInterval)
          _result =
              LearnedRecord(_tmpWord,_tmpCreateDate,_tmpInteraction,_tmpRating,_tmpMastered,_tmpReviewDateTime,_tmpReviewDuration,_tmpQuizPassed,_tmpStability,_tmpInterval)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Returns records whose review_date_time is strictly greater than lastSyncTime, newest first,
   * using the same query as getRecordsAfterTimestamp. If lastSyncTime is the largest
   * review_date_time from an earlier result, only rows reviewed after it come back, so a row with
   * exactly that time is not returned again.
   */
  public override suspend fun queryLearnRecordForSync(lastSyncTime: Long): List<LearnedRecord> {
    val _sql: String = "SELECT * FROM learned_record WHERE review_date_time > ? ORDER BY review_date_time DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The value is compared as a raw Long against review_date_time, so it must use the same
        // unit as the stored review times.
        _stmt.bindLong(_argIndex, lastSyncTime)
        val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
        val _columnIndexOfInteraction: Int = getColumnIndexOrThrow(_stmt, "interaction")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfMastered: Int = getColumnIndexOrThrow(_stmt, "mastered")
        val _columnIndexOfReviewDateTime: Int = getColumnIndexOrThrow(_stmt, "review_date_time")
        val _columnIndexOfReviewDuration: Int = getColumnIndexOrThrow(_stmt, "review_duration")
        val _columnIndexOfQuizPassed: Int = getColumnIndexOrThrow(_stmt, "quiz_passed")
        val _columnIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _result: MutableList<LearnedRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedRecord
          val _tmpWord: String
          _tmpWord = _stmt.getText(_columnIndexOfWord)
          val _tmpCreateDate: Long
          _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          val _tmpInteraction: Interaction
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInteraction).toInt()
          _tmpInteraction = __interactionConverter.toInteraction(_tmp)
          val _tmpRating: Rating?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_1)
          val _tmpMastered: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfMastered)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfMastered).toInt()
          }
          _tmpMastered = _tmp_2?.let { it != 0 }
          val _tmpReviewDateTime: Long
          _tmpReviewDateTime = _stmt.getLong(_columnIndexOfReviewDateTime)
          val _tmpReviewDuration: Long
          _tmpReviewDuration = _stmt.getLong(_columnIndexOfReviewDuration)
          val _tmpQuizPassed: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfQuizPassed)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfQuizPassed).toInt()
          }
          _tmpQuizPassed = _tmp_3?.let { it != 0 }
          val _tmpStability: Double?
          if (_stmt.isNull(_columnIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_columnIndexOfStability)
          }
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_columnIndexOfInterval)
          _item =
              LearnedRecord(_tmpWord,_tmpCreateDate,_tmpInteraction,_tmpRating,_tmpMastered,_tmpReviewDateTime,_tmpReviewDuration,_tmpQuizPassed,_tmpStability,_tmpInterval)
          _result.add(_item)
        }
        // All rows are decoded into the list before the statement closes, so the returned list
        // does not change when the table is written to later.
        _result
      }
    }
  }

  /**
   * Returns an empty list, since the two converters this class uses are created in its own fields.
   */
  public companion object {
    /**
     * Lets Java code call getRequiredConverters as a static method on LearnedRecordDao_Impl
     * without going through the companion instance.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
