/*
 * Serves a dictionary-learning data layer from SQLite: word entries, dictionary books and their
 * groups, quotes, and each word's learning progress joined to its dictionary entry. Each public
 * suspend method holds or builds an SQL string and hands a lambda to performSuspending, which
 * supplies a connection. The lambda calls a private companion helper of matching name that
 * prepares the statement, binds arguments from index 1, steps through the rows and closes the
 * statement in a finally block. Whole rows become objects through the instance readers
 * readDictEntity, readDictBookEntity, readDictBookGroupEntity and readWordQuote; joined
 * DictWithLearnDto rows and partial projections are mapped inline instead. Every table except
 * learned_dict is qualified with the ext_db schema, so that name must resolve on the connection
 * for those queries to prepare.
 */
package tech.zenreren.painless.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import tech.zenreren.painless.data.local.table.DictBookEntity
import tech.zenreren.painless.data.local.table.DictBookGroupEntity
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.local.table.DictPart
import tech.zenreren.painless.data.local.table.DictPart2
import tech.zenreren.painless.data.local.table.DictWithLearnDto
import tech.zenreren.painless.data.local.table.WordQuote

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:no-consecutive-blank-lines")
class DictDao_Impl(
  private val __db: RoomDatabase,
) : DictDao {
  /**
   * Returns only words present in both learned_dict and ext_db.all_dict, because the INNER JOIN
   * drops a learned word that has no dictionary row. Results are ordered by the dictionary id. The
   * arguments true and false ask performSuspending for a read-only connection with no transaction;
   * every method in this class passes the same pair, so none of them writes.
   */
  override suspend fun getLearnWithDict(): List<DictWithLearnDto> {
    // In the lambda, the two-argument call resolves to the companion helper
    // getLearnWithDict(query, connection), not back to this suspend method, which takes no
    // parameters. The leading newline and indentation inside the SQL literal are whitespace to
    // SQLite and do not change the query.
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getLearnWithDict("\n        SELECT ad.*, ld.stability, ld.status, ld.learning_time, ld.update_time, ld.last_reviewed, ld.last_mark_time\n        FROM learned_dict AS ld\n        INNER JOIN ext_db.all_dict AS ad ON ad.word = ld.word\n        ORDER BY ad.id\n    ", _connection) },
    )
  }

  /**
   * Starts from learned_dict and LEFT JOINs the dictionary, so a learned word with no dictionary
   * row still returns a DTO in which every all_dict field is null, including id and word, while
   * the learning fields are filled. ld.word is compared with LIKE and no wildcards are added, so
   * SQLite ignores ASCII case (Apple finds apple) and treats any % or _ in word as wildcards. Null
   * means no learned row matched.
   */
  override suspend fun getLearnWithDict(word: String): DictWithLearnDto? {
    // The three-argument call picks the companion overload that binds word to the single
    // placeholder and maps only the first result row.
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getLearnWithDict("\n        SELECT ad.*, ld.stability, ld.status, ld.learning_time, ld.update_time, ld.last_reviewed, ld.last_mark_time\n        FROM learned_dict AS ld\n        LEFT JOIN ext_db.all_dict AS ad ON ad.word = ld.word\n        WHERE ld.word LIKE ?\n    ", word, _connection) },
    )
  }

  /**
   * Converts the statement's current row into a DictBookEntity by looking up every column by name,
   * so any SELECT that returns the book columns works, whether SELECT * or b.* from a join. It
   * must be called only after step() has returned true, since it reads the row the statement is
   * positioned on. The integer fields fall back to 0 when their column is missing from the result;
   * a missing text column raises IllegalStateException instead.
   */
  private fun readDictBookEntity(_stmt: SQLiteStatement): DictBookEntity {
    // getColumnIndex returns -1 for a name that is not among the result columns; each field below
    // tests that -1 before touching the statement, which is what allows a partial SELECT to map
    // without an out-of-range column read.
    val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
    val _columnIndexOfSid: Int = getColumnIndex(_stmt, "sid")
    val _columnIndexOfDescription: Int = getColumnIndex(_stmt, "description")
    val _columnIndexOfImageUrl: Int = getColumnIndex(_stmt, "image_url")
    val _columnIndexOfPublishDate: Int = getColumnIndex(_stmt, "publish_date")
    val _columnIndexOfWordCount: Int = getColumnIndex(_stmt, "word_count")
    val _columnIndexOfProType: Int = getColumnIndex(_stmt, "pro_type")
    val _columnIndexOfLocale: Int = getColumnIndex(_stmt, "locale")
    val _columnIndexOfSortWeight: Int = getColumnIndex(_stmt, "sort_weight")
    val _columnIndexOfSortType: Int = getColumnIndex(_stmt, "sort_type")
    // id is read as a Long directly, while wordCount, proType, sortWeight and sortType are read as
    // Long and narrowed with toInt, which keeps only the low 32 bits: a stored 4294967297 would
    // arrive as 1, and 42 arrives unchanged.
    val _result: DictBookEntity
    _result = DictBookEntity(
      id = if (_columnIndexOfId == -1) 0 else _stmt.getLong(_columnIndexOfId),
      name = if (_columnIndexOfName == -1) {
        // The throw depends only on whether the name column exists in the result set; when it
        // exists, the value goes to getText without an isNull check, the same pattern used for
        // sid, description, image_url, publish_date and locale.
        throw IllegalStateException("Missing value for a NON-NULL column 'name', found NULL value instead.")
      } else {
        _stmt.getText(_columnIndexOfName)
      },
      sid = if (_columnIndexOfSid == -1) {
        throw IllegalStateException("Missing value for a NON-NULL column 'sid', found NULL value instead.")
      } else {
        _stmt.getText(_columnIndexOfSid)
      },
      description = if (_columnIndexOfDescription == -1) {
        throw IllegalStateException("Missing value for a NON-NULL column 'description', found NULL value instead.")
      } else {
        _stmt.getText(_columnIndexOfDescription)
      },
      imageUrl = if (_columnIndexOfImageUrl == -1) {
        throw IllegalStateException("Missing value for a NON-NULL column 'image_url', found NULL value instead.")
      } else {
        _stmt.getText(_columnIndexOfImageUrl)
      },
      publishDate = if (_columnIndexOfPublishDate == -1) {
        throw IllegalStateException("Missing value for a NON-NULL column 'publish_date', found NULL value instead.")
      } else {
        _stmt.getText(_columnIndexOfPublishDate)
      },
      wordCount = if (_columnIndexOfWordCount == -1) 0 else _stmt.getLong(_columnIndexOfWordCount).toInt(),
      proType = if (_columnIndexOfProType == -1) 0 else _stmt.getLong(_columnIndexOfProType).toInt(),
      locale = if (_columnIndexOfLocale == -1) {
        throw IllegalStateException("Missing value for a NON-NULL column 'locale', found NULL value instead.")
      } else {
        _stmt.getText(_columnIndexOfLocale)
      },
      sortWeight = if (_columnIndexOfSortWeight == -1) 0 else _stmt.getLong(_columnIndexOfSortWeight).toInt(),
      sortType = if (_columnIndexOfSortType == -1) 0 else _stmt.getLong(_columnIndexOfSortType).toInt(),
    )
    return _result
  }

  /**
   * Maps one row of ext_db.app_dict_book_group to DictBookGroupEntity by column name. id and
   * sortWeight become 0 when their column is absent, and a result lacking group_name or locale
   * throws IllegalStateException. getDictBookGroupList calls it once after each successful step(),
   * so every row produces exactly one group object.
   */
  private fun readDictBookGroupEntity(_stmt: SQLiteStatement): DictBookGroupEntity {
    val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
    val _columnIndexOfGroupName: Int = getColumnIndex(_stmt, "group_name")
    val _columnIndexOfLocale: Int = getColumnIndex(_stmt, "locale")
    val _columnIndexOfSortWeight: Int = getColumnIndex(_stmt, "sort_weight")
    val _result: DictBookGroupEntity
    _result = DictBookGroupEntity(
      id = if (_columnIndexOfId == -1) 0 else _stmt.getLong(_columnIndexOfId),
      groupName = if (_columnIndexOfGroupName == -1) {
        throw IllegalStateException("Missing value for a NON-NULL column 'group_name', found NULL value instead.")
      } else {
        _stmt.getText(_columnIndexOfGroupName)
      },
      locale = if (_columnIndexOfLocale == -1) {
        throw IllegalStateException("Missing value for a NON-NULL column 'locale', found NULL value instead.")
      } else {
        _stmt.getText(_columnIndexOfLocale)
      },
      sortWeight = if (_columnIndexOfSortWeight == -1) 0 else _stmt.getLong(_columnIndexOfSortWeight).toInt(),
    )
    return _result
  }

  /**
   * Builds a DictEntity from the current row of an all_dict query. All fields except frq are
   * nullable and become null both when the column is missing from the result and when the stored
   * value is SQL NULL, so a narrower SELECT still maps. It is used by getDictByWord,
   * getDictByWordOrExchange, searchDictByTranslate and searchDictByWord, all of which select *;
   * the joined and list helpers in the companion repeat the same thirty-field mapping inline
   * rather than calling it.
   */
  private fun readDictEntity(_stmt: SQLiteStatement): DictEntity {
    // All thirty indexes are looked up on every call, and the callers invoke this once per row, so
    // a 50-row search result performs 50 × 30 = 1,500 name lookups, whereas the inline helpers
    // resolve their indexes once before their loop.
    val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
    val _columnIndexOfWord: Int = getColumnIndex(_stmt, "word")
    val _columnIndexOfSw: Int = getColumnIndex(_stmt, "sw")
    val _columnIndexOfPhonetic: Int = getColumnIndex(_stmt, "phonetic")
    val _columnIndexOfPhoneticUk: Int = getColumnIndex(_stmt, "phonetic_uk")
    val _columnIndexOfDefinition: Int = getColumnIndex(_stmt, "definition")
    val _columnIndexOfTranslation: Int = getColumnIndex(_stmt, "translation")
    val _columnIndexOfPos: Int = getColumnIndex(_stmt, "pos")
    val _columnIndexOfCollins: Int = getColumnIndex(_stmt, "collins")
    val _columnIndexOfOxford: Int = getColumnIndex(_stmt, "oxford")
    val _columnIndexOfTag: Int = getColumnIndex(_stmt, "tag")
    val _columnIndexOfBnc: Int = getColumnIndex(_stmt, "bnc")
    val _columnIndexOfFrq: Int = getColumnIndex(_stmt, "frq")
    val _columnIndexOfExchange: Int = getColumnIndex(_stmt, "exchange")
    val _columnIndexOfDetail: Int = getColumnIndex(_stmt, "detail")
    val _columnIndexOfAudio: Int = getColumnIndex(_stmt, "audio")
    val _columnIndexOfSentence: Int = getColumnIndex(_stmt, "sentence")
    val _columnIndexOfLemma: Int = getColumnIndex(_stmt, "lemma")
    val _columnIndexOfEtym: Int = getColumnIndex(_stmt, "etym")
    val _columnIndexOfDerivatives: Int = getColumnIndex(_stmt, "derivatives")
    val _columnIndexOfSynonyms: Int = getColumnIndex(_stmt, "synonyms")
    val _columnIndexOfAntonyms: Int = getColumnIndex(_stmt, "antonyms")
    val _columnIndexOfSyllables: Int = getColumnIndex(_stmt, "syllables")
    val _columnIndexOfPhrasesKeywords: Int = getColumnIndex(_stmt, "phrases_keywords")
    val _columnIndexOfPhrasesRegex: Int = getColumnIndex(_stmt, "phrases_regex")
    val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
    val _columnIndexOfDifficulty: Int = getColumnIndex(_stmt, "difficulty")
    val _columnIndexOfRegion: Int = getColumnIndex(_stmt, "region")
    val _columnIndexOfAlikeWords: Int = getColumnIndex(_stmt, "alike_words")
    val _columnIndexOfMnemonic: Int = getColumnIndex(_stmt, "mnemonic")
    // definition, sentence, etym, derivatives and mnemonic are read with getBlob and stored as raw
    // ByteArray; nothing in this class interprets those bytes, so their format is whatever the
    // rows hold.
    val _result: DictEntity
    // frq is the single non-nullable field of the entity: it defaults to 0 only when the column is
    // absent, and unlike every other field it has no isNull check, so a present NULL frq is passed
    // straight to getLong.
    _result = DictEntity(
      id = if (_columnIndexOfId == -1 || _stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId),
      word = if (_columnIndexOfWord == -1 || _stmt.isNull(_columnIndexOfWord)) null else _stmt.getText(_columnIndexOfWord),
      sw = if (_columnIndexOfSw == -1 || _stmt.isNull(_columnIndexOfSw)) null else _stmt.getText(_columnIndexOfSw),
      phonetic = if (_columnIndexOfPhonetic == -1 || _stmt.isNull(_columnIndexOfPhonetic)) {
        null
      } else {
        _stmt.getText(_columnIndexOfPhonetic)
      },
      phoneticUk = if (_columnIndexOfPhoneticUk == -1 || _stmt.isNull(_columnIndexOfPhoneticUk)) {
        null
      } else {
        _stmt.getText(_columnIndexOfPhoneticUk)
      },
      definition = if (_columnIndexOfDefinition == -1 || _stmt.isNull(_columnIndexOfDefinition)) {
        null
      } else {
        _stmt.getBlob(_columnIndexOfDefinition)
      },
      translation = if (_columnIndexOfTranslation == -1 || _stmt.isNull(_columnIndexOfTranslation)) {
        null
      } else {
        _stmt.getText(_columnIndexOfTranslation)
      },
      pos = if (_columnIndexOfPos == -1 || _stmt.isNull(_columnIndexOfPos)) null else _stmt.getText(_columnIndexOfPos),
      collins = if (_columnIndexOfCollins == -1 || _stmt.isNull(_columnIndexOfCollins)) {
        null
      } else {
        // collins, oxford, bnc, type, difficulty and region all follow this shape: a NULL never
        // reaches getLong because the isNull test above returns null first, and a present value is
        // narrowed from Long to Int.
        _stmt.getLong(_columnIndexOfCollins).toInt()
      },
      oxford = if (_columnIndexOfOxford == -1 || _stmt.isNull(_columnIndexOfOxford)) {
        null
      } else {
        _stmt.getLong(_columnIndexOfOxford).toInt()
      },
      tag = if (_columnIndexOfTag == -1 || _stmt.isNull(_columnIndexOfTag)) null else _stmt.getText(_columnIndexOfTag),
      bnc = if (_columnIndexOfBnc == -1 || _stmt.isNull(_columnIndexOfBnc)) null else _stmt.getLong(_columnIndexOfBnc).toInt(),
      frq = if (_columnIndexOfFrq == -1) 0 else _stmt.getLong(_columnIndexOfFrq).toInt(),
      exchange = if (_columnIndexOfExchange == -1 || _stmt.isNull(_columnIndexOfExchange)) {
        null
      } else {
        _stmt.getText(_columnIndexOfExchange)
      },
      detail = if (_columnIndexOfDetail == -1 || _stmt.isNull(_columnIndexOfDetail)) {
        null
      } else {
        _stmt.getText(_columnIndexOfDetail)
      },
      audio = if (_columnIndexOfAudio == -1 || _stmt.isNull(_columnIndexOfAudio)) null else _stmt.getText(_columnIndexOfAudio),
      sentence = if (_columnIndexOfSentence == -1 || _stmt.isNull(_columnIndexOfSentence)) {
        null
      } else {
        _stmt.getBlob(_columnIndexOfSentence)
      },
      lemma = if (_columnIndexOfLemma == -1 || _stmt.isNull(_columnIndexOfLemma)) null else _stmt.getText(_columnIndexOfLemma),
      etym = if (_columnIndexOfEtym == -1 || _stmt.isNull(_columnIndexOfEtym)) null else _stmt.getBlob(_columnIndexOfEtym),
      derivatives = if (_columnIndexOfDerivatives == -1 || _stmt.isNull(_columnIndexOfDerivatives)) {
        null
      } else {
        _stmt.getBlob(_columnIndexOfDerivatives)
      },
      synonyms = if (_columnIndexOfSynonyms == -1 || _stmt.isNull(_columnIndexOfSynonyms)) {
        null
      } else {
        _stmt.getText(_columnIndexOfSynonyms)
      },
      antonyms = if (_columnIndexOfAntonyms == -1 || _stmt.isNull(_columnIndexOfAntonyms)) {
        null
      } else {
        _stmt.getText(_columnIndexOfAntonyms)
      },
      syllables = if (_columnIndexOfSyllables == -1 || _stmt.isNull(_columnIndexOfSyllables)) {
        null
      } else {
        _stmt.getText(_columnIndexOfSyllables)
      },
      phrasesKeywords = if (_columnIndexOfPhrasesKeywords == -1 || _stmt.isNull(_columnIndexOfPhrasesKeywords)) {
        null
      } else {
        _stmt.getText(_columnIndexOfPhrasesKeywords)
      },
      phrasesRegex = if (_columnIndexOfPhrasesRegex == -1 || _stmt.isNull(_columnIndexOfPhrasesRegex)) {
        null
      } else {
        _stmt.getText(_columnIndexOfPhrasesRegex)
      },
      type = if (_columnIndexOfType == -1 || _stmt.isNull(_columnIndexOfType)) null else _stmt.getLong(_columnIndexOfType).toInt(),
      difficulty = if (_columnIndexOfDifficulty == -1 || _stmt.isNull(_columnIndexOfDifficulty)) {
        null
      } else {
        _stmt.getLong(_columnIndexOfDifficulty).toInt()
      },
      region = if (_columnIndexOfRegion == -1 || _stmt.isNull(_columnIndexOfRegion)) {
        null
      } else {
        _stmt.getLong(_columnIndexOfRegion).toInt()
      },
      alikeWords = if (_columnIndexOfAlikeWords == -1 || _stmt.isNull(_columnIndexOfAlikeWords)) {
        null
      } else {
        _stmt.getText(_columnIndexOfAlikeWords)
      },
      mnemonic = if (_columnIndexOfMnemonic == -1 || _stmt.isNull(_columnIndexOfMnemonic)) null else _stmt.getBlob(_columnIndexOfMnemonic),
    )
    return _result
  }

  /**
   * Maps one row of ext_db.word_quotes to WordQuote. author and text are required, so a result
   * without either column throws IllegalStateException, while id, image_url, interpretation and
   * top_words are null whenever the column is absent or holds NULL. interpretation stays a raw
   * byte array. searchWordQuotes calls this once per row returned by its random-order query.
   */
  private fun readWordQuote(_stmt: SQLiteStatement): WordQuote {
    val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
    val _columnIndexOfAuthor: Int = getColumnIndex(_stmt, "author")
    val _columnIndexOfText: Int = getColumnIndex(_stmt, "text")
    val _columnIndexOfImageUrl: Int = getColumnIndex(_stmt, "image_url")
    val _columnIndexOfInterpretation: Int = getColumnIndex(_stmt, "interpretation")
    val _columnIndexOfTopWords: Int = getColumnIndex(_stmt, "top_words")
    val _result: WordQuote
    // Unlike DictBookEntity, whose id defaults to 0, WordQuote takes a nullable id here, so a NULL
    // id comes through as null instead of being read as a number.
    _result = WordQuote(
      id = if (_columnIndexOfId == -1 || _stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId),
      author = if (_columnIndexOfAuthor == -1) {
        throw IllegalStateException("Missing value for a NON-NULL column 'author', found NULL value instead.")
      } else {
        _stmt.getText(_columnIndexOfAuthor)
      },
      text = if (_columnIndexOfText == -1) {
        throw IllegalStateException("Missing value for a NON-NULL column 'text', found NULL value instead.")
      } else {
        _stmt.getText(_columnIndexOfText)
      },
      imageUrl = if (_columnIndexOfImageUrl == -1 || _stmt.isNull(_columnIndexOfImageUrl)) {
        null
      } else {
        _stmt.getText(_columnIndexOfImageUrl)
      },
      interpretation = if (_columnIndexOfInterpretation == -1 || _stmt.isNull(_columnIndexOfInterpretation)) {
        null
      } else {
        _stmt.getBlob(_columnIndexOfInterpretation)
      },
      topWords = if (_columnIndexOfTopWords == -1 || _stmt.isNull(_columnIndexOfTopWords)) {
        null
      } else {
        _stmt.getText(_columnIndexOfTopWords)
      },
    )
    return _result
  }

  /**
   * Returns word and exchange for every row of ext_db.all_dict with no filter, order or limit, so
   * the list has one entry per table row, in whatever order SQLite scans them. Each pair is
   * wrapped in DictPart2, whose fields may be null.
   */
  override suspend fun getAllDictList(): List<DictPart2> {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getAllDictList("SELECT word, exchange FROM ext_db.all_dict", _connection) },
    )
  }

  /**
   * Lists the whole dictionary with learning progress attached where it exists: the LEFT JOIN from
   * all_dict keeps every dictionary word, and a word with no learned_dict row gets null stability.
   * Rows follow ad.id order. If learned_dict held two rows for one word, that dictionary word
   * would appear twice, since the join produces one row per match.
   */
  override suspend fun getAllDictWithLearn(): List<DictWithLearnDto> {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getAllDictWithLearn("\n        SELECT ad.*, ld.stability, ld.status, ld.learning_time, ld.update_time, ld.last_reviewed, ld.last_mark_time\n        FROM ext_db.all_dict AS ad\n        LEFT JOIN learned_dict AS ld ON ad.word = ld.word\n        ORDER BY ad.id\n    ", _connection) },
    )
  }

  /**
   * Returns the raw definition bytes of the first row whose word matches, or null; null covers
   * both no matching row and a stored NULL definition, and the caller cannot tell those apart.
   * LIKE with no added wildcards compares ignoring ASCII case, and % or _ inside word still act as
   * wildcards.
   */
  override suspend fun getDefinitionByWord(word: String): ByteArray? {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getDefinitionByWord("SELECT definition FROM ext_db.all_dict WHERE word LIKE ?", word, _connection) },
    )
  }

  /**
   * Returns every row of ext_db.app_dict_book_group. The query has no ORDER BY, so sort_weight is
   * carried in each entity but the list order is left to SQLite. this is the DAO instance, passed
   * so the companion helper can call the private readDictBookGroupEntity.
   */
  override suspend fun getDictBookGroupList(): List<DictBookGroupEntity> {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getDictBookGroupList("SELECT * FROM ext_db.app_dict_book_group", this, _connection) },
    )
  }

  /**
   * Finds the books of one group through the relation table app_dict_book_group_rel, joining on
   * sid rather than on the numeric book id, and sorts them by sort_weight ascending. Only b.* is
   * selected, so relation columns never reach readDictBookEntity. An unknown groupId returns an
   * empty list, and a book linked to the same group twice would be listed twice.
   */
  override suspend fun getDictBookListByGroupId(groupId: Long): List<DictBookEntity> {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getDictBookListByGroupId("SELECT b.* FROM ext_db.app_dict_book b JOIN ext_db.app_dict_book_group_rel r ON b.sid = r.sid WHERE r.group_id = ? ORDER BY b.sort_weight ASC", groupId, this, _connection) },
    )
  }

  /**
   * Returns the first all_dict row whose word matches by LIKE, or null when none does. LIMIT 1
   * with no ORDER BY means that when several rows match, for example when word contains a
   * wildcard, the query does not fix which one is returned.
   */
  override suspend fun getDictByWord(word: String): DictEntity? {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getDictByWord("SELECT * FROM ext_db.all_dict WHERE word LIKE ? LIMIT 1", word, this, _connection) },
    )
  }

  /**
   * Looks up an entry either by its own word or by the keyword appearing in double quotes inside
   * another entry's exchange text. For keywords ran, the second test becomes exchange LIKE
   * '%"ran"%', so an exchange containing "ran" matches while one containing only "rank" does not.
   * The same string fills both placeholders. With LIMIT 1 and no ORDER BY, a word match is not
   * guaranteed to win over an exchange match.
   */
  override suspend fun getDictByWordOrExchange(keywords: String): DictEntity? {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getDictByWordOrExchange("SELECT * FROM ext_db.all_dict WHERE word LIKE ? OR exchange LIKE '%\"' || ? || '\"%' LIMIT 1", keywords, this, _connection) },
    )
  }

  /**
   * The IN list is built at call time because its length depends on words.size: three words
   * produce IN (?,?,?). The SQL string is finished before performSuspending runs, so the
   * connection lambda only binds and reads. Matching is exact, unlike the LIKE lookups elsewhere;
   * rows come back in ad.id order rather than in the order of words, and a word repeated in the
   * list yields only one row.
   */
  override suspend fun getDictByWords(words: List<String>): List<DictWithLearnDto> {
    val _sb: StringBuilder = StringBuilder()
    _sb.append("\n")
    _sb.append("        SELECT ad.*, ld.stability, ld.status, ld.learning_time, ld.update_time, ld.last_reviewed, ld.last_mark_time\n")
    _sb.append("        FROM ext_db.all_dict AS ad\n")
    _sb.append("        LEFT JOIN learned_dict AS ld ON ad.word = ld.word\n")
    _sb.append("        WHERE ad.word IN (")
    val _inputSize: Int = words.size
    // appendPlaceholders writes one ? per element, separated by commas. With an empty list it
    // writes nothing and the SQL reads IN (), which SQLite accepts and which matches no rows; the
    // helper then binds no arguments.
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    _sb.append("\n")
    _sb.append("        ORDER BY ad.id")
    _sb.append("\n")
    _sb.append("    ")
    // The appended newlines and spaces only lay out the query text; SQLite reads them as
    // whitespace, so the statement is the same as a one-line version.
    val _sql: String = _sb.toString()
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getDictByWords(_sql, words, _connection) },
    )
  }

  /**
   * Same runtime IN construction as getDictByWords, but against all_dict alone with no join and no
   * ORDER BY, returning bare DictEntity objects without learning data. A word with no dictionary
   * row simply produces nothing, so the result may be shorter than words.
   */
  override suspend fun getDictList(words: List<String>): List<DictEntity> {
    val _sb: StringBuilder = StringBuilder()
    _sb.append("\n")
    _sb.append("        SELECT *\n")
    _sb.append("        FROM ext_db.all_dict\n")
    _sb.append("        WHERE word IN (")
    val _inputSize: Int = words.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    _sb.append("\n")
    _sb.append("    ")
    val _sql: String = _sb.toString()
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getDictList(_sql, words, _connection) },
    )
  }

  /**
   * Fetches only word, translation and definition for the given words, so the other dictionary
   * columns are never read. The SQL is one line here with no surrounding whitespace; two words
   * give IN (?,?) and two bindings.
   */
  override suspend fun getDictPart(words: List<String>): List<DictPart> {
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT word, translation, definition FROM ext_db.all_dict WHERE word IN (")
    val _inputSize: Int = words.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getDictPart(_sql, words, _connection) },
    )
  }

  /**
   * Dictionary-first lookup of one word: the LEFT JOIN keeps the all_dict row even when the word
   * was never learned, in which case stability is null in the result. This is the reverse of
   * getLearnWithDict(word), which starts from learned_dict. ad.word is matched with LIKE, and only
   * the first result row is mapped.
   */
  override suspend fun getDictWithLearn(word: String): DictWithLearnDto? {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getDictWithLearn("\n        SELECT ad.*, ld.stability, ld.status, ld.learning_time, ld.update_time, ld.last_reviewed, ld.last_mark_time\n        FROM ext_db.all_dict AS ad\n        LEFT JOIN learned_dict AS ld ON ad.word = ld.word\n        WHERE ad.word LIKE ?\n    ", word, _connection) },
    )
  }

  /**
   * Reads the explain column of ext_db.word_etym; the name is backquoted because EXPLAIN is an SQL
   * keyword and bare it would not parse as a column. This is the only single-word lookup using =
   * instead of LIKE, so case matters and % or _ in word are literal characters. Null means no row
   * or a NULL value.
   */
  override suspend fun getEtym(word: String): ByteArray? {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getEtym("SELECT `explain` FROM ext_db.word_etym WHERE word = ?", word, _connection) },
    )
  }

  /**
   * Returns the exchange text of the first row whose word matches by LIKE; null covers both a
   * missing word and a NULL exchange.
   */
  override suspend fun getExchangeByWord(word: String): String? {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getExchangeByWord("SELECT exchange FROM ext_db.all_dict WHERE word LIKE ?", word, _connection) },
    )
  }

  /**
   * Returns the frq of the first LIKE match. This path checks isNull, so a NULL frq comes back as
   * null, whereas the DictEntity mappings read frq without that check; a missing word also gives
   * null.
   */
  override suspend fun getFrqByWord(word: String): Int? {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getFrqByWord("SELECT frq FROM ext_db.all_dict WHERE word LIKE ?", word, _connection) },
    )
  }

  /**
   * Returns the translation of the first LIKE-matched row, or null when nothing matches or the
   * stored translation is NULL.
   */
  override suspend fun getTranslationByWord(word: String): String? {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> getTranslationByWord("SELECT translation FROM ext_db.all_dict WHERE word LIKE ?", word, _connection) },
    )
  }

  /**
   * Returns a count of books with this sid rather than a boolean: 0 means absent and a value above
   * 1 means several rows share the sid. sid is compared with =, so the test is case-sensitive and
   * exact.
   */
  override suspend fun isDictBookExists(sid: String): Int {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> isDictBookExists("SELECT count(*) FROM ext_db.app_dict_book WHERE sid = ?", sid, _connection) },
    )
  }

  /**
   * Substring search over book name or description: each side of the OR wraps keywords in % in the
   * SQL, so eng matches a name Basic English regardless of ASCII case. The pattern holds two
   * placeholders, which is why the helper binds keywords twice. There is no ORDER BY and no LIMIT,
   * so every matching book is returned in scan order.
   */
  override suspend fun searchDictBooks(keywords: String): List<DictBookEntity> {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> searchDictBooks("SELECT * FROM ext_db.app_dict_book WHERE name LIKE '%' || ? || '%' or description LIKE '%' || ? || '%'", keywords, this, _connection) },
    )
  }

  /**
   * Substring search on the translation column, sorted by word and capped at 50 rows, so a broad
   * term returns only the first 50 matching words in word order.
   */
  override suspend fun searchDictByTranslate(translate: String): List<DictEntity> {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> searchDictByTranslate("SELECT * FROM ext_db.all_dict WHERE translation LIKE '%' || ? || '%' ORDER BY word LIMIT 50", translate, this, _connection) },
    )
  }

  /**
   * Prefix search: ? || '%' turns keywords app into the pattern app%, matching apple and apply but
   * not happy. The OR arm also adds entries whose exchange text contains the keyword in double
   * quotes. Results are sorted by word with no LIMIT, so a one-letter prefix can return a large
   * share of the table.
   */
  override suspend fun searchDictByWord(keywords: String): List<DictEntity> {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> searchDictByWord("SELECT * FROM ext_db.all_dict WHERE word LIKE ? || '%' OR exchange LIKE '%\"' || ? || '\"%' ORDER BY word", keywords, this, _connection) },
    )
  }

  /**
   * No wildcard is added around word, so the query matches substrings only when the argument
   * itself contains %; otherwise it matches quotes whose whole text equals it, ignoring ASCII
   * case. ORDER BY random() LIMIT 20 returns at most 20 matches in a new random order each time,
   * so two calls with the same argument can return different subsets.
   */
  override suspend fun searchWordQuotes(word: String): List<WordQuote> {
    return performSuspending(
      __db,
      true,
      false,
      { _connection -> searchWordQuotes("SELECT * FROM ext_db.word_quotes WHERE text LIKE ? ORDER BY random() LIMIT 20", word, this, _connection) },
    )
  }

  /**
   * Holds the statement-level helpers. They take the connection that performSuspending provides,
   * so they run inside its connection scope. Those that build objects through the private readers
   * also take the DAO instance as impl, because a companion object may call private members of its
   * enclosing class through an instance.
   */
  public companion object {
    /**
     * Empty because every column in this class maps to Long, Int, Double, String or ByteArray
     * through the statement's own getters, so no type converter has to be supplied.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Binds word to parameter 1, since SQLite parameters are numbered from 1, and steps once. Only
     * the first row is read even though the query has no LIMIT; closing the statement in finally
     * discards any further rows and releases the statement on a normal return as well as on an
     * exception.
     */
    private fun getDefinitionByWord(
      query: String,
      word: String,
      _connection: SQLiteConnection,
    ): ByteArray? {
      // prepare runs before the try, so if it throws there is no statement yet and the finally
      // block is never entered.
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        val _result: ByteArray?
        if (_stmt.step()) {
          // Column 0 is the only selected column, definition; isNull is tested before getBlob so a
          // stored NULL becomes Kotlin null.
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getBlob(0)
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same one-row shape as getDefinitionByWord: bind, step once, read column 0 as text when it is
     * not NULL, and return null otherwise.
     */
    private fun getTranslationByWord(
      query: String,
      word: String,
      _connection: SQLiteConnection,
    ): String? {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds the word, steps once, and maps the row through impl.readDictEntity; impl is required
     * because that reader is a private instance method. A query matching nothing leaves step()
     * false and returns null.
     */
    private fun getDictByWord(
      query: String,
      word: String,
      impl: DictDao_Impl,
      _connection: SQLiteConnection,
    ): DictEntity? {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        val _result: DictEntity?
        if (_stmt.step()) {
          _result = impl.readDictEntity(_stmt)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds groupId as a 64-bit integer to the only placeholder and maps each row with
     * readDictBookEntity. The list keeps the query's sort_weight order, and an empty result is an
     * empty list, never null.
     */
    private fun getDictBookListByGroupId(
      query: String,
      groupId: Long,
      impl: DictDao_Impl,
      _connection: SQLiteConnection,
    ): List<DictBookEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, groupId)
        val _result: MutableList<DictBookEntity> = mutableListOf()
        // step() advances one row per call and returns false after the last row, which ends the
        // loop; readDictBookEntity reads whatever row the statement is on, so it must run inside
        // the loop body.
        while (_stmt.step()) {
          val _item: DictBookEntity
          _item = impl.readDictBookEntity(_stmt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * The group query has no placeholders, so nothing is bound before stepping; each row becomes
     * one group object in the order SQLite returns them.
     */
    private fun getDictBookGroupList(
      query: String,
      impl: DictDao_Impl,
      _connection: SQLiteConnection,
    ): List<DictBookGroupEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        val _result: MutableList<DictBookGroupEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DictBookGroupEntity
          _item = impl.readDictBookGroupEntity(_stmt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * The query holds two ? markers, the first for name and the second for description, and both
     * receive keywords. An unbound parameter is NULL in SQLite, and LIKE against NULL never
     * matches, so dropping the second binding would silently stop descriptions from being
     * searched.
     */
    private fun searchDictBooks(
      query: String,
      keywords: String,
      impl: DictDao_Impl,
      _connection: SQLiteConnection,
    ): List<DictBookEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, keywords)
        _argIndex = 2
        _stmt.bindText(_argIndex, keywords)
        val _result: MutableList<DictBookEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DictBookEntity
          _item = impl.readDictBookEntity(_stmt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * count(*) is read from column 0 as Long and narrowed to Int. The else branch returning 0
     * covers a step() that finds no row, which an aggregate count query does not produce, so the
     * value normally comes from the first branch.
     */
    private fun isDictBookExists(
      query: String,
      sid: String,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sid)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Parameter 1 feeds the word LIKE test and parameter 2 the quoted exchange pattern; both get
     * the same string, which the public method calls keywords and this helper calls word.
     */
    private fun getDictByWordOrExchange(
      query: String,
      word: String,
      impl: DictDao_Impl,
      _connection: SQLiteConnection,
    ): DictEntity? {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        _argIndex = 2
        _stmt.bindText(_argIndex, word)
        val _result: DictEntity?
        if (_stmt.step()) {
          _result = impl.readDictEntity(_stmt)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * One binding fills the translation substring pattern; the LIMIT 50 in the SQL bounds how many
     * times readDictEntity runs and so how many entities the list can hold.
     */
    private fun searchDictByTranslate(
      query: String,
      translate: String,
      impl: DictDao_Impl,
      _connection: SQLiteConnection,
    ): List<DictEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, translate)
        val _result: MutableList<DictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DictEntity
          _item = impl.readDictEntity(_stmt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * The two column indexes are found once before the loop and reused for every row, so each
     * iteration only reads values. A row whose word or exchange is NULL, or a result missing
     * either column, still produces a DictPart2 with null in that field.
     */
    private fun getAllDictList(query: String, _connection: SQLiteConnection): List<DictPart2> {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        val _cursorIndexOfWord: Int = getColumnIndex(_stmt, "word")
        val _cursorIndexOfExchange: Int = getColumnIndex(_stmt, "exchange")
        val _result: MutableList<DictPart2> = mutableListOf()
        while (_stmt.step()) {
          val _item: DictPart2
          val _tmpWord: String?
          if (_cursorIndexOfWord == -1 || _stmt.isNull(_cursorIndexOfWord)) {
            _tmpWord = null
          } else {
            _tmpWord = _stmt.getText(_cursorIndexOfWord)
          }
          val _tmpExchange: String?
          if (_cursorIndexOfExchange == -1 || _stmt.isNull(_cursorIndexOfExchange)) {
            _tmpExchange = null
          } else {
            _tmpExchange = _stmt.getText(_cursorIndexOfExchange)
          }
          _item = DictPart2(word = _tmpWord, exchange = _tmpExchange)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds keywords twice, first for the word prefix pattern and then for the quoted exchange
     * pattern, and maps every row in the query's word order through readDictEntity.
     */
    private fun searchDictByWord(
      query: String,
      keywords: String,
      impl: DictDao_Impl,
      _connection: SQLiteConnection,
    ): List<DictEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, keywords)
        _argIndex = 2
        _stmt.bindText(_argIndex, keywords)
        val _result: MutableList<DictEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DictEntity
          _item = impl.readDictEntity(_stmt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds the single pattern, then maps each of the at most 20 randomly ordered rows through
     * readWordQuote; the random order is decided by SQLite during this stepping, so it differs per
     * call.
     */
    private fun searchWordQuotes(
      query: String,
      word: String,
      impl: DictDao_Impl,
      _connection: SQLiteConnection,
    ): List<WordQuote> {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        val _result: MutableList<WordQuote> = mutableListOf()
        while (_stmt.step()) {
          val _item: WordQuote
          _item = impl.readWordQuote(_stmt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Turns each joined row into a DictEntity plus learning fields wrapped as DictWithLearnDto.
     * All 36 indexes are found by name once before the loop. The query selects no learned_dict
     * column named word or id, so those names resolve to the all_dict columns, and lookups do not
     * depend on the column order that ad.* produces.
     */
    private fun getLearnWithDict(query: String, _connection: SQLiteConnection): List<DictWithLearnDto> {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        // The six learning columns come from learned_dict and the remaining thirty from all_dict;
        // each index is found by name, so listing them in a different order would not change the
        // result.
        val _cursorIndexOfStability: Int = getColumnIndex(_stmt, "stability")
        val _cursorIndexOfStatus: Int = getColumnIndex(_stmt, "status")
        val _cursorIndexOfLearningTime: Int = getColumnIndex(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndex(_stmt, "update_time")
        val _cursorIndexOfLastReviewed: Int = getColumnIndex(_stmt, "last_reviewed")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndex(_stmt, "last_mark_time")
        val _cursorIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _cursorIndexOfWord: Int = getColumnIndex(_stmt, "word")
        val _cursorIndexOfSw: Int = getColumnIndex(_stmt, "sw")
        val _cursorIndexOfPhonetic: Int = getColumnIndex(_stmt, "phonetic")
        val _cursorIndexOfPhoneticUk: Int = getColumnIndex(_stmt, "phonetic_uk")
        val _cursorIndexOfDefinition: Int = getColumnIndex(_stmt, "definition")
        val _cursorIndexOfTranslation: Int = getColumnIndex(_stmt, "translation")
        val _cursorIndexOfPos: Int = getColumnIndex(_stmt, "pos")
        val _cursorIndexOfCollins: Int = getColumnIndex(_stmt, "collins")
        val _cursorIndexOfOxford: Int = getColumnIndex(_stmt, "oxford")
        val _cursorIndexOfTag: Int = getColumnIndex(_stmt, "tag")
        val _cursorIndexOfBnc: Int = getColumnIndex(_stmt, "bnc")
        val _cursorIndexOfFrq: Int = getColumnIndex(_stmt, "frq")
        val _cursorIndexOfExchange: Int = getColumnIndex(_stmt, "exchange")
        val _cursorIndexOfDetail: Int = getColumnIndex(_stmt, "detail")
        val _cursorIndexOfAudio: Int = getColumnIndex(_stmt, "audio")
        val _cursorIndexOfSentence: Int = getColumnIndex(_stmt, "sentence")
        val _cursorIndexOfLemma: Int = getColumnIndex(_stmt, "lemma")
        val _cursorIndexOfEtym: Int = getColumnIndex(_stmt, "etym")
        val _cursorIndexOfDerivatives: Int = getColumnIndex(_stmt, "derivatives")
        val _cursorIndexOfSynonyms: Int = getColumnIndex(_stmt, "synonyms")
        val _cursorIndexOfAntonyms: Int = getColumnIndex(_stmt, "antonyms")
        val _cursorIndexOfSyllables: Int = getColumnIndex(_stmt, "syllables")
        val _cursorIndexOfPhrasesKeywords: Int = getColumnIndex(_stmt, "phrases_keywords")
        val _cursorIndexOfPhrasesRegex: Int = getColumnIndex(_stmt, "phrases_regex")
        val _cursorIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _cursorIndexOfDifficulty: Int = getColumnIndex(_stmt, "difficulty")
        val _cursorIndexOfRegion: Int = getColumnIndex(_stmt, "region")
        val _cursorIndexOfAlikeWords: Int = getColumnIndex(_stmt, "alike_words")
        val _cursorIndexOfMnemonic: Int = getColumnIndex(_stmt, "mnemonic")
        val _result: MutableList<DictWithLearnDto> = mutableListOf()
        while (_stmt.step()) {
          val _item: DictWithLearnDto
          val _tmpStability: Double?
          if (_cursorIndexOfStability == -1 || _stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpStatus: Int
          // status and the four time fields are non-null in the DTO: each defaults to 0 or 0L only
          // when its column is absent, and a present column is read with getLong without an isNull
          // check.
          if (_cursorIndexOfStatus == -1) {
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
          // _tmpEntity gathers the all_dict half of the row; the reads from here match
          // readDictEntity field for field, including frq as the one column read without an isNull
          // check.
          val _tmpEntity: DictEntity
          val _tmpId: Long?
          if (_cursorIndexOfId == -1 || _stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          val _tmpWord: String?
          if (_cursorIndexOfWord == -1 || _stmt.isNull(_cursorIndexOfWord)) {
            _tmpWord = null
          } else {
            _tmpWord = _stmt.getText(_cursorIndexOfWord)
          }
          val _tmpSw: String?
          if (_cursorIndexOfSw == -1 || _stmt.isNull(_cursorIndexOfSw)) {
            _tmpSw = null
          } else {
            _tmpSw = _stmt.getText(_cursorIndexOfSw)
          }
          val _tmpPhonetic: String?
          if (_cursorIndexOfPhonetic == -1 || _stmt.isNull(_cursorIndexOfPhonetic)) {
            _tmpPhonetic = null
          } else {
            _tmpPhonetic = _stmt.getText(_cursorIndexOfPhonetic)
          }
          val _tmpPhoneticUk: String?
          if (_cursorIndexOfPhoneticUk == -1 || _stmt.isNull(_cursorIndexOfPhoneticUk)) {
            _tmpPhoneticUk = null
          } else {
            _tmpPhoneticUk = _stmt.getText(_cursorIndexOfPhoneticUk)
          }
          val _tmpDefinition: ByteArray?
          if (_cursorIndexOfDefinition == -1 || _stmt.isNull(_cursorIndexOfDefinition)) {
            _tmpDefinition = null
          } else {
            _tmpDefinition = _stmt.getBlob(_cursorIndexOfDefinition)
          }
          val _tmpTranslation: String?
          if (_cursorIndexOfTranslation == -1 || _stmt.isNull(_cursorIndexOfTranslation)) {
            _tmpTranslation = null
          } else {
            _tmpTranslation = _stmt.getText(_cursorIndexOfTranslation)
          }
          val _tmpPos: String?
          if (_cursorIndexOfPos == -1 || _stmt.isNull(_cursorIndexOfPos)) {
            _tmpPos = null
          } else {
            _tmpPos = _stmt.getText(_cursorIndexOfPos)
          }
          val _tmpCollins: Int?
          if (_cursorIndexOfCollins == -1 || _stmt.isNull(_cursorIndexOfCollins)) {
            _tmpCollins = null
          } else {
            _tmpCollins = _stmt.getLong(_cursorIndexOfCollins).toInt()
          }
          val _tmpOxford: Int?
          if (_cursorIndexOfOxford == -1 || _stmt.isNull(_cursorIndexOfOxford)) {
            _tmpOxford = null
          } else {
            _tmpOxford = _stmt.getLong(_cursorIndexOfOxford).toInt()
          }
          val _tmpTag: String?
          if (_cursorIndexOfTag == -1 || _stmt.isNull(_cursorIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_cursorIndexOfTag)
          }
          val _tmpBnc: Int?
          if (_cursorIndexOfBnc == -1 || _stmt.isNull(_cursorIndexOfBnc)) {
            _tmpBnc = null
          } else {
            _tmpBnc = _stmt.getLong(_cursorIndexOfBnc).toInt()
          }
          val _tmpFrq: Int
          if (_cursorIndexOfFrq == -1) {
            _tmpFrq = 0
          } else {
            _tmpFrq = _stmt.getLong(_cursorIndexOfFrq).toInt()
          }
          val _tmpExchange: String?
          if (_cursorIndexOfExchange == -1 || _stmt.isNull(_cursorIndexOfExchange)) {
            _tmpExchange = null
          } else {
            _tmpExchange = _stmt.getText(_cursorIndexOfExchange)
          }
          val _tmpDetail: String?
          if (_cursorIndexOfDetail == -1 || _stmt.isNull(_cursorIndexOfDetail)) {
            _tmpDetail = null
          } else {
            _tmpDetail = _stmt.getText(_cursorIndexOfDetail)
          }
          val _tmpAudio: String?
          if (_cursorIndexOfAudio == -1 || _stmt.isNull(_cursorIndexOfAudio)) {
            _tmpAudio = null
          } else {
            _tmpAudio = _stmt.getText(_cursorIndexOfAudio)
          }
          val _tmpSentence: ByteArray?
          if (_cursorIndexOfSentence == -1 || _stmt.isNull(_cursorIndexOfSentence)) {
            _tmpSentence = null
          } else {
            _tmpSentence = _stmt.getBlob(_cursorIndexOfSentence)
          }
          val _tmpLemma: String?
          if (_cursorIndexOfLemma == -1 || _stmt.isNull(_cursorIndexOfLemma)) {
            _tmpLemma = null
          } else {
            _tmpLemma = _stmt.getText(_cursorIndexOfLemma)
          }
          val _tmpEtym: ByteArray?
          if (_cursorIndexOfEtym == -1 || _stmt.isNull(_cursorIndexOfEtym)) {
            _tmpEtym = null
          } else {
            _tmpEtym = _stmt.getBlob(_cursorIndexOfEtym)
          }
          val _tmpDerivatives: ByteArray?
          if (_cursorIndexOfDerivatives == -1 || _stmt.isNull(_cursorIndexOfDerivatives)) {
            _tmpDerivatives = null
          } else {
            _tmpDerivatives = _stmt.getBlob(_cursorIndexOfDerivatives)
          }
          val _tmpSynonyms: String?
          if (_cursorIndexOfSynonyms == -1 || _stmt.isNull(_cursorIndexOfSynonyms)) {
            _tmpSynonyms = null
          } else {
            _tmpSynonyms = _stmt.getText(_cursorIndexOfSynonyms)
          }
          val _tmpAntonyms: String?
          if (_cursorIndexOfAntonyms == -1 || _stmt.isNull(_cursorIndexOfAntonyms)) {
            _tmpAntonyms = null
          } else {
            _tmpAntonyms = _stmt.getText(_cursorIndexOfAntonyms)
          }
          val _tmpSyllables: String?
          if (_cursorIndexOfSyllables == -1 || _stmt.isNull(_cursorIndexOfSyllables)) {
            _tmpSyllables = null
          } else {
            _tmpSyllables = _stmt.getText(_cursorIndexOfSyllables)
          }
          val _tmpPhrasesKeywords: String?
          if (_cursorIndexOfPhrasesKeywords == -1 || _stmt.isNull(_cursorIndexOfPhrasesKeywords)) {
            _tmpPhrasesKeywords = null
          } else {
            _tmpPhrasesKeywords = _stmt.getText(_cursorIndexOfPhrasesKeywords)
          }
          val _tmpPhrasesRegex: String?
          if (_cursorIndexOfPhrasesRegex == -1 || _stmt.isNull(_cursorIndexOfPhrasesRegex)) {
            _tmpPhrasesRegex = null
          } else {
            _tmpPhrasesRegex = _stmt.getText(_cursorIndexOfPhrasesRegex)
          }
          val _tmpType: Int?
          if (_cursorIndexOfType == -1 || _stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
          }
          val _tmpDifficulty: Int?
          if (_cursorIndexOfDifficulty == -1 || _stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getLong(_cursorIndexOfDifficulty).toInt()
          }
          val _tmpRegion: Int?
          if (_cursorIndexOfRegion == -1 || _stmt.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getLong(_cursorIndexOfRegion).toInt()
          }
          val _tmpAlikeWords: String?
          if (_cursorIndexOfAlikeWords == -1 || _stmt.isNull(_cursorIndexOfAlikeWords)) {
            _tmpAlikeWords = null
          } else {
            _tmpAlikeWords = _stmt.getText(_cursorIndexOfAlikeWords)
          }
          val _tmpMnemonic: ByteArray?
          if (_cursorIndexOfMnemonic == -1 || _stmt.isNull(_cursorIndexOfMnemonic)) {
            _tmpMnemonic = null
          } else {
            _tmpMnemonic = _stmt.getBlob(_cursorIndexOfMnemonic)
          }
          // The entity is built only after every column of the current row has been read, since
          // the next step() moves the statement to another row and earlier values could no longer
          // be read.
          _tmpEntity = DictEntity(
            id = _tmpId,
            word = _tmpWord,
            sw = _tmpSw,
            phonetic = _tmpPhonetic,
            phoneticUk = _tmpPhoneticUk,
            definition = _tmpDefinition,
            translation = _tmpTranslation,
            pos = _tmpPos,
            collins = _tmpCollins,
            oxford = _tmpOxford,
            tag = _tmpTag,
            bnc = _tmpBnc,
            frq = _tmpFrq,
            exchange = _tmpExchange,
            detail = _tmpDetail,
            audio = _tmpAudio,
            sentence = _tmpSentence,
            lemma = _tmpLemma,
            etym = _tmpEtym,
            derivatives = _tmpDerivatives,
            synonyms = _tmpSynonyms,
            antonyms = _tmpAntonyms,
            syllables = _tmpSyllables,
            phrasesKeywords = _tmpPhrasesKeywords,
            phrasesRegex = _tmpPhrasesRegex,
            type = _tmpType,
            difficulty = _tmpDifficulty,
            region = _tmpRegion,
            alikeWords = _tmpAlikeWords,
            mnemonic = _tmpMnemonic,
          )
          // One DTO is appended per row, pairing the dictionary entity with its learning state, so
          // the list length equals the number of joined rows.
          _item = DictWithLearnDto(
            dict = _tmpEntity,
            stability = _tmpStability,
            status = _tmpStatus,
            learningTime = _tmpLearningTime,
            updateTime = _tmpUpdateTime,
            lastReviewed = _tmpLastReviewed,
            lastMarkTime = _tmpLastMarkTime,
          )
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same per-row conversion as the list form of getLearnWithDict, applied to the all_dict-first
     * LEFT JOIN. For a word never learned every ld column is NULL: stability maps to null, while
     * status and the four times take the getLong path because they have no null check.
     */
    private fun getAllDictWithLearn(query: String, _connection: SQLiteConnection): List<DictWithLearnDto> {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        // The index lookups happen after prepare and before any step(), because the result column
        // names are known from the prepared statement alone.
        val _cursorIndexOfStability: Int = getColumnIndex(_stmt, "stability")
        val _cursorIndexOfStatus: Int = getColumnIndex(_stmt, "status")
        val _cursorIndexOfLearningTime: Int = getColumnIndex(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndex(_stmt, "update_time")
        val _cursorIndexOfLastReviewed: Int = getColumnIndex(_stmt, "last_reviewed")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndex(_stmt, "last_mark_time")
        val _cursorIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _cursorIndexOfWord: Int = getColumnIndex(_stmt, "word")
        val _cursorIndexOfSw: Int = getColumnIndex(_stmt, "sw")
        val _cursorIndexOfPhonetic: Int = getColumnIndex(_stmt, "phonetic")
        val _cursorIndexOfPhoneticUk: Int = getColumnIndex(_stmt, "phonetic_uk")
        val _cursorIndexOfDefinition: Int = getColumnIndex(_stmt, "definition")
        val _cursorIndexOfTranslation: Int = getColumnIndex(_stmt, "translation")
        val _cursorIndexOfPos: Int = getColumnIndex(_stmt, "pos")
        val _cursorIndexOfCollins: Int = getColumnIndex(_stmt, "collins")
        val _cursorIndexOfOxford: Int = getColumnIndex(_stmt, "oxford")
        val _cursorIndexOfTag: Int = getColumnIndex(_stmt, "tag")
        val _cursorIndexOfBnc: Int = getColumnIndex(_stmt, "bnc")
        val _cursorIndexOfFrq: Int = getColumnIndex(_stmt, "frq")
        val _cursorIndexOfExchange: Int = getColumnIndex(_stmt, "exchange")
        val _cursorIndexOfDetail: Int = getColumnIndex(_stmt, "detail")
        val _cursorIndexOfAudio: Int = getColumnIndex(_stmt, "audio")
        val _cursorIndexOfSentence: Int = getColumnIndex(_stmt, "sentence")
        val _cursorIndexOfLemma: Int = getColumnIndex(_stmt, "lemma")
        val _cursorIndexOfEtym: Int = getColumnIndex(_stmt, "etym")
        val _cursorIndexOfDerivatives: Int = getColumnIndex(_stmt, "derivatives")
        val _cursorIndexOfSynonyms: Int = getColumnIndex(_stmt, "synonyms")
        val _cursorIndexOfAntonyms: Int = getColumnIndex(_stmt, "antonyms")
        val _cursorIndexOfSyllables: Int = getColumnIndex(_stmt, "syllables")
        val _cursorIndexOfPhrasesKeywords: Int = getColumnIndex(_stmt, "phrases_keywords")
        val _cursorIndexOfPhrasesRegex: Int = getColumnIndex(_stmt, "phrases_regex")
        val _cursorIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _cursorIndexOfDifficulty: Int = getColumnIndex(_stmt, "difficulty")
        val _cursorIndexOfRegion: Int = getColumnIndex(_stmt, "region")
        val _cursorIndexOfAlikeWords: Int = getColumnIndex(_stmt, "alike_words")
        val _cursorIndexOfMnemonic: Int = getColumnIndex(_stmt, "mnemonic")
        val _result: MutableList<DictWithLearnDto> = mutableListOf()
        // The loop runs once per joined row: for a dictionary of N words it produces N DTOs, plus
        // one more for each extra learned_dict row that shares a word.
        while (_stmt.step()) {
          val _item: DictWithLearnDto
          // In this all_dict-first join a null stability usually marks a word with no learning
          // record, because the other learning fields cannot hold null.
          val _tmpStability: Double?
          if (_cursorIndexOfStability == -1 || _stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpStatus: Int
          if (_cursorIndexOfStatus == -1) {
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
          // From here the all_dict columns are read with isNull checks, so a NULL in any of them
          // becomes null in the DictEntity; frq keeps its absent-only default of 0.
          val _tmpEntity: DictEntity
          val _tmpId: Long?
          if (_cursorIndexOfId == -1 || _stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          val _tmpWord: String?
          if (_cursorIndexOfWord == -1 || _stmt.isNull(_cursorIndexOfWord)) {
            _tmpWord = null
          } else {
            _tmpWord = _stmt.getText(_cursorIndexOfWord)
          }
          val _tmpSw: String?
          if (_cursorIndexOfSw == -1 || _stmt.isNull(_cursorIndexOfSw)) {
            _tmpSw = null
          } else {
            _tmpSw = _stmt.getText(_cursorIndexOfSw)
          }
          val _tmpPhonetic: String?
          if (_cursorIndexOfPhonetic == -1 || _stmt.isNull(_cursorIndexOfPhonetic)) {
            _tmpPhonetic = null
          } else {
            _tmpPhonetic = _stmt.getText(_cursorIndexOfPhonetic)
          }
          val _tmpPhoneticUk: String?
          if (_cursorIndexOfPhoneticUk == -1 || _stmt.isNull(_cursorIndexOfPhoneticUk)) {
            _tmpPhoneticUk = null
          } else {
            _tmpPhoneticUk = _stmt.getText(_cursorIndexOfPhoneticUk)
          }
          val _tmpDefinition: ByteArray?
          if (_cursorIndexOfDefinition == -1 || _stmt.isNull(_cursorIndexOfDefinition)) {
            _tmpDefinition = null
          } else {
            _tmpDefinition = _stmt.getBlob(_cursorIndexOfDefinition)
          }
          val _tmpTranslation: String?
          if (_cursorIndexOfTranslation == -1 || _stmt.isNull(_cursorIndexOfTranslation)) {
            _tmpTranslation = null
          } else {
            _tmpTranslation = _stmt.getText(_cursorIndexOfTranslation)
          }
          val _tmpPos: String?
          if (_cursorIndexOfPos == -1 || _stmt.isNull(_cursorIndexOfPos)) {
            _tmpPos = null
          } else {
            _tmpPos = _stmt.getText(_cursorIndexOfPos)
          }
          val _tmpCollins: Int?
          if (_cursorIndexOfCollins == -1 || _stmt.isNull(_cursorIndexOfCollins)) {
            _tmpCollins = null
          } else {
            _tmpCollins = _stmt.getLong(_cursorIndexOfCollins).toInt()
          }
          val _tmpOxford: Int?
          if (_cursorIndexOfOxford == -1 || _stmt.isNull(_cursorIndexOfOxford)) {
            _tmpOxford = null
          } else {
            _tmpOxford = _stmt.getLong(_cursorIndexOfOxford).toInt()
          }
          val _tmpTag: String?
          if (_cursorIndexOfTag == -1 || _stmt.isNull(_cursorIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_cursorIndexOfTag)
          }
          val _tmpBnc: Int?
          if (_cursorIndexOfBnc == -1 || _stmt.isNull(_cursorIndexOfBnc)) {
            _tmpBnc = null
          } else {
            _tmpBnc = _stmt.getLong(_cursorIndexOfBnc).toInt()
          }
          val _tmpFrq: Int
          if (_cursorIndexOfFrq == -1) {
            _tmpFrq = 0
          } else {
            _tmpFrq = _stmt.getLong(_cursorIndexOfFrq).toInt()
          }
          val _tmpExchange: String?
          if (_cursorIndexOfExchange == -1 || _stmt.isNull(_cursorIndexOfExchange)) {
            _tmpExchange = null
          } else {
            _tmpExchange = _stmt.getText(_cursorIndexOfExchange)
          }
          val _tmpDetail: String?
          if (_cursorIndexOfDetail == -1 || _stmt.isNull(_cursorIndexOfDetail)) {
            _tmpDetail = null
          } else {
            _tmpDetail = _stmt.getText(_cursorIndexOfDetail)
          }
          val _tmpAudio: String?
          if (_cursorIndexOfAudio == -1 || _stmt.isNull(_cursorIndexOfAudio)) {
            _tmpAudio = null
          } else {
            _tmpAudio = _stmt.getText(_cursorIndexOfAudio)
          }
          val _tmpSentence: ByteArray?
          if (_cursorIndexOfSentence == -1 || _stmt.isNull(_cursorIndexOfSentence)) {
            _tmpSentence = null
          } else {
            _tmpSentence = _stmt.getBlob(_cursorIndexOfSentence)
          }
          val _tmpLemma: String?
          if (_cursorIndexOfLemma == -1 || _stmt.isNull(_cursorIndexOfLemma)) {
            _tmpLemma = null
          } else {
            _tmpLemma = _stmt.getText(_cursorIndexOfLemma)
          }
          val _tmpEtym: ByteArray?
          if (_cursorIndexOfEtym == -1 || _stmt.isNull(_cursorIndexOfEtym)) {
            _tmpEtym = null
          } else {
            _tmpEtym = _stmt.getBlob(_cursorIndexOfEtym)
          }
          val _tmpDerivatives: ByteArray?
          if (_cursorIndexOfDerivatives == -1 || _stmt.isNull(_cursorIndexOfDerivatives)) {
            _tmpDerivatives = null
          } else {
            _tmpDerivatives = _stmt.getBlob(_cursorIndexOfDerivatives)
          }
          val _tmpSynonyms: String?
          if (_cursorIndexOfSynonyms == -1 || _stmt.isNull(_cursorIndexOfSynonyms)) {
            _tmpSynonyms = null
          } else {
            _tmpSynonyms = _stmt.getText(_cursorIndexOfSynonyms)
          }
          val _tmpAntonyms: String?
          if (_cursorIndexOfAntonyms == -1 || _stmt.isNull(_cursorIndexOfAntonyms)) {
            _tmpAntonyms = null
          } else {
            _tmpAntonyms = _stmt.getText(_cursorIndexOfAntonyms)
          }
          val _tmpSyllables: String?
          if (_cursorIndexOfSyllables == -1 || _stmt.isNull(_cursorIndexOfSyllables)) {
            _tmpSyllables = null
          } else {
            _tmpSyllables = _stmt.getText(_cursorIndexOfSyllables)
          }
          val _tmpPhrasesKeywords: String?
          if (_cursorIndexOfPhrasesKeywords == -1 || _stmt.isNull(_cursorIndexOfPhrasesKeywords)) {
            _tmpPhrasesKeywords = null
          } else {
            _tmpPhrasesKeywords = _stmt.getText(_cursorIndexOfPhrasesKeywords)
          }
          val _tmpPhrasesRegex: String?
          if (_cursorIndexOfPhrasesRegex == -1 || _stmt.isNull(_cursorIndexOfPhrasesRegex)) {
            _tmpPhrasesRegex = null
          } else {
            _tmpPhrasesRegex = _stmt.getText(_cursorIndexOfPhrasesRegex)
          }
          val _tmpType: Int?
          if (_cursorIndexOfType == -1 || _stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
          }
          val _tmpDifficulty: Int?
          if (_cursorIndexOfDifficulty == -1 || _stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getLong(_cursorIndexOfDifficulty).toInt()
          }
          val _tmpRegion: Int?
          if (_cursorIndexOfRegion == -1 || _stmt.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getLong(_cursorIndexOfRegion).toInt()
          }
          val _tmpAlikeWords: String?
          if (_cursorIndexOfAlikeWords == -1 || _stmt.isNull(_cursorIndexOfAlikeWords)) {
            _tmpAlikeWords = null
          } else {
            _tmpAlikeWords = _stmt.getText(_cursorIndexOfAlikeWords)
          }
          val _tmpMnemonic: ByteArray?
          if (_cursorIndexOfMnemonic == -1 || _stmt.isNull(_cursorIndexOfMnemonic)) {
            _tmpMnemonic = null
          } else {
            _tmpMnemonic = _stmt.getBlob(_cursorIndexOfMnemonic)
          }
          // The same thirty-field DictEntity construction as in the other joined helpers; adding a
          // column to DictEntity means adding it to each of these blocks and to readDictEntity.
          _tmpEntity = DictEntity(
            id = _tmpId,
            word = _tmpWord,
            sw = _tmpSw,
            phonetic = _tmpPhonetic,
            phoneticUk = _tmpPhoneticUk,
            definition = _tmpDefinition,
            translation = _tmpTranslation,
            pos = _tmpPos,
            collins = _tmpCollins,
            oxford = _tmpOxford,
            tag = _tmpTag,
            bnc = _tmpBnc,
            frq = _tmpFrq,
            exchange = _tmpExchange,
            detail = _tmpDetail,
            audio = _tmpAudio,
            sentence = _tmpSentence,
            lemma = _tmpLemma,
            etym = _tmpEtym,
            derivatives = _tmpDerivatives,
            synonyms = _tmpSynonyms,
            antonyms = _tmpAntonyms,
            syllables = _tmpSyllables,
            phrasesKeywords = _tmpPhrasesKeywords,
            phrasesRegex = _tmpPhrasesRegex,
            type = _tmpType,
            difficulty = _tmpDifficulty,
            region = _tmpRegion,
            alikeWords = _tmpAlikeWords,
            mnemonic = _tmpMnemonic,
          )
          // Wraps the entity and its learning values; rows without a learned_dict match still
          // produce a DTO, so unlearned words are present in the list.
          _item = DictWithLearnDto(
            dict = _tmpEntity,
            stability = _tmpStability,
            status = _tmpStatus,
            learningTime = _tmpLearningTime,
            updateTime = _tmpUpdateTime,
            lastReviewed = _tmpLastReviewed,
            lastMarkTime = _tmpLastMarkTime,
          )
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds each element of words in list order to parameters 1..n, matching the n placeholders
     * built by appendPlaceholders; three words bind indexes 1, 2 and 3 and leave _argIndex at 4.
     * The count always lines up because the SQL was built from the same list.
     */
    private fun getDictByWords(
      query: String,
      words: List<String>,
      _connection: SQLiteConnection,
    ): List<DictWithLearnDto> {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        // The loop variable is named _item, which is why the per-row value further down is named
        // _item_1, keeping the two names separate.
        for (_item: String in words) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Index lookups come after binding; binding values does not change which columns the
        // statement returns, so the indexes are the same either way.
        val _cursorIndexOfStability: Int = getColumnIndex(_stmt, "stability")
        val _cursorIndexOfStatus: Int = getColumnIndex(_stmt, "status")
        val _cursorIndexOfLearningTime: Int = getColumnIndex(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndex(_stmt, "update_time")
        val _cursorIndexOfLastReviewed: Int = getColumnIndex(_stmt, "last_reviewed")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndex(_stmt, "last_mark_time")
        val _cursorIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _cursorIndexOfWord: Int = getColumnIndex(_stmt, "word")
        val _cursorIndexOfSw: Int = getColumnIndex(_stmt, "sw")
        val _cursorIndexOfPhonetic: Int = getColumnIndex(_stmt, "phonetic")
        val _cursorIndexOfPhoneticUk: Int = getColumnIndex(_stmt, "phonetic_uk")
        val _cursorIndexOfDefinition: Int = getColumnIndex(_stmt, "definition")
        val _cursorIndexOfTranslation: Int = getColumnIndex(_stmt, "translation")
        val _cursorIndexOfPos: Int = getColumnIndex(_stmt, "pos")
        val _cursorIndexOfCollins: Int = getColumnIndex(_stmt, "collins")
        val _cursorIndexOfOxford: Int = getColumnIndex(_stmt, "oxford")
        val _cursorIndexOfTag: Int = getColumnIndex(_stmt, "tag")
        val _cursorIndexOfBnc: Int = getColumnIndex(_stmt, "bnc")
        val _cursorIndexOfFrq: Int = getColumnIndex(_stmt, "frq")
        val _cursorIndexOfExchange: Int = getColumnIndex(_stmt, "exchange")
        val _cursorIndexOfDetail: Int = getColumnIndex(_stmt, "detail")
        val _cursorIndexOfAudio: Int = getColumnIndex(_stmt, "audio")
        val _cursorIndexOfSentence: Int = getColumnIndex(_stmt, "sentence")
        val _cursorIndexOfLemma: Int = getColumnIndex(_stmt, "lemma")
        val _cursorIndexOfEtym: Int = getColumnIndex(_stmt, "etym")
        val _cursorIndexOfDerivatives: Int = getColumnIndex(_stmt, "derivatives")
        val _cursorIndexOfSynonyms: Int = getColumnIndex(_stmt, "synonyms")
        val _cursorIndexOfAntonyms: Int = getColumnIndex(_stmt, "antonyms")
        val _cursorIndexOfSyllables: Int = getColumnIndex(_stmt, "syllables")
        val _cursorIndexOfPhrasesKeywords: Int = getColumnIndex(_stmt, "phrases_keywords")
        val _cursorIndexOfPhrasesRegex: Int = getColumnIndex(_stmt, "phrases_regex")
        val _cursorIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _cursorIndexOfDifficulty: Int = getColumnIndex(_stmt, "difficulty")
        val _cursorIndexOfRegion: Int = getColumnIndex(_stmt, "region")
        val _cursorIndexOfAlikeWords: Int = getColumnIndex(_stmt, "alike_words")
        val _cursorIndexOfMnemonic: Int = getColumnIndex(_stmt, "mnemonic")
        val _result: MutableList<DictWithLearnDto> = mutableListOf()
        // Rows follow ORDER BY ad.id, so the output order does not depend on the order of words,
        // and a requested word missing from all_dict produces no row.
        while (_stmt.step()) {
          val _item_1: DictWithLearnDto
          // A requested word that exists in the dictionary but was never learned comes back with
          // null stability, since the LEFT JOIN supplies NULL for every ld column.
          val _tmpStability: Double?
          if (_cursorIndexOfStability == -1 || _stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpStatus: Int
          if (_cursorIndexOfStatus == -1) {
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
          // From here the dictionary half of the row is read exactly as in the other joined
          // helpers, with frq alone lacking an isNull check.
          val _tmpEntity: DictEntity
          val _tmpId: Long?
          if (_cursorIndexOfId == -1 || _stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          val _tmpWord: String?
          if (_cursorIndexOfWord == -1 || _stmt.isNull(_cursorIndexOfWord)) {
            _tmpWord = null
          } else {
            _tmpWord = _stmt.getText(_cursorIndexOfWord)
          }
          val _tmpSw: String?
          if (_cursorIndexOfSw == -1 || _stmt.isNull(_cursorIndexOfSw)) {
            _tmpSw = null
          } else {
            _tmpSw = _stmt.getText(_cursorIndexOfSw)
          }
          val _tmpPhonetic: String?
          if (_cursorIndexOfPhonetic == -1 || _stmt.isNull(_cursorIndexOfPhonetic)) {
            _tmpPhonetic = null
          } else {
            _tmpPhonetic = _stmt.getText(_cursorIndexOfPhonetic)
          }
          val _tmpPhoneticUk: String?
          if (_cursorIndexOfPhoneticUk == -1 || _stmt.isNull(_cursorIndexOfPhoneticUk)) {
            _tmpPhoneticUk = null
          } else {
            _tmpPhoneticUk = _stmt.getText(_cursorIndexOfPhoneticUk)
          }
          val _tmpDefinition: ByteArray?
          if (_cursorIndexOfDefinition == -1 || _stmt.isNull(_cursorIndexOfDefinition)) {
            _tmpDefinition = null
          } else {
            _tmpDefinition = _stmt.getBlob(_cursorIndexOfDefinition)
          }
          val _tmpTranslation: String?
          if (_cursorIndexOfTranslation == -1 || _stmt.isNull(_cursorIndexOfTranslation)) {
            _tmpTranslation = null
          } else {
            _tmpTranslation = _stmt.getText(_cursorIndexOfTranslation)
          }
          val _tmpPos: String?
          if (_cursorIndexOfPos == -1 || _stmt.isNull(_cursorIndexOfPos)) {
            _tmpPos = null
          } else {
            _tmpPos = _stmt.getText(_cursorIndexOfPos)
          }
          val _tmpCollins: Int?
          if (_cursorIndexOfCollins == -1 || _stmt.isNull(_cursorIndexOfCollins)) {
            _tmpCollins = null
          } else {
            _tmpCollins = _stmt.getLong(_cursorIndexOfCollins).toInt()
          }
          val _tmpOxford: Int?
          if (_cursorIndexOfOxford == -1 || _stmt.isNull(_cursorIndexOfOxford)) {
            _tmpOxford = null
          } else {
            _tmpOxford = _stmt.getLong(_cursorIndexOfOxford).toInt()
          }
          val _tmpTag: String?
          if (_cursorIndexOfTag == -1 || _stmt.isNull(_cursorIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_cursorIndexOfTag)
          }
          val _tmpBnc: Int?
          if (_cursorIndexOfBnc == -1 || _stmt.isNull(_cursorIndexOfBnc)) {
            _tmpBnc = null
          } else {
            _tmpBnc = _stmt.getLong(_cursorIndexOfBnc).toInt()
          }
          val _tmpFrq: Int
          if (_cursorIndexOfFrq == -1) {
            _tmpFrq = 0
          } else {
            _tmpFrq = _stmt.getLong(_cursorIndexOfFrq).toInt()
          }
          val _tmpExchange: String?
          if (_cursorIndexOfExchange == -1 || _stmt.isNull(_cursorIndexOfExchange)) {
            _tmpExchange = null
          } else {
            _tmpExchange = _stmt.getText(_cursorIndexOfExchange)
          }
          val _tmpDetail: String?
          if (_cursorIndexOfDetail == -1 || _stmt.isNull(_cursorIndexOfDetail)) {
            _tmpDetail = null
          } else {
            _tmpDetail = _stmt.getText(_cursorIndexOfDetail)
          }
          val _tmpAudio: String?
          if (_cursorIndexOfAudio == -1 || _stmt.isNull(_cursorIndexOfAudio)) {
            _tmpAudio = null
          } else {
            _tmpAudio = _stmt.getText(_cursorIndexOfAudio)
          }
          val _tmpSentence: ByteArray?
          if (_cursorIndexOfSentence == -1 || _stmt.isNull(_cursorIndexOfSentence)) {
            _tmpSentence = null
          } else {
            _tmpSentence = _stmt.getBlob(_cursorIndexOfSentence)
          }
          val _tmpLemma: String?
          if (_cursorIndexOfLemma == -1 || _stmt.isNull(_cursorIndexOfLemma)) {
            _tmpLemma = null
          } else {
            _tmpLemma = _stmt.getText(_cursorIndexOfLemma)
          }
          val _tmpEtym: ByteArray?
          if (_cursorIndexOfEtym == -1 || _stmt.isNull(_cursorIndexOfEtym)) {
            _tmpEtym = null
          } else {
            _tmpEtym = _stmt.getBlob(_cursorIndexOfEtym)
          }
          val _tmpDerivatives: ByteArray?
          if (_cursorIndexOfDerivatives == -1 || _stmt.isNull(_cursorIndexOfDerivatives)) {
            _tmpDerivatives = null
          } else {
            _tmpDerivatives = _stmt.getBlob(_cursorIndexOfDerivatives)
          }
          val _tmpSynonyms: String?
          if (_cursorIndexOfSynonyms == -1 || _stmt.isNull(_cursorIndexOfSynonyms)) {
            _tmpSynonyms = null
          } else {
            _tmpSynonyms = _stmt.getText(_cursorIndexOfSynonyms)
          }
          val _tmpAntonyms: String?
          if (_cursorIndexOfAntonyms == -1 || _stmt.isNull(_cursorIndexOfAntonyms)) {
            _tmpAntonyms = null
          } else {
            _tmpAntonyms = _stmt.getText(_cursorIndexOfAntonyms)
          }
          val _tmpSyllables: String?
          if (_cursorIndexOfSyllables == -1 || _stmt.isNull(_cursorIndexOfSyllables)) {
            _tmpSyllables = null
          } else {
            _tmpSyllables = _stmt.getText(_cursorIndexOfSyllables)
          }
          val _tmpPhrasesKeywords: String?
          if (_cursorIndexOfPhrasesKeywords == -1 || _stmt.isNull(_cursorIndexOfPhrasesKeywords)) {
            _tmpPhrasesKeywords = null
          } else {
            _tmpPhrasesKeywords = _stmt.getText(_cursorIndexOfPhrasesKeywords)
          }
          val _tmpPhrasesRegex: String?
          if (_cursorIndexOfPhrasesRegex == -1 || _stmt.isNull(_cursorIndexOfPhrasesRegex)) {
            _tmpPhrasesRegex = null
          } else {
            _tmpPhrasesRegex = _stmt.getText(_cursorIndexOfPhrasesRegex)
          }
          val _tmpType: Int?
          if (_cursorIndexOfType == -1 || _stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
          }
          val _tmpDifficulty: Int?
          if (_cursorIndexOfDifficulty == -1 || _stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getLong(_cursorIndexOfDifficulty).toInt()
          }
          val _tmpRegion: Int?
          if (_cursorIndexOfRegion == -1 || _stmt.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getLong(_cursorIndexOfRegion).toInt()
          }
          val _tmpAlikeWords: String?
          if (_cursorIndexOfAlikeWords == -1 || _stmt.isNull(_cursorIndexOfAlikeWords)) {
            _tmpAlikeWords = null
          } else {
            _tmpAlikeWords = _stmt.getText(_cursorIndexOfAlikeWords)
          }
          val _tmpMnemonic: ByteArray?
          if (_cursorIndexOfMnemonic == -1 || _stmt.isNull(_cursorIndexOfMnemonic)) {
            _tmpMnemonic = null
          } else {
            _tmpMnemonic = _stmt.getBlob(_cursorIndexOfMnemonic)
          }
          // The entity groups the thirty dictionary fields of the current row; it is built before
          // the DTO because the DTO takes it as its dict field.
          _tmpEntity = DictEntity(
            id = _tmpId,
            word = _tmpWord,
            sw = _tmpSw,
            phonetic = _tmpPhonetic,
            phoneticUk = _tmpPhoneticUk,
            definition = _tmpDefinition,
            translation = _tmpTranslation,
            pos = _tmpPos,
            collins = _tmpCollins,
            oxford = _tmpOxford,
            tag = _tmpTag,
            bnc = _tmpBnc,
            frq = _tmpFrq,
            exchange = _tmpExchange,
            detail = _tmpDetail,
            audio = _tmpAudio,
            sentence = _tmpSentence,
            lemma = _tmpLemma,
            etym = _tmpEtym,
            derivatives = _tmpDerivatives,
            synonyms = _tmpSynonyms,
            antonyms = _tmpAntonyms,
            syllables = _tmpSyllables,
            phrasesKeywords = _tmpPhrasesKeywords,
            phrasesRegex = _tmpPhrasesRegex,
            type = _tmpType,
            difficulty = _tmpDifficulty,
            region = _tmpRegion,
            alikeWords = _tmpAlikeWords,
            mnemonic = _tmpMnemonic,
          )
          // _item_1 receives the row's DTO, and the list grows by one entry per matched word, in
          // ad.id order.
          _item_1 = DictWithLearnDto(
            dict = _tmpEntity,
            stability = _tmpStability,
            status = _tmpStatus,
            learningTime = _tmpLearningTime,
            updateTime = _tmpUpdateTime,
            lastReviewed = _tmpLastReviewed,
            lastMarkTime = _tmpLastMarkTime,
          )
          _result.add(_item_1)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds one word per placeholder as getDictByWords does, then maps every row straight to
     * DictEntity without any learning data.
     */
    private fun getDictList(
      query: String,
      words: List<String>,
      _connection: SQLiteConnection,
    ): List<DictEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        // Parameters start at 1, so the first word goes to index 1 and the last to words.size;
        // binding fewer would leave trailing placeholders unset and therefore NULL.
        for (_item: String in words) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _cursorIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _cursorIndexOfWord: Int = getColumnIndex(_stmt, "word")
        val _cursorIndexOfSw: Int = getColumnIndex(_stmt, "sw")
        val _cursorIndexOfPhonetic: Int = getColumnIndex(_stmt, "phonetic")
        val _cursorIndexOfPhoneticUk: Int = getColumnIndex(_stmt, "phonetic_uk")
        val _cursorIndexOfDefinition: Int = getColumnIndex(_stmt, "definition")
        val _cursorIndexOfTranslation: Int = getColumnIndex(_stmt, "translation")
        val _cursorIndexOfPos: Int = getColumnIndex(_stmt, "pos")
        val _cursorIndexOfCollins: Int = getColumnIndex(_stmt, "collins")
        val _cursorIndexOfOxford: Int = getColumnIndex(_stmt, "oxford")
        val _cursorIndexOfTag: Int = getColumnIndex(_stmt, "tag")
        val _cursorIndexOfBnc: Int = getColumnIndex(_stmt, "bnc")
        val _cursorIndexOfFrq: Int = getColumnIndex(_stmt, "frq")
        val _cursorIndexOfExchange: Int = getColumnIndex(_stmt, "exchange")
        val _cursorIndexOfDetail: Int = getColumnIndex(_stmt, "detail")
        val _cursorIndexOfAudio: Int = getColumnIndex(_stmt, "audio")
        val _cursorIndexOfSentence: Int = getColumnIndex(_stmt, "sentence")
        val _cursorIndexOfLemma: Int = getColumnIndex(_stmt, "lemma")
        val _cursorIndexOfEtym: Int = getColumnIndex(_stmt, "etym")
        val _cursorIndexOfDerivatives: Int = getColumnIndex(_stmt, "derivatives")
        val _cursorIndexOfSynonyms: Int = getColumnIndex(_stmt, "synonyms")
        val _cursorIndexOfAntonyms: Int = getColumnIndex(_stmt, "antonyms")
        val _cursorIndexOfSyllables: Int = getColumnIndex(_stmt, "syllables")
        val _cursorIndexOfPhrasesKeywords: Int = getColumnIndex(_stmt, "phrases_keywords")
        val _cursorIndexOfPhrasesRegex: Int = getColumnIndex(_stmt, "phrases_regex")
        val _cursorIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _cursorIndexOfDifficulty: Int = getColumnIndex(_stmt, "difficulty")
        val _cursorIndexOfRegion: Int = getColumnIndex(_stmt, "region")
        val _cursorIndexOfAlikeWords: Int = getColumnIndex(_stmt, "alike_words")
        val _cursorIndexOfMnemonic: Int = getColumnIndex(_stmt, "mnemonic")
        val _result: MutableList<DictEntity> = mutableListOf()
        // With no ORDER BY, rows arrive in whatever order SQLite produces for the IN lookup, not
        // in the order of words.
        while (_stmt.step()) {
          val _item_1: DictEntity
          val _tmpId: Long?
          if (_cursorIndexOfId == -1 || _stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          val _tmpWord: String?
          if (_cursorIndexOfWord == -1 || _stmt.isNull(_cursorIndexOfWord)) {
            _tmpWord = null
          } else {
            _tmpWord = _stmt.getText(_cursorIndexOfWord)
          }
          val _tmpSw: String?
          if (_cursorIndexOfSw == -1 || _stmt.isNull(_cursorIndexOfSw)) {
            _tmpSw = null
          } else {
            _tmpSw = _stmt.getText(_cursorIndexOfSw)
          }
          val _tmpPhonetic: String?
          if (_cursorIndexOfPhonetic == -1 || _stmt.isNull(_cursorIndexOfPhonetic)) {
            _tmpPhonetic = null
          } else {
            _tmpPhonetic = _stmt.getText(_cursorIndexOfPhonetic)
          }
          val _tmpPhoneticUk: String?
          if (_cursorIndexOfPhoneticUk == -1 || _stmt.isNull(_cursorIndexOfPhoneticUk)) {
            _tmpPhoneticUk = null
          } else {
            _tmpPhoneticUk = _stmt.getText(_cursorIndexOfPhoneticUk)
          }
          val _tmpDefinition: ByteArray?
          if (_cursorIndexOfDefinition == -1 || _stmt.isNull(_cursorIndexOfDefinition)) {
            _tmpDefinition = null
          } else {
            _tmpDefinition = _stmt.getBlob(_cursorIndexOfDefinition)
          }
          val _tmpTranslation: String?
          if (_cursorIndexOfTranslation == -1 || _stmt.isNull(_cursorIndexOfTranslation)) {
            _tmpTranslation = null
          } else {
            _tmpTranslation = _stmt.getText(_cursorIndexOfTranslation)
          }
          val _tmpPos: String?
          if (_cursorIndexOfPos == -1 || _stmt.isNull(_cursorIndexOfPos)) {
            _tmpPos = null
          } else {
            _tmpPos = _stmt.getText(_cursorIndexOfPos)
          }
          val _tmpCollins: Int?
          if (_cursorIndexOfCollins == -1 || _stmt.isNull(_cursorIndexOfCollins)) {
            _tmpCollins = null
          } else {
            _tmpCollins = _stmt.getLong(_cursorIndexOfCollins).toInt()
          }
          val _tmpOxford: Int?
          if (_cursorIndexOfOxford == -1 || _stmt.isNull(_cursorIndexOfOxford)) {
            _tmpOxford = null
          } else {
            _tmpOxford = _stmt.getLong(_cursorIndexOfOxford).toInt()
          }
          val _tmpTag: String?
          if (_cursorIndexOfTag == -1 || _stmt.isNull(_cursorIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_cursorIndexOfTag)
          }
          val _tmpBnc: Int?
          if (_cursorIndexOfBnc == -1 || _stmt.isNull(_cursorIndexOfBnc)) {
            _tmpBnc = null
          } else {
            _tmpBnc = _stmt.getLong(_cursorIndexOfBnc).toInt()
          }
          // As in every DictEntity mapping, frq falls back to 0 only when the column is missing
          // from the result.
          val _tmpFrq: Int
          if (_cursorIndexOfFrq == -1) {
            _tmpFrq = 0
          } else {
            _tmpFrq = _stmt.getLong(_cursorIndexOfFrq).toInt()
          }
          val _tmpExchange: String?
          if (_cursorIndexOfExchange == -1 || _stmt.isNull(_cursorIndexOfExchange)) {
            _tmpExchange = null
          } else {
            _tmpExchange = _stmt.getText(_cursorIndexOfExchange)
          }
          val _tmpDetail: String?
          if (_cursorIndexOfDetail == -1 || _stmt.isNull(_cursorIndexOfDetail)) {
            _tmpDetail = null
          } else {
            _tmpDetail = _stmt.getText(_cursorIndexOfDetail)
          }
          val _tmpAudio: String?
          if (_cursorIndexOfAudio == -1 || _stmt.isNull(_cursorIndexOfAudio)) {
            _tmpAudio = null
          } else {
            _tmpAudio = _stmt.getText(_cursorIndexOfAudio)
          }
          val _tmpSentence: ByteArray?
          if (_cursorIndexOfSentence == -1 || _stmt.isNull(_cursorIndexOfSentence)) {
            _tmpSentence = null
          } else {
            _tmpSentence = _stmt.getBlob(_cursorIndexOfSentence)
          }
          val _tmpLemma: String?
          if (_cursorIndexOfLemma == -1 || _stmt.isNull(_cursorIndexOfLemma)) {
            _tmpLemma = null
          } else {
            _tmpLemma = _stmt.getText(_cursorIndexOfLemma)
          }
          val _tmpEtym: ByteArray?
          if (_cursorIndexOfEtym == -1 || _stmt.isNull(_cursorIndexOfEtym)) {
            _tmpEtym = null
          } else {
            _tmpEtym = _stmt.getBlob(_cursorIndexOfEtym)
          }
          val _tmpDerivatives: ByteArray?
          if (_cursorIndexOfDerivatives == -1 || _stmt.isNull(_cursorIndexOfDerivatives)) {
            _tmpDerivatives = null
          } else {
            _tmpDerivatives = _stmt.getBlob(_cursorIndexOfDerivatives)
          }
          val _tmpSynonyms: String?
          if (_cursorIndexOfSynonyms == -1 || _stmt.isNull(_cursorIndexOfSynonyms)) {
            _tmpSynonyms = null
          } else {
            _tmpSynonyms = _stmt.getText(_cursorIndexOfSynonyms)
          }
          val _tmpAntonyms: String?
          if (_cursorIndexOfAntonyms == -1 || _stmt.isNull(_cursorIndexOfAntonyms)) {
            _tmpAntonyms = null
          } else {
            _tmpAntonyms = _stmt.getText(_cursorIndexOfAntonyms)
          }
          val _tmpSyllables: String?
          if (_cursorIndexOfSyllables == -1 || _stmt.isNull(_cursorIndexOfSyllables)) {
            _tmpSyllables = null
          } else {
            _tmpSyllables = _stmt.getText(_cursorIndexOfSyllables)
          }
          val _tmpPhrasesKeywords: String?
          if (_cursorIndexOfPhrasesKeywords == -1 || _stmt.isNull(_cursorIndexOfPhrasesKeywords)) {
            _tmpPhrasesKeywords = null
          } else {
            _tmpPhrasesKeywords = _stmt.getText(_cursorIndexOfPhrasesKeywords)
          }
          val _tmpPhrasesRegex: String?
          if (_cursorIndexOfPhrasesRegex == -1 || _stmt.isNull(_cursorIndexOfPhrasesRegex)) {
            _tmpPhrasesRegex = null
          } else {
            _tmpPhrasesRegex = _stmt.getText(_cursorIndexOfPhrasesRegex)
          }
          val _tmpType: Int?
          if (_cursorIndexOfType == -1 || _stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
          }
          val _tmpDifficulty: Int?
          if (_cursorIndexOfDifficulty == -1 || _stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getLong(_cursorIndexOfDifficulty).toInt()
          }
          val _tmpRegion: Int?
          if (_cursorIndexOfRegion == -1 || _stmt.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getLong(_cursorIndexOfRegion).toInt()
          }
          val _tmpAlikeWords: String?
          if (_cursorIndexOfAlikeWords == -1 || _stmt.isNull(_cursorIndexOfAlikeWords)) {
            _tmpAlikeWords = null
          } else {
            _tmpAlikeWords = _stmt.getText(_cursorIndexOfAlikeWords)
          }
          val _tmpMnemonic: ByteArray?
          if (_cursorIndexOfMnemonic == -1 || _stmt.isNull(_cursorIndexOfMnemonic)) {
            _tmpMnemonic = null
          } else {
            _tmpMnemonic = _stmt.getBlob(_cursorIndexOfMnemonic)
          }
          // Each entity is appended once its thirty columns are read; words absent from all_dict
          // contribute nothing, so the list may be shorter than words.
          _item_1 = DictEntity(
            id = _tmpId,
            word = _tmpWord,
            sw = _tmpSw,
            phonetic = _tmpPhonetic,
            phoneticUk = _tmpPhoneticUk,
            definition = _tmpDefinition,
            translation = _tmpTranslation,
            pos = _tmpPos,
            collins = _tmpCollins,
            oxford = _tmpOxford,
            tag = _tmpTag,
            bnc = _tmpBnc,
            frq = _tmpFrq,
            exchange = _tmpExchange,
            detail = _tmpDetail,
            audio = _tmpAudio,
            sentence = _tmpSentence,
            lemma = _tmpLemma,
            etym = _tmpEtym,
            derivatives = _tmpDerivatives,
            synonyms = _tmpSynonyms,
            antonyms = _tmpAntonyms,
            syllables = _tmpSyllables,
            phrasesKeywords = _tmpPhrasesKeywords,
            phrasesRegex = _tmpPhrasesRegex,
            type = _tmpType,
            difficulty = _tmpDifficulty,
            region = _tmpRegion,
            alikeWords = _tmpAlikeWords,
            mnemonic = _tmpMnemonic,
          )
          _result.add(_item_1)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds the words like getDictList but reads only three columns per row into DictPart, each
     * null when its column is absent or NULL; definition stays a raw ByteArray.
     */
    private fun getDictPart(
      query: String,
      words: List<String>,
      _connection: SQLiteConnection,
    ): List<DictPart> {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        // One binding per word, starting at index 1, so the bound values line up with the
        // placeholders written by the public getDictPart.
        for (_item: String in words) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _cursorIndexOfWord: Int = getColumnIndex(_stmt, "word")
        val _cursorIndexOfTranslation: Int = getColumnIndex(_stmt, "translation")
        val _cursorIndexOfDefinition: Int = getColumnIndex(_stmt, "definition")
        val _result: MutableList<DictPart> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: DictPart
          val _tmpWord: String?
          if (_cursorIndexOfWord == -1 || _stmt.isNull(_cursorIndexOfWord)) {
            _tmpWord = null
          } else {
            _tmpWord = _stmt.getText(_cursorIndexOfWord)
          }
          val _tmpTranslation: String?
          if (_cursorIndexOfTranslation == -1 || _stmt.isNull(_cursorIndexOfTranslation)) {
            _tmpTranslation = null
          } else {
            _tmpTranslation = _stmt.getText(_cursorIndexOfTranslation)
          }
          val _tmpDefinition: ByteArray?
          if (_cursorIndexOfDefinition == -1 || _stmt.isNull(_cursorIndexOfDefinition)) {
            _tmpDefinition = null
          } else {
            _tmpDefinition = _stmt.getBlob(_cursorIndexOfDefinition)
          }
          _item_1 = DictPart(
            word = _tmpWord,
            translation = _tmpTranslation,
            definition = _tmpDefinition,
          )
          _result.add(_item_1)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Checks isNull before reading column 0, so a NULL frq becomes null rather than a number; a
     * word with no match also returns null.
     */
    private fun getFrqByWord(
      query: String,
      word: String,
      _connection: SQLiteConnection,
    ): Int? {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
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

    /**
     * Reads column 0 of the first matching row as text, returning null when there is no row or the
     * exchange value is NULL.
     */
    private fun getExchangeByWord(
      query: String,
      word: String,
      _connection: SQLiteConnection,
    ): String? {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds the word for the exact = comparison and returns the first explain blob, or null when
     * no row matches or the blob is NULL.
     */
    private fun getEtym(
      query: String,
      word: String,
      _connection: SQLiteConnection,
    ): ByteArray? {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        val _result: ByteArray?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getBlob(0)
          }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Single-row version of the all_dict-first joined mapping: it steps once and maps only the
     * first row, or returns null when the LIKE matches nothing. Further rows, possible when word
     * carries wildcards, are discarded when the statement closes.
     */
    private fun getDictWithLearn(
      query: String,
      word: String,
      _connection: SQLiteConnection,
    ): DictWithLearnDto? {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        // All 36 indexes are resolved even though at most one row is read, because the mapping
        // below needs each of them for that row.
        val _cursorIndexOfStability: Int = getColumnIndex(_stmt, "stability")
        val _cursorIndexOfStatus: Int = getColumnIndex(_stmt, "status")
        val _cursorIndexOfLearningTime: Int = getColumnIndex(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndex(_stmt, "update_time")
        val _cursorIndexOfLastReviewed: Int = getColumnIndex(_stmt, "last_reviewed")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndex(_stmt, "last_mark_time")
        val _cursorIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _cursorIndexOfWord: Int = getColumnIndex(_stmt, "word")
        val _cursorIndexOfSw: Int = getColumnIndex(_stmt, "sw")
        val _cursorIndexOfPhonetic: Int = getColumnIndex(_stmt, "phonetic")
        val _cursorIndexOfPhoneticUk: Int = getColumnIndex(_stmt, "phonetic_uk")
        val _cursorIndexOfDefinition: Int = getColumnIndex(_stmt, "definition")
        val _cursorIndexOfTranslation: Int = getColumnIndex(_stmt, "translation")
        val _cursorIndexOfPos: Int = getColumnIndex(_stmt, "pos")
        val _cursorIndexOfCollins: Int = getColumnIndex(_stmt, "collins")
        val _cursorIndexOfOxford: Int = getColumnIndex(_stmt, "oxford")
        val _cursorIndexOfTag: Int = getColumnIndex(_stmt, "tag")
        val _cursorIndexOfBnc: Int = getColumnIndex(_stmt, "bnc")
        val _cursorIndexOfFrq: Int = getColumnIndex(_stmt, "frq")
        val _cursorIndexOfExchange: Int = getColumnIndex(_stmt, "exchange")
        val _cursorIndexOfDetail: Int = getColumnIndex(_stmt, "detail")
        val _cursorIndexOfAudio: Int = getColumnIndex(_stmt, "audio")
        val _cursorIndexOfSentence: Int = getColumnIndex(_stmt, "sentence")
        val _cursorIndexOfLemma: Int = getColumnIndex(_stmt, "lemma")
        val _cursorIndexOfEtym: Int = getColumnIndex(_stmt, "etym")
        val _cursorIndexOfDerivatives: Int = getColumnIndex(_stmt, "derivatives")
        val _cursorIndexOfSynonyms: Int = getColumnIndex(_stmt, "synonyms")
        val _cursorIndexOfAntonyms: Int = getColumnIndex(_stmt, "antonyms")
        val _cursorIndexOfSyllables: Int = getColumnIndex(_stmt, "syllables")
        val _cursorIndexOfPhrasesKeywords: Int = getColumnIndex(_stmt, "phrases_keywords")
        val _cursorIndexOfPhrasesRegex: Int = getColumnIndex(_stmt, "phrases_regex")
        val _cursorIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _cursorIndexOfDifficulty: Int = getColumnIndex(_stmt, "difficulty")
        val _cursorIndexOfRegion: Int = getColumnIndex(_stmt, "region")
        val _cursorIndexOfAlikeWords: Int = getColumnIndex(_stmt, "alike_words")
        val _cursorIndexOfMnemonic: Int = getColumnIndex(_stmt, "mnemonic")
        // _result stays null when step() finds no row, so the caller sees null for a word absent
        // from the dictionary.
        val _result: DictWithLearnDto?
        if (_stmt.step()) {
          // For a dictionary word with no learning record, the LEFT JOIN leaves stability NULL and
          // it maps to null here.
          val _tmpStability: Double?
          if (_cursorIndexOfStability == -1 || _stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpStatus: Int
          if (_cursorIndexOfStatus == -1) {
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
          // The dictionary fields follow, read with the same isNull-guarded pattern as the list
          // helpers.
          val _tmpEntity: DictEntity
          val _tmpId: Long?
          if (_cursorIndexOfId == -1 || _stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          val _tmpWord: String?
          if (_cursorIndexOfWord == -1 || _stmt.isNull(_cursorIndexOfWord)) {
            _tmpWord = null
          } else {
            _tmpWord = _stmt.getText(_cursorIndexOfWord)
          }
          val _tmpSw: String?
          if (_cursorIndexOfSw == -1 || _stmt.isNull(_cursorIndexOfSw)) {
            _tmpSw = null
          } else {
            _tmpSw = _stmt.getText(_cursorIndexOfSw)
          }
          val _tmpPhonetic: String?
          if (_cursorIndexOfPhonetic == -1 || _stmt.isNull(_cursorIndexOfPhonetic)) {
            _tmpPhonetic = null
          } else {
            _tmpPhonetic = _stmt.getText(_cursorIndexOfPhonetic)
          }
          val _tmpPhoneticUk: String?
          if (_cursorIndexOfPhoneticUk == -1 || _stmt.isNull(_cursorIndexOfPhoneticUk)) {
            _tmpPhoneticUk = null
          } else {
            _tmpPhoneticUk = _stmt.getText(_cursorIndexOfPhoneticUk)
          }
          val _tmpDefinition: ByteArray?
          if (_cursorIndexOfDefinition == -1 || _stmt.isNull(_cursorIndexOfDefinition)) {
            _tmpDefinition = null
          } else {
            _tmpDefinition = _stmt.getBlob(_cursorIndexOfDefinition)
          }
          val _tmpTranslation: String?
          if (_cursorIndexOfTranslation == -1 || _stmt.isNull(_cursorIndexOfTranslation)) {
            _tmpTranslation = null
          } else {
            _tmpTranslation = _stmt.getText(_cursorIndexOfTranslation)
          }
          val _tmpPos: String?
          if (_cursorIndexOfPos == -1 || _stmt.isNull(_cursorIndexOfPos)) {
            _tmpPos = null
          } else {
            _tmpPos = _stmt.getText(_cursorIndexOfPos)
          }
          val _tmpCollins: Int?
          if (_cursorIndexOfCollins == -1 || _stmt.isNull(_cursorIndexOfCollins)) {
            _tmpCollins = null
          } else {
            _tmpCollins = _stmt.getLong(_cursorIndexOfCollins).toInt()
          }
          val _tmpOxford: Int?
          if (_cursorIndexOfOxford == -1 || _stmt.isNull(_cursorIndexOfOxford)) {
            _tmpOxford = null
          } else {
            _tmpOxford = _stmt.getLong(_cursorIndexOfOxford).toInt()
          }
          val _tmpTag: String?
          if (_cursorIndexOfTag == -1 || _stmt.isNull(_cursorIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_cursorIndexOfTag)
          }
          val _tmpBnc: Int?
          if (_cursorIndexOfBnc == -1 || _stmt.isNull(_cursorIndexOfBnc)) {
            _tmpBnc = null
          } else {
            _tmpBnc = _stmt.getLong(_cursorIndexOfBnc).toInt()
          }
          val _tmpFrq: Int
          if (_cursorIndexOfFrq == -1) {
            _tmpFrq = 0
          } else {
            _tmpFrq = _stmt.getLong(_cursorIndexOfFrq).toInt()
          }
          val _tmpExchange: String?
          if (_cursorIndexOfExchange == -1 || _stmt.isNull(_cursorIndexOfExchange)) {
            _tmpExchange = null
          } else {
            _tmpExchange = _stmt.getText(_cursorIndexOfExchange)
          }
          val _tmpDetail: String?
          if (_cursorIndexOfDetail == -1 || _stmt.isNull(_cursorIndexOfDetail)) {
            _tmpDetail = null
          } else {
            _tmpDetail = _stmt.getText(_cursorIndexOfDetail)
          }
          val _tmpAudio: String?
          if (_cursorIndexOfAudio == -1 || _stmt.isNull(_cursorIndexOfAudio)) {
            _tmpAudio = null
          } else {
            _tmpAudio = _stmt.getText(_cursorIndexOfAudio)
          }
          val _tmpSentence: ByteArray?
          if (_cursorIndexOfSentence == -1 || _stmt.isNull(_cursorIndexOfSentence)) {
            _tmpSentence = null
          } else {
            _tmpSentence = _stmt.getBlob(_cursorIndexOfSentence)
          }
          val _tmpLemma: String?
          if (_cursorIndexOfLemma == -1 || _stmt.isNull(_cursorIndexOfLemma)) {
            _tmpLemma = null
          } else {
            _tmpLemma = _stmt.getText(_cursorIndexOfLemma)
          }
          val _tmpEtym: ByteArray?
          if (_cursorIndexOfEtym == -1 || _stmt.isNull(_cursorIndexOfEtym)) {
            _tmpEtym = null
          } else {
            _tmpEtym = _stmt.getBlob(_cursorIndexOfEtym)
          }
          val _tmpDerivatives: ByteArray?
          if (_cursorIndexOfDerivatives == -1 || _stmt.isNull(_cursorIndexOfDerivatives)) {
            _tmpDerivatives = null
          } else {
            _tmpDerivatives = _stmt.getBlob(_cursorIndexOfDerivatives)
          }
          val _tmpSynonyms: String?
          if (_cursorIndexOfSynonyms == -1 || _stmt.isNull(_cursorIndexOfSynonyms)) {
            _tmpSynonyms = null
          } else {
            _tmpSynonyms = _stmt.getText(_cursorIndexOfSynonyms)
          }
          val _tmpAntonyms: String?
          if (_cursorIndexOfAntonyms == -1 || _stmt.isNull(_cursorIndexOfAntonyms)) {
            _tmpAntonyms = null
          } else {
            _tmpAntonyms = _stmt.getText(_cursorIndexOfAntonyms)
          }
          val _tmpSyllables: String?
          if (_cursorIndexOfSyllables == -1 || _stmt.isNull(_cursorIndexOfSyllables)) {
            _tmpSyllables = null
          } else {
            _tmpSyllables = _stmt.getText(_cursorIndexOfSyllables)
          }
          val _tmpPhrasesKeywords: String?
          if (_cursorIndexOfPhrasesKeywords == -1 || _stmt.isNull(_cursorIndexOfPhrasesKeywords)) {
            _tmpPhrasesKeywords = null
          } else {
            _tmpPhrasesKeywords = _stmt.getText(_cursorIndexOfPhrasesKeywords)
          }
          val _tmpPhrasesRegex: String?
          if (_cursorIndexOfPhrasesRegex == -1 || _stmt.isNull(_cursorIndexOfPhrasesRegex)) {
            _tmpPhrasesRegex = null
          } else {
            _tmpPhrasesRegex = _stmt.getText(_cursorIndexOfPhrasesRegex)
          }
          val _tmpType: Int?
          if (_cursorIndexOfType == -1 || _stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
          }
          val _tmpDifficulty: Int?
          if (_cursorIndexOfDifficulty == -1 || _stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getLong(_cursorIndexOfDifficulty).toInt()
          }
          val _tmpRegion: Int?
          if (_cursorIndexOfRegion == -1 || _stmt.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getLong(_cursorIndexOfRegion).toInt()
          }
          val _tmpAlikeWords: String?
          if (_cursorIndexOfAlikeWords == -1 || _stmt.isNull(_cursorIndexOfAlikeWords)) {
            _tmpAlikeWords = null
          } else {
            _tmpAlikeWords = _stmt.getText(_cursorIndexOfAlikeWords)
          }
          val _tmpMnemonic: ByteArray?
          if (_cursorIndexOfMnemonic == -1 || _stmt.isNull(_cursorIndexOfMnemonic)) {
            _tmpMnemonic = null
          } else {
            _tmpMnemonic = _stmt.getBlob(_cursorIndexOfMnemonic)
          }
          // The entity is assembled from the one stepped row; no second step() is made, so later
          // matches never reach this code.
          _tmpEntity = DictEntity(
            id = _tmpId,
            word = _tmpWord,
            sw = _tmpSw,
            phonetic = _tmpPhonetic,
            phoneticUk = _tmpPhoneticUk,
            definition = _tmpDefinition,
            translation = _tmpTranslation,
            pos = _tmpPos,
            collins = _tmpCollins,
            oxford = _tmpOxford,
            tag = _tmpTag,
            bnc = _tmpBnc,
            frq = _tmpFrq,
            exchange = _tmpExchange,
            detail = _tmpDetail,
            audio = _tmpAudio,
            sentence = _tmpSentence,
            lemma = _tmpLemma,
            etym = _tmpEtym,
            derivatives = _tmpDerivatives,
            synonyms = _tmpSynonyms,
            antonyms = _tmpAntonyms,
            syllables = _tmpSyllables,
            phrasesKeywords = _tmpPhrasesKeywords,
            phrasesRegex = _tmpPhrasesRegex,
            type = _tmpType,
            difficulty = _tmpDifficulty,
            region = _tmpRegion,
            alikeWords = _tmpAlikeWords,
            mnemonic = _tmpMnemonic,
          )
          // The single DTO becomes the result; learning fields carry whatever learned_dict holds
          // for the first matching word.
          _result = DictWithLearnDto(
            dict = _tmpEntity,
            stability = _tmpStability,
            status = _tmpStatus,
            learningTime = _tmpLearningTime,
            updateTime = _tmpUpdateTime,
            lastReviewed = _tmpLastReviewed,
            lastMarkTime = _tmpLastMarkTime,
          )
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Single-row mapping for the learned_dict-first LEFT JOIN. When the learned word has no
     * all_dict row, every ad column is NULL, so the DictEntity has null id and word, and frq,
     * which has no isNull check, is read from a NULL value.
     */
    private fun getLearnWithDict(
      query: String,
      word: String,
      _connection: SQLiteConnection,
    ): DictWithLearnDto? {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        // The one placeholder is the LIKE pattern for ld.word, so the match is against learned
        // words rather than dictionary words.
        _stmt.bindText(_argIndex, word)
        val _cursorIndexOfStability: Int = getColumnIndex(_stmt, "stability")
        val _cursorIndexOfStatus: Int = getColumnIndex(_stmt, "status")
        val _cursorIndexOfLearningTime: Int = getColumnIndex(_stmt, "learning_time")
        val _cursorIndexOfUpdateTime: Int = getColumnIndex(_stmt, "update_time")
        val _cursorIndexOfLastReviewed: Int = getColumnIndex(_stmt, "last_reviewed")
        val _cursorIndexOfLastMarkTime: Int = getColumnIndex(_stmt, "last_mark_time")
        val _cursorIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _cursorIndexOfWord: Int = getColumnIndex(_stmt, "word")
        val _cursorIndexOfSw: Int = getColumnIndex(_stmt, "sw")
        val _cursorIndexOfPhonetic: Int = getColumnIndex(_stmt, "phonetic")
        val _cursorIndexOfPhoneticUk: Int = getColumnIndex(_stmt, "phonetic_uk")
        val _cursorIndexOfDefinition: Int = getColumnIndex(_stmt, "definition")
        val _cursorIndexOfTranslation: Int = getColumnIndex(_stmt, "translation")
        val _cursorIndexOfPos: Int = getColumnIndex(_stmt, "pos")
        val _cursorIndexOfCollins: Int = getColumnIndex(_stmt, "collins")
        val _cursorIndexOfOxford: Int = getColumnIndex(_stmt, "oxford")
        val _cursorIndexOfTag: Int = getColumnIndex(_stmt, "tag")
        val _cursorIndexOfBnc: Int = getColumnIndex(_stmt, "bnc")
        val _cursorIndexOfFrq: Int = getColumnIndex(_stmt, "frq")
        val _cursorIndexOfExchange: Int = getColumnIndex(_stmt, "exchange")
        val _cursorIndexOfDetail: Int = getColumnIndex(_stmt, "detail")
        val _cursorIndexOfAudio: Int = getColumnIndex(_stmt, "audio")
        val _cursorIndexOfSentence: Int = getColumnIndex(_stmt, "sentence")
        val _cursorIndexOfLemma: Int = getColumnIndex(_stmt, "lemma")
        val _cursorIndexOfEtym: Int = getColumnIndex(_stmt, "etym")
        val _cursorIndexOfDerivatives: Int = getColumnIndex(_stmt, "derivatives")
        val _cursorIndexOfSynonyms: Int = getColumnIndex(_stmt, "synonyms")
        val _cursorIndexOfAntonyms: Int = getColumnIndex(_stmt, "antonyms")
        val _cursorIndexOfSyllables: Int = getColumnIndex(_stmt, "syllables")
        val _cursorIndexOfPhrasesKeywords: Int = getColumnIndex(_stmt, "phrases_keywords")
        val _cursorIndexOfPhrasesRegex: Int = getColumnIndex(_stmt, "phrases_regex")
        val _cursorIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _cursorIndexOfDifficulty: Int = getColumnIndex(_stmt, "difficulty")
        val _cursorIndexOfRegion: Int = getColumnIndex(_stmt, "region")
        val _cursorIndexOfAlikeWords: Int = getColumnIndex(_stmt, "alike_words")
        val _cursorIndexOfMnemonic: Int = getColumnIndex(_stmt, "mnemonic")
        // _result is assigned in both branches, so the function returns either one DTO or null and
        // never throws for an unmatched word.
        val _result: DictWithLearnDto?
        if (_stmt.step()) {
          // Under this join every returned row has a learned_dict match, so a null stability here
          // means the stored value is NULL, not that the word is unlearned.
          val _tmpStability: Double?
          if (_cursorIndexOfStability == -1 || _stmt.isNull(_cursorIndexOfStability)) {
            _tmpStability = null
          } else {
            _tmpStability = _stmt.getDouble(_cursorIndexOfStability)
          }
          val _tmpStatus: Int
          if (_cursorIndexOfStatus == -1) {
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
          // The dictionary half may be entirely null here, when the learned word has no match in
          // all_dict.
          val _tmpEntity: DictEntity
          val _tmpId: Long?
          if (_cursorIndexOfId == -1 || _stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          val _tmpWord: String?
          if (_cursorIndexOfWord == -1 || _stmt.isNull(_cursorIndexOfWord)) {
            _tmpWord = null
          } else {
            _tmpWord = _stmt.getText(_cursorIndexOfWord)
          }
          val _tmpSw: String?
          if (_cursorIndexOfSw == -1 || _stmt.isNull(_cursorIndexOfSw)) {
            _tmpSw = null
          } else {
            _tmpSw = _stmt.getText(_cursorIndexOfSw)
          }
          val _tmpPhonetic: String?
          if (_cursorIndexOfPhonetic == -1 || _stmt.isNull(_cursorIndexOfPhonetic)) {
            _tmpPhonetic = null
          } else {
            _tmpPhonetic = _stmt.getText(_cursorIndexOfPhonetic)
          }
          val _tmpPhoneticUk: String?
          if (_cursorIndexOfPhoneticUk == -1 || _stmt.isNull(_cursorIndexOfPhoneticUk)) {
            _tmpPhoneticUk = null
          } else {
            _tmpPhoneticUk = _stmt.getText(_cursorIndexOfPhoneticUk)
          }
          val _tmpDefinition: ByteArray?
          if (_cursorIndexOfDefinition == -1 || _stmt.isNull(_cursorIndexOfDefinition)) {
            _tmpDefinition = null
          } else {
            _tmpDefinition = _stmt.getBlob(_cursorIndexOfDefinition)
          }
          val _tmpTranslation: String?
          if (_cursorIndexOfTranslation == -1 || _stmt.isNull(_cursorIndexOfTranslation)) {
            _tmpTranslation = null
          } else {
            _tmpTranslation = _stmt.getText(_cursorIndexOfTranslation)
          }
          val _tmpPos: String?
          if (_cursorIndexOfPos == -1 || _stmt.isNull(_cursorIndexOfPos)) {
            _tmpPos = null
          } else {
            _tmpPos = _stmt.getText(_cursorIndexOfPos)
          }
          val _tmpCollins: Int?
          if (_cursorIndexOfCollins == -1 || _stmt.isNull(_cursorIndexOfCollins)) {
            _tmpCollins = null
          } else {
            _tmpCollins = _stmt.getLong(_cursorIndexOfCollins).toInt()
          }
          val _tmpOxford: Int?
          if (_cursorIndexOfOxford == -1 || _stmt.isNull(_cursorIndexOfOxford)) {
            _tmpOxford = null
          } else {
            _tmpOxford = _stmt.getLong(_cursorIndexOfOxford).toInt()
          }
          val _tmpTag: String?
          if (_cursorIndexOfTag == -1 || _stmt.isNull(_cursorIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_cursorIndexOfTag)
          }
          val _tmpBnc: Int?
          if (_cursorIndexOfBnc == -1 || _stmt.isNull(_cursorIndexOfBnc)) {
            _tmpBnc = null
          } else {
            _tmpBnc = _stmt.getLong(_cursorIndexOfBnc).toInt()
          }
          val _tmpFrq: Int
          if (_cursorIndexOfFrq == -1) {
            _tmpFrq = 0
          } else {
            _tmpFrq = _stmt.getLong(_cursorIndexOfFrq).toInt()
          }
          val _tmpExchange: String?
          if (_cursorIndexOfExchange == -1 || _stmt.isNull(_cursorIndexOfExchange)) {
            _tmpExchange = null
          } else {
            _tmpExchange = _stmt.getText(_cursorIndexOfExchange)
          }
          val _tmpDetail: String?
          if (_cursorIndexOfDetail == -1 || _stmt.isNull(_cursorIndexOfDetail)) {
            _tmpDetail = null
          } else {
            _tmpDetail = _stmt.getText(_cursorIndexOfDetail)
          }
          val _tmpAudio: String?
          if (_cursorIndexOfAudio == -1 || _stmt.isNull(_cursorIndexOfAudio)) {
            _tmpAudio = null
          } else {
            _tmpAudio = _stmt.getText(_cursorIndexOfAudio)
          }
          val _tmpSentence: ByteArray?
          if (_cursorIndexOfSentence == -1 || _stmt.isNull(_cursorIndexOfSentence)) {
            _tmpSentence = null
          } else {
            _tmpSentence = _stmt.getBlob(_cursorIndexOfSentence)
          }
          val _tmpLemma: String?
          if (_cursorIndexOfLemma == -1 || _stmt.isNull(_cursorIndexOfLemma)) {
            _tmpLemma = null
          } else {
            _tmpLemma = _stmt.getText(_cursorIndexOfLemma)
          }
          val _tmpEtym: ByteArray?
          if (_cursorIndexOfEtym == -1 || _stmt.isNull(_cursorIndexOfEtym)) {
            _tmpEtym = null
          } else {
            _tmpEtym = _stmt.getBlob(_cursorIndexOfEtym)
          }
          val _tmpDerivatives: ByteArray?
          if (_cursorIndexOfDerivatives == -1 || _stmt.isNull(_cursorIndexOfDerivatives)) {
            _tmpDerivatives = null
          } else {
            _tmpDerivatives = _stmt.getBlob(_cursorIndexOfDerivatives)
          }
          val _tmpSynonyms: String?
          if (_cursorIndexOfSynonyms == -1 || _stmt.isNull(_cursorIndexOfSynonyms)) {
            _tmpSynonyms = null
          } else {
            _tmpSynonyms = _stmt.getText(_cursorIndexOfSynonyms)
          }
          val _tmpAntonyms: String?
          if (_cursorIndexOfAntonyms == -1 || _stmt.isNull(_cursorIndexOfAntonyms)) {
            _tmpAntonyms = null
          } else {
            _tmpAntonyms = _stmt.getText(_cursorIndexOfAntonyms)
          }
          val _tmpSyllables: String?
          if (_cursorIndexOfSyllables == -1 || _stmt.isNull(_cursorIndexOfSyllables)) {
            _tmpSyllables = null
          } else {
            _tmpSyllables = _stmt.getText(_cursorIndexOfSyllables)
          }
          val _tmpPhrasesKeywords: String?
          if (_cursorIndexOfPhrasesKeywords == -1 || _stmt.isNull(_cursorIndexOfPhrasesKeywords)) {
            _tmpPhrasesKeywords = null
          } else {
            _tmpPhrasesKeywords = _stmt.getText(_cursorIndexOfPhrasesKeywords)
          }
          val _tmpPhrasesRegex: String?
          if (_cursorIndexOfPhrasesRegex == -1 || _stmt.isNull(_cursorIndexOfPhrasesRegex)) {
            _tmpPhrasesRegex = null
          } else {
            _tmpPhrasesRegex = _stmt.getText(_cursorIndexOfPhrasesRegex)
          }
          val _tmpType: Int?
          if (_cursorIndexOfType == -1 || _stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
          }
          val _tmpDifficulty: Int?
          if (_cursorIndexOfDifficulty == -1 || _stmt.isNull(_cursorIndexOfDifficulty)) {
            _tmpDifficulty = null
          } else {
            _tmpDifficulty = _stmt.getLong(_cursorIndexOfDifficulty).toInt()
          }
          val _tmpRegion: Int?
          if (_cursorIndexOfRegion == -1 || _stmt.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getLong(_cursorIndexOfRegion).toInt()
          }
          val _tmpAlikeWords: String?
          if (_cursorIndexOfAlikeWords == -1 || _stmt.isNull(_cursorIndexOfAlikeWords)) {
            _tmpAlikeWords = null
          } else {
            _tmpAlikeWords = _stmt.getText(_cursorIndexOfAlikeWords)
          }
          val _tmpMnemonic: ByteArray?
          if (_cursorIndexOfMnemonic == -1 || _stmt.isNull(_cursorIndexOfMnemonic)) {
            _tmpMnemonic = null
          } else {
            _tmpMnemonic = _stmt.getBlob(_cursorIndexOfMnemonic)
          }
          // Every nullable field of this entity is null when the dictionary row is missing; only
          // frq, a non-null Int, cannot take null.
          _tmpEntity = DictEntity(
            id = _tmpId,
            word = _tmpWord,
            sw = _tmpSw,
            phonetic = _tmpPhonetic,
            phoneticUk = _tmpPhoneticUk,
            definition = _tmpDefinition,
            translation = _tmpTranslation,
            pos = _tmpPos,
            collins = _tmpCollins,
            oxford = _tmpOxford,
            tag = _tmpTag,
            bnc = _tmpBnc,
            frq = _tmpFrq,
            exchange = _tmpExchange,
            detail = _tmpDetail,
            audio = _tmpAudio,
            sentence = _tmpSentence,
            lemma = _tmpLemma,
            etym = _tmpEtym,
            derivatives = _tmpDerivatives,
            synonyms = _tmpSynonyms,
            antonyms = _tmpAntonyms,
            syllables = _tmpSyllables,
            phrasesKeywords = _tmpPhrasesKeywords,
            phrasesRegex = _tmpPhrasesRegex,
            type = _tmpType,
            difficulty = _tmpDifficulty,
            region = _tmpRegion,
            alikeWords = _tmpAlikeWords,
            mnemonic = _tmpMnemonic,
          )
          // The DTO returned here always carries the learned_dict values, because the row comes
          // from learned_dict first.
          _result = DictWithLearnDto(
            dict = _tmpEntity,
            stability = _tmpStability,
            status = _tmpStatus,
            learningTime = _tmpLearningTime,
            updateTime = _tmpUpdateTime,
            lastReviewed = _tmpLastReviewed,
            lastMarkTime = _tmpLastMarkTime,
          )
        } else {
          // No learned_dict row matched the pattern, so there is nothing to return.
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
