/*
 * After an answer, the word pager moves to the next word, with a particle fade-out only in NORMAL
 * mode. In NORMAL mode the animation and sound start, the pager moves 500 ms later, and the
 * animation resets 400 ms after that.
 */
package tech.zenreren.painless.ui.fragment

import kotlinx.coroutines.delay
import tech.zenreren.painless.R
import tech.zenreren.painless.data.WordStudyMode
import tech.zenreren.painless.databinding.FragmentHomeBinding

internal suspend fun HomeFragment.runParticleFadeOut(studyMode: WordStudyMode, binding: FragmentHomeBinding) {
    if (studyMode != WordStudyMode.NORMAL) {
        // 非普通模式：不播放粒子动画，延迟后直接切换到下一个单词
        delay(800)
        // lastItem is not changed here; onPageSelectedDelayed updates it when the page changes.
        binding.wordVp2.setCurrentItem(lastItem + 1, true)
        return
    }
    // 播放粒子消散动画
    val viewHolder = getItemWordViewHolder(lastItem)
    // If the holder is null, the animation is skipped but the delays and the page change still
    // run.
    viewHolder?.startAnimator()

    // 锁定按钮
    binding.thirdAnswer.isClickable = false
    binding.firstActionLayout.isClickable = false
    binding.secondAnswer.isClickable = false
    // 播放消散音效
    playLocalAudio(R.raw.finger_snap)
    delay(500)
    // 切换到下一个单词
    binding.wordVp2.setCurrentItem(lastItem + 1, true)
    delay(400) // 等待消散动画播完
    // 复位动画
    viewHolder?.resetAnimator()

    // 恢复按钮
    binding.thirdAnswer.isClickable = true
    binding.firstActionLayout.isClickable = true
    binding.secondAnswer.isClickable = true
}
