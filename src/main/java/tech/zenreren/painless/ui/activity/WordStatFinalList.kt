/*
 * Filters word records by update time based on the activity's firstScreenIndex. Index 1 keeps
 * today's records, 2 keeps the past week's, and any other value keeps all of them.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.data.remote.model.WordFlowBean

/**
 * 过滤最终列表
 * 根据当前选中的筛选项和时间点过滤出最终要显示的单词列表
 * @param activity 当前的活动
 * @param startOfDay 今天开始的时间戳
 * @param weekAgoDay 一周前的时间戳
 * @return 过滤后的最终单词列表
 */
internal fun filterFinalList(
    originalList: List<WordFlowBean>,
    activity: WordStatActivity,
    startOfDay: Long,
    weekAgoDay: Long,
) = originalList
    .filter { wordFile ->
        when (activity.firstScreenIndex) {
            1 -> {
                // The bound is inclusive, so a record updated exactly at startOfDay is kept.
                wordFile.updateTime >= startOfDay
            }

            2 -> {
                wordFile.updateTime >= weekAgoDay
            }

            else -> {
                true
            }
        }
    }
