/*
 * Defines the on-device SQLite schema for eight dictionary, word-book, etymology, article and
 * quote tables, and exposes one DAO over it. Opening the database goes through the
 * RoomOpenDelegate built in createOpenDelegate. A new file is built by createAllTables, and an
 * existing file is checked by onValidateSchema, which rebuilds the expected TableInfo for each
 * table and compares it with what read() finds on disk. The same eight table names appear in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means editing all five together. The DAO is built once, on first
 * use, and kept for the life of this database object.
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
import kotlin.reflect.KClass
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.dao.ExtDictDao_Impl

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ExtDictDatabase_Impl : ExtDictDatabase() {
  /**
   * Built on the first extDictDao() call and reused afterwards. Kotlin's default lazy mode is
   * synchronized, so concurrent first calls still produce one ExtDictDao_Impl bound to this
   * database.
   */
  private val _extDictDao: Lazy<ExtDictDao> = lazy {
    ExtDictDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash string is the same value that createAllTables writes into room_master_table.
    // Room compares the stored value with it on open to detect a schema change, so the two
    // literals must always change together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "8258642814bd2dec87afead35f743111", "1e9e73d3515e5a6a524d6e4207eeb1b3") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The id column is a PRIMARY KEY without NOT NULL, which is why validation lists it with
        // notNull false. frq is the only NOT NULL column, and it defaults to 20, so rows inserted
        // without frq get 20. definition, sentence, etym, derivatives and mnemonic are stored as
        // BLOB.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `all_dict` (`id` INTEGER, `word` TEXT, `sw` TEXT, `phonetic` TEXT, `phonetic_uk` TEXT, `definition` BLOB, `translation` TEXT, `pos` TEXT, `collins` INTEGER, `oxford` INTEGER, `tag` TEXT, `bnc` INTEGER, `frq` INTEGER NOT NULL DEFAULT 20, `exchange` TEXT, `detail` TEXT, `audio` TEXT, `sentence` BLOB, `lemma` TEXT, `etym` BLOB, `derivatives` BLOB, `synonyms` TEXT, `antonyms` TEXT, `syllables` TEXT, `phrases_keywords` TEXT, `phrases_regex` TEXT, `type` INTEGER, `difficulty` INTEGER, `region` INTEGER, `alike_words` TEXT, `mnemonic` BLOB, PRIMARY KEY(`id`))")
        // Non-unique index on word, so several rows may share a word. Validation expects exactly
        // this name, with one ascending column.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_word_on_all_dict` ON `all_dict` (`word`)")
        // Every column except id is NOT NULL with a default of '' or 0, so an insert that omits a
        // column still succeeds and stores the default rather than NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_dict_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `sid` TEXT NOT NULL DEFAULT '', `description` TEXT NOT NULL DEFAULT '', `image_url` TEXT NOT NULL DEFAULT '', `publish_date` TEXT NOT NULL DEFAULT '', `word_count` INTEGER NOT NULL DEFAULT 0, `pro_type` INTEGER NOT NULL DEFAULT 0, `locale` TEXT NOT NULL DEFAULT '', `sort_weight` INTEGER NOT NULL DEFAULT 0, `sort_type` INTEGER NOT NULL DEFAULT 0)")
        // Non-unique, so the same sid may appear on more than one book row.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sid` ON `app_dict_book` (`sid`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_dict_book_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_name` TEXT NOT NULL DEFAULT '', `locale` TEXT NOT NULL DEFAULT '', `sort_weight` INTEGER NOT NULL DEFAULT 0)")
        // Links a book sid to a group id with no FOREIGN KEY clause, so SQLite does not check that
        // group_id exists in app_dict_book_group or that sid exists in app_dict_book.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_dict_book_group_rel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` TEXT NOT NULL, `group_id` INTEGER NOT NULL)")
        // Two separate single-column indexes, so lookups by sid alone or by group_id alone can
        // each use an index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sid_group` ON `app_dict_book_group_rel` (`sid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_group` ON `app_dict_book_group_rel` (`group_id`)")
        // sid has no default and must be supplied, while word falls back to '' when omitted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_dict_book_word_rel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` TEXT NOT NULL, `word` TEXT NOT NULL DEFAULT '')")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_word_rel_sid` ON `app_dict_book_word_rel` (`sid`)")
        // Unlike all_dict, this id is declared NOT NULL, and validation below mirrors that
        // difference.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `word_etym` (`id` INTEGER NOT NULL, `word` TEXT, `explain` BLOB, `translation` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_word_etym_word` ON `word_etym` (`word`)")
        // Every column except the two BLOBs is NOT NULL with no default, so inserts must supply
        // all of them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `words_article` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `article_id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `source` TEXT NOT NULL, `level` TEXT NOT NULL, `word_count` INTEGER NOT NULL, `top_words` TEXT NOT NULL, `article` BLOB, `article_json` BLOB)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_article_id` ON `words_article` (`article_id`)")
        // No index is created for this table, which matches the empty index set used in
        // validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `word_quotes` (`id` INTEGER, `author` TEXT NOT NULL, `text` TEXT NOT NULL, `image_url` TEXT, `interpretation` BLOB, `top_words` TEXT, PRIMARY KEY(`id`))")
        // Created after the data tables so that the stored hash is only written once every table
        // and index statement has run.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps a single row and overwrites the hash each
        // time this method runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8258642814bd2dec87afead35f743111')")
      }

      // room_master_table is not dropped here. IF EXISTS lets this run against a partially built
      // file without failing, and dropping a table also removes its indexes in SQLite.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `all_dict`")
        connection.execSQL("DROP TABLE IF EXISTS `app_dict_book`")
        connection.execSQL("DROP TABLE IF EXISTS `app_dict_book_group`")
        connection.execSQL("DROP TABLE IF EXISTS `app_dict_book_group_rel`")
        connection.execSQL("DROP TABLE IF EXISTS `app_dict_book_word_rel`")
        connection.execSQL("DROP TABLE IF EXISTS `word_etym`")
        connection.execSQL("DROP TABLE IF EXISTS `words_article`")
        connection.execSQL("DROP TABLE IF EXISTS `word_quotes`")
      }

      // No seed rows are inserted, so a newly created database starts with all eight tables empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Hooks the invalidation tracker to this connection so that writes to the tracked tables
        // can be reported to observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes any FTS sync triggers before a migration runs. None of the tables here are FTS
        // tables, which is why the shadow table map below is empty.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables in a fixed order, from all_dict to word_quotes, and returns on the first
      // mismatch. Later tables are therefore not reported once an earlier one fails.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsAllDict: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, declared type, not-null flag, position in the primary key (1
        // for the single key column, 0 otherwise) and default value as SQL text.
        _columnsAllDict.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsAllDict.put("word", TableInfo.Column("word", "TEXT", false, 0, null, 1))
        _columnsAllDict.put("sw", TableInfo.Column("sw", "TEXT", false, 0, null, 1))
        _columnsAllDict.put("phonetic", TableInfo.Column("phonetic", "TEXT", false, 0, null, 1))
        _columnsAllDict.put("phonetic_uk", TableInfo.Column("phonetic_uk", "TEXT", false, 0, null,
            1))
        _columnsAllDict.put("definition", TableInfo.Column("definition", "BLOB", false, 0, null, 1))
        _columnsAllDict.put("translation", TableInfo.Column("translation", "TEXT", false, 0, null,
            1))
        _columnsAllDict.put("pos", TableInfo.Column("pos", "TEXT", false, 0, null, 1))
        _columnsAllDict.put("collins", TableInfo.Column("collins", "INTEGER", false, 0, null, 1))
        _columnsAllDict.put("oxford", TableInfo.Column("oxford", "INTEGER", false, 0, null, 1))
        _columnsAllDict.put("tag", TableInfo.Column("tag", "TEXT", false, 0, null, 1))
        _columnsAllDict.put("bnc", TableInfo.Column("bnc", "INTEGER", false, 0, null, 1))
        // The default is compared as SQL text, so "20" has to match the literal in the CREATE
        // TABLE statement above. Changing the DDL to DEFAULT 30 without changing this value makes
        // validation fail.
        _columnsAllDict.put("frq", TableInfo.Column("frq", "INTEGER", true, 0, "20", 1))
        _columnsAllDict.put("exchange", TableInfo.Column("exchange", "TEXT", false, 0, null, 1))
        _columnsAllDict.put("detail", TableInfo.Column("detail", "TEXT", false, 0, null, 1))
        _columnsAllDict.put("audio", TableInfo.Column("audio", "TEXT", false, 0, null, 1))
        _columnsAllDict.put("sentence", TableInfo.Column("sentence", "BLOB", false, 0, null, 1))
        _columnsAllDict.put("lemma", TableInfo.Column("lemma", "TEXT", false, 0, null, 1))
        _columnsAllDict.put("etym", TableInfo.Column("etym", "BLOB", false, 0, null, 1))
        _columnsAllDict.put("derivatives", TableInfo.Column("derivatives", "BLOB", false, 0, null,
            1))
        _columnsAllDict.put("synonyms", TableInfo.Column("synonyms", "TEXT", false, 0, null, 1))
        _columnsAllDict.put("antonyms", TableInfo.Column("antonyms", "TEXT", false, 0, null, 1))
        _columnsAllDict.put("syllables", TableInfo.Column("syllables", "TEXT", false, 0, null, 1))
        _columnsAllDict.put("phrases_keywords", TableInfo.Column("phrases_keywords", "TEXT", false,
            0, null, 1))
        _columnsAllDict.put("phrases_regex", TableInfo.Column("phrases_regex", "TEXT", false, 0,
            null, 1))
        _columnsAllDict.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, 1))
        _columnsAllDict.put("difficulty", TableInfo.Column("difficulty", "INTEGER", false, 0, null,
            1))
        _columnsAllDict.put("region", TableInfo.Column("region", "INTEGER", false, 0, null, 1))
        _columnsAllDict.put("alike_words", TableInfo.Column("alike_words", "TEXT", false, 0, null,
            1))
        _columnsAllDict.put("mnemonic", TableInfo.Column("mnemonic", "BLOB", false, 0, null, 1))
        // Empty because no table in createAllTables declares a FOREIGN KEY clause. A foreign key
        // added to the DDL would have to appear here as well.
        val _foreignKeysAllDict: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAllDict: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index arguments are name, unique flag, indexed columns and their sort orders. Here that
        // is one non-unique ascending index on word.
        _indicesAllDict.add(TableInfo.Index("index_word_on_all_dict", false, listOf("word"),
            listOf("ASC")))
        val _infoAllDict: TableInfo = TableInfo("all_dict", _columnsAllDict, _foreignKeysAllDict,
            _indicesAllDict)
        // Builds a TableInfo from the actual on-disk table through this connection, for comparison
        // with the expected shape.
        val _existingAllDict: TableInfo = read(connection, "all_dict")
        // TableInfo equality covers columns, foreign keys and indices. An added or missing column,
        // or a changed type, nullability or default, makes this check fail.
        if (!_infoAllDict.equals(_existingAllDict)) {
          // The failure text names the table and its entity class, then prints the expected and
          // the found TableInfo on separate lines so the two shapes can be compared.
          return RoomOpenDelegate.ValidationResult(false, """
              all_dict(tech.zenreren.painless.data.local.table.DictEntity).
               Expected:
              """.trimIndent() + "\n" + _infoAllDict + "\n" + """
               Found:
              """.trimIndent() + "\n" + _existingAllDict)
        }
        val _columnsAppDictBook: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // notNull is true here because the DDL uses INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
        // unlike the nullable id in all_dict.
        _columnsAppDictBook.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        // Defaults are written with SQL quoting, so the empty-string default appears as '' inside
        // the Kotlin string and must match the DDL text exactly.
        _columnsAppDictBook.put("name", TableInfo.Column("name", "TEXT", true, 0, "''", 1))
        _columnsAppDictBook.put("sid", TableInfo.Column("sid", "TEXT", true, 0, "''", 1))
        _columnsAppDictBook.put("description", TableInfo.Column("description", "TEXT", true, 0,
            "''", 1))
        _columnsAppDictBook.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, "''", 1))
        _columnsAppDictBook.put("publish_date", TableInfo.Column("publish_date", "TEXT", true, 0,
            "''", 1))
        _columnsAppDictBook.put("word_count", TableInfo.Column("word_count", "INTEGER", true, 0, "0",
            1))
        _columnsAppDictBook.put("pro_type", TableInfo.Column("pro_type", "INTEGER", true, 0, "0", 1))
        _columnsAppDictBook.put("locale", TableInfo.Column("locale", "TEXT", true, 0, "''", 1))
        _columnsAppDictBook.put("sort_weight", TableInfo.Column("sort_weight", "INTEGER", true, 0,
            "0", 1))
        _columnsAppDictBook.put("sort_type", TableInfo.Column("sort_type", "INTEGER", true, 0, "0",
            1))
        val _foreignKeysAppDictBook: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppDictBook: MutableSet<TableInfo.Index> = mutableSetOf()
        // Only the sid index is expected. An extra index created on this table would make the
        // comparison fail.
        _indicesAppDictBook.add(TableInfo.Index("index_sid", false, listOf("sid"), listOf("ASC")))
        val _infoAppDictBook: TableInfo = TableInfo("app_dict_book", _columnsAppDictBook,
            _foreignKeysAppDictBook, _indicesAppDictBook)
        val _existingAppDictBook: TableInfo = read(connection, "app_dict_book")
        if (!_infoAppDictBook.equals(_existingAppDictBook)) {
          return RoomOpenDelegate.ValidationResult(false, """
              app_dict_book(tech.zenreren.painless.data.local.table.DictBookEntity).
               Expected:
              """.trimIndent() + "\n" + _infoAppDictBook + "\n" + """
               Found:
              """.trimIndent() + "\n" + _existingAppDictBook)
        }
        // The index set for this table stays empty because createAllTables creates no index on
        // app_dict_book_group.
        val _columnsAppDictBookGroup: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppDictBookGroup.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsAppDictBookGroup.put("group_name", TableInfo.Column("group_name", "TEXT", true, 0,
            "''", 1))
        _columnsAppDictBookGroup.put("locale", TableInfo.Column("locale", "TEXT", true, 0, "''", 1))
        _columnsAppDictBookGroup.put("sort_weight", TableInfo.Column("sort_weight", "INTEGER", true,
            0, "0", 1))
        val _foreignKeysAppDictBookGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppDictBookGroup: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppDictBookGroup: TableInfo = TableInfo("app_dict_book_group",
            _columnsAppDictBookGroup, _foreignKeysAppDictBookGroup, _indicesAppDictBookGroup)
        val _existingAppDictBookGroup: TableInfo = read(connection, "app_dict_book_group")
        if (!_infoAppDictBookGroup.equals(_existingAppDictBookGroup)) {
          return RoomOpenDelegate.ValidationResult(false, """
              app_dict_book_group(tech.zenreren.painless.data.local.table.DictBookGroupEntity).
               Expected:
              """.trimIndent() + "\n" + _infoAppDictBookGroup + "\n" + """
               Found:
              """.trimIndent() + "\n" + _existingAppDictBookGroup)
        }
        val _columnsAppDictBookGroupRel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppDictBookGroupRel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        // notNull is true and the default is null, matching a NOT NULL column that has no DEFAULT
        // clause.
        _columnsAppDictBookGroupRel.put("sid", TableInfo.Column("sid", "TEXT", true, 0, null, 1))
        _columnsAppDictBookGroupRel.put("group_id", TableInfo.Column("group_id", "INTEGER", true, 0,
            null, 1))
        val _foreignKeysAppDictBookGroupRel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppDictBookGroupRel: MutableSet<TableInfo.Index> = mutableSetOf()
        // Both indexes of the relation table must be present under these names for the comparison
        // to pass.
        _indicesAppDictBookGroupRel.add(TableInfo.Index("index_sid_group", false, listOf("sid"),
            listOf("ASC")))
        _indicesAppDictBookGroupRel.add(TableInfo.Index("index_group", false, listOf("group_id"),
            listOf("ASC")))
        val _infoAppDictBookGroupRel: TableInfo = TableInfo("app_dict_book_group_rel",
            _columnsAppDictBookGroupRel, _foreignKeysAppDictBookGroupRel,
            _indicesAppDictBookGroupRel)
        val _existingAppDictBookGroupRel: TableInfo = read(connection, "app_dict_book_group_rel")
        if (!_infoAppDictBookGroupRel.equals(_existingAppDictBookGroupRel)) {
          return RoomOpenDelegate.ValidationResult(false, """
              app_dict_book_group_rel(tech.zenreren.painless.data.local.table.DictGroupRelEntity).
               Expected:
              """.trimIndent() + "\n" + _infoAppDictBookGroupRel + "\n" + """
               Found:
              """.trimIndent() + "\n" + _existingAppDictBookGroupRel)
        }
        val _columnsAppDictBookWordRel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppDictBookWordRel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsAppDictBookWordRel.put("sid", TableInfo.Column("sid", "TEXT", true, 0, null, 1))
        // Only word carries a default here. sid is NOT NULL without one, matching its DDL.
        _columnsAppDictBookWordRel.put("word", TableInfo.Column("word", "TEXT", true, 0, "''", 1))
        val _foreignKeysAppDictBookWordRel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppDictBookWordRel: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesAppDictBookWordRel.add(TableInfo.Index("index_word_rel_sid", false, listOf("sid"),
            listOf("ASC")))
        val _infoAppDictBookWordRel: TableInfo = TableInfo("app_dict_book_word_rel",
            _columnsAppDictBookWordRel, _foreignKeysAppDictBookWordRel, _indicesAppDictBookWordRel)
        val _existingAppDictBookWordRel: TableInfo = read(connection, "app_dict_book_word_rel")
        if (!_infoAppDictBookWordRel.equals(_existingAppDictBookWordRel)) {
          return RoomOpenDelegate.ValidationResult(false, """
              app_dict_book_word_rel(tech.zenreren.painless.data.local.table.DictWordRelEntity).
               Expected:
              """.trimIndent() + "\n" + _infoAppDictBookWordRel + "\n" + """
               Found:
              """.trimIndent() + "\n" + _existingAppDictBookWordRel)
        }
        val _columnsWordEtym: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is not-null here, mirroring the NOT NULL in word_etym's CREATE TABLE.
        _columnsWordEtym.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsWordEtym.put("word", TableInfo.Column("word", "TEXT", false, 0, null, 1))
        _columnsWordEtym.put("explain", TableInfo.Column("explain", "BLOB", false, 0, null, 1))
        _columnsWordEtym.put("translation", TableInfo.Column("translation", "TEXT", false, 0, null,
            1))
        val _foreignKeysWordEtym: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWordEtym: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesWordEtym.add(TableInfo.Index("index_word_etym_word", false, listOf("word"),
            listOf("ASC")))
        val _infoWordEtym: TableInfo = TableInfo("word_etym", _columnsWordEtym, _foreignKeysWordEtym,
            _indicesWordEtym)
        val _existingWordEtym: TableInfo = read(connection, "word_etym")
        if (!_infoWordEtym.equals(_existingWordEtym)) {
          return RoomOpenDelegate.ValidationResult(false, """
              word_etym(tech.zenreren.painless.data.local.table.WordEtymEntity).
               Expected:
              """.trimIndent() + "\n" + _infoWordEtym + "\n" + """
               Found:
              """.trimIndent() + "\n" + _existingWordEtym)
        }
        // All columns of words_article except article and article_json are declared not-null
        // without defaults.
        val _columnsWordsArticle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWordsArticle.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsWordsArticle.put("article_id", TableInfo.Column("article_id", "TEXT", true, 0, null,
            1))
        _columnsWordsArticle.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsWordsArticle.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsWordsArticle.put("source", TableInfo.Column("source", "TEXT", true, 0, null, 1))
        _columnsWordsArticle.put("level", TableInfo.Column("level", "TEXT", true, 0, null, 1))
        _columnsWordsArticle.put("word_count", TableInfo.Column("word_count", "INTEGER", true, 0,
            null, 1))
        _columnsWordsArticle.put("top_words", TableInfo.Column("top_words", "TEXT", true, 0, null, 1))
        // The two BLOB columns are the only nullable ones in words_article.
        _columnsWordsArticle.put("article", TableInfo.Column("article", "BLOB", false, 0, null, 1))
        _columnsWordsArticle.put("article_json", TableInfo.Column("article_json", "BLOB", false, 0,
            null, 1))
        val _foreignKeysWordsArticle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWordsArticle: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesWordsArticle.add(TableInfo.Index("index_article_id", false, listOf("article_id"),
            listOf("ASC")))
        val _infoWordsArticle: TableInfo = TableInfo("words_article", _columnsWordsArticle,
            _foreignKeysWordsArticle, _indicesWordsArticle)
        val _existingWordsArticle: TableInfo = read(connection, "words_article")
        if (!_infoWordsArticle.equals(_existingWordsArticle)) {
          return RoomOpenDelegate.ValidationResult(false, """
              words_article(tech.zenreren.painless.data.local.table.WordsArticleEntity).
               Expected:
              """.trimIndent() + "\n" + _infoWordsArticle + "\n" + """
               Found:
              """.trimIndent() + "\n" + _existingWordsArticle)
        }
        val _columnsWordQuotes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is nullable, at primary-key position 1, as in all_dict.
        _columnsWordQuotes.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsWordQuotes.put("author", TableInfo.Column("author", "TEXT", true, 0, null, 1))
        _columnsWordQuotes.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
        _columnsWordQuotes.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, 1))
        _columnsWordQuotes.put("interpretation", TableInfo.Column("interpretation", "BLOB", false, 0,
            null, 1))
        _columnsWordQuotes.put("top_words", TableInfo.Column("top_words", "TEXT", false, 0, null, 1))
        val _foreignKeysWordQuotes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWordQuotes: MutableSet<TableInfo.Index> = mutableSetOf()
        // Both the foreign-key set and the index set are empty for word_quotes.
        val _infoWordQuotes: TableInfo = TableInfo("word_quotes", _columnsWordQuotes,
            _foreignKeysWordQuotes, _indicesWordQuotes)
        val _existingWordQuotes: TableInfo = read(connection, "word_quotes")
        if (!_infoWordQuotes.equals(_existingWordQuotes)) {
          return RoomOpenDelegate.ValidationResult(false, """
              word_quotes(tech.zenreren.painless.data.local.table.WordQuote).
               Expected:
              """.trimIndent() + "\n" + _infoWordQuotes + "\n" + """
               Found:
              """.trimIndent() + "\n" + _existingWordQuotes)
        }
        // Reached only when all eight tables match their expected shape, so a null message means
        // success.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // The open delegate is rebuilt on each call and carries no state of its own beyond the
    // constructor arguments.
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no FTS table is declared, so no table has a shadow content table to track.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty because no views are declared, so no view depends on these tables.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These eight table names are the set whose writes are reported to observers. A table left out
    // here would not trigger refreshes of queries that read it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "all_dict", "app_dict_book",
        "app_dict_book_group", "app_dict_book_group_rel", "app_dict_book_word_rel", "word_etym",
        "words_article", "word_quotes")
  }

  public override fun clearAllTables() {
    // The false argument is the foreign-key flag, which matches that no table declares foreign
    // keys. Every row in the eight tables is deleted, and the tables themselves remain.
    super.performClear(false, "all_dict", "app_dict_book", "app_dict_book_group",
        "app_dict_book_group_rel", "app_dict_book_word_rel", "word_etym", "words_article",
        "word_quotes")
  }

  protected override
      fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Maps each DAO class to the type converters it needs, so the database can provide those
    // converters when it is built.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The converter list is taken from ExtDictDao_Impl itself, so it changes whenever that DAO's
    // converter needs change.
    _typeConvertersMap.put(ExtDictDao::class, ExtDictDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so this database requires no automatic-migration spec classes.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list whatever specs are passed in, so no automatic migrations come from this
   * class.
   */
  public override fun createAutoMigrations(autoMigrationSpecs:
      Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the single lazily created DAO instance from _extDictDao.
   */
  public override fun extDictDao(): ExtDictDao = _extDictDao.value
}
