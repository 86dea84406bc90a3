/*
 * Holds integer codes for filtering records by dictionary, time range and status; the groups reuse
 * overlapping values.
 */
package tech.zenreren.painless.ui.activity

object FilterConst {
    const val CURRENT_DICT = 0           // 当前词典 id = 0
    const val TIME_TODAY = 1               // 今天
    const val TIME_WEEK = 2               // 本周
    // 数据状态
    const val STATUS_REVIEWED = 0
    const val STATUS_NEW_LEARNED = 1//      1. 最新学词
    const val STATUS_MARKED = 2      //      2. 标记生词
    const val STATUS_IGNORED = 3          //      3. 主动忽略
}
