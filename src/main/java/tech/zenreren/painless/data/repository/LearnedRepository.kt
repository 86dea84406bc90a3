/*
 * Manages learned-word data. It builds filtered SQL fragments from two filter codes and a set of
 * stability levels, counts mastered words, turns learned rows into display beans by joining
 * dictionary data, and deletes all learned data. buildFilterSql returns a join, a WHERE clause, an
 * ORDER BY and the bound values together as FilterSqlParts. learnedPartsToWordFlows decrypts and
 * parses each stored definition and shapes it for the current language. Functions that touch the
 * database switch to Dispatchers.IO.
 *
 * Serves learned-word statistics and maintenance for the app. It reads local Room tables through
 * several DAOs and sends word reports through UserService. Most queries are moved onto the IO
 * dispatcher with withContext. The clear operation groups its deletes in one database transaction.
 * Each method is independent, so there is no required call order.
 *
 * Gathers learning statistics from the local learned-word and current-dictionary tables and from a
 * remote user service. Day-bounded counts take their timestamps from getStartAndEndOfDay. The
 * planned-review count is computed in memory over all learned rows. Most database calls are
 * switched to the IO dispatcher, but the two data counts run on the caller's context. Export
 * filtering is handed to filteredForExport, which receives this repository.
 *
 * Combines the current dictionary's word list with each word's learning record and its extended
 * dictionary entry, producing WordFlowBean rows for the UI. The whole-list and paged reads both
 * follow the same path: fetch words, look up learning records and dictionary entries in batches,
 * then map them through buildWordFlows. All DAO work runs on Dispatchers.IO.
 *
 * Builds word-flow items by joining each learned-word record with its extended-dictionary entry,
 * either all at once or one page at a time. Both flows read learned rows first, then look up
 * dictionary rows by word in batches. Each stored definition is decrypted, parsed from JSON and
 * formatted as either English definitions or translations, depending on wasEnglish(). Two separate
 * lookups parse a word's stored exchange JSON into InterpretationBean lists. All database work
 * runs inside withContext(Dispatchers.IO).
 *
 * Reads learning progress from the local database for charts, the word list and review picks,
 * always on Dispatchers.IO so callers can invoke these suspend functions from the main thread. The
 * paged word list builds raw SQL from the filter pieces returned by buildFilterSql and runs it as
 * a SimpleSQLiteQuery. The six-word pick tops up from the current dictionary when the learned
 * table has too few entries.
 *
 * Reads learning progress from local DAOs on the IO dispatcher and returns it through suspend
 * calls. Most methods forward a single DAO query and return its result. getLearnedWordFlows joins
 * every learned entry with the extended dictionary by word, decrypts and decodes each definition
 * as JSON, formats it by language mode, and builds one WordFlowBean per learned entry in DAO
 * order.
 *
 * Builds word-progress lists for the UI by joining learned-word rows with dictionary entries, and
 * wraps two user-service network calls. Each list method reads learned rows from LearnedDictDao,
 * looks up the matching DictEntity rows from ExtDictDao in batches, and keys them by word. It then
 * decrypts and parses each entry's stored definition JSON into DefinitionBean objects. Finally it
 * converts them to the English-definition or translation form and merges everything into
 * WordFlowBean objects. The network methods read the current user's uid and device details from
 * CacheUtil and delegate the call to executeHttp from BaseRepository.
 *
 * Builds word views, reading groups and weekly lists from the learned-word table and the extended
 * and current dictionaries, and sends word error reports to the remote service. Most local queries
 * switch to the IO dispatcher, and the report goes through executeHttp from BaseRepository. No
 * state is kept between calls beyond the injected collaborators.
 *
 * Records word reviews and syncs learning data. reviewWord loads the word's learned entry and
 * stops if it was already reviewed today. Otherwise it creates a fresh entry if needed, picks a
 * Rating from either an explicit quality score or the time the word stayed on screen, and hands
 * the card to FsrsScheduler, which computes the new state and writes it through the DAOs.
 * syncToServerResult runs the shared sync helper on the IO dispatcher for pro users only.
 * syncUserData sends a SyncData payload for the cached user's uid through executeHttp.
 *
 * Reads and writes per-word learning records in the Room database and refreshes the cached study
 * statistics. updateChartData gathers several counts off the main thread and passes them, with the
 * elapsed session time, to CacheUtil, then restarts the session clock. Each update method runs one
 * in-transaction step inside Room's withTransaction, so a failure rolls back everything that step
 * wrote.
 */
package tech.zenreren.painless.data.repository

import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.FsrsScheduler
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.data.local.dao.CurrentDictDao
import tech.zenreren.painless.data.local.dao.CustomDictDao
import tech.zenreren.painless.data.local.dao.ExtDictDao
import tech.zenreren.painless.data.local.dao.LearnedDictDao
import tech.zenreren.painless.data.local.dao.LearnedRecordDao
import tech.zenreren.painless.data.local.encryption.EncryptionUtil
import tech.zenreren.painless.data.local.table.LearnedPart
import tech.zenreren.painless.data.remote.api.UserService
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.utils.StabilityLevel
import tech.zenreren.painless.utils.ext.getStartAndEndOfDay
import tech.zenreren.painless.utils.ext.toDefinitionWithType
import tech.zenreren.painless.utils.ext.toTimestamp
import tech.zenreren.painless.utils.ext.toTranslationList
import tech.zenreren.painless.utils.ext.toTranslationWithType
import tech.zenreren.painless.utils.ext.wasEnglish
import androidx.room.withTransaction
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import tech.zenreren.painless.data.remote.request.WordReportReq
import com.dylanc.longan.logI
import kotlinx.coroutines.Dispatchers.IO
import tech.zenreren.painless.data.remote.response.ContinuousDaysResp
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.toLocalDate
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import javax.inject.Inject
import tech.zenreren.painless.data.remote.model.InterpretationBean
import androidx.sqlite.db.SimpleSQLiteQuery
import com.dylanc.longan.logError
import com.dylanc.longan.logInfo
import tech.zenreren.painless.data.local.table.LearnedRecord
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.SyncData
import tech.zenreren.painless.data.remote.request.PostEnergyReq
import tech.zenreren.painless.data.remote.response.PostEnergyResp
import tech.zenreren.painless.data.remote.model.WordGroupItemBean
import tech.zenreren.painless.utils.getQuality
import tech.zenreren.painless.data.Interaction
import tech.zenreren.painless.data.Rating
import tech.zenreren.painless.utils.sync
import tech.zenreren.painless.utils.ext.isToday
import tech.zenreren.painless.data.WordStatus

