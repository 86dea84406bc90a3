/*
 * Handles a word-pager page change. Moving forward records the previous word's study, and the
 * position is saved with its word. After a 150 ms pause, the new page is activated only if it is
 * still the current page.
 */
package tech.zenreren.painless.ui.fragment

import kotlinx.coroutines.delay
import tech.zenreren.painless.data.DictBookStatus
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.CacheUtil

internal suspend fun HomeFragment.onPageSelectedDelayed(
    position: Int,
    adapterCount: Int,
    currentWordBean: WordBean,
) {
    // 向后切词时记录上一个单词的学习情况
    if (position > lastItem) {
        // 统计学习时长
        trackPreviousWordStudy()
        // 回顾模式下接近末尾时加载更多单词
        if (CacheUtil.homePageStudyFlowStatus == DictBookStatus.LOOK_BACK.value && position == adapterCount - 2) {
            viewModel.getWordsWithSession(position, "回顾模式拼接")
        }
    }

    // 更新 lastItem 和 timestamp
    lastItem = position
    timestamp = System.currentTimeMillis()

    // 持久化最后学习位置 (with its word, so a list that arrives before the delay ends keeps this card)
    viewModel.setLastLearnedIndex(position)
    CacheUtil.currentWord = currentWordBean.word

    // 延迟 150ms 后确认仍停留在该页，避免快速滑动时重复执行
    delay(150)
    // The isAdded and view checks stop binding from being used if the fragment left during the
    // delay.
    if (isAdded && view != null && binding.wordVp2.currentItem == position) {
        activateNewPage(currentWordBean)
        checkAntiAddiction()
    }
}
