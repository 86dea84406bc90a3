/*
 * Implements AppDataBase on Room's SQLite driver API. It creates, drops and validates six tables,
 * sets up change tracking for them, and hands out one DAO instance of each kind. When Room opens
 * the file, it uses the delegate from createOpenDelegate: it creates the tables on a new file and
 * validates every table before onOpen starts the invalidation tracker. The same six table names
 * appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables. They must be changed together with the entity classes.
 */
package tech.zenreren.painless.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.CurrentDictDao_Impl
import tech.zenreren.painless.data.local.dao.CustomDictDao
import tech.zenreren.painless.data.local.dao.CustomDictDao_Impl
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao_Impl
import tech.zenreren.painless.data.local.dao.LearnedRecordDao
import tech.zenreren.painless.data.local.dao.LearnedRecordDao_Impl
import tech.zenreren.painless.data.local.dao.PersonalArticleDao
import tech.zenreren.painless.data.local.dao.PersonalArticleDao_Impl
import kotlin.reflect.KClass

@Suppress("ClassName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "UnnecessaryOptInAnnotation")
public class AppDataBase_Impl : AppDataBase() {
  /**
   * Each DAO is built on the first call to its accessor and then reused for the life of this
   * database object. The default lazy mode is synchronized, so concurrent first calls still get a
   * single instance. Passing this lets the DAO run its queries through this database.
   */
  private val _currentDictDao: Lazy<CurrentDictDao> = lazy {
    CurrentDictDao_Impl(this)
  }

  private val _learnedDictDao: Lazy<LearnedDictDao> = lazy {
    LearnedDictDao_Impl(this)
  }

  private val _personalArticleDao: Lazy<PersonalArticleDao> = lazy {
    PersonalArticleDao_Impl(this)
  }

  private val _customDictDao: Lazy<CustomDictDao> = lazy {
    CustomDictDao_Impl(this)
  }

  private val _learnedRecordDao: Lazy<LearnedRecordDao> = lazy {
    LearnedRecordDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Room compares 17 with the file's stored schema version to decide whether to create, migrate
    // or just open. The first hash identifies this schema and must equal the value createAllTables
    // writes into room_master_table, or the identity check on open fails. The second string is a
    // legacy identity hash that Room also accepts.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(17,
        "d82b861a7f79dd24380aed3e8f00d05b", "03a77a7b66c2cc273df05faaa7ee477b") {
      // Runs for a new database file. The column types and NOT NULL flags written here are exactly
      // what onValidateSchema later expects to read back, so any edit here needs the matching edit
      // there.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `current_dict` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `learned` INTEGER NOT NULL, `wordStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_current_dict_word` ON `current_dict` (`word`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `learned_dict` (`word` TEXT NOT NULL, `last_reviewed` INTEGER NOT NULL, `repetitions` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `ease_factor` REAL NOT NULL, `quality` INTEGER NOT NULL, `status` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `learning_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `last_mark_time` INTEGER NOT NULL, `records` TEXT NOT NULL, `state` INTEGER, `stability` REAL, `difficulty` REAL, `ema_duration` REAL NOT NULL, `rating` INTEGER, PRIMARY KEY(`word`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_learned_dict_word` ON `learned_dict` (`word`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `personal_article` (`article_id` TEXT NOT NULL, `title` TEXT NOT NULL, `article` TEXT NOT NULL, `article_json` TEXT NOT NULL, `level` TEXT NOT NULL, `type` TEXT NOT NULL, `source` TEXT NOT NULL, `word_count` INTEGER NOT NULL, `top_words` TEXT NOT NULL, `create_time` INTEGER NOT NULL, PRIMARY KEY(`article_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `wordbook` (`tag` TEXT NOT NULL, `name` TEXT NOT NULL, `count` INTEGER NOT NULL, `words` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`tag`))")
        // The id column has no NOT NULL, which is why the validator records it as nullable.
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `wordbook_word` (`tag` TEXT NOT NULL, `word` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
        // The composite key allows one row per word per create_date. A second insert with the same
        // pair conflicts instead of adding another record.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `learned_record` (`word` TEXT NOT NULL, `create_date` INTEGER NOT NULL, `interaction` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `mastered` INTEGER, `review_date_time` INTEGER NOT NULL, `review_duration` INTEGER NOT NULL, `quiz_passed` INTEGER, `stability` REAL, `interval` INTEGER NOT NULL, PRIMARY KEY(`word`, `create_date`))")
        // room_master_table keeps one row with the fixed id 42, whose identity_hash Room reads
        // when opening. INSERT OR REPLACE keeps it at one row even if this runs again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd82b861a7f79dd24380aed3e8f00d05b')")
      }

      // Drops every entity table but leaves room_master_table. The order does not matter because
      // no table declares a foreign key.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `current_dict`")
        connection.execSQL("DROP TABLE IF EXISTS `learned_dict`")
        connection.execSQL("DROP TABLE IF EXISTS `personal_article`")
        connection.execSQL("DROP TABLE IF EXISTS `wordbook`")
        connection.execSQL("DROP TABLE IF EXISTS `wordbook_word`")
        connection.execSQL("DROP TABLE IF EXISTS `learned_record`")
      }

      // Left empty, so no rows are inserted after the tables are first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts change tracking on the opened connection. Without this call, writes would not reach
      // observers registered with the invalidation tracker.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Drops full-text sync triggers before any migration runs on the connection.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table, builds the expected TableInfo, reads the actual one from the file with
      // read, and compares the two. It returns at the first mismatch, so the message names only
      // that table. The check order is current_dict, learned_dict, personal_article, wordbook,
      // wordbook_word, learned_record, and the result is valid only when all six match.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsCurrentDict: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, declared type, not-null flag, position in the primary key
        // (0 means not part of it) and default value. For example, id is NOT NULL and the first
        // key column, while word is NOT NULL and not part of the key.
        _columnsCurrentDict.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCurrentDict.put("word", TableInfo.Column("word", "TEXT", true, 0, null, 1))
        _columnsCurrentDict.put("learned", TableInfo.Column("learned", "INTEGER", true, 0, null, 1))
        _columnsCurrentDict.put("wordStatus",
            TableInfo.Column("wordStatus", "INTEGER", true, 0, null, 1))
        val _foreignKeysCurrentDict: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCurrentDict: MutableSet<TableInfo.Index> = mutableSetOf()
        // A non-unique ascending index on word. Its name must match the CREATE INDEX statement
        // exactly, or validation fails.
        _indicesCurrentDict.add(TableInfo.Index("index_current_dict_word", false, listOf("word"),
            listOf("ASC")))
        val _infoCurrentDict: TableInfo = TableInfo("current_dict", _columnsCurrentDict,
            _foreignKeysCurrentDict, _indicesCurrentDict)
        val _existingCurrentDict: TableInfo = read(connection, "current_dict")
        // Equality covers the columns, foreign keys and indices. An added column, a changed type
        // or nullability, or a renamed index therefore fails the open and reports the Expected and
        // Found text.
        if (!_infoCurrentDict.equals(_existingCurrentDict)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |current_dict(tech.zenreren.painless.data.local.table.CurrentDictEntity).
              | Expected:
              |""".trimMargin() + _infoCurrentDict + """
              |
              | Found:
              |""".trimMargin() + _existingCurrentDict)
        }
        val _columnsLearnedDict: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLearnedDict.put("word", TableInfo.Column("word", "TEXT", true, 1, null, 1))
        _columnsLearnedDict.put("last_reviewed", TableInfo.Column("last_reviewed", "INTEGER", true,
            0, null, 1))
        _columnsLearnedDict.put("repetitions", TableInfo.Column("repetitions", "INTEGER", true, 0,
            null, 1))
        _columnsLearnedDict.put("interval", TableInfo.Column("interval", "INTEGER", true, 0, null,
            1))
        _columnsLearnedDict.put("ease_factor", TableInfo.Column("ease_factor", "REAL", true, 0,
            null, 1))
        _columnsLearnedDict.put("quality", TableInfo.Column("quality", "INTEGER", true, 0, null, 1))
        _columnsLearnedDict.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
        _columnsLearnedDict.put("create_time", TableInfo.Column("create_time", "INTEGER", true, 0,
            null, 1))
        _columnsLearnedDict.put("learning_time", TableInfo.Column("learning_time", "INTEGER", true,
            0, null, 1))
        _columnsLearnedDict.put("update_time", TableInfo.Column("update_time", "INTEGER", true, 0,
            null, 1))
        _columnsLearnedDict.put("last_mark_time", TableInfo.Column("last_mark_time", "INTEGER",
            true, 0, null, 1))
        _columnsLearnedDict.put("records", TableInfo.Column("records", "TEXT", true, 0, null, 1))
        // state, stability, difficulty and rating are nullable here because their CREATE
        // definitions lack NOT NULL. ema_duration has NOT NULL, so it is checked as not-null.
        _columnsLearnedDict.put("state", TableInfo.Column("state", "INTEGER", false, 0, null, 1))
        _columnsLearnedDict.put("stability", TableInfo.Column("stability", "REAL", false, 0, null,
            1))
        _columnsLearnedDict.put("difficulty", TableInfo.Column("difficulty", "REAL", false, 0, null,
            1))
        _columnsLearnedDict.put("ema_duration", TableInfo.Column("ema_duration", "REAL", true, 0,
            null, 1))
        _columnsLearnedDict.put("rating", TableInfo.Column("rating", "INTEGER", false, 0, null, 1))
        val _foreignKeysLearnedDict: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLearnedDict: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLearnedDict.add(TableInfo.Index("index_learned_dict_word", false, listOf("word"),
            listOf("ASC")))
        val _infoLearnedDict: TableInfo = TableInfo("learned_dict", _columnsLearnedDict,
            _foreignKeysLearnedDict, _indicesLearnedDict)
        val _existingLearnedDict: TableInfo = read(connection, "learned_dict")
        if (!_infoLearnedDict.equals(_existingLearnedDict)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |learned_dict(tech.zenreren.painless.data.local.table.LearnedDictEntity).
              | Expected:
              |""".trimMargin() + _infoLearnedDict + """
              |
              | Found:
              |""".trimMargin() + _existingLearnedDict)
        }
        val _columnsPersonalArticle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPersonalArticle.put("article_id", TableInfo.Column("article_id", "TEXT", true, 1,
            null, 1))
        _columnsPersonalArticle.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsPersonalArticle.put("article", TableInfo.Column("article", "TEXT", true, 0, null, 1))
        _columnsPersonalArticle.put("article_json", TableInfo.Column("article_json", "TEXT", true,
            0, null, 1))
        _columnsPersonalArticle.put("level", TableInfo.Column("level", "TEXT", true, 0, null, 1))
        _columnsPersonalArticle.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsPersonalArticle.put("source", TableInfo.Column("source", "TEXT", true, 0, null, 1))
        _columnsPersonalArticle.put("word_count", TableInfo.Column("word_count", "INTEGER", true, 0,
            null, 1))
        _columnsPersonalArticle.put("top_words", TableInfo.Column("top_words", "TEXT", true, 0,
            null, 1))
        _columnsPersonalArticle.put("create_time", TableInfo.Column("create_time", "INTEGER", true,
            0, null, 1))
        val _foreignKeysPersonalArticle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPersonalArticle: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPersonalArticle: TableInfo = TableInfo("personal_article",
            _columnsPersonalArticle, _foreignKeysPersonalArticle, _indicesPersonalArticle)
        val _existingPersonalArticle: TableInfo = read(connection, "personal_article")
        if (!_infoPersonalArticle.equals(_existingPersonalArticle)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |personal_article(tech.zenreren.painless.data.local.table.PersonalArticleEntity).
              | Expected:
              |""".trimMargin() + _infoPersonalArticle + """
              |
              | Found:
              |""".trimMargin() + _existingPersonalArticle)
        }
        val _columnsWordbook: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWordbook.put("tag", TableInfo.Column("tag", "TEXT", true, 1, null, 1))
        _columnsWordbook.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsWordbook.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
        _columnsWordbook.put("words", TableInfo.Column("words", "TEXT", true, 0, null, 1))
        _columnsWordbook.put("create_time", TableInfo.Column("create_time", "INTEGER", true, 0, null,
            1))
        _columnsWordbook.put("update_time", TableInfo.Column("update_time", "INTEGER", true, 0, null,
            1))
        _columnsWordbook.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
        val _foreignKeysWordbook: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWordbook: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWordbook: TableInfo = TableInfo("wordbook", _columnsWordbook,
            _foreignKeysWordbook, _indicesWordbook)
        val _existingWordbook: TableInfo = read(connection, "wordbook")
        if (!_infoWordbook.equals(_existingWordbook)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |wordbook(tech.zenreren.painless.data.local.table.CustomDictEntity).
              | Expected:
              |""".trimMargin() + _infoWordbook + """
              |
              | Found:
              |""".trimMargin() + _existingWordbook)
        }
        val _columnsWordbookWord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWordbookWord.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null, 1))
        _columnsWordbookWord.put("word", TableInfo.Column("word", "TEXT", true, 0, null, 1))
        _columnsWordbookWord.put("create_time", TableInfo.Column("create_time", "INTEGER", true, 0,
            null, 1))
        // Recorded as nullable with key position 1 because the DDL declares it INTEGER PRIMARY KEY
        // without NOT NULL. It is the table's only key column.
        _columnsWordbookWord.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        val _foreignKeysWordbookWord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWordbookWord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWordbookWord: TableInfo = TableInfo("wordbook_word", _columnsWordbookWord,
            _foreignKeysWordbookWord, _indicesWordbookWord)
        val _existingWordbookWord: TableInfo = read(connection, "wordbook_word")
        if (!_infoWordbookWord.equals(_existingWordbookWord)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |wordbook_word(tech.zenreren.painless.data.local.table.CustomDictWordEntity).
              | Expected:
              |""".trimMargin() + _infoWordbookWord + """
              |
              | Found:
              |""".trimMargin() + _existingWordbookWord)
        }
        val _columnsLearnedRecord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLearnedRecord.put("word", TableInfo.Column("word", "TEXT", true, 1, null, 1))
        // Position 2 makes create_date the second key column after word at position 1, matching
        // PRIMARY KEY(word, create_date).
        _columnsLearnedRecord.put("create_date", TableInfo.Column("create_date", "INTEGER", true, 2,
            null, 1))
        _columnsLearnedRecord.put("interaction", TableInfo.Column("interaction", "INTEGER", true, 0,
            null, 1))
        _columnsLearnedRecord.put("rating", TableInfo.Column("rating", "INTEGER", true, 0, null, 1))
        _columnsLearnedRecord.put("mastered", TableInfo.Column("mastered", "INTEGER", false, 0, null,
            1))
        _columnsLearnedRecord.put("review_date_time", TableInfo.Column("review_date_time", "INTEGER",
            true, 0, null, 1))
        _columnsLearnedRecord.put("review_duration", TableInfo.Column("review_duration", "INTEGER",
            true, 0, null, 1))
        _columnsLearnedRecord.put("quiz_passed", TableInfo.Column("quiz_passed", "INTEGER", false, 0,
            null, 1))
        _columnsLearnedRecord.put("stability", TableInfo.Column("stability", "REAL", false, 0, null,
            1))
        _columnsLearnedRecord.put("interval", TableInfo.Column("interval", "INTEGER", true, 0, null,
            1))
        val _foreignKeysLearnedRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLearnedRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLearnedRecord: TableInfo = TableInfo("learned_record", _columnsLearnedRecord,
            _foreignKeysLearnedRecord, _indicesLearnedRecord)
        val _existingLearnedRecord: TableInfo = read(connection, "learned_record")
        if (!_infoLearnedRecord.equals(_existingLearnedRecord)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |learned_record(tech.zenreren.painless.data.local.table.LearnedRecord).
              | Expected:
              |""".trimMargin() + _infoLearnedRecord + """
              |
              | Found:
              |""".trimMargin() + _existingLearnedRecord)
        }
        // Reached only when all six tables matched their expected shape.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No shadow tables or views are registered, so only writes to the six listed tables trigger
   * invalidation. A table left off this list would never notify its observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "current_dict", "learned_dict",
        "personal_article", "wordbook", "wordbook_word", "learned_record")
  }

  /**
   * Deletes the rows of all six tables but keeps the schema and room_master_table. The false
   * argument tells performClear there are no foreign keys to handle, which holds while no table
   * declares one.
   */
  public override fun clearAllTables() {
    super.performClear(false, "current_dict", "learned_dict", "personal_article", "wordbook",
        "wordbook_word", "learned_record")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. Room uses this
   * map to check that every required converter is supplied to the database.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CurrentDictDao::class, CurrentDictDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LearnedDictDao::class, LearnedDictDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonalArticleDao::class, PersonalArticleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CustomDictDao::class, CustomDictDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LearnedRecordDao::class, LearnedRecordDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so Room has nothing to instantiate from here.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so this class contributes no migrations between schema versions.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the same lazily built instance on every call.
   */
  public override fun currentDictDao(): CurrentDictDao = _currentDictDao.value

  public override fun learnedDictDao(): LearnedDictDao = _learnedDictDao.value

  public override fun personalArticleDao(): PersonalArticleDao = _personalArticleDao.value

  public override fun customDictDao(): CustomDictDao = _customDictDao.value

  public override fun learnedRecordDao(): LearnedRecordDao = _learnedRecordDao.value
}
