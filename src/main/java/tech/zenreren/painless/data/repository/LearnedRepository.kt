/*
 * Manages learned-word data. It builds filtered SQL fragments from two filter codes and a set of
 * stability levels, counts mastered words, turns learned rows into display beans by joining
 * dictionary data, and deletes all learned data. buildFilterSql returns a join, a WHERE clause, an
 * ORDER BY and the bound values together as FilterSqlParts. learnedPartsToWordFlows decrypts and
 * parses each stored definition and shapes it for the current language. Functions that touch the
 * database switch to Dispatchers.IO.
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

    private val fsrsScheduler = FsrsScheduler()

    /**
     * firstFilter 0 joins current_dict and orders by its id. Values 1 and 2 limit update_time to
     * the today or one-week-ago cutoff, and any other value adds no clause. Each "?" clause is
     * added together with its value, so params stay in the order the placeholders appear in the
     * WHERE string.
     */
    private fun buildFilterSql(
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

}
