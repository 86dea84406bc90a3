/*
 * The data of a contributions grid: the activity level (0 to 5) of each of the last weekCount
 * weeks' days, keyed by the day's "yyyy.M.d" date. A TContributionsView draws it; setData and
 * notifyDataSetChanged redraw the views it is attached to.
 */
package tech.zenreren.painless.ui.widgets

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DateContributionsAdapter(val weekCount: Int = 20) {

    private val levels = LinkedHashMap<String, Int>()
    private val observers = mutableListOf<() -> Unit>()

    fun setData(data: Map<String, Int>) {
        levels.clear()
        levels.putAll(data)
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() = observers.forEach { it() }

    internal fun registerObserver(observer: () -> Unit) {
        observers += observer
    }

    /** Columns of the grid, oldest week first. */
    internal val columnCount get() = weekCount + 1

    /** The level of the day in column [column] (weeks) and row [row] (Monday first), -1 for days after today. */
    internal fun levelAt(column: Int, row: Int, today: LocalDate = LocalDate.now()): Int {
        val startOfThisWeek = today.minusDays((today.dayOfWeek.value - 1).toLong())
        val day = startOfThisWeek.minusWeeks((columnCount - 1 - column).toLong()).plusDays(row.toLong())
        if (day.isAfter(today)) return -1
        return levels[day.format(DateTimeFormatter.ofPattern("yyyy.M.d"))] ?: 0
    }
}
