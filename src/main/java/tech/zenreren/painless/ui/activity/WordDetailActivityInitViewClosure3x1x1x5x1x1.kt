/*
 * When the activity holds no learning record yet, it first records a review with the entity's
 * frequency and translation. After 600 ms it stores a quality taken from the rating, then reloads
 * the record, so later ratings skip that first step.
 */
package tech.zenreren.painless.ui.activity

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.databinding.ActivityWordDetailBinding

/**
 * 首次评分时先记录复习，延迟后更新单词的掌握程度并重新读取学习记录
 */
internal class WordDetailActivityInitViewClosure3x1x1x5x1x1(
    private val activity: WordDetailActivity,
    private val value: Int,
    private val binding: ActivityWordDetailBinding,
    private val entity: DictEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.learnedDict == null) {
            binding.l.setThumbCustomDrawable(2131165656)
            activity.mainViewModel.reviewWord(activity.word, 0L, 0, entity.frq, entity.translation)
        }
        delay(600)
        // Quality is the distance from 5, so a value of 5 stores 0 and a value of 1 stores 4.
        activity.mainViewModel.updateWordQuality(activity.word, abs(value - 5))
        activity.learnedDict = activity.mainViewModel.getLearnedDictByWord(activity.word)
    }
}