class LearnedRepository(
    internal val learnedDictDao: LearnedDictDao,
    internal val currentDictDao: CurrentDictDao,
    private val customDictDao: CustomDictDao,
    private val extDictDao: ExtDictDao,
    internal val learnedRecordDao: LearnedRecordDao,
    private val dataBase: AppDataBase,
    private val service: UserService,
    private val json: Json
) : BaseRepository() {

    internal val fsrsScheduler = FsrsScheduler()

    /**
     * firstFilter 0 joins current_dict and orders by its id. Values 1 and 2 limit update_time to
     * the today or one-week-ago cutoff, and any other value adds no clause. Each "?" clause is
     * added together with its value, so params stay in the order the placeholders appear in the
     * WHERE string.
     */
    internal fun buildFilterSql(
        firstFilter: Int,
        secondFilter: Int,
        stabilityLevels: List<StabilityLevel>
    ): FilterSqlParts {
        // Takes the first value returned by getStartAndEndOfDay() as the "today" cutoff.
        val currentTime = getStartAndEndOfDay().first
        val currentWeek = LocalDate.now().minusWeeks(1).toTimestamp()
        val clauses = mutableListOf<String>()
        val params = mutableListOf<Long>()

        var join = ""
        var orderBy = " ORDER BY l.update_time DESC"

        if (firstFilter == 0) {
            join = " INNER JOIN current_dict c ON l.word = c.word"
            orderBy = " ORDER BY c.id"
        } else {
            when (firstFilter) {
                1 -> {
                    clauses.add("l.update_time >= ?")
                    params.add(currentTime)
                }
                2 -> {
                    clauses.add("l.update_time >= ?")
                    params.add(currentWeek)
                }
            }
        }

        // Only firstFilter 2 uses the week-ago cutoff. Every other value, including 0, uses
        // today's value.
        val timeLimit = if (firstFilter == 2) currentWeek else currentTime
        when (secondFilter) {
            0 -> {
                // Keeps words reviewed since the cutoff but first learned before it, so timeLimit
                // is bound twice.
                clauses.add("l.last_reviewed >= ?")
                clauses.add("l.learning_time < ?")
                params.add(timeLimit)
                params.add(timeLimit)
            }
            1 -> {
                clauses.add("l.learning_time >= ?")
                params.add(timeLimit)
            }
            2 -> {
                // Rows with status 1, limited by mark time only when firstFilter is 1 or 2.
                clauses.add("l.status = 1")
                if (firstFilter == 1) {
                    clauses.add("l.last_mark_time >= ?")
                    params.add(currentTime)
                } else if (firstFilter == 2) {
                    clauses.add("l.last_mark_time >= ?")
                    params.add(currentWeek)
                }
            }
            3 -> {
                // With a time window, only status -1 matches. Otherwise any status of -1 or below
                // matches.
                if (firstFilter == 1 || firstFilter == 2) {
                    clauses.add("l.status = -1")
                } else {
                    clauses.add("l.status <= -1")
                }
                if (firstFilter == 1) {
                    clauses.add("l.last_mark_time >= ?")
                    params.add(currentTime)
                } else if (firstFilter == 2) {
                    clauses.add("l.last_mark_time >= ?")
                    params.add(currentWeek)
                }
            }
        }

        if (stabilityLevels.isNotEmpty()) {
            // Each level becomes a range (min, max], and MASTERED also admits rows with status -1.
            // The level bounds are written into the SQL text, not bound as params.
            val stabilityClauses = stabilityLevels.map { level ->
                if (level == StabilityLevel.MASTERED) {
                    "(l.stability > ${level.min} OR l.status = -1)"
                } else {
                    "(l.stability > ${level.min} AND l.stability <= ${level.max})"
                }
            }
            // The OR group is wrapped in parentheses so that it joins the other clauses with AND
            // as one condition.
            clauses.add("(" + stabilityClauses.joinToString(" OR ") + ")")
            // Without MASTERED, rows with negative status are excluded, so the -1 rows match only
            // when MASTERED is selected.
            if (!stabilityLevels.contains(StabilityLevel.MASTERED)) {
                clauses.add("l.status >= 0")
            }
        }

        // With no clauses, the WHERE string is empty and the query is unfiltered.
        val where = if (clauses.isNotEmpty()) " WHERE " + clauses.joinToString(" AND ") else ""
        return FilterSqlParts(join, where, orderBy, params)
    }

    private suspend fun countTotalMaster() = withContext(Dispatchers.IO) {
        // Uses StabilityLevel.KNOW.min as the threshold passed to the count query.
        learnedDictDao.countTotalMasterWords(StabilityLevel.KNOW.min)
    }

    internal suspend fun learnedPartsToWordFlows(
        learnedParts: List<LearnedPart>,
        baseOffset: Int
    ): List<WordFlowBean> {
        val words = learnedParts.map { it.word }
        // 分批查询，每批 500 个单词
        val dictItems = buildList {
            words.chunked(500).forEach { chunk ->
                addAll(extDictDao.getDictList(chunk))
            }
        }.associateBy { it.word }
        return learnedParts.mapIndexed { index, mini ->
            val dict = dictItems[mini.word]
            // A missing dictionary entry passes null to decryptBlob. If parsing fails,
            // definitionList becomes null and translation stays null, so nothing is thrown.
            val definitionJson = EncryptionUtil.decryptBlob(dict?.definition)
            val definitionList = runCatching {
                json.decodeFromString<List<DefinitionBean>>(definitionJson)
            }.getOrNull()
            // In English mode this uses the definitions. Otherwise it builds a list of
            // translations.
            val translation = if (wasEnglish()) {
                definitionList?.toDefinitionWithType()
            } else {
                definitionList?.toTranslationList()?.toTranslationWithType()
            }
            // When there is no dictionary entry, the id is negative: baseOffset 20 and index 0
            // give -21. frq defaults to 0, difficulty to 1 and tag to "".
            WordFlowBean(
                //没有 id 就用 baseOffset 算一个
                id = dict?.id ?: (-(baseOffset.toLong() + index + 1L)),
                word = mini.word,
                stability = mini.stability,
                status = mini.status,
                frq = dict?.frq ?: 0,
                difficulty = dict?.difficulty ?: 1,
                translation = translation,
                learningTime = mini.learningTime,
                updateTime = mini.updateTime,
                lastReviewed = mini.lastReviewed,
                lastMarkTime = mini.lastMarkTime,
                tag = dict?.tag ?: ""
            )
        }
    }

    /**
     * Deletes every learned word first and then every learned record.
     */
    suspend fun clear() = withContext(Dispatchers.IO){
        learnedDictDao.deleteAll()
        learnedRecordDao.deleteAllRecords()
    }



    //今日习得中 删除的单词
    suspend fun countDelWordsForData():Int{
        // The two day bounds from getStartAndEndOfDay are passed straight to the DAO, so the count
        // only covers that window.
        val (startOfDay, endOfDay) = getStartAndEndOfDay()
        return learnedDictDao.countDelWordsForData(startOfDay,endOfDay)
    }
    //今日习得中 收藏的单词
    suspend fun countFavWordsForData():Int{
        val (startOfDay, endOfDay) = getStartAndEndOfDay()
        return learnedDictDao.countFavWordsForData(startOfDay,endOfDay)
    }



    
    /**
     * The remote call is wrapped by executeHttp from BaseRepository, so its return type is
     * whatever that wrapper produces around service.collectWord.
     */
    suspend fun collectWord(req: WordReportReq) = executeHttp {
        service.collectWord(req)
    }


    /**
     * 已习得单词数量 不含仅标记的单词
     */
    suspend fun countLearnedWithoutOnlyMarked(): Int {
        // Running the DAO query on Dispatchers.IO keeps a caller on the main thread from blocking
        // during the read.
        return  withContext(Dispatchers.IO) {
            learnedDictDao.countLearnedWordsWithoutOnlyMarked()
        }

    }


    /**
     * 已习得词库中的单词数量
     */
    suspend fun countLearnedWordForArticle(): Int{
        return  withContext(Dispatchers.IO) {
            learnedDictDao.countLearnedWords()
        }

    }

    /**
     * 已习得词库中 getWordsForFrequency 单词列表的数量
     */
    suspend fun countLearnedWordForPrivateArticle(): Int {
        return  withContext(Dispatchers.IO) {
            // Loads the whole list from getWordsForFrequency and takes its size, so an empty table
            // gives 0 and the cost grows with the number of rows.
            learnedDictDao.getWordsForFrequency().size
        }

    }

    /**
     * 图表显示当前词库countCurrentDictCount
     */
    suspend fun countCurrentDictCount(): Int {
        // This count is not switched to Dispatchers.IO, unlike the others, so it runs on the
        // caller's coroutine context.
        val count =  currentDictDao.getCurrentDictCount()
        // tag 取调用栈中第一个非忽略帧的类名
        log(
            LogLevel.INFO,
            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty(),
            "图表显示当前词库countCurrentDictCount: $count",
            null
        )
        // The log line is written before the return, and it records the same value the caller
        // receives.
        return count

    }

    /**
     * 按熟练度统计单词数量
     */
    suspend fun countByFamiliarity(familiarity: Int) : Int = withContext(Dispatchers.IO){
        // The single count query runs inside a Room transaction on the IO dispatcher.
        dataBase.withTransaction {
            countByFamiliarity(this@LearnedRepository, familiarity)
        }
    }

    /**
     * 按日期和稳定度统计趋势单词数量
     */
    suspend fun countDailyTrendsWordsByLevel(date: LocalDate, level: StabilityLevel):Int = withContext(Dispatchers.IO){ countDailyTrendsWordsByLevel(this@LearnedRepository, date, level) }


    /**
     * 清除所有习得数据
     */
    suspend fun clearLearnedData() {
        // Any exception is caught and only logged, so the caller gets no signal of whether the
        // data was cleared.
        try {
            log(
                LogLevel.INFO,
                Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty(),
                "开始执行数据删除操作 clearLearnedData",
                null
            )

            // All four deletions share one transaction, so an exception in any of them rolls back
            // the earlier ones instead of leaving tables half cleared.
            dataBase.withTransaction {
                learnedDictDao.deleteAll()
                learnedRecordDao.deleteAllRecords()
                customDictDao.deleteAllBook()
                currentDictDao.clearCurrentDictLearned()
            }
        } catch (e: Exception) {
            log(
                LogLevel.ERROR,
                Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty(),
                "clearLearnedData Transaction failed: ${e.message} $e",
                null
            )
        }
    }


    suspend fun getContinuousInfo(days: Int): ContinuousDaysResp? {
        return executeHttp {
            service.getContinuousDays(
                uid = CacheUtil.user.uid,
                continuousDays = days
            )
        }
    }

    suspend fun getCreateTime(word: String): Long = withContext(IO) {
        learnedDictDao.getCreateTimeByWord(word) ?: 0L
    }

    suspend fun getCurrentDictTotalCount(): Int = withContext(IO) {
        currentDictDao.getCurrentDictCount()
    }

    suspend fun countLearnedWordForPro(): Int = withContext(IO) {
        learnedDictDao.countLearnedWordsFroPro()
    }


    suspend fun deleteLearnedRecordsByWord(word: String): Unit = withContext(IO) {
        learnedRecordDao.deleteRecordsByWord(word)
    }


    suspend fun countNewWordsForData(): Int {
        // Destructures the current day's start and end timestamps, which bound the count below.
        val (startOfDay, endOfDay) = getStartAndEndOfDay()
        logI("countNewWordsForData startOfDay: $startOfDay endOfDay: $endOfDay ")
        return learnedDictDao.countNewWordsForData(
            startOfDay = startOfDay,
            endOfDay = endOfDay
        )
    }

    suspend fun countReviewWordsForData(): Int {
        val (startOfDay, endOfDay) = getStartAndEndOfDay()
        logI("countReviewWordsForData $startOfDay $endOfDay")
        // Only the start of the day is passed to this query; the end value appears just in the log
        // line.
        return learnedDictDao.countReviewWordsForData(startOfDay)
    }

    suspend fun countPlanWordsCount(date: LocalDate): Int {
        return withContext(IO) {
            // Every learned row is loaded and filtered in memory. For example, a word last
            // reviewed three days before date with interval 3 is counted, while interval 2 is not.
            learnedDictDao.getAllDataForInit().count { it ->
                val lastReviewedDate = it.lastReviewed.toLocalDate()
                val intervalDays = it.interval.toLong()
                // 计算下次复习日期
                val reviewDate = lastReviewedDate.plusDays(intervalDays)
                // Exact equality means words whose review date falls before date are not counted.
                reviewDate == date
            }
        }
    }

    suspend fun countTodayLearnedWords(): Int = withContext(IO) {
        val (startOfDay, endOfDay) = getStartAndEndOfDay()
        learnedDictDao.countTodayLearnedWords(
            startOfDay = startOfDay,
            endOfDay = endOfDay
        )
    }


    suspend fun getAllFilteredForExport(
        firstFilter: Int,
        secondFilter: Int,
        stabilityLevels: List<StabilityLevel>
    ): List<WordFlowBean> {
        // filteredForExport runs on the IO dispatcher and is given this repository as its data
        // source.
        return withContext(IO) {
            getAllFilteredForExport(
                this@LearnedRepository,
                firstFilter,
                secondFilter,
                stabilityLevels
            )
        }
    }


    companion object {
        /**
         * Word lists are split into batches of at most this many per DAO query; for example, 1,200
         * words become three queries of 500, 500 and 200.
         */
        private const val CHUNK_SIZE = 500
    }

    /** 获取当前词典的全部单词（带学习状态）。 */
    suspend fun getCurrentDictWithLearnInfo(): List<WordFlowBean> = withContext(Dispatchers.IO) {
        val allWords = currentDictDao.getAllWords()
        // An empty dictionary returns at once, so the learned and extended DAOs are never queried.
        if (allWords.isEmpty()) return@withContext emptyList()

        val learnInfoList = allWords.chunked(CHUNK_SIZE).flatMap { batch ->
            learnedDictDao.getLearnedByWords(batch)
        }
        // Keyed by word; if two records share a word, the later one wins.
        val learnInfoMap = learnInfoList.associateBy { it.word }
        val dictList = allWords.chunked(CHUNK_SIZE).flatMap { batch ->
            extDictDao.getDictList(batch)
        }

        // Output order and membership follow dictList, so words with no extended entry are left
        // out.
        buildWordFlows(dictList, learnInfoMap)
    }

    /**
     * 分页获取词典词（带学习状态）。
     */
    suspend fun getCurrentDictWithLearnInfoPaged(offset: Int, limit: Int): List<WordFlowBean> = withContext(Dispatchers.IO) {
        // The DAO takes limit before offset, the reverse of this method's parameters.
        val pageWords = currentDictDao.getWordsPaged(limit, offset)
        if (pageWords.isEmpty()) return@withContext emptyList()

        val learnInfoList = pageWords.chunked(CHUNK_SIZE).flatMap { batch ->
            learnedDictDao.getLearnedByWords(batch)
        }
        val learnInfoMap = learnInfoList.associateBy { it.word }
        val dictList = pageWords.chunked(CHUNK_SIZE).flatMap { batch ->
            extDictDao.getDictList(batch)
        }

        buildWordFlows(dictList, learnInfoMap)
    }

    suspend fun getDictByWord(wordName: String) = withContext(Dispatchers.IO) {
        learnedDictDao.getDataByWord(wordName)
    }

    /** 将 DictEntity + LearnedDictEntity 映射为 WordFlowBean 列表。 */
    private fun buildWordFlows(
        dictList: List<DictEntity>,
        learnInfoMap: Map<String, LearnedDictEntity?>,
    ): List<WordFlowBean> {
        return dictList.map { wi ->
            val li = learnInfoMap[wi.word]
            val definitionJson = EncryptionUtil.decryptBlob(wi.definition)
            // A blob that fails to decode gives a null definition instead of failing the whole
            // list.
            val definitionsList = runCatching {
                json.decodeFromString<List<DefinitionBean>>(definitionJson)
            }.getOrNull()
            // wasEnglish chooses English definitions; otherwise the definitions are turned into
            // translations.
            val definition = if (wasEnglish())
                definitionsList?.toDefinitionWithType()
            else
                definitionsList?.toTranslationList()?.toTranslationWithType()
            WordFlowBean(
                id = wi.id!!,
                word = wi.word!!,
                stability = li?.stability,
                status = li?.status ?: 0,
                frq = wi.frq,
                difficulty = wi.difficulty ?: 1,
                translation = definition,
                learningTime = li?.learningTime ?: 0L,
                updateTime = li?.updateTime ?: 0L,
                lastReviewed = li?.lastReviewed ?: 0L,
                lastMarkTime = li?.lastMarkTime ?: 0L,
                tag = wi.tag ?: ""
            )
        }
    }


    // ==================== Word Flow（单词流） ====================

    /**
     * 获取词典 + 学习信息
     *
     * 先获取全部学习数据，再批量查找词典释义和 frq。
     */
    suspend fun getDictWithLearnInfo(): List<WordFlowBean> = withContext(Dispatchers.IO) {
        val learnedData = learnedDictDao.getAllDataForFlow()

        // 构建 word -> LearnedPart 的 Map
        val learnedMap = learnedData.associateBy { it.word }
        // Words are queried in chunks of 500 to keep each IN-list bounded; for example, 1,200
        // words become three queries of 500, 500 and 200.
        val wordList = learnedData.map { it.word }

        // 分批查词典
        val dictList = wordList.chunked(500).flatMap { batch ->
            extDictDao.getDictList(batch)
        }

        // The result follows dictList, not learnedData, so a learned word with no dictionary row
        // is dropped, and output order is whatever the dictionary queries return.
        dictList.map { dict ->
            val learned = learnedMap[dict.word]
            val definitionJson = EncryptionUtil.decryptBlob(dict.definition)

            // A blob that does not decode as a DefinitionBean list yields null here, so only that
            // item's definition becomes null instead of the whole call failing.
            val definitionBeans = runCatching {
                json.decodeFromString<List<DefinitionBean>>(definitionJson)
            }.getOrNull()

            // English mode formats definitions with their types; otherwise the beans are first
            // turned into a translation list and then formatted with types.
            val definition: String? = if (wasEnglish()) {
                definitionBeans?.toDefinitionWithType()
            } else {
                definitionBeans
                    ?.toTranslationList()
                    ?.toTranslationWithType()
            }

            // A dictionary row with a null id or word throws here and aborts the entire list. A
            // missing learned record gives status and all times 0, difficulty falls back to 1, and
            // tag falls back to an empty string.
            WordFlowBean(
                id = dict.id!!,
                word = dict.word!!,
                stability = learned?.stability,
                status = learned?.status ?: 0,
                frq = dict.frq,
                difficulty = dict.difficulty ?: 1,
                translation = definition,
                learningTime = learned?.learningTime ?: 0,
                updateTime = learned?.updateTime ?: 0,
                lastReviewed = learned?.lastReviewed ?: 0,
                lastMarkTime = learned?.lastMarkTime ?: 0,
                tag = dict.tag ?: "",
            )
        }
    }

    /**
     * 分页获取词典 + 学习信息
     */
    suspend fun getDictWithLearnInfoPaged(offset: Int, limit: Int): List<WordFlowBean> =
        withContext(Dispatchers.IO) {
            // 分页获取学习数据
            val learnedData = learnedDictDao.getDataForFlowPaged(limit, offset)
            // An empty page returns at once without querying the dictionary. Note that the DAO
            // takes limit before offset.
            if (learnedData.isEmpty()) return@withContext emptyList()

            val learnedMap = learnedData.associateBy { it.word }
            val wordList = learnedData.map { it.word }

            // 批量查词典
            val dictList = wordList.chunked(500).flatMap { batch ->
                extDictDao.getDictList(batch)
            }

            // This mapping duplicates the one in getDictWithLearnInfo, so any change to field
            // defaults or definition formatting must be made in both places.
            dictList.map { dict ->
                val learned = learnedMap[dict.word]
                val definitionJson = EncryptionUtil.decryptBlob(dict.definition)

                val definitionBeans = runCatching {
                    json.decodeFromString<List<DefinitionBean>>(definitionJson)
                }.getOrNull()

                val definition: String? = if (wasEnglish()) {
                    definitionBeans?.toDefinitionWithType()
                } else {
                    definitionBeans
                        ?.toTranslationList()
                        ?.toTranslationWithType()
                }

                WordFlowBean(
                    id = dict.id!!,
                    word = dict.word!!,
                    stability = learned?.stability,
                    status = learned?.status ?: 0,
                    frq = dict.frq,
                    difficulty = dict.difficulty ?: 1,
                    translation = definition,
                    learningTime = learned?.learningTime ?: 0,
                    updateTime = learned?.updateTime ?: 0,
                    lastReviewed = learned?.lastReviewed ?: 0,
                    lastMarkTime = learned?.lastMarkTime ?: 0,
                    tag = dict.tag ?: "",
                )
            }
        }

    /**
     * 根据单词查询扩展词典的 exchange 数据并解析为 List<InterpretationBean>
     */
    suspend fun getExchangeByWord(word: String): List<InterpretationBean>? =
        withContext(Dispatchers.IO) {
            val exchangeJson = extDictDao.getExchangeByWord(word)
            // The result is null both when the word has no stored exchange and when the stored
            // JSON fails to parse.
            exchangeJson?.let {
                runCatching {
                    json.decodeFromString<List<InterpretationBean>>(it)
                }.getOrNull()
            }
        }

    /**
     * 根据单词列表批量查询扩展词典的 exchange 数据，返回 Map<word, List<InterpretationBean>>
     */
    suspend fun getExchangeByWords(words: List<String>): Map<String, List<InterpretationBean>> =
        withContext(Dispatchers.IO) {
            // Rows with a null word, null exchange or unparseable JSON are left out of the map,
            // and toMap keeps the later entry for a repeated word.
            extDictDao.getExchangeByWords(words).mapNotNull { dictPart2 ->
                val word = dictPart2.word ?: return@mapNotNull null
                val exchangeJson = dictPart2.exchange ?: return@mapNotNull null
                val interpretations = runCatching {
                    json.decodeFromString<List<InterpretationBean>>(exchangeJson)
                }.getOrNull() ?: return@mapNotNull null
                word to interpretations
            }.toMap()
        }


    /**
     * 统计当前词库中稳定度达到 KNOW 下限的单词数量
     */
    suspend fun getFamiliarWordsCount(): Int {
        return withContext(Dispatchers.IO) {
            // The minimum stability of the KNOW level is the threshold handed to
            // countFamiliarWords.
            val upperStability = StabilityLevel.KNOW.min
            val count = learnedDictDao.countFamiliarWords(upperStability)
            logError("图表中当前词库已掌握的单词数量: $count upperStability: $upperStability")
            count
        }
    }

    /**
     * 按双过滤条件和稳定度等级分页查询词流
     * 返回 [offset, offset+limit) 的结果
     */
    suspend fun getFilteredWordFlowsPaged(
        firstFilter: Int,
        secondFilter: Int,
        stabilityLevels: List<StabilityLevel>,
        offset: Int,
        limit: Int,
    ): List<WordFlowBean> {
        return withContext(Dispatchers.IO) {
            val parts = buildFilterSql(firstFilter, secondFilter, stabilityLevels)
            // Copied to a mutable list because limit and offset are appended after the filter
            // values, and their order must match the placeholders in the SQL.
            val params = parts.params.toMutableList()
            val sql = "SELECT l.word, l.stability, l.status, l.learning_time AS 'learningTime', l.update_time AS 'updateTime', l.last_reviewed AS 'lastReviewed', l.last_mark_time AS 'lastMarkTime' FROM learned_dict l" +
                "${parts.joinClause}${parts.whereClause}${parts.orderBy} LIMIT ? OFFSET ?"
            // Limit is added before offset to match the "LIMIT ? OFFSET ?" placeholder order.
            params.add(limit)
            params.add(offset)
            logInfo("getFilteredWordFlowsPaged SQL: $sql params: $params")
            val query = SimpleSQLiteQuery(sql, params.toTypedArray())
            val learnedParts = learnedDictDao.queryFilteredLearnedParts(query)
            // An empty page returns at once and skips the conversion step.
            if (learnedParts.isEmpty()) {
                return@withContext emptyList()
            }
            // The page offset is passed on so the converter gets the same window the query used.
            learnedPartsToWordFlows(learnedParts, offset)
        }
    }
    
    /**
     * 获取该单词最近的一条学习记录
     */
    suspend fun getLatestLearnedRecordByWord(word: String): LearnedRecord? {
        return withContext(Dispatchers.IO) {
            learnedRecordDao.getLatestRecordByWord(word)
        }
    }
    
    /**
     * 获取前 count 个生词，并逐个打印日志
     */
    suspend fun getLatestUnfamiliarLearnedWords(count: Int): List<LearnedDictEntity> {
        return withContext(Dispatchers.IO) {
            // Every returned entity is logged before the list is returned unchanged.
            val words = learnedDictDao.getWordsForFrequency(count)
            words.forEach {
                logError("陌生词： ${it.word} 熟悉度：${it.quality} 写入时间：${it.createTime} 更新时间：${it.updateTime}")
            }
            words
        }
    }
    
    /**
     * 获取前6个生词，不足6个时从当前词库随机补足
     */
    suspend fun getLatestUnfamiliarSixWords(): List<LearnedWordAndQuality> {
        return withContext(Dispatchers.IO) {
            val learnedWords = mutableListOf<LearnedWordAndQuality>()
            //要查找的个数
            val needLimit = 6
            // Takes up to six learned words and maps each to the lighter LearnedWordAndQuality
            // shape.
            learnedWords.addAll(learnedDictDao.getWordsForFrequency(needLimit).map { learnedDictEntity ->
                LearnedWordAndQuality(
                    word = learnedDictEntity.word,
                    stability = learnedDictEntity.stability,
                    status = learnedDictEntity.status,
                    updateTime = learnedDictEntity.updateTime
                )
            })
            //剩余需要查找的个数(若没查找足6个，则从当前词库随机取)
            val restNeed = needLimit - learnedWords.size
            // With 4 learned words found, restNeed is 2, so two random current-dictionary words
            // not already picked are added; if too few remain, the list stays shorter than six.
            if (restNeed > 0) {
                learnedWords.addAll(
                    currentDictDao.getAllWords()
                        .filter { it !in learnedWords.map { learnedWord -> learnedWord.word } }
                        .shuffled()
                        .take(restNeed)
                        .map {
                            // Filler words get stability 0.0 and status 0, and updateTime is left
                            // at its default.
                            LearnedWordAndQuality(word = it, stability = 0.0, status = 0)
                        })
            }
            learnedWords
        }
    }
    
    suspend fun getLearnedRecordsByTimeRange(startTime: Long, endTime: Long): List<LearnedRecord> {
        // Both time bounds are passed straight to the DAO on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            learnedRecordDao.getRecordsByTimeRange(startTime, endTime)
        }
    }




    /**
     * 获取单词学习记录
     */
    suspend fun getLearnedRecordsByWord(word: String): List<LearnedRecord> {
        // Moves the blocking DAO read off the caller's dispatcher, so callers on the main thread
        // can await it directly.
        return withContext(Dispatchers.IO) {
            learnedRecordDao.getRecordsByWord(word)
        }
    }

    /**
     * 根据日期获取学习记录总数
     */
    suspend fun getLearnedRecordsCountByDay(date: Long): Int {
        // The day is passed to the DAO as a raw Long; what unit and boundary it uses is decided by
        // the DAO query.
        return withContext(Dispatchers.IO) {
            learnedRecordDao.getRecordsCountByDay(date)
        }
    }

    /**
     * 获取已学习单词的总数
     */
    suspend fun getLearnedTotalCount(): Int {
        return withContext(Dispatchers.IO) {
            learnedDictDao.countAllLearned()
        }
    }

    /**
     * 获得单个学习单词
     */
    suspend fun getLearnedWord(word: String): LearnedWordAndQuality? {
        return withContext(Dispatchers.IO) {
            learnedDictDao.getLearnedWord(word)
        }
    }

    /**
     * 获取学习过的单词
     */
    suspend fun getLearnedWordFlows(): List<WordFlowBean> {
        return withContext(Dispatchers.IO) {
            val learnFlowEntities =
                learnedDictDao.getAllDataForFlow()
            // Dictionary lookups are keyed only by word, so duplicate words in the learned list
            // resolve to the same dictionary entry.
            val words = learnFlowEntities.map { it.word }
            // 字典里没有的单词也保留在结果中
            // 按每500个单词分片查询字典
            val dictEntities = buildList {
                // Chunking keeps each IN-style query to at most 500 words; 1,200 words become
                // three queries of 500, 500 and 200.
                words.chunked(500)
                    .forEach { chunk ->
                        addAll(extDictDao.getDictList(chunk))
                    }
            }.associateBy { it.word }

            buildList {
                // 使用 forEachIndexed 来获取索引
                learnFlowEntities.forEachIndexed { index, item ->
                    val dictEntity = dictEntities[item.word]
                    val wordDefinitionJson =
                        EncryptionUtil.decryptBlob(dictEntity?.definition)
                    // Any decode failure becomes null instead of an exception, so one bad
                    // definition only blanks that word's definition.
                    val definitionList: List<DefinitionBean>? =
                        runCatching {
                            json.decodeFromString<List<DefinitionBean>>(
                                wordDefinitionJson
                            )
                        }.getOrNull()
                    // The same decoded list is shaped two ways: definitions with type in English
                    // mode, translations with type otherwise.
                    val parsedDefinition = if (wasEnglish()) {
                        definitionList?.toDefinitionWithType()
                    } else {
                        definitionList?.toTranslationList()?.toTranslationWithType()
                    }
                    // 直接使用负值作为id
                    add(
                        WordFlowBean(
                            -(index + 1L),
                            item.word,
                            item.stability,
                            item.status,
                            dictEntity?.frq ?: 0,
                            dictEntity?.difficulty ?: 1,
                            parsedDefinition,
                            item.learningTime,
                            item.updateTime,
                            item.lastReviewed,
                            item.lastMarkTime,
                            dictEntity?.tag ?: ""
                        )
                    )
                }
            }
        }
    }


    /**
     * A single lenient parser is shared by both list methods. Unknown keys, non-strict JSON syntax
     * and NaN or Infinity values in stored definitions do not cause a parse failure.
     */

    /**
     * 分页获取已学习单词流水（学习进度条目）
     */
    suspend fun getLearnedWordFlowsPaged(offset: Int, limit: Int): List<WordFlowBean> = withContext(
        Dispatchers.IO) {
        // The DAO takes limit before offset, the reverse of this method's parameter order.
        val learnedItems = learnedDictDao.getDataForFlowPaged(limit, offset)

        // An empty page returns at once, so no dictionary query runs.
        if (learnedItems.isEmpty()) return@withContext emptyList()

        // 按每批500个单词查询词典详细信息
        val wordList = learnedItems.map { it.word }
        val dictMap = mutableMapOf<String, DictEntity?>()
        // Each dictionary query gets at most 500 words, so 1200 learned words become queries of
        // 500, 500 and 200. If two rows share a word, the later one wins in the map.
        wordList.chunked(500).forEach { subList ->
            val dictList = extDictDao.getDictList(subList)
            dictList.forEach { dict -> dictMap[dict.word.orEmpty()] = dict }
        }

        // A word with no dictionary entry gets a null dictItem. It then falls back to frq 0,
        // difficulty 1, an empty tag and a null translation.
        learnedItems.mapIndexed { index, learnedData ->
            val dictItem = dictMap[learnedData.word]

            val definitionJson = EncryptionUtil.decryptBlob(dictItem?.definition)
            // Any decrypt-to-parse failure leaves that word's translation null instead of failing
            // the whole page.
            val definitions = runCatching {
                json.decodeFromString<ArrayList<DefinitionBean>>(definitionJson)
            }.getOrNull()
            // The UI language decides the form: English definitions with their word types, or
            // translations with types.
            val tranList = if (wasEnglish()) {
                definitions?.toDefinitionWithType()
            } else {
                definitions?.toTranslationList()?.toTranslationWithType()
            }

            // 使用负数ID避免与真实dict ID冲突
            val itemId = -(offset.toLong() + index + 1)

            // The id is negative and derived from the position in the page. With offset 20,
            // indexes 0 to 19 give ids -21 to -40, so ids stay distinct across pages when offset
            // advances by the page size.
            WordFlowBean(
                id = itemId,
                word = learnedData.word,
                stability = learnedData.stability,
                status = learnedData.status,
                frq = dictItem?.frq ?: 0,
                difficulty = dictItem?.difficulty ?: 1,
                translation = tranList,
                learningTime = learnedData.learningTime,
                updateTime = learnedData.updateTime,
                lastReviewed = learnedData.lastReviewed,
                lastMarkTime = learnedData.lastMarkTime,
                tag = dictItem?.tag ?: ""
            )
        }
    }
    /**
     * This method returns words due for review, judged against the start of today and capped at
     * 10000 rows. Unlike the paged method, it uses the real dictionary id and does not set a tag.
     */
    suspend fun getNeedReviewWordList(): List<WordFlowBean> =
        withContext(Dispatchers.IO) {
            // 传入今日开始时间戳
            val (startDate) = getStartAndEndOfDay()
            // Only the first component of getStartAndEndOfDay, the day's start, is used.
            val todayStartDate = startDate.toLong()

            val learnedItems = learnedDictDao.getWordsToReview(10000, todayStartDate)

            if (learnedItems.isEmpty()) return@withContext emptyList()

            // 按每批500个单词查询词典详细信息
            val wordList = learnedItems.map { it.word }
            val dictMap = mutableMapOf<String, DictEntity>()
            wordList.chunked(500).forEach { subList ->
                extDictDao.getDictList(subList).forEach { dictMap[it.word.orEmpty()] = it }
            }

            // 构建最终列表
            learnedItems.map { learnedData ->
                val dictItem = dictMap[learnedData.word]
                val definitionJson = EncryptionUtil.decryptBlob(dictItem?.definition)
                val definitions = runCatching {
                    json.decodeFromString<ArrayList<DefinitionBean>>(definitionJson)
                }.getOrNull()
                val tranList = if (wasEnglish()) {
                    definitions?.toDefinitionWithType()
                } else {
                    definitions?.toTranslationList()?.toTranslationWithType()
                }

                // Every word without a dictionary entry gets id -1, so such words share the same
                // id.
                WordFlowBean(
                    id = dictItem?.id ?: -1L,
                    word = learnedData.word,
                    stability = learnedData.stability,
                    status = learnedData.status,
                    frq = dictItem?.frq ?: 0,
                    difficulty = dictItem?.difficulty ?: 1,
                    translation = tranList,
                    learningTime = learnedData.learningTime,
                    lastMarkTime = learnedData.lastMarkTime,
                    updateTime = learnedData.updateTime,
                    lastReviewed = learnedData.lastReviewed
                )
            }
        }
    /**
     * The uid is sent twice, as the first argument and inside the request body as a Long. The
     * nullable result comes from executeHttp.
     */
    suspend fun getSubsectionInfo(): PostEnergyResp? = executeHttp {
        service.reportEnergy(
            CacheUtil.user.uid, PostEnergyReq(CacheUtil.user.uid.toLong())
        )
    }

    /**
     * The server receives the last sync time together with the cached device id and name.
     */
    suspend fun getUserData(lastSyncTime: Long): SyncData? = executeHttp {
        service.getUserData(
            CacheUtil.user.uid, lastSyncTime, CacheUtil.deviceId, CacheUtil.deviceName
        )
    }


    /**
     * Returns null only when the word has no learned entry. A missing extended-dictionary entry
     * still yields a bean, with fallbacks of id -1, frequency 0, difficulty 1 and an empty tag.
     * Unlike the other queries, it runs on the caller's dispatcher.
     */
    suspend fun getWordFlowByWord(word: String): WordFlowBean? {
        val entity = learnedDictDao.getDataByWord(word)
        if (entity == null) return null
        val extendDictByWord = extDictDao.getDictByWord(word)
        // Definitions are stored encrypted; a blob that fails to parse yields no meaning
        val definitionJson = EncryptionUtil.decryptBlob(extendDictByWord?.definition)
        runCatching { json.decodeFromString<List<DefinitionBean>>(definitionJson) }.getOrNull().let {
            // English mode keeps definitions with their types, and other modes extract
            // translations first. A null decoded list leaves the meaning null in either case.
            val meaning = if (wasEnglish()) {
                it?.toDefinitionWithType()
            } else {
                it?.toTranslationList()?.toTranslationWithType()
            }
            return WordFlowBean(
                id = extendDictByWord?.id ?: -1,
                word = word,
                stability = entity.stability,
                status = entity.status,
                frq = extendDictByWord?.frq ?: 0,
                difficulty = extendDictByWord?.difficulty ?: 1,
                translation = meaning,
                learningTime = entity.learningTime,
                updateTime = entity.updateTime,
                lastReviewed = entity.lastReviewed,
                lastMarkTime = entity.lastMarkTime,
                tag = extendDictByWord?.tag ?: ""
            )

        }

    }

    /**
     * 用于生成私人阅读的单词分组
     * 30个单词为一组，计算每组非负质量的平均值
     */
    suspend fun getWordGroup() = withContext(Dispatchers.IO) {
        val wordsForFrequency = learnedDictDao.getWordsForFrequency()
        logInfo("用于生成私人阅读的单词数量： getWordsForFrequency $wordsForFrequency")
        // Chunking keeps the order of the words, and the last group holds the remainder. With no
        // words, no groups are produced.
        val subLists = wordsForFrequency.chunked(30)
        subLists.map { list ->
            val qualityAverage = list.sumOf { it.stability.getQuality().coerceAtLeast(0) }.toFloat() / list.size
            WordGroupItemBean(qualityAverage, list)
        }
    }


    suspend fun getWordsFromLastWeek(today: Long): List<LearnedDictEntity> = withContext(Dispatchers.IO) {
        learnedDictDao.getWordsFromLastWeek(today)
    }

    suspend fun isWordInCurrentDict(word: String) = withContext(Dispatchers.IO) {
        currentDictDao.isWordInCurrentDict(word)
    }

    suspend fun reportWordError(req: WordReportReq): Boolean {
        // The Boolean result comes from executeHttp wrapping the service call.
        return executeHttp { service.reportWordError(req) } ?: false
    }

    suspend fun resetCurrentDict(){
        withContext(Dispatchers.IO) {
            // Each word is rewritten with false and 0 in its own call, so the work grows with the
            // size of the current dictionary.
            currentDictDao.getAllWords().forEach { currentDictDao.updateData(it, false, 0) }
        }
    }


    /**
     * Posts one-time tips about today's progress. Each tip's CacheUtil flag is cleared after
     * posting, so it fires at most once until the flag is set again.
     */
    private suspend fun checkLearnStatus() {
        val today = LocalDate.now().toTimestamp()
        val reviewCounts = learnedDictDao.countWordsToReview(today)

        val learnedCountForToday = learnedDictDao.countTodayLearnWord(today)
        logI("开始检查学习状态  是否还有需要复习的旧单词 $reviewCounts 当天学习的不熟悉单词数量 $learnedCountForToday")
        // The tip appears once more than 100 words were first learned today.
        if (learnedCountForToday > 100 && CacheUtil.firstNewWordLimitTipShow) {
            FlowBus.with("everyday-new-word-limit").post(true)
            CacheUtil.firstNewWordLimitTipShow = false
        }
        // A review count of zero means no old word is due today; today's analysis row is marked
        // review done at the same time.
        if (reviewCounts == 0 && CacheUtil.firstOldWordLearnedTipShow) {
            FlowBus.with("old-word-learned").post(true)
            CacheUtil.firstOldWordLearnedTipShow = false
            // 所有单词复习完了后，记下今天已完成复习
            CacheUtil.updateAnalysisNew(reviewed = true)
        }
    }
    
    /**
     * 复习一个单词，并更新该单词的调度状态。
     * 1. 确定评分 (Rating)：可由 UI 直接传入，未传则根据“停留时间”自动评分。
     * 2. 调用 scheduler：根据当前卡片和评分计算新的 stability / nextReview 等。
     * 3. 写回数据库：更新或新建一条 LearnedDictEntity。
     */
    suspend fun reviewWord(
        wordName: String,
        duration: Long,
        interaction: Interaction,
        firstChangeStatus: Boolean,
        qualityValue: Int?,
        familiarityLevel: Int?
    ) {
        // 一旦开始复习单词，就应该开始检查学习状态
        checkLearnStatus()
        val word: String = wordName
        //  1. 先从数据库中查询这个单词是否已经学过
        var dict: LearnedDictEntity? = learnedDictDao.getDataByWord(word)

        // 2. 再检测这个单词今天是否已经学过，如果学过就不再更新数据库，防止重复更新导致的参数影响
        if (dict != null) {
            logI("TEST 开始出现 复习单词： $wordName")
            // A word already reviewed today returns here, so it gets at most one scheduling update
            // per day; words never seen before skip this check because dict is null.
            if (isToday(dict.lastReviewed)) {
                logI("这个单词今天已经学过，不再更新状态 word: ${dict.word}")
                return
            }
        }

        logI("before 更新数据库： ${dict?.word} 单词状态：${dict?.status}")
        // 3. 业务逻辑：计算、更新数据库
        if (dict == null) {
            // A word with no stored entry gets a new entity built from zeros and the current time,
            // so the scheduler always receives a non-null card.
            dict = LearnedDictEntity(
                word, 0L, 0, 0L, 0.0, 0, 0, System.currentTimeMillis(), 0L,
                System.currentTimeMillis()
            )
        }

        // 根据是否提供了评分来决定使用哪种评分策略
        val rating: Rating = if (qualityValue != null) {
            // 使用新的单词质量量化评估
            when (qualityValue) {
                // Quality scores 0–5 map onto four ratings, for example 2 gives HARD and 4 gives
                // GOOD; any value outside 0..5 also falls back to GOOD.
                0, 1 -> Rating.AGAIN   // 很陌生，让它再复习一次/复习两次
                2 -> Rating.HARD    // 有印象，但是模糊，增大它的复习频率
                3, 4 -> Rating.GOOD    // 很熟悉，这个单词可以几个复习周期都不用复习一次
                5 -> Rating.EASY // 单词完全记住，下一次可以一个月后再重新学一次
                else -> Rating.GOOD
            }
        } else {
            // 根据单词在面板停留时间自动评分
            fsrsScheduler.durationToRating(dict, duration, Rating.GOOD)//根据单词在面板停留时间自动评分
        }

        // The scheduler both computes the new schedule and persists it through the three DAOs,
        // using a single timestamp taken here for the whole update.
        fsrsScheduler.reviewWordAndUpdateDb(
            card = dict,
            rating = rating,
            interaction = interaction,
            reviewDateTime = System.currentTimeMillis(),
            reviewDuration = duration,
            learnedDictDao = learnedDictDao,
            learnedRecordDao = learnedRecordDao,
            currentDictDao = currentDictDao
        )
        // 判断用户是否学完了所有单词
        // 查询所有learned为false的单词
        val allCounted = currentDictDao.getUnLearnedCount()
        // No unlearned words left means the dictionary is finished. The completion popup is sent
        // only the first time.
        if (allCounted == 0 ) {
            val firstCurrentDictCompleteTipShow = CacheUtil.firstCurrentDictCompleteTipShow
            if (firstCurrentDictCompleteTipShow) {
                // 只在第一次发送弹窗通知
                FlowBus.with("current-dict-complete").post(true)
                CacheUtil.firstCurrentDictCompleteTipShow = false
            }
        }

        //  4. 测试调试打印
        val wordInDb: LearnedDictEntity? = getDictByWord(word)
        logI("划过单词，更新数据库 wordInDb： $wordInDb")
    }

    /**
     * The result is true in every case, including for non-pro users, for whom nothing is uploaded.
     */
    suspend fun syncToServerResult(): Boolean {
        if (CacheUtil.user.isPro()) {
            logI("数据同步 上传数据")
            // The caller suspends until sync finishes on the IO dispatcher.
            withContext(Dispatchers.IO) {
                sync(
                    db = dataBase,
                    currentDictDao = currentDictDao,
                    learnedDictDao = learnedDictDao,
                    learnedRecordDao = learnedRecordDao,
                    repository = this@LearnedRepository,
                    caller = "sync_worker_caller_background"
                )
            }
        }
        return true
    }

    suspend fun syncUserData(
        syncData: SyncData,
    ): Boolean? {
        return executeHttp {
            // The uid is read from CacheUtil each time this block runs, so the request goes out
            // for whichever user is cached at that moment.
            val uid = CacheUtil.user.uid
            service.syncUserData(uid, syncData)
        }
    }


    data class FilterSqlParts(
        val joinClause: String,
        val whereClause: String,
        val orderBy: String,
        val params: List<Any?>
    )

    private data class ReviewWordMeta(
        val id: Int,
        val word: String,
        val longitude: Double,
    )

    /**
     * 创建ImportWord的批量插入SQL
     */
    private fun createWordLearningRecordInsertSQL(): String {
        /**
         * INSERT OR IGNORE makes SQLite skip a row that breaks a constraint, such as an existing
         * id, instead of failing. The 28 placeholders match the 28 columns one for one, so values
         * must be bound in exactly the column order.
         */
        return """
            INSERT OR IGNORE INTO learned_word_table (
                id, word, mastery_level, last_learn_time, next_learn_time, interval_days,
                srs_last_interval_days, current_streak, tag_groups, missed_words_count,
                memory_stability, learning_difficulty, success_count, failure_count,
                ebbinghaus_forgetting_coefficient, retrievability, mastery_status,
                confidence_level, avg_response_time_ms, last_response_time_ms,
                min_response_time_ms, max_response_time_ms, total_review_times,
                last_interval_days, average_distraction_score, total_distraction_seconds,
                mental_wandering_times, word_difficulty
            ) VALUES (
                ?, ?, ?, ?, ?, ?,
                ?, ?, ?, ?,
                ?, ?, ?, ?,
                ?, ?, ?,
                ?, ?, ?,
                ?, ?, ?,
                ?, ?, ?,
                ?, ?
            )
        """.trimIndent()
    }

    /**
     * Runs on Dispatchers.IO so the counting queries stay off the caller's thread.
     */
    suspend fun updateChartData() = withContext(Dispatchers.IO) {
        logI("开始更新图表数据  ")
        val reviewCount = countReviewWordsForData()
        logI("开始更新图表数据  reviewCount: $reviewCount")
        val newsCount = countNewWordsForData()
        val bookmarkCount = countFavWordsForData()
        val delCount = countDelWordsForData()
        val totalLearnedCount = countTotalMaster()
        logI("开始更新图表数据  reviewCount: $reviewCount newsCount: $newsCount bookmarkCount: $bookmarkCount delCount: $delCount")
        CacheUtil.updateAnalysisNew(
            review = reviewCount,
            news = newsCount,
            bookmark = bookmarkCount,
            del = delCount,
            learnedTime = System.currentTimeMillis() - CacheUtil.everyStartMillisecond,
            totalCount = totalLearnedCount
        )
        // The reset comes only after the update so the next call measures from this point.
        // Resetting earlier would report a time close to zero.
        CacheUtil.everyStartMillisecond = System.currentTimeMillis()
    }

    /**
     * 更新学习记录
     * @param word 单词本体
     * @param wordStatus 新状态
     */
    suspend fun updateLearnedWordStatus(word: String, wordStatus: WordStatus): Unit = withContext(Dispatchers.IO) {
        // withTransaction commits all of the step's writes together or none of them.
        dataBase.withTransaction {
            updateLearnedWordStatus(this@LearnedRepository, word, wordStatus)
        }
    }

    /**
     * 根据熟悉度等级更新单词的稳定度
     * @param wordName 单词名称
     * @param familiarityLevel 熟悉度等级
     * @param difficulty 单词难度
     * @param isBatchOperation 是否为批量操作
     */
    suspend fun updateWordStabilityByFamiliarity(
        wordName: String,
        familiarityLevel: Double,
        difficulty: Int,
        isBatchOperation: Boolean
    ): Unit = withContext(Dispatchers.IO) {
        // The stability update follows the same pattern: it runs in one transaction on the IO
        // dispatcher, and its partial writes are rolled back if it throws.
        dataBase.withTransaction {
            updateWordStability(wordName, familiarityLevel, difficulty, isBatchOperation)
        }
    }
}
