/*
 * Lists the study-plan styles, stored as an integer index.
 */
package tech.zenreren.painless.data

/**
 * 学习计划风格
 */
enum class StudyPlanStyle(val index: Int) {
    PAINLESS(0),    // 不卷风格 (Painless)
    STRICT(1);      // 卷王风格 (Strict)

    companion object {
        fun fromIndex(index: Int): StudyPlanStyle{
            // An unknown index falls back to PAINLESS.
            return entries.firstOrNull { it.index == index } ?: PAINLESS
        }
    }
}
