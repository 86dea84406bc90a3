/*
 * Reads and writes the learned_dict table through the Room database, mapping rows to
 * LearnedDictEntity, LearnedPart and LearnedWordAndQuality objects or to single counts. Every
 * method follows the same steps: prepare one SQL statement on a connection from performSuspending
 * or performBlocking, bind arguments by 1-based index, step through the rows, and close the
 * statement in a finally block. Three converter fields turn the records list into JSON text and
 * State and Rating into nullable integers, and back again. The insert and update adapters use them
 * on writes, and every full-row read uses them as well. Many queries also test current_dict so
 * that counts and review lists cover only words present there, and one reads personal_article for
 * a time cutoff. Writes run with the writable, transactional flags and reads with the read-only
 * flags.
 */
package tech.zenreren.painless.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import tech.zenreren.painless.data.Rating
import tech.zenreren.painless.data.State
import tech.zenreren.painless.data.local.LearnRecordConverter
import tech.zenreren.painless.data.local.RatingConverter
import tech.zenreren.painless.data.local.StateConverter
import tech.zenreren.painless.data.local.table.LearnRecord
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.local.table.LearnedPart
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import kotlin.reflect.KClass

/**
 * Holds the database handle, two statement adapters built once in init, and three converter
 * instances, all in read-only properties. Apart from those shared converters, each call prepares
 * and closes its own statement and keeps no state between calls. The annotation turns off
 * unchecked-cast and deprecation warnings for the whole class body.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class LearnedDictDao_Impl(
  private val __db: RoomDatabase,
) : LearnedDictDao {
  /**
   * Writes a whole entity with INSERT OR REPLACE. It is assigned in the init block, which runs
   * after the converter properties declared above it have their values, so the bind code can use
   * them.
   */
  private val __insertAdapterOfLearnedDictEntity: EntityInsertAdapter<LearnedDictEntity>
  /**
   * Writes a whole entity over the row that has the same word. The row count that handle returns
   * is dropped by updateData, so a caller cannot tell whether any row matched.
   */
  private val __updateAdapterOfLearnedDictEntity: EntityDeleteOrUpdateAdapter<LearnedDictEntity>

  /**
   * One instance serves both adapters and every full-row read, turning the records list into one
   * JSON text value on write and back into a list on read.
   */
  private val __learnRecordConverter: LearnRecordConverter = LearnRecordConverter()

  /**
   * Maps State to a nullable Int for the state column and back. A null from fromState is written
   * as SQL NULL, and a NULL column is passed to toState as null.
   */
  private val __stateConverter: StateConverter = StateConverter()

  /**
   * Maps Rating to a nullable Int for the rating column and back, with the same null handling as
   * the state converter.
   */
  private val __ratingConverter: RatingConverter = RatingConverter()

  init {
    this.__insertAdapterOfLearnedDictEntity = object : EntityInsertAdapter<LearnedDictEntity>() {
      // The column list fixes the order of the 17 placeholders that bind fills, with word first
      // and rating last. When the new row clashes with an existing row on a unique constraint,
      // SQLite's REPLACE removes the old row and then inserts this one, so insertData can also
      // overwrite an existing entry instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `learned_dict` (`word`,`last_reviewed`,`repetitions`,`interval`,`ease_factor`,`quality`,`status`,`create_time`,`learning_time`,`update_time`,`last_mark_time`,`records`,`state`,`stability`,`difficulty`,`ema_duration`,`rating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LearnedDictEntity) {
        // Indices are 1-based and must follow the column order in createQuery exactly. Moving a
        // value here without changing the SQL would store it in the wrong column without any
        // error.
        statement.bindText(1, entity.word)
        statement.bindLong(2, entity.lastReviewed)
        // Int fields are widened to Long because SQLiteStatement binds every integer as a 64-bit
        // value.
        statement.bindLong(3, entity.repetitions.toLong())
        statement.bindLong(4, entity.interval.toLong())
        statement.bindDouble(5, entity.easeFactor)
        // quality and status are also stored as integers and are narrowed back with toInt on read.
        statement.bindLong(6, entity.quality.toLong())
        statement.bindLong(7, entity.status.toLong())
        statement.bindLong(8, entity.createTime)
        statement.bindLong(9, entity.learningTime)
        statement.bindLong(10, entity.updateTime)
        statement.bindLong(11, entity.lastMarkTime)
        // The whole records list goes into one text column as JSON. Every full-row read decodes it
        // with jsonToRecordList, so the two converter methods must stay each other's inverse.
        statement.bindText(12, __learnRecordConverter.recordListToJson(entity.records))
        val _tmpState: State? = entity.state
        // The converter result is nullable. A null is written as SQL NULL, which
        // getAllDataForRepair later picks up through its state is null test.
        val _tmp: Int? = __stateConverter.fromState(_tmpState)
        if (_tmp == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp.toLong())
        }
        // Copying into a local gives one read of the property, so the null check and the smart
        // cast to Double apply to the same value.
        val _tmpStability: Double? = entity.stability
        if (_tmpStability == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpStability)
        }
        // difficulty uses the same nullable pattern as stability: NULL in the table stands for a
        // missing Kotlin value.
        val _tmpDifficulty: Double? = entity.difficulty
        if (_tmpDifficulty == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpDifficulty)
        }
        // emaDuration is not nullable, so it is bound directly with no NULL branch.
        statement.bindDouble(16, entity.emaDuration)
        val _tmpRating: Rating? = entity.rating
        // rating follows the same converter pattern as state, stored in the last placeholder.
        val _tmp_1: Int? = __ratingConverter.fromRating(_tmpRating)
        if (_tmp_1 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_1.toLong())
        }
      }
    }
    this.__updateAdapterOfLearnedDictEntity = object : EntityDeleteOrUpdateAdapter<LearnedDictEntity>() {
      // Sets all 17 columns, word included, on the row whose word equals placeholder 18. With OR
      // ABORT, a constraint violation stops this one statement and undoes its change, while the
      // surrounding transaction stays open.
      protected override fun createQuery(): String = "UPDATE OR ABORT `learned_dict` SET `word` = ?,`last_reviewed` = ?,`repetitions` = ?,`interval` = ?,`ease_factor` = ?,`quality` = ?,`status` = ?,`create_time` = ?,`learning_time` = ?,`update_time` = ?,`last_mark_time` = ?,`records` = ?,`state` = ?,`stability` = ?,`difficulty` = ?,`ema_duration` = ?,`rating` = ? WHERE `word` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LearnedDictEntity) {
        // Placeholders 1 to 17 repeat the insert bind one for one. When a column is added, both
        // bind blocks and both SQL strings must change together.
        statement.bindText(1, entity.word)
        statement.bindLong(2, entity.lastReviewed)
        statement.bindLong(3, entity.repetitions.toLong())
        statement.bindLong(4, entity.interval.toLong())
        statement.bindDouble(5, entity.easeFactor)
        statement.bindLong(6, entity.quality.toLong())
        statement.bindLong(7, entity.status.toLong())
        statement.bindLong(8, entity.createTime)
        statement.bindLong(9, entity.learningTime)
        statement.bindLong(10, entity.updateTime)
        statement.bindLong(11, entity.lastMarkTime)
        // records is encoded again for the update. A changed list replaces the stored JSON in full
        // and is never merged with it.
        statement.bindText(12, __learnRecordConverter.recordListToJson(entity.records))
        val _tmpState: State? = entity.state
        val _tmp: Int? = __stateConverter.fromState(_tmpState)
        if (_tmp == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp.toLong())
        }
        val _tmpStability: Double? = entity.stability
        if (_tmpStability == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpStability)
        }
        val _tmpDifficulty: Double? = entity.difficulty
        if (_tmpDifficulty == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpDifficulty)
        }
        statement.bindDouble(16, entity.emaDuration)
        // Same conversion as the insert adapter. A Rating that converts to null clears the column.
        val _tmpRating: Rating? = entity.rating
        val _tmp_1: Int? = __ratingConverter.fromRating(_tmpRating)
        if (_tmp_1 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_1.toLong())
        }
        // The key is the entity's own word, and the same value is also bound to the word column.
        // So the update rewrites a row in place and can never rename it.
        statement.bindText(18, entity.word)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction, because isReadOnly is false and
   * inTransaction is true. The adapter binds the entity and executes the INSERT OR REPLACE.
   */
  public override suspend fun insertData(dict: LearnedDictEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLearnedDictEntity.insert(_connection, dict)
  }

  /**
   * If no row has this word, no row changes and nothing is inserted. A caller that needs the row
   * to exist has to use insertData instead.
   */
  public override suspend fun updateData(dict: LearnedDictEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfLearnedDictEntity.handle(_connection, dict)
  }

  /**
   * Returns newest rows first by create_time, skipping offset rows and returning at most limit
   * rows. Page 3 with 20 rows per page passes limit 20 and offset 40. Rows that share a
   * create_time have no further ordering, so the SQL does not fix which page they land on.
   */
  public override suspend fun getDataForFlowPaged(limit: Int, offset: Int): List<LearnedPart> {
    // The aliases give camelCase names that match the LearnedPart property names, but the reads
    // below use fixed positions, not these names.
    val _sql: String = "SELECT word, stability, status, learning_time AS 'learningTime', update_time AS 'updateTime', last_reviewed AS 'lastReviewed', last_mark_time AS 'lastMarkTime' FROM learned_dict ORDER BY create_time DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset.toLong())
        // These fixed 0-based positions follow the SELECT list order. Reordering the SELECT
        // without changing them would read the wrong columns.
        val _cursorIndexOfWord: Int = 0
        val _cursorIndexOfStability: Int = 1
        val _cursorIndexOfStatus: Int = 2
        val _cursorIndexOfLearningTime: Int = 3
        val _cursorIndexOfUpdateTime: Int = 4
        val _cursorIndexOfLastReviewed: Int = 5
        val _cursorIndexOfLastMarkTime: Int = 6
        val _result: MutableList<LearnedPart> = mutableListOf()
        // step returns false after the last row, so an empty table or an offset past the end gives
        // an empty list.
        while (_stmt.step()) {
          val _item: LearnedPart
          val _tmpWord: String
          _tmpWord = _stmt.getText(_cursorIndexOfWord)
          // stability may be NULL in the table. The isNull test keeps a NULL from being read as
          // 0.0.
          val _tmpStability: Double?
          if (_stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpStatus: Int
          // The stored 64-bit status is narrowed to Int. The negative values that other queries
          // test, such as -1 and -2, survive this unchanged.
          _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          val _tmpLearningTime: Long
          _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          val _tmpLastMarkTime: Long
          _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          _item = LearnedPart(_tmpWord,_tmpStability,_tmpStatus,_tmpLearningTime,_tmpUpdateTime,_tmpLastReviewed,_tmpLastMarkTime)
          _result.add(_item)
        }
        // As the last expression of the lambda, the list becomes the value that performSuspending
        // returns.
        _result
      } finally {
        // Closing in finally releases the statement even when a read or a constructor call throws
        // partway through the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Loads every row with every column into one list, so memory use grows with the whole table.
   * Records JSON is decoded for each row as well.
   */
  public override suspend fun getAllDataForInit(): List<LearnedDictEntity> {
    val _sql: String = "SELECT * FROM learned_dict"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SELECT * gives no column order in the SQL text, so each position is looked up by name.
        // getColumnIndexOrThrow throws before any row is read if the table lacks one of these
        // columns.
        val _cursorIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _cursorIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "last_reviewed")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _cursorIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _cursorIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _cursorIndexOfLearningTime: Int = getColumnIndexOrThrow(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndexOrThrow(_stmt, "last_mark_time")
        val _cursorIndexOfRecords: Int = getColumnIndexOrThrow(_stmt, "records")
        val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _cursorIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _cursorIndexOfEmaDuration: Int = getColumnIndexOrThrow(_stmt, "ema_duration")
        val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        // One entity is added per step. Nothing is cached between calls, so each call reads the
        // table again.
        val _result: MutableList<LearnedDictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedDictEntity
          val _tmpWord: String
          _tmpWord = _stmt.getText(_cursorIndexOfWord)
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          val _tmpRepetitions: Int
          // repetitions is narrowed with toInt, which keeps only the low 32 bits of a stored value
          // outside the Int range.
          _tmpRepetitions = _stmt.getLong(_cursorIndexOfRepetitions).toInt()
          val _tmpInterval: Long
          // interval stays a Long. The review queries compare it against whole days elapsed since
          // last_reviewed.
          _tmpInterval = _stmt.getLong(_cursorIndexOfInterval)
          val _tmpEaseFactor: Double
          _tmpEaseFactor = _stmt.getDouble(_cursorIndexOfEaseFactor)
          val _tmpQuality: Int
          _tmpQuality = _stmt.getLong(_cursorIndexOfQuality).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
          val _tmpLearningTime: Long
          _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          val _tmpLastMarkTime: Long
          _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          val _tmpRecords: List<LearnRecord>
          val _tmp: String
          // records is read with getText and no NULL check, so every row is expected to hold a
          // JSON string in that column.
          _tmp = _stmt.getText(_cursorIndexOfRecords)
          _tmpRecords = __learnRecordConverter.jsonToRecordList(_tmp)
          val _tmpState: State
          // A NULL state column reaches toState as null, not as 0, so the converter decides what a
          // missing state becomes.
          val _tmp_1: Int?
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfState).toInt()
          }
          _tmpState = __stateConverter.toState(_tmp_1)
          val _tmpStability: Double?
          if (_stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpDifficulty: Double?
          if (_stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getDouble(_cursorIndexOfDifficulty)
          }
          val _tmpEmaDuration: Double
          _tmpEmaDuration = _stmt.getDouble(_cursorIndexOfEmaDuration)
          val _tmpRating: Rating
          val _tmp_2: Int?
          if (_stmt.isNull(_cursorIndexOfRating)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_2)
          // The 17 values are passed by position in the entity's constructor order. A change in
          // the order of LearnedDictEntity's parameters must be made here and in every other
          // full-row read.
          _item = LearnedDictEntity(_tmpWord,_tmpLastReviewed,_tmpRepetitions,_tmpInterval,_tmpEaseFactor,_tmpQuality,_tmpStatus,_tmpCreateTime,_tmpLearningTime,_tmpUpdateTime,_tmpLastMarkTime,_tmpRecords,_tmpState,_tmpStability,_tmpDifficulty,_tmpEmaDuration,_tmpRating)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the entity for the first row that matches word, or null when step finds no row. Only
   * one row is read, even if more than one matched.
   */
  public override suspend fun getDataByWord(word: String): LearnedDictEntity? {
    val _sql: String = "SELECT * FROM learned_dict WHERE word = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The word is bound as text to the only placeholder, so the comparison is SQLite's text
        // equality, which is case-sensitive by default.
        _stmt.bindText(_argIndex, word)
        val _cursorIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _cursorIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "last_reviewed")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _cursorIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _cursorIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _cursorIndexOfLearningTime: Int = getColumnIndexOrThrow(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndexOrThrow(_stmt, "last_mark_time")
        val _cursorIndexOfRecords: Int = getColumnIndexOrThrow(_stmt, "records")
        val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _cursorIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _cursorIndexOfEmaDuration: Int = getColumnIndexOrThrow(_stmt, "ema_duration")
        val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        // _result is assigned on both branches: a match gives a full entity and no match gives
        // null.
        val _result: LearnedDictEntity?
        if (_stmt.step()) {
          val _tmpWord: String
          _tmpWord = _stmt.getText(_cursorIndexOfWord)
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_cursorIndexOfRepetitions).toInt()
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_cursorIndexOfInterval)
          val _tmpEaseFactor: Double
          _tmpEaseFactor = _stmt.getDouble(_cursorIndexOfEaseFactor)
          val _tmpQuality: Int
          _tmpQuality = _stmt.getLong(_cursorIndexOfQuality).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
          val _tmpLearningTime: Long
          _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          val _tmpLastMarkTime: Long
          _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          val _tmpRecords: List<LearnRecord>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfRecords)
          _tmpRecords = __learnRecordConverter.jsonToRecordList(_tmp)
          val _tmpState: State
          val _tmp_1: Int?
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfState).toInt()
          }
          _tmpState = __stateConverter.toState(_tmp_1)
          val _tmpStability: Double?
          if (_stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpDifficulty: Double?
          if (_stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getDouble(_cursorIndexOfDifficulty)
          }
          val _tmpEmaDuration: Double
          _tmpEmaDuration = _stmt.getDouble(_cursorIndexOfEmaDuration)
          val _tmpRating: Rating
          val _tmp_2: Int?
          if (_stmt.isNull(_cursorIndexOfRating)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_2)
          _result = LearnedDictEntity(_tmpWord,_tmpLastReviewed,_tmpRepetitions,_tmpInterval,_tmpEaseFactor,_tmpQuality,_tmpStatus,_tmpCreateTime,_tmpLearningTime,_tmpUpdateTime,_tmpLastMarkTime,_tmpRecords,_tmpState,_tmpStability,_tmpDifficulty,_tmpEmaDuration,_tmpRating)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Picks rows with status of at least 0 and stability below lowerStability that were created
   * after the newest personal_article row, newest first, with at most limit rows.
   */
  public override suspend fun getWordsForFrequency(limit: Int, lowerStability: Double): List<LearnedDictEntity> {
    // When personal_article is empty, MAX returns NULL and COALESCE turns it into 0, so any
    // positive create_time qualifies. A row with NULL stability makes stability < ? NULL, so it is
    // never returned.
    val _sql: String = """
        |
        |            SELECT * FROM learned_dict
        |            WHERE status >= 0 and stability < ? 
        |            AND create_time > COALESCE((SELECT MAX(create_time) FROM personal_article), 0)
        |            ORDER BY create_time DESC LIMIT ?
        |        
        """.trimMargin()
    // The read-only flags give a connection with no transaction, which is enough for a single
    // SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding follows the placeholder order in the SQL: the stability bound at index 1, then
        // the limit at index 2.
        _stmt.bindDouble(_argIndex, lowerStability)
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        val _cursorIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _cursorIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "last_reviewed")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _cursorIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _cursorIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _cursorIndexOfLearningTime: Int = getColumnIndexOrThrow(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndexOrThrow(_stmt, "last_mark_time")
        val _cursorIndexOfRecords: Int = getColumnIndexOrThrow(_stmt, "records")
        val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _cursorIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _cursorIndexOfEmaDuration: Int = getColumnIndexOrThrow(_stmt, "ema_duration")
        val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _result: MutableList<LearnedDictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedDictEntity
          val _tmpWord: String
          _tmpWord = _stmt.getText(_cursorIndexOfWord)
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_cursorIndexOfRepetitions).toInt()
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_cursorIndexOfInterval)
          val _tmpEaseFactor: Double
          _tmpEaseFactor = _stmt.getDouble(_cursorIndexOfEaseFactor)
          val _tmpQuality: Int
          _tmpQuality = _stmt.getLong(_cursorIndexOfQuality).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
          val _tmpLearningTime: Long
          _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          val _tmpLastMarkTime: Long
          _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          val _tmpRecords: List<LearnRecord>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfRecords)
          _tmpRecords = __learnRecordConverter.jsonToRecordList(_tmp)
          val _tmpState: State
          val _tmp_1: Int?
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfState).toInt()
          }
          _tmpState = __stateConverter.toState(_tmp_1)
          val _tmpStability: Double?
          if (_stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpDifficulty: Double?
          if (_stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getDouble(_cursorIndexOfDifficulty)
          }
          val _tmpEmaDuration: Double
          _tmpEmaDuration = _stmt.getDouble(_cursorIndexOfEmaDuration)
          val _tmpRating: Rating
          val _tmp_2: Int?
          if (_stmt.isNull(_cursorIndexOfRating)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_2)
          _item = LearnedDictEntity(_tmpWord,_tmpLastReviewed,_tmpRepetitions,_tmpInterval,_tmpEaseFactor,_tmpQuality,_tmpStatus,_tmpCreateTime,_tmpLearningTime,_tmpUpdateTime,_tmpLastMarkTime,_tmpRecords,_tmpState,_tmpStability,_tmpDifficulty,_tmpEmaDuration,_tmpRating)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns at most limit rows updated after today, with stability below lowerStability and status
   * of at least 0. There is no ORDER BY, so SQLite chooses which matching rows fill the limit, and
   * two calls on the same data may return different subsets.
   */
  public override suspend fun getTodayUnfamiliarWord(
    today: Long,
    limit: Int,
    lowerStability: Double,
  ): List<LearnedDictEntity> {
    // update_time must be strictly greater than today, so a row stamped exactly at that
    // millisecond is left out. Rows with NULL stability fail the stability test.
    val _sql: String = "SELECT * FROM learned_dict WHERE update_time> ? AND stability < ? AND status >= 0 limit ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Indices follow the placeholder order: today first, then the stability bound, then the
        // limit.
        _stmt.bindLong(_argIndex, today)
        _argIndex = 2
        _stmt.bindDouble(_argIndex, lowerStability)
        _argIndex = 3
        _stmt.bindLong(_argIndex, limit.toLong())
        val _cursorIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _cursorIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "last_reviewed")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _cursorIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _cursorIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _cursorIndexOfLearningTime: Int = getColumnIndexOrThrow(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndexOrThrow(_stmt, "last_mark_time")
        val _cursorIndexOfRecords: Int = getColumnIndexOrThrow(_stmt, "records")
        val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _cursorIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _cursorIndexOfEmaDuration: Int = getColumnIndexOrThrow(_stmt, "ema_duration")
        val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _result: MutableList<LearnedDictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedDictEntity
          val _tmpWord: String
          _tmpWord = _stmt.getText(_cursorIndexOfWord)
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_cursorIndexOfRepetitions).toInt()
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_cursorIndexOfInterval)
          val _tmpEaseFactor: Double
          _tmpEaseFactor = _stmt.getDouble(_cursorIndexOfEaseFactor)
          val _tmpQuality: Int
          _tmpQuality = _stmt.getLong(_cursorIndexOfQuality).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
          val _tmpLearningTime: Long
          _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          val _tmpLastMarkTime: Long
          _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          val _tmpRecords: List<LearnRecord>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfRecords)
          _tmpRecords = __learnRecordConverter.jsonToRecordList(_tmp)
          val _tmpState: State
          val _tmp_1: Int?
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfState).toInt()
          }
          _tmpState = __stateConverter.toState(_tmp_1)
          val _tmpStability: Double?
          if (_stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpDifficulty: Double?
          if (_stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getDouble(_cursorIndexOfDifficulty)
          }
          val _tmpEmaDuration: Double
          _tmpEmaDuration = _stmt.getDouble(_cursorIndexOfEmaDuration)
          val _tmpRating: Rating
          val _tmp_2: Int?
          if (_stmt.isNull(_cursorIndexOfRating)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_2)
          _item = LearnedDictEntity(_tmpWord,_tmpLastReviewed,_tmpRepetitions,_tmpInterval,_tmpEaseFactor,_tmpQuality,_tmpStatus,_tmpCreateTime,_tmpLearningTime,_tmpUpdateTime,_tmpLastMarkTime,_tmpRecords,_tmpState,_tmpStability,_tmpDifficulty,_tmpEmaDuration,_tmpRating)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows whose word is in current_dict, whose status is at least 0, and whose last_reviewed
   * lies strictly between startOfDay and endOfDay. Both ends are open, so a review stamped exactly
   * at startOfDay is not counted.
   */
  public override suspend fun countTodayLookBackWordsCurrentDict(startOfDay: Long, endOfDay: Long): Int {
    val _sql: String = "SELECT count(*) FROM learned_dict ld WHERE last_reviewed < ? and last_reviewed > ? AND status >= 0 AND EXISTS (SELECT 1 FROM current_dict cd WHERE cd.word = ld.word)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The upper bound comes first in the query
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, endOfDay)
        _argIndex = 2
        _stmt.bindLong(_argIndex, startOfDay)
        val _result: Int
        // COUNT(*) without GROUP BY always returns exactly one row, so the 0 fallback runs only if
        // step produces no row.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the only result column. A count above the Int range would be cut short by
          // toInt.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all rows reviewed strictly after startOfDay whose word is in current_dict, latest
   * review first. Unlike countTodayLookBackWordsCurrentDict, this has no status filter and no
   * upper bound, so negative-status rows and reviews after the day are included.
   */
  public override suspend fun getTodayLookBackWords(startOfDay: Long): List<LearnedDictEntity> {
    // EXISTS stops at the first match, so a word that appears twice in current_dict still gives
    // one learned_dict row.
    val _sql: String = "SELECT * FROM learned_dict ld WHERE last_reviewed > ? AND EXISTS (SELECT 1 FROM current_dict cd WHERE cd.word = ld.word) ORDER BY last_reviewed DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startOfDay)
        val _cursorIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _cursorIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "last_reviewed")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _cursorIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _cursorIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _cursorIndexOfLearningTime: Int = getColumnIndexOrThrow(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndexOrThrow(_stmt, "last_mark_time")
        val _cursorIndexOfRecords: Int = getColumnIndexOrThrow(_stmt, "records")
        val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _cursorIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _cursorIndexOfEmaDuration: Int = getColumnIndexOrThrow(_stmt, "ema_duration")
        val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _result: MutableList<LearnedDictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedDictEntity
          val _tmpWord: String
          _tmpWord = _stmt.getText(_cursorIndexOfWord)
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_cursorIndexOfRepetitions).toInt()
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_cursorIndexOfInterval)
          val _tmpEaseFactor: Double
          _tmpEaseFactor = _stmt.getDouble(_cursorIndexOfEaseFactor)
          val _tmpQuality: Int
          _tmpQuality = _stmt.getLong(_cursorIndexOfQuality).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
          val _tmpLearningTime: Long
          _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          val _tmpLastMarkTime: Long
          _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          val _tmpRecords: List<LearnRecord>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfRecords)
          _tmpRecords = __learnRecordConverter.jsonToRecordList(_tmp)
          val _tmpState: State
          val _tmp_1: Int?
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfState).toInt()
          }
          _tmpState = __stateConverter.toState(_tmp_1)
          val _tmpStability: Double?
          if (_stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpDifficulty: Double?
          if (_stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getDouble(_cursorIndexOfDifficulty)
          }
          val _tmpEmaDuration: Double
          _tmpEmaDuration = _stmt.getDouble(_cursorIndexOfEmaDuration)
          val _tmpRating: Rating
          val _tmp_2: Int?
          if (_stmt.isNull(_cursorIndexOfRating)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_2)
          _item = LearnedDictEntity(_tmpWord,_tmpLastReviewed,_tmpRepetitions,_tmpInterval,_tmpEaseFactor,_tmpQuality,_tmpStatus,_tmpCreateTime,_tmpLearningTime,_tmpUpdateTime,_tmpLastMarkTime,_tmpRecords,_tmpState,_tmpStability,_tmpDifficulty,_tmpEmaDuration,_tmpRating)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows whose last review lies at most 7 whole days before today, with status of at least
   * 0, latest first. For example, a gap of 7.9 days is 682 560 000 ms, which divides to 7 and is
   * kept. A gap of exactly 8 days divides to 8 and is left out.
   */
  public override suspend fun getWordsFromLastWeek(today: Long): List<LearnedDictEntity> {
    // 24*60*60*1000 is 86 400 000 ms per day. Both operands are integers, so SQLite uses integer
    // division and drops the fraction.
    val _sql: String = "SELECT * FROM learned_dict WHERE (? - last_reviewed)/(24*60*60*1000) <= 7 AND status >= 0 ORDER BY last_reviewed DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, today)
        val _cursorIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _cursorIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "last_reviewed")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _cursorIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _cursorIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _cursorIndexOfLearningTime: Int = getColumnIndexOrThrow(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndexOrThrow(_stmt, "last_mark_time")
        val _cursorIndexOfRecords: Int = getColumnIndexOrThrow(_stmt, "records")
        val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _cursorIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _cursorIndexOfEmaDuration: Int = getColumnIndexOrThrow(_stmt, "ema_duration")
        val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _result: MutableList<LearnedDictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedDictEntity
          val _tmpWord: String
          _tmpWord = _stmt.getText(_cursorIndexOfWord)
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_cursorIndexOfRepetitions).toInt()
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_cursorIndexOfInterval)
          val _tmpEaseFactor: Double
          _tmpEaseFactor = _stmt.getDouble(_cursorIndexOfEaseFactor)
          val _tmpQuality: Int
          _tmpQuality = _stmt.getLong(_cursorIndexOfQuality).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
          val _tmpLearningTime: Long
          _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          val _tmpLastMarkTime: Long
          _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          val _tmpRecords: List<LearnRecord>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfRecords)
          _tmpRecords = __learnRecordConverter.jsonToRecordList(_tmp)
          val _tmpState: State
          val _tmp_1: Int?
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfState).toInt()
          }
          _tmpState = __stateConverter.toState(_tmp_1)
          val _tmpStability: Double?
          if (_stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpDifficulty: Double?
          if (_stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getDouble(_cursorIndexOfDifficulty)
          }
          val _tmpEmaDuration: Double
          _tmpEmaDuration = _stmt.getDouble(_cursorIndexOfEmaDuration)
          val _tmpRating: Rating
          val _tmp_2: Int?
          if (_stmt.isNull(_cursorIndexOfRating)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_2)
          _item = LearnedDictEntity(_tmpWord,_tmpLastReviewed,_tmpRepetitions,_tmpInterval,_tmpEaseFactor,_tmpQuality,_tmpStatus,_tmpCreateTime,_tmpLearningTime,_tmpUpdateTime,_tmpLastMarkTime,_tmpRecords,_tmpState,_tmpStability,_tmpDifficulty,_tmpEmaDuration,_tmpRating)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts due words in current_dict: interval is at most the whole days since last review, and
   * status is at least 0. For example, a last_reviewed 2.5 days before today gives 2, so interval
   * 2 is due and interval 3 is not. interval 0 is due at once.
   */
  public override suspend fun countWordsToReviewCurrentDict(today: Long): Int {
    val _sql: String = """
        |
        |            SELECT count(*) FROM learned_dict ld
        |        WHERE 
        |            (interval <= (? - last_reviewed) / (24 * 60 * 60 * 1000)) 
        |            AND (status >= 0) 
        |            AND EXISTS (SELECT 1 FROM current_dict cd WHERE cd.word = ld.word)
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // today is the only placeholder, and it appears inside the day arithmetic.
        _stmt.bindLong(_argIndex, today)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The range is half-open: last_reviewed equal to startOfDay counts and equal to endOfDay does
   * not, so consecutive days never both count the same review. Neither status nor current_dict is
   * tested here.
   */
  public override suspend fun countTodayLearnedWords(startOfDay: Long, endOfDay: Long): Int {
    val _sql: String = "SELECT COUNT(*) FROM learned_dict WHERE last_reviewed >= ? AND last_reviewed < ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startOfDay)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endOfDay)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The LEFT JOIN keeps every current_dict word. A word with no learned row gets NULL status and
   * stability, both tests become NULL, and the word is not counted. A word counts when its status
   * is -1 or its stability is strictly above upperStability.
   */
  public override suspend fun countFamiliarWords(upperStability: Double): Int {
    val _sql: String = "SELECT COUNT(*) FROM (SELECT c.word, l.status, l.stability FROM current_dict c LEFT JOIN learned_dict l ON c.word = l.word) WHERE status = -1 OR stability > ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, upperStability)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts current_dict words that have a learned row with status of at least 0 and stability at
   * or below upperStability. Words with no learned row, or with NULL stability, fail the test. A
   * stability exactly equal to upperStability counts here and not in countFamiliarWords, which
   * uses a strict greater-than.
   */
  public override suspend fun countCurrentDictUnFamiliarWords(upperStability: Double): Int {
    val _sql: String = "SELECT COUNT(*) FROM (SELECT c.word, l.status, l.stability FROM current_dict c LEFT JOIN learned_dict l ON c.word = l.word) WHERE status >= 0 and stability <= ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, upperStability)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * BETWEEN includes both ends, so learning_time equal to startOfDay or to endOfDay counts. A row
   * with learning_time 0 counts only when startOfDay is 0.
   */
  public override suspend fun countNewWordsForData(startOfDay: Long, endOfDay: Long): Int {
    val _sql: String = """
        |
        |        SELECT COUNT(*) FROM learned_dict 
        |        WHERE  learning_time BETWEEN ? AND ?
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startOfDay)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endOfDay)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts status -1 rows whose last_mark_time falls in the inclusive range. updateWordStatus sets
   * last_mark_time in the same statement as status.
   */
  public override suspend fun countDelWordsForData(startOfDay: Long, endOfDay: Long): Int {
    val _sql: String = """
        |
        |        SELECT COUNT(*) FROM learned_dict 
        |        WHERE status = -1 AND last_mark_time BETWEEN ? AND ?
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startOfDay)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endOfDay)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same shape as countDelWordsForData, counting status 1 rows by last_mark_time over the
   * inclusive range.
   */
  public override suspend fun countFavWordsForData(startOfDay: Long, endOfDay: Long): Int {
    val _sql: String = """
        |
        |        SELECT COUNT(*) FROM learned_dict 
        |        WHERE status = 1 AND last_mark_time BETWEEN ? AND ?
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startOfDay)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endOfDay)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows created strictly after today. There is no upper bound and no status or
   * current_dict test, so rows created later than the day are counted too.
   */
  public override suspend fun countTodayLearnWord(today: Long): Int {
    val _sql: String = "SELECT count(*) FROM learned_dict WHERE  create_time > ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, today)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the 100 newest rows by create_time. Each becomes a LearnedWordAndQuality filled from
   * fixed positions 0 to 3 of the SELECT list.
   */
  public override suspend fun getLatestLearnedWords(): List<LearnedWordAndQuality> {
    val _sql: String = "SELECT word, stability, status, update_time FROM learned_dict ORDER BY create_time DESC LIMIT 100"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<LearnedWordAndQuality> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedWordAndQuality
          // The object is built with the no-argument constructor and filled field by field, unlike
          // LearnedPart, which is built in one constructor call.
          _item = LearnedWordAndQuality()
          // Positions follow the SELECT list: word 0, stability 1, status 2, update_time 3.
          _item.word = _stmt.getText(0)
          if (_stmt.isNull(1)) {
            _item.stability = null
          } else {
            _item.stability = _stmt.getDouble(1)
          }
          _item.status = _stmt.getLong(2).toInt()
          _item.updateTime = _stmt.getLong(3)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the same four columns as getLatestLearnedWords for one word. It returns null when no row
   * matches and reads only the first row when several match.
   */
  public override suspend fun getLearnedWord(word: String): LearnedWordAndQuality? {
    val _sql: String = "SELECT word, stability, status, update_time FROM learned_dict WHERE word = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        val _result: LearnedWordAndQuality?
        if (_stmt.step()) {
          // The object is filled the same way as in getLatestLearnedWords. A NULL stability stays
          // null, not 0.0.
          val _tmp: LearnedWordAndQuality
          _tmp = LearnedWordAndQuality()
          _tmp.word = _stmt.getText(0)
          if (_stmt.isNull(1)) {
            _tmp.stability = null
          } else {
            _tmp.stability = _stmt.getDouble(1)
          }
          _tmp.status = _stmt.getLong(2).toInt()
          _tmp.updateTime = _stmt.getLong(3)
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds the IN list at call time. appendPlaceholders writes one ? per element, so 3 words give
   * IN (?,?,?), and binds 1 to 3 below line up with it.
   */
  public override suspend fun getLearnedWords(words: List<String>): List<LearnedWordAndQuality> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT word, stability, status, update_time FROM learned_dict WHERE word IN (")
    val _inputSize: Int = words.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // The SQL text depends on the list size, so each call prepares a statement with exactly that
    // many placeholders.
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding in list order gives each word its own placeholder. A word listed twice fills two
        // placeholders, but its row is still returned once.
        for (_item: String in words) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<LearnedWordAndQuality> = mutableListOf()
        // Rows come back in whatever order SQLite scans them, not in the order of words. Words
        // with no row are simply missing from the result.
        while (_stmt.step()) {
          val _item_1: LearnedWordAndQuality
          _item_1 = LearnedWordAndQuality()
          _item_1.word = _stmt.getText(0)
          if (_stmt.isNull(1)) {
            _item_1.stability = null
          } else {
            _item_1.stability = _stmt.getDouble(1)
          }
          _item_1.status = _stmt.getLong(2).toInt()
          _item_1.updateTime = _stmt.getLong(3)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts over the whole table, not just current_dict: any negative status, which takes in both
   * -1 and -2, or a stability above upperStability.
   */
  public override suspend fun countTotalMasterWords(upperStability: Double): Int {
    val _sql: String = "SELECT COUNT(*) FROM learned_dict WHERE status < 0 OR stability > ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, upperStability)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Null can mean two things here: no matching row gives null from the outer else branch, and a
   * matching row whose create_time is NULL gives null from the isNull test.
   */
  public override suspend fun getCreateTimeByWord(word: String): Long? {
    val _sql: String = "SELECT create_time FROM learned_dict WHERE word = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like countNewWordsForData, but only counts rows with status of at least 0 whose word is in
   * current_dict. BETWEEN includes both ends.
   */
  public override suspend fun countNewWordsCurrentDict(startOfDay: Long, endOfDay: Long): Int {
    val _sql: String = """
        |
        |        SELECT COUNT(*) FROM learned_dict ld
        |        WHERE learning_time BETWEEN ? AND ? and status >=0
        |        AND EXISTS (SELECT 1 FROM current_dict cd WHERE cd.word = ld.word)
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startOfDay)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endOfDay)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same due-word count as countWordsToReviewCurrentDict, but leaves out the listed words. The NOT
   * IN list is built at call time, one placeholder per word.
   */
  public override suspend fun countWordsToReviewCurrentDictExcluding(today: Long, excludeWords: List<String>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    // trimMargin strips each line's margin up to the bar. The text ends at the open parenthesis so
    // the placeholders can be added right after it.
    _stringBuilder.append("""
        |
        |            SELECT count(*) FROM learned_dict ld
        |        WHERE 
        |            (interval <= (? - last_reviewed) / (24 * 60 * 60 * 1000)) 
        |            AND (status >= 0) 
        |            AND EXISTS (SELECT 1 FROM current_dict cd WHERE cd.word = ld.word)
        |            AND ld.word NOT IN (""".trimMargin())
    // One placeholder per excluded word. They follow today's placeholder in the SQL.
    appendPlaceholders(_stringBuilder, excludeWords.size)
    // Closes the NOT IN list. The trailing margin text trims down to nothing.
    _stringBuilder.append(""")
        |        
        """.trimMargin())
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, today)
        // today takes index 1, so the excluded words bind from index 2 on: with 3 words, they take
        // 2, 3 and 4.
        _argIndex = 2
        for (_item: String in excludeWords) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts current_dict words not in excludeWords whose joined status is at least 0 and whose
   * stability is at or below upperStability. The exclusion runs inside the subquery, before the
   * outer test.
   */
  public override suspend fun countCurrentDictUnFamiliarWordsExcluding(upperStability: Double, excludeWords: List<String>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT COUNT(*) FROM (SELECT c.word, l.status, l.stability FROM current_dict c LEFT JOIN learned_dict l ON c.word = l.word WHERE c.word NOT IN (")
    val _inputSize: Int = excludeWords.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The stability placeholder comes after the NOT IN list here, so its index depends on how many
    // words are excluded.
    _stringBuilder.append(")) WHERE status >= 0 and stability <= ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in excludeWords) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // The words take indices 1 to inputSize, so the stability bound goes at 1 + inputSize:
        // with 3 excluded words, it binds at 4.
        var _argIndex_1: Int = 1 + _inputSize
        _stmt.bindDouble(_argIndex_1, upperStability)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows reviewed strictly after startOfDay whose learning_time is strictly before it. The
   * same value fills both placeholders.
   */
  public override suspend fun countReviewWordsForData(startOfDay: Long): Int {
    val _sql: String = """
        |
        |        SELECT COUNT(*) FROM learned_dict 
        |        WHERE last_reviewed > ? AND learning_time < ?
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startOfDay)
        _argIndex = 2
        // startOfDay is bound again here, so a row first learned during the day is left out even
        // if it was reviewed today.
        _stmt.bindLong(_argIndex, startOfDay)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts every learned_dict row, whatever its status and whether or not its word is in
   * current_dict.
   */
  public override suspend fun countAllLearned(): Int {
    val _sql: String = "SELECT COUNT(*) FROM learned_dict"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads only current_dict, through its wordStatus and learned columns, and never touches
   * learned_dict.
   */
  public override suspend fun countUnlearnedWords(): Int {
    val _sql: String = "SELECT COUNT(*) FROM current_dict WHERE wordStatus >= 0 AND learned = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Not a suspend function: performBlocking runs the count on the calling thread and blocks until
   * the value is read.
   */
  public override fun countLearnedWords(): Int {
    // The inner JOIN counts a learned row once for each current_dict row with the same word, so
    // duplicate words in current_dict raise the count.
    val _sql: String = "SELECT COUNT(*) FROM learned_dict l JOIN current_dict a ON l.word = a.word"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same join as countLearnedWords but keeps only rows with a non-zero learning_time or
   * status -1. A row with learning_time 0 and another status is not counted.
   */
  public override fun countLearnedWordsWithoutOnlyMarked(): Int {
    val _sql: String = "SELECT COUNT(*) FROM learned_dict l JOIN current_dict a ON l.word = a.word Where l.learning_time != 0 OR l.status = -1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Gives the same count as countAllLearned, but blocks the calling thread instead of suspending.
   */
  public override fun countLearnedWordsFroPro(): Int {
    val _sql: String = "SELECT COUNT(*) FROM learned_dict"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row inside a write transaction. step runs the DELETE once, and its boolean
   * result is ignored.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM learned_dict"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes only rows with status -2. Rows with every other status, including -1, stay.
   */
  public override suspend fun clearAutoLearned() {
    val _sql: String = "DELETE FROM learned_dict WHERE status = -2"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns due rows across the whole table with status of at least 0, lowest ease_factor first,
   * with at most maxReview rows. Placeholder 1 is today and placeholder 2 is the limit.
   */
  public override suspend fun getWordsToReview(maxReview: Int, today: Long): List<LearnedDictEntity> {
    // The integer division counts whole days since the last review. A word becomes due once that
    // count reaches its interval, and interval 0 is due even when last_reviewed equals today.
    val _sql: String = "SELECT * FROM learned_dict WHERE interval <= (? - last_reviewed)/(24*60*60*1000) AND status >= 0 ORDER BY ease_factor ASC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, today)
        _argIndex = 2
        _stmt.bindLong(_argIndex, maxReview.toLong())
        val _cursorIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _cursorIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "last_reviewed")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _cursorIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _cursorIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _cursorIndexOfLearningTime: Int = getColumnIndexOrThrow(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndexOrThrow(_stmt, "last_mark_time")
        val _cursorIndexOfRecords: Int = getColumnIndexOrThrow(_stmt, "records")
        val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _cursorIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _cursorIndexOfEmaDuration: Int = getColumnIndexOrThrow(_stmt, "ema_duration")
        val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _result: MutableList<LearnedDictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedDictEntity
          val _tmpWord: String
          _tmpWord = _stmt.getText(_cursorIndexOfWord)
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_cursorIndexOfRepetitions).toInt()
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_cursorIndexOfInterval)
          val _tmpEaseFactor: Double
          _tmpEaseFactor = _stmt.getDouble(_cursorIndexOfEaseFactor)
          val _tmpQuality: Int
          _tmpQuality = _stmt.getLong(_cursorIndexOfQuality).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
          val _tmpLearningTime: Long
          _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          val _tmpLastMarkTime: Long
          _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          val _tmpRecords: List<LearnRecord>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfRecords)
          _tmpRecords = __learnRecordConverter.jsonToRecordList(_tmp)
          val _tmpState: State
          val _tmp_1: Int?
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfState).toInt()
          }
          _tmpState = __stateConverter.toState(_tmp_1)
          val _tmpStability: Double?
          if (_stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpDifficulty: Double?
          if (_stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getDouble(_cursorIndexOfDifficulty)
          }
          val _tmpEmaDuration: Double
          _tmpEmaDuration = _stmt.getDouble(_cursorIndexOfEmaDuration)
          val _tmpRating: Rating
          val _tmp_2: Int?
          if (_stmt.isNull(_cursorIndexOfRating)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_2)
          _item = LearnedDictEntity(_tmpWord,_tmpLastReviewed,_tmpRepetitions,_tmpInterval,_tmpEaseFactor,_tmpQuality,_tmpStatus,_tmpCreateTime,_tmpLearningTime,_tmpUpdateTime,_tmpLastMarkTime,_tmpRecords,_tmpState,_tmpStability,_tmpDifficulty,_tmpEmaDuration,_tmpRating)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same due test as countWordsToReviewCurrentDict, limited to current_dict words, lowest
   * ease_factor first, with at most maxReview rows. Rows with the same ease_factor have no further
   * ordering.
   */
  public override suspend fun getWordsToReviewCurrentDict(maxReview: Int, today: Long): List<LearnedDictEntity> {
    val _sql: String = """
        |
        |            SELECT * FROM learned_dict ld
        |        WHERE 
        |            (interval <= (? - last_reviewed) / (24 * 60 * 60 * 1000)) 
        |            AND (status >= 0) 
        |            AND EXISTS (SELECT 1 FROM current_dict cd WHERE cd.word = ld.word)
        |        ORDER BY ease_factor ASC 
        |        LIMIT ?
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, today)
        _argIndex = 2
        _stmt.bindLong(_argIndex, maxReview.toLong())
        val _cursorIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _cursorIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "last_reviewed")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _cursorIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _cursorIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _cursorIndexOfLearningTime: Int = getColumnIndexOrThrow(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndexOrThrow(_stmt, "last_mark_time")
        val _cursorIndexOfRecords: Int = getColumnIndexOrThrow(_stmt, "records")
        val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _cursorIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _cursorIndexOfEmaDuration: Int = getColumnIndexOrThrow(_stmt, "ema_duration")
        val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _result: MutableList<LearnedDictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedDictEntity
          val _tmpWord: String
          _tmpWord = _stmt.getText(_cursorIndexOfWord)
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_cursorIndexOfRepetitions).toInt()
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_cursorIndexOfInterval)
          val _tmpEaseFactor: Double
          _tmpEaseFactor = _stmt.getDouble(_cursorIndexOfEaseFactor)
          val _tmpQuality: Int
          _tmpQuality = _stmt.getLong(_cursorIndexOfQuality).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
          val _tmpLearningTime: Long
          _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          val _tmpLastMarkTime: Long
          _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          val _tmpRecords: List<LearnRecord>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfRecords)
          _tmpRecords = __learnRecordConverter.jsonToRecordList(_tmp)
          val _tmpState: State
          val _tmp_1: Int?
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfState).toInt()
          }
          _tmpState = __stateConverter.toState(_tmp_1)
          val _tmpStability: Double?
          if (_stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpDifficulty: Double?
          if (_stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getDouble(_cursorIndexOfDifficulty)
          }
          val _tmpEmaDuration: Double
          _tmpEmaDuration = _stmt.getDouble(_cursorIndexOfEmaDuration)
          val _tmpRating: Rating
          val _tmp_2: Int?
          if (_stmt.isNull(_cursorIndexOfRating)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_2)
          _item = LearnedDictEntity(_tmpWord,_tmpLastReviewed,_tmpRepetitions,_tmpInterval,_tmpEaseFactor,_tmpQuality,_tmpStatus,_tmpCreateTime,_tmpLearningTime,_tmpUpdateTime,_tmpLastMarkTime,_tmpRecords,_tmpState,_tmpStability,_tmpDifficulty,_tmpEmaDuration,_tmpRating)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Has no due-date test: every status >= 0 row whose word is in current_dict is a candidate. Rows
   * are ordered by shortest interval, then oldest last_reviewed, then lowest ease_factor, with at
   * most maxReview rows.
   */
  public override suspend fun getWordsForFinalReview(maxReview: Int): List<LearnedDictEntity> {
    val _sql: String = """
        |
        |        SELECT * FROM learned_dict
        |        WHERE status >= 0
        |          AND EXISTS (SELECT 1 FROM current_dict WHERE current_dict.word = learned_dict.word)
        |        ORDER BY interval ASC, last_reviewed ASC, ease_factor ASC
        |        LIMIT ?
        |
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // maxReview is the only placeholder. The ordering needs no arguments.
        _stmt.bindLong(_argIndex, maxReview.toLong())
        val _cursorIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _cursorIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "last_reviewed")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _cursorIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _cursorIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _cursorIndexOfLearningTime: Int = getColumnIndexOrThrow(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndexOrThrow(_stmt, "last_mark_time")
        val _cursorIndexOfRecords: Int = getColumnIndexOrThrow(_stmt, "records")
        val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _cursorIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _cursorIndexOfEmaDuration: Int = getColumnIndexOrThrow(_stmt, "ema_duration")
        val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _result: MutableList<LearnedDictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedDictEntity
          val _tmpWord: String
          _tmpWord = _stmt.getText(_cursorIndexOfWord)
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_cursorIndexOfRepetitions).toInt()
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_cursorIndexOfInterval)
          val _tmpEaseFactor: Double
          _tmpEaseFactor = _stmt.getDouble(_cursorIndexOfEaseFactor)
          val _tmpQuality: Int
          _tmpQuality = _stmt.getLong(_cursorIndexOfQuality).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
          val _tmpLearningTime: Long
          _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          val _tmpLastMarkTime: Long
          _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          val _tmpRecords: List<LearnRecord>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfRecords)
          _tmpRecords = __learnRecordConverter.jsonToRecordList(_tmp)
          val _tmpState: State
          val _tmp_1: Int?
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfState).toInt()
          }
          _tmpState = __stateConverter.toState(_tmp_1)
          val _tmpStability: Double?
          if (_stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpDifficulty: Double?
          if (_stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getDouble(_cursorIndexOfDifficulty)
          }
          val _tmpEmaDuration: Double
          _tmpEmaDuration = _stmt.getDouble(_cursorIndexOfEmaDuration)
          val _tmpRating: Rating
          val _tmp_2: Int?
          if (_stmt.isNull(_cursorIndexOfRating)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_2)
          _item = LearnedDictEntity(_tmpWord,_tmpLastReviewed,_tmpRepetitions,_tmpInterval,_tmpEaseFactor,_tmpQuality,_tmpStatus,_tmpCreateTime,_tmpLearningTime,_tmpUpdateTime,_tmpLastMarkTime,_tmpRecords,_tmpState,_tmpStability,_tmpDifficulty,_tmpEmaDuration,_tmpRating)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the whole table with getWordsToReview's filter but no limit, so the result can be
   * larger than the number of rows that method returns.
   */
  public override suspend fun countWordsToReview(today: Long): Int {
    val _sql: String = "SELECT count(*) FROM learned_dict WHERE interval <= (? - last_reviewed)/(24*60*60*1000) AND status >= 0 "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, today)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unpaged version of getDataForFlowPaged with no ORDER BY. The whole table is loaded into one
   * list, in the order SQLite scans it.
   */
  public override suspend fun getAllDataForFlow(): List<LearnedPart> {
    val _sql: String = "SELECT word, stability, status, learning_time AS 'learningTime', update_time AS 'updateTime', last_reviewed AS 'lastReviewed', last_mark_time AS 'lastMarkTime' FROM learned_dict"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _cursorIndexOfWord: Int = 0
        val _cursorIndexOfStability: Int = 1
        val _cursorIndexOfStatus: Int = 2
        val _cursorIndexOfLearningTime: Int = 3
        val _cursorIndexOfUpdateTime: Int = 4
        val _cursorIndexOfLastReviewed: Int = 5
        val _cursorIndexOfLastMarkTime: Int = 6
        val _result: MutableList<LearnedPart> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedPart
          val _tmpWord: String
          _tmpWord = _stmt.getText(_cursorIndexOfWord)
          val _tmpStability: Double?
          if (_stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          val _tmpLearningTime: Long
          _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          val _tmpLastMarkTime: Long
          _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          _item = LearnedPart(_tmpWord,_tmpStability,_tmpStatus,_tmpLearningTime,_tmpUpdateTime,_tmpLastReviewed,_tmpLastMarkTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets stability and update_time for one word inside a write transaction. When no row has that
   * word, nothing changes and no error is raised.
   */
  public override suspend fun updateWordStability(
    word: String,
    stability: Double,
    now: Long,
  ) {
    val _sql: String = "UPDATE learned_dict SET stability = ?, update_time = ? WHERE word = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, stability)
        _argIndex = 2
        _stmt.bindLong(_argIndex, now)
        _argIndex = 3
        _stmt.bindText(_argIndex, word)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes status and stamps both last_mark_time and update_time with the same now. That mark is
   * what countDelWordsForData and countFavWordsForData later count by time.
   */
  public override suspend fun updateWordStatus(
    word: String,
    status: Int,
    now: Long,
  ) {
    val _sql: String = "UPDATE learned_dict SET status = ?, last_mark_time = ?, update_time = ? WHERE word = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, now)
        _argIndex = 3
        // now is bound a second time, once for each timestamp column.
        _stmt.bindLong(_argIndex, now)
        _argIndex = 4
        _stmt.bindText(_argIndex, word)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The opposite of getWordsToReviewCurrentDict: rows whose interval is still greater than the
   * whole days elapsed. They are ordered by due time, so the word due soonest comes first. For
   * example, last_reviewed 1 000 with interval 2 gives a due time of 172 801 000 ms.
   */
  public override suspend fun getRecentNonReviewWords(maxWords: Int, today: Long): List<LearnedDictEntity> {
    val _sql: String = """
        |
        |            SELECT * FROM learned_dict ld
        |        WHERE 
        |            (interval > (? - last_reviewed) / (24 * 60 * 60 * 1000)) 
        |            AND (status >= 0) 
        |            AND EXISTS (SELECT 1 FROM current_dict cd WHERE cd.word = ld.word)
        |        ORDER BY (last_reviewed + interval * 24 * 60 * 60 * 1000) ASC 
        |        LIMIT ?
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, today)
        _argIndex = 2
        _stmt.bindLong(_argIndex, maxWords.toLong())
        val _cursorIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _cursorIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "last_reviewed")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _cursorIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _cursorIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _cursorIndexOfLearningTime: Int = getColumnIndexOrThrow(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndexOrThrow(_stmt, "last_mark_time")
        val _cursorIndexOfRecords: Int = getColumnIndexOrThrow(_stmt, "records")
        val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _cursorIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _cursorIndexOfEmaDuration: Int = getColumnIndexOrThrow(_stmt, "ema_duration")
        val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _result: MutableList<LearnedDictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedDictEntity
          val _tmpWord: String
          _tmpWord = _stmt.getText(_cursorIndexOfWord)
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_cursorIndexOfRepetitions).toInt()
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_cursorIndexOfInterval)
          val _tmpEaseFactor: Double
          _tmpEaseFactor = _stmt.getDouble(_cursorIndexOfEaseFactor)
          val _tmpQuality: Int
          _tmpQuality = _stmt.getLong(_cursorIndexOfQuality).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
          val _tmpLearningTime: Long
          _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          val _tmpLastMarkTime: Long
          _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          val _tmpRecords: List<LearnRecord>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfRecords)
          _tmpRecords = __learnRecordConverter.jsonToRecordList(_tmp)
          val _tmpState: State
          val _tmp_1: Int?
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfState).toInt()
          }
          _tmpState = __stateConverter.toState(_tmp_1)
          val _tmpStability: Double?
          if (_stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpDifficulty: Double?
          if (_stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getDouble(_cursorIndexOfDifficulty)
          }
          val _tmpEmaDuration: Double
          _tmpEmaDuration = _stmt.getDouble(_cursorIndexOfEmaDuration)
          val _tmpRating: Rating
          val _tmp_2: Int?
          if (_stmt.isNull(_cursorIndexOfRating)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_2)
          _item = LearnedDictEntity(_tmpWord,_tmpLastReviewed,_tmpRepetitions,_tmpInterval,_tmpEaseFactor,_tmpQuality,_tmpStatus,_tmpCreateTime,_tmpLearningTime,_tmpUpdateTime,_tmpLastMarkTime,_tmpRecords,_tmpState,_tmpStability,_tmpDifficulty,_tmpEmaDuration,_tmpRating)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows changed at or after lastSyncTime by either timestamp, most recently updated
   * first. Because the test is >=, a row stamped exactly at lastSyncTime is returned again if the
   * next call passes the same time.
   */
  public override suspend fun queryLearnRecordForSync(lastSyncTime: Long): List<LearnedDictEntity> {
    val _sql: String = """
        |SELECT * FROM learned_dict WHERE (update_time >= ? or last_mark_time >= ?) ORDER BY update_time DESC
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // lastSyncTime fills both placeholders, one for each timestamp column.
        _stmt.bindLong(_argIndex, lastSyncTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastSyncTime)
        val _cursorIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _cursorIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "last_reviewed")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _cursorIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _cursorIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _cursorIndexOfLearningTime: Int = getColumnIndexOrThrow(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndexOrThrow(_stmt, "last_mark_time")
        val _cursorIndexOfRecords: Int = getColumnIndexOrThrow(_stmt, "records")
        val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _cursorIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _cursorIndexOfEmaDuration: Int = getColumnIndexOrThrow(_stmt, "ema_duration")
        val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _result: MutableList<LearnedDictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedDictEntity
          val _tmpWord: String
          _tmpWord = _stmt.getText(_cursorIndexOfWord)
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_cursorIndexOfRepetitions).toInt()
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_cursorIndexOfInterval)
          val _tmpEaseFactor: Double
          _tmpEaseFactor = _stmt.getDouble(_cursorIndexOfEaseFactor)
          val _tmpQuality: Int
          _tmpQuality = _stmt.getLong(_cursorIndexOfQuality).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
          val _tmpLearningTime: Long
          _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          val _tmpLastMarkTime: Long
          _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          val _tmpRecords: List<LearnRecord>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfRecords)
          _tmpRecords = __learnRecordConverter.jsonToRecordList(_tmp)
          val _tmpState: State
          val _tmp_1: Int?
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfState).toInt()
          }
          _tmpState = __stateConverter.toState(_tmp_1)
          val _tmpStability: Double?
          if (_stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpDifficulty: Double?
          if (_stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getDouble(_cursorIndexOfDifficulty)
          }
          val _tmpEmaDuration: Double
          _tmpEmaDuration = _stmt.getDouble(_cursorIndexOfEmaDuration)
          val _tmpRating: Rating
          val _tmp_2: Int?
          if (_stmt.isNull(_cursorIndexOfRating)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_2)
          _item = LearnedDictEntity(_tmpWord,_tmpLastReviewed,_tmpRepetitions,_tmpInterval,_tmpEaseFactor,_tmpQuality,_tmpStatus,_tmpCreateTime,_tmpLearningTime,_tmpUpdateTime,_tmpLastMarkTime,_tmpRecords,_tmpState,_tmpStability,_tmpDifficulty,_tmpEmaDuration,_tmpRating)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Selects rows whose stored state or stability is 0 or NULL. The comparison with 0 tests the raw
   * integer in the column, not a State value.
   */
  public override suspend fun getAllDataForRepair(): List<LearnedDictEntity> {
    val _sql: String = "SELECT * FROM learned_dict where (state = 0 or stability = 0 or state is null or stability is null)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _cursorIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _cursorIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "last_reviewed")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _cursorIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _cursorIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _cursorIndexOfLearningTime: Int = getColumnIndexOrThrow(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndexOrThrow(_stmt, "last_mark_time")
        val _cursorIndexOfRecords: Int = getColumnIndexOrThrow(_stmt, "records")
        val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _cursorIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _cursorIndexOfEmaDuration: Int = getColumnIndexOrThrow(_stmt, "ema_duration")
        val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _result: MutableList<LearnedDictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedDictEntity
          val _tmpWord: String
          _tmpWord = _stmt.getText(_cursorIndexOfWord)
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_cursorIndexOfRepetitions).toInt()
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_cursorIndexOfInterval)
          val _tmpEaseFactor: Double
          _tmpEaseFactor = _stmt.getDouble(_cursorIndexOfEaseFactor)
          val _tmpQuality: Int
          _tmpQuality = _stmt.getLong(_cursorIndexOfQuality).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
          val _tmpLearningTime: Long
          _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          val _tmpLastMarkTime: Long
          _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          val _tmpRecords: List<LearnRecord>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfRecords)
          _tmpRecords = __learnRecordConverter.jsonToRecordList(_tmp)
          val _tmpState: State
          val _tmp_1: Int?
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfState).toInt()
          }
          _tmpState = __stateConverter.toState(_tmp_1)
          val _tmpStability: Double?
          if (_stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpDifficulty: Double?
          if (_stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getDouble(_cursorIndexOfDifficulty)
          }
          val _tmpEmaDuration: Double
          _tmpEmaDuration = _stmt.getDouble(_cursorIndexOfEmaDuration)
          val _tmpRating: Rating
          val _tmp_2: Int?
          if (_stmt.isNull(_cursorIndexOfRating)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_2)
          _item = LearnedDictEntity(_tmpWord,_tmpLastReviewed,_tmpRepetitions,_tmpInterval,_tmpEaseFactor,_tmpQuality,_tmpStatus,_tmpCreateTime,_tmpLearningTime,_tmpUpdateTime,_tmpLastMarkTime,_tmpRecords,_tmpState,_tmpStability,_tmpDifficulty,_tmpEmaDuration,_tmpRating)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts current_dict words with stability in the half-open range (minStability, maxStability]
   * and status of at least minStatus. COALESCE treats a word with no learned row as stability 0
   * and status 0. With minStability 0, such words fail the first test. With minStability -1 and
   * minStatus 0, they count.
   */
  public override suspend fun countWordsByStabilityRange(
    minStability: Double,
    maxStability: Double,
    minStatus: Int,
  ): Int {
    val _sql: String = """
        |
        |        SELECT COUNT(*) FROM current_dict c
        |        LEFT JOIN learned_dict l ON c.word = l.word
        |        WHERE COALESCE(l.stability, 0) > ?
        |        AND COALESCE(l.stability, 0) <= ?
        |        AND COALESCE(l.status, 0) >= ?
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, minStability)
        _argIndex = 2
        _stmt.bindDouble(_argIndex, maxStability)
        _argIndex = 3
        _stmt.bindLong(_argIndex, minStatus.toLong())
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts current_dict words whose stability is above stabilityThreshold or whose status equals
   * the given value, after the same COALESCE to 0. Passing status 0 therefore also counts every
   * word with no learned row.
   */
  public override suspend fun countWordsByStabilityOrStatus(stabilityThreshold: Double, status: Int): Int {
    val _sql: String = """
        |
        |        SELECT COUNT(*) FROM current_dict c
        |        LEFT JOIN learned_dict l ON c.word = l.word
        |        WHERE (COALESCE(l.stability, 0) > ? OR COALESCE(l.status, 0) = ?)
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, stabilityThreshold)
        _argIndex = 2
        _stmt.bindLong(_argIndex, status.toLong())
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs SQL built by the caller. The query is copied into a RoomRawQuery whose binding function
   * fills the arguments, and columns are found by name instead of by position.
   */
  public override suspend fun queryFilteredLearnedParts(query: SupportSQLiteQuery): List<LearnedPart> {
    val _internalQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _internalQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The caller's query supplies the arguments. The number and order of its placeholders are
        // entirely the caller's to get right.
        _internalQuery.getBindingFunction().invoke(_stmt)
        // getColumnIndex returns -1 when the result has no such column. So missing columns are
        // tolerated here, unlike with getColumnIndexOrThrow in the other reads.
        val _cursorIndexOfWord: Int = getColumnIndex(_stmt, "word")
        val _cursorIndexOfStability: Int = getColumnIndex(_stmt, "stability")
        val _cursorIndexOfStatus: Int = getColumnIndex(_stmt, "status")
        // These lookups use the camelCase aliases. Caller SQL must alias learning_time and the
        // other time columns as getDataForFlowPaged does, or they silently fall back to 0.
        val _cursorIndexOfLearningTime: Int = getColumnIndex(_stmt, "learningTime")
        val _cursorIndexOfUpdateTime: Int = getColumnIndex(_stmt, "updateTime")
        val _cursorIndexOfLastReviewed: Int = getColumnIndex(_stmt, "lastReviewed")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndex(_stmt, "lastMarkTime")
        val _result: MutableList<LearnedPart> = mutableListOf()
        while (_stmt.step()) {
          val _item: LearnedPart
          val _tmpWord: String
          // A missing word column throws on the first row. When the query returns no rows, the
          // loop never runs and no error is raised.
          if (_cursorIndexOfWord == -1) {
            error("Missing value for a NON-NULL column 'word', found NULL value instead.")
          } else {
            _tmpWord = _stmt.getText(_cursorIndexOfWord)
          }
          val _tmpStability: Double?
          if (_cursorIndexOfStability == -1 || _stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpStatus: Int
          if (_cursorIndexOfStatus == -1) {
            // Missing columns fall back to defaults: status reads as 0, each time column as 0L,
            // and stability as null.
            _tmpStatus = 0
          } else {
            _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          }
          val _tmpLearningTime: Long
          if (_cursorIndexOfLearningTime == -1) {
            _tmpLearningTime = 0L
          } else {
            _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          }
          val _tmpUpdateTime: Long
          if (_cursorIndexOfUpdateTime == -1) {
            _tmpUpdateTime = 0L
          } else {
            _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          }
          val _tmpLastReviewed: Long
          if (_cursorIndexOfLastReviewed == -1) {
            _tmpLastReviewed = 0L
          } else {
            _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          }
          val _tmpLastMarkTime: Long
          if (_cursorIndexOfLastMarkTime == -1) {
            _tmpLastMarkTime = 0L
          } else {
            _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          }
          _item = LearnedPart(_tmpWord,_tmpStability,_tmpStatus,_tmpLearningTime,_tmpUpdateTime,_tmpLastReviewed,_tmpLastMarkTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Full-row version of getLearnedWords. The placeholders are built per call from the list size
   * and bound in list order.
   */
  /**
   * Emits the rows of these words once and again after every write to learned_dict.
   */
  public override fun observeDataByWords(words: List<String>): Flow<List<LearnedDictEntity>> =
      __db.invalidationTracker.createFlow("learned_dict").map { getLearnedByWords(words) }

  public override suspend fun getLearnedByWords(words: List<String>): List<LearnedDictEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM learned_dict WHERE word IN (")
    val _inputSize: Int = words.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in words) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _cursorIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _cursorIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "last_reviewed")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_stmt, "repetitions")
        val _cursorIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
        val _cursorIndexOfEaseFactor: Int = getColumnIndexOrThrow(_stmt, "ease_factor")
        val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
        val _cursorIndexOfLearningTime: Int = getColumnIndexOrThrow(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndexOrThrow(_stmt, "last_mark_time")
        val _cursorIndexOfRecords: Int = getColumnIndexOrThrow(_stmt, "records")
        val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _cursorIndexOfStability: Int = getColumnIndexOrThrow(_stmt, "stability")
        val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _cursorIndexOfEmaDuration: Int = getColumnIndexOrThrow(_stmt, "ema_duration")
        val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _result: MutableList<LearnedDictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: LearnedDictEntity
          val _tmpWord: String
          _tmpWord = _stmt.getText(_cursorIndexOfWord)
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_cursorIndexOfLastReviewed)
          val _tmpRepetitions: Int
          _tmpRepetitions = _stmt.getLong(_cursorIndexOfRepetitions).toInt()
          val _tmpInterval: Long
          _tmpInterval = _stmt.getLong(_cursorIndexOfInterval)
          val _tmpEaseFactor: Double
          _tmpEaseFactor = _stmt.getDouble(_cursorIndexOfEaseFactor)
          val _tmpQuality: Int
          _tmpQuality = _stmt.getLong(_cursorIndexOfQuality).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_cursorIndexOfCreateTime)
          val _tmpLearningTime: Long
          _tmpLearningTime = _stmt.getLong(_cursorIndexOfLearningTime)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
          val _tmpLastMarkTime: Long
          _tmpLastMarkTime = _stmt.getLong(_cursorIndexOfLastMarkTime)
          val _tmpRecords: List<LearnRecord>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfRecords)
          _tmpRecords = __learnRecordConverter.jsonToRecordList(_tmp)
          val _tmpState: State
          val _tmp_1: Int?
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfState).toInt()
          }
          _tmpState = __stateConverter.toState(_tmp_1)
          val _tmpStability: Double?
          if (_stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpDifficulty: Double?
          if (_stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getDouble(_cursorIndexOfDifficulty)
          }
          val _tmpEmaDuration: Double
          _tmpEmaDuration = _stmt.getDouble(_cursorIndexOfEmaDuration)
          val _tmpRating: Rating
          val _tmp_2: Int?
          if (_stmt.isNull(_cursorIndexOfRating)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfRating).toInt()
          }
          _tmpRating = __ratingConverter.toRating(_tmp_2)
          _item_1 = LearnedDictEntity(_tmpWord,_tmpLastReviewed,_tmpRepetitions,_tmpInterval,_tmpEaseFactor,_tmpQuality,_tmpStatus,_tmpCreateTime,_tmpLearningTime,_tmpUpdateTime,_tmpLastMarkTime,_tmpRecords,_tmpState,_tmpStability,_tmpDifficulty,_tmpEmaDuration,_tmpRating)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports an empty list of converter classes that must be supplied from outside, which fits the
   * three converters being created directly as fields of this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
