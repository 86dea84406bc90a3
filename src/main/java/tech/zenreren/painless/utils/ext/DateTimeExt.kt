/*
 * Converts between epoch-millisecond timestamps and java.time dates and times, and formats them as
 * strings. Timestamps become dates through Instant in a zone that defaults to the system zone.
 * Dates become timestamps through start of day and toLocalTimestamp, and the day-range helpers are
 * built from these two directions. generateTimeList separately builds half-hour labels for one
 * day.
 */
package tech.zenreren.painless.utils.ext

import com.dylanc.longan.format
import com.dylanc.longan.isToday
import com.dylanc.longan.toInstant

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

/**
 * 获取当前时间
 *
 * @return 当前时间 `LocalDateTime`
 */
fun now(): LocalDateTime {
    return LocalDateTime.now()
}

/**
 * 获取当前日期
 *
 * @return 当前日期 `LocalDate`
 */
fun today(): LocalDate {
    return LocalDate.now()
}

/**
 * 将 `LocalDateTime` 转换为时间戳（毫秒）
 *
 * Convert `LocalDateTime` to timestamp (milliseconds)
 *
 * @return 时间戳（毫秒）
 */
fun LocalDateTime.toLocalTimestamp(): Long {
    return this.toInstant().toEpochMilli()
}

/**
 * 判断时间戳是否是毫秒级别的时间戳
 *
 * Check if timestamp is millisecond
 *
 * @return true 毫秒级别时间戳 false 秒级时间戳
 */
fun isMillisecondTimestamp(timestamp: Long): Boolean {
    // The threshold is 10^12, so 1,700,000,000 in seconds gives false and 1,700,000,000,000 in
    // milliseconds gives true.
    return timestamp > 1000000000000L
}

/**
 * 将 `LocalDate` 转换为时间戳（毫秒）
 *
 * @return 时间戳（毫秒）
 */
fun LocalDate.toTimestamp(): Long {
    return this.atStartOfDay().toLocalTimestamp()
}

/**
 * 将 `Float` 秒 转换为时间戳（毫秒）
 *
 * @return 时间戳（毫秒）
 */
fun Float.secondsToMillis(): Long {
    // Multiplies, then truncates toward zero: 1.5f gives 1500 and 0.0019f gives 1.
    return (this * 1000).toLong()
}

/**
 * 将时间戳转换为 `LocalDate`，使用系统默认时区
 */
fun Long.toLocalDate(zoneId: ZoneId = ZoneId.systemDefault()): LocalDate {
    return Instant.ofEpochMilli(this).atZone(zoneId).toLocalDate()
}

/**
 * 将时间戳转换为 `LocalDateTime`，使用系统默认时区
 */
fun Long.toLocalDateTime(zoneId: ZoneId = ZoneId.systemDefault()): LocalDateTime {
    return Instant.ofEpochMilli(this).atZone(zoneId).toLocalDateTime()
}

/**
 * 获取指定日期的开始和结束时间戳
 */
fun getStartAndEndOfDay(date: LocalDate = LocalDate.now()): Pair<Long, Long> {
    val startOfDay = date.toTimestamp()
    // The end is one millisecond before the next day's midnight, so both bounds are inclusive.
    val endOfDay = date.plusDays(1).toTimestamp() - 1
    return startOfDay to endOfDay
}

fun Long.toPatternString(pattern: String = "yyyy-MM-dd") =
    this.toLocalDateTime()
        .format(pattern)

/**
 * 格式化当前时间为 `String`
 *
 * @param pattern 日期格式，默认为 `"yyyy-MM-dd HH:mm:ss"`
 * @return 格式化后的日期字符串
 */
fun formatNow(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    return now().format(pattern)
}

/**
 * 格式化当前日期为 `String`
 *
 * @param pattern 日期格式，默认为 `"yyyy-MM-dd"`
 * @return 格式化后的日期字符串
 */
fun formatToday(pattern: String = "yyyy-MM-dd"): String {
    return LocalDate.now().format(pattern)
}

// 生成从 00:00 到 23:30 每半小时间隔的时间集合
fun generateTimeList(): MutableList<String> {
    val timeList = ArrayList<String>()

    var currentTime = LocalTime.MIDNIGHT

    // The loop adds 00:00 through 23:00 (47 entries) and exits with currentTime at 23:30, which
    // the next line adds for 48 in total.
    while (!currentTime.isAfter(LocalTime.MIDNIGHT.plusHours(23))) {
        timeList.add(currentTime.toString())
        currentTime = currentTime.plusMinutes(30)
    }

    // 添加最后一个时间 23:30
    timeList.add(currentTime.toString())

    return timeList
}

/**
 * 获取指定时间戳所在天的凌晨时间戳
 * 
 * @param timestamp 时间戳（毫秒）
 * @return 该天凌晨的时间戳（毫秒）
 */
fun getDayStartTimestamp(timestamp: Long): Long {
    // Takes the date in the system zone, then converts that date's midnight back to milliseconds.
    return timestamp.toLocalDate().toTimestamp()
}

/**
 * 判断指定时间戳是否为今天
 * 
 * @param timestamp 时间戳（毫秒）
 * @return true 如果是今天，否则 false
 */
fun isToday(timestamp: Long): Boolean {
    return timestamp.toLocalDate().isToday()
}
