/*
 * Counts one day's learning records whose stability falls within a level's range. The date is
 * first turned into start and end bounds for the record DAO.
 */
package tech.zenreren.painless.data.repository

import java.time.LocalDate
import tech.zenreren.painless.utils.StabilityLevel
import tech.zenreren.painless.utils.ext.getStartAndEndOfDay

suspend fun countDailyTrendsWordsByLevel(
    repo: LearnedRepository,
    date: LocalDate,
    level: StabilityLevel
): Int {
    val range = getStartAndEndOfDay(date)
    // 统计指定稳定性范围内当天的学习记录数量
    return repo.learnedRecordDao.getRecordsCountByLevel(
        range.first, range.second, level.min, level.max
    )
}
