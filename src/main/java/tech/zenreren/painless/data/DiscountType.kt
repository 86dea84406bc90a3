/*
 * Defines yearly discount windows as start and end timestamps, recomputed from today's date on
 * every call. Every window except the new-year one is built in the current calendar year. So a
 * window lies within one year, and on January 1 it moves to the new year's dates. The new-year
 * window crosses the year boundary, so it chooses a base year that keeps early-January dates
 * inside the window that began the previous December. Both bounds come from toTimestamp on a
 * LocalDate. Whether the end day counts as inside the window is up to the caller's comparison.
 */
package tech.zenreren.painless.data

import tech.zenreren.painless.utils.ext.today
import tech.zenreren.painless.utils.ext.toTimestamp
import java.time.LocalDate
import java.time.Month

/**
 * 折扣类型
 */
// 折扣类型，每年618，11.11，春季开学，秋季开学，四月阅读日，暑假限时，元旦。
enum class DiscountType(val index: Int) {

    /**
     * 6月7日 - 6月21日
     */
    DISCOUNT_618(1) {
        // For example, a call made on 2024-03-01 gives June 7, 2024. After June 21 it still gives
        // this year's dates, which are already past, not next year's.
        override fun startDay(): Long {
            val date =
                LocalDate.of(today().year, 6, 7)
            return date.toTimestamp()
        }

        override fun endDay(): Long {
            val date =
                LocalDate.of(today().year, 6, 21)
            return date.toTimestamp()
        }

    },

    /**
     * 11月1号 - 11月15号
     */
    DISCOUNT_1111(2) {
        override fun startDay(): Long {
            val date =
                LocalDate.of(today().year, 11, 1)
            return date.toTimestamp()
        }

        override fun endDay(): Long {
            val date =
                LocalDate.of(today().year, 11, 15)
            return date.toTimestamp()
        }

    },

    /**
     * 三月1号 - 三月15日
     */
    DISCOUNT_SPRING_SCHOOL(3) {
        override fun startDay(): Long {
            val date =
                LocalDate.of(today().year, 3, 1)
            return date.toTimestamp()
        }

        override fun endDay(): Long {
            val date =
                LocalDate.of(today().year, 3, 15)
            return date.toTimestamp()
        }

    },

    /**
     * 9月1号 - 9月15号
     */
    DISCOUNT_AUTUMN_SCHOOL(4) {
        override fun startDay(): Long {
            val date =
                LocalDate.of(today().year, 9, 1)
            return date.toTimestamp()
        }

        override fun endDay(): Long {
            val date =
                LocalDate.of(today().year, 9, 15)
            return date.toTimestamp()
        }

    },

    /**
     * 4月15号 - 5月1号
     */
    DISCOUNT_READING_DAY(5) {
        override fun startDay(): Long {
            val date =
                LocalDate.of(today().year, 4, 15)
            return date.toTimestamp()
        }

        // The end falls in May, so this window crosses a month boundary but stays inside the
        // current year.
        override fun endDay(): Long {
            val date =
                LocalDate.of(today().year, 5, 1)
            return date.toTimestamp()
        }

    },

    /**
     * 7月18号 - 8月1号
     */
    DISCOUNT_SUMMER_HOLIDAY(6) {
        override fun startDay(): Long {
            val date =
                LocalDate.of(today().year, 7, 18)
            return date.toTimestamp()
        }

        override fun endDay(): Long {
            val date = LocalDate.of(today().year, 8, 1)
            return date.toTimestamp()
        }

    },

    /**
     * 年尾年初
     * 1、2、3、4、5、6、7、8、号 9号之后算明年
     */
    DISCOUNT_NEW_YEAR(7) {
        // For example, on 2025-01-05 the base is 2024, giving Dec 23, 2024 to Jan 8, 2025. On
        // 2025-01-09 the base is 2025, giving Dec 23, 2025 to Jan 8, 2026.
        private fun getBaseYear(): Int {
            val date = today()
            // 如果当前是 1 号到 8 号之间，算作去年的年尾跨年，否则按今年算。
            return if (date.month == Month.JANUARY && date.dayOfMonth <= 8) {
                date.year - 1
            } else {
                date.year
            }
        }

        override fun startDay(): Long {
            val base = getBaseYear()
            val date = LocalDate.of(base, 12, 23)
            return date.toTimestamp()
        }

        override fun endDay(): Long {
            val base = getBaseYear()
            // Adding one to the base puts the end in the January after the December start.
            val date = LocalDate.of(base + 1, 1, 8)
            return date.toTimestamp()
        }
    };

    /**
     * Implementations read today() on each call and cache nothing, so results change as the date
     * changes.
     */
    abstract fun startDay(): Long

    abstract fun endDay(): Long

    companion object {
        /**
         * Unlike the other enums here, this returns null for an unknown index rather than a
         * default. Valid indices are 1 to 7.
         */
        fun fromIndex(index: Int): DiscountType? {
            return DiscountType.entries.find { it.index == index }
        }
    }

}
