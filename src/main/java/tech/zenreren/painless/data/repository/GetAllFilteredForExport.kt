/*
 * Collects the learned words to export under the current filters and returns them as WordFlowBean
 * objects. With no filter set, it returns the whole current dictionary with its learn info.
 * Otherwise it assembles SQL from the repository's filter pieces, runs it as a raw query, and
 * converts the matching rows.
 */
package tech.zenreren.painless.data.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.dylanc.longan.logI
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.utils.StabilityLevel

/**
 * 获取用于导出的已学单词（按当前筛选条件）
 */
suspend fun getAllFilteredForExport(
    repo: LearnedRepository,
    firstFilter: Int,
    secondFilter: Int,
    stabilityLevels: List<StabilityLevel>
): List<WordFlowBean> {
    // 检查是否有筛选条件
    val hasStabilityFilter = stabilityLevels.isNotEmpty()
    // A quick filter is set when secondFilter is 0 or more, or when firstFilter is non-zero. So
    // firstFilter 0 with secondFilter -1 means no quick filter.
    val hasQuickFilter = secondFilter >= 0 || firstFilter != 0

    if (!hasQuickFilter && !hasStabilityFilter) {
        val all = repo.getCurrentDictWithLearnInfo()
        logI("getAllFilteredForExport: 无筛选，导出整本词书共 ${all.size} 个词")
        return all
    }

    val filterSql = repo.buildFilterSql(firstFilter, secondFilter, stabilityLevels)
    // The AS aliases rename the snake_case columns to the camelCase names read back from the
    // result. The join, where and order pieces are appended in that order.
    val sql = "SELECT l.word, l.stability, l.status, l.learning_time AS 'learningTime', " +
            "l.update_time AS 'updateTime', l.last_reviewed AS 'lastReviewed', " +
            "l.last_mark_time AS 'lastMarkTime' " +
            "FROM learned_dict l" +
            filterSql.joinClause +
            filterSql.whereClause +
            filterSql.orderBy

    logI("getAllFilteredForExport SQL: $sql params: ${filterSql.params}")

    // The params are bound, in list order, to the placeholders in filterSql's clauses.
    val query = SimpleSQLiteQuery(sql, filterSql.params.toTypedArray())
    val parts = repo.learnedDictDao.queryFilteredLearnedParts(query)

    if (parts.isEmpty()) return emptyList()

    logI("getAllFilteredForExport: 共 ${parts.size} 个词匹配当前筛选条件")

    // 转换为 WordFlowBean
    return repo.learnedPartsToWordFlows(parts, 0)
}
