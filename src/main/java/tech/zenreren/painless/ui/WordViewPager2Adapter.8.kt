/*
 * Binds word entries into pages of a list adapter. For each entry it picks which sections of the
 * item layout are visible from the screen mode, the flow setting and the word's study mode, then
 * fills those sections. Each view holder keeps state for the current bind, such as the sentence
 * triple, the match list and the cursor animator, and bind resets or overwrites it first. A
 * translation can be turned into spans whose rule words are colored and either blurred or
 * underlined. Its English rule words call the constructor callback with the tapped position, view,
 * text and click state.
 */
package tech.zenreren.painless.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logI
import kotlin.Pair
import kotlin.Triple
import kotlin.text.Regex
import tech.zenreren.painless.R
import tech.zenreren.painless.data.ScreenMode
import tech.zenreren.painless.data.WordStudyMode
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.databinding.ListItemWordBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.isEnglishWord
import tech.zenreren.painless.utils.ext.isFlowStandard
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.isSpannable
import tech.zenreren.painless.utils.spannable.IsClickedState
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable

@UnstableApi
class WordViewPager2Adapter(
    val showWordMiniPopup: (position: Int, view: TextView, clickedText: String, state: IsClickedState) -> Unit
) : ListAdapter<WordBean, ViewHolder>(object : DiffUtil.ItemCallback<WordBean>() {
    /**
     * Both checks use equals, so any changed field makes DiffUtil treat the entry as removed and a
     * new one inserted, never as changed in place.
     */
    override fun areItemsTheSame(oldItem: WordBean, newItem: WordBean): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: WordBean, newItem: WordBean): Boolean {
        return oldItem == newItem
    }

}) {
    companion object {
        // Splits a translation on whitespace and punctuation
        private val WORD_BOUNDARY_REGEX = Regex("[\\s\\p{P}]")
    }

    // Declared inner so the holder can reach the adapter's showWordMiniPopup callback.
    inner class WordViewHolder(val binding: ListItemWordBinding) : ViewHolder(binding.root) {
        /**
         * Kept so that starting a new blink can cancel the one already running on this holder.
         */
        private var cursorAnimator: ObjectAnimator? = null
        private var sentencePair: Triple<String, String, Int>? = null
        private val allMatchWords = mutableListOf<Pair<String, LearnedWordAndQuality>>()

        fun bind(wordBean: WordBean) {
            // Holders are recycled, so without this clear the matches from the previously bound
            // word would remain.
            allMatchWords.clear()
            sentencePair = wordBean.sentence
            logI("当前单词: ${wordBean.word} , 单词模式 ${wordBean.studyMode}")

            // In the mini window, the standard flow shows the basic word with the mini bottom, and
            // any other flow shows only the mini flow view; the normal bottom, spell and flow
            // context views are always hidden here.
            if (CacheUtil.screenMode == ScreenMode.MINI_WINDOW) {
                binding.normalModeView.visibleOrGone(isFlowStandard())
                binding.miniBottomView.visibleOrGone(isFlowStandard())
                binding.miniFlowView.visibleOrGone(!isFlowStandard())
                binding.normalBottomView.gone()
                binding.spellModeView.gone()
                binding.flowContextModeView.gone()

                if (isFlowStandard()) {
                    initializeWordBasic(wordBean, true)
                    initializeMiniBottom(wordBean)
                } else {
                    initializeMiniFlow(wordBean)
                }
            } else {
                // Outside the mini window, the normal and spell sections need both the standard
                // flow and the matching study mode, while flow context shows only when the flow is
                // not standard.
                binding.normalModeView.visibleOrGone(
                    isFlowStandard() && wordBean.studyMode == WordStudyMode.NORMAL
                )
                binding.normalBottomView.visibleOrGone(
                    isFlowStandard() && wordBean.studyMode == WordStudyMode.NORMAL
                )
                binding.spellModeView.visibleOrGone(
                    isFlowStandard() && wordBean.studyMode == WordStudyMode.SPELL
                )
                binding.flowContextModeView.visibleOrGone(!isFlowStandard())
                binding.miniBottomView.gone()
                binding.miniFlowView.gone()

                if (isFlowStandard()) {
                    when (wordBean.studyMode) {
                        WordStudyMode.NORMAL -> {
                            initializeInNormalMode(wordBean)
                            // Normal mode then moves the inner pager to the cached expand
                            // position.
                            syncExpandPagerPosition()
                        }

                        else -> initializeInSpellMode(wordBean)
                    }
                    // Definitions fill aloneList in normal mode and sentenceList otherwise;
                    // nothing is filled when definitions is null.
                    val definitionList =
                        if (wordBean.studyMode == WordStudyMode.NORMAL)
                            binding.aloneList
                        else
                            binding.sentenceList
                    wordBean.definitions?.let { definitions ->
                        getDefinitionInfo(definitionList, definitions)
                    }
                } else {
                    initializeInFlowContextMode(wordBean)
                }
            }
        }

        /**
         * Highlights the replace-rule words (blurred unless [isShow], underlined otherwise) and
         * makes the English words of the translation that are in the rule clickable.
         */
        fun TextView.spanSpellTranslation(
            translate: String?,
            replaceRule: List<String>?,
            isShow: Boolean = false
        ) {
            if (translate == null) return
            val splitWords = WORD_BOUNDARY_REGEX.split(translate)
                .filter { it.isNotEmpty() }
            // Keeps only the English words that isInRule accepts; repeated words stay in the list.
            val ruleWords = splitWords
                .filter { it.isEnglishWord() && isInRule(replaceRule, it) }
            // The \b anchors make "cat" match as a whole word but not inside "catalog".
            val ruleWordRegexes = ruleWords.map { Regex("\\b$it\\b") }
            activateClick(false).text = spannable {
                translate.span {
                    // Rule highlighting, blur or underline, and the rule click only apply when
                    // replaceRule is non-null.
                    if (replaceRule != null) {
                        color(
                            this@spanSpellTranslation.context.getCompatColor(R.color.colorThemeEmphasis),
                            replaceRule
                        )
                        if (!isShow) {
                            // While the rule words are hidden they get a 15f blur mask; once
                            // isShow is true they are underlined instead.
                            blurMask(15f, replaceRule = replaceRule)
                        } else {
                            underline(replaceRule)
                        }
                        clickable(replaceRule = replaceRule) { _, _, _, _ ->
                            this@spanSpellTranslation.handleReplaceRuleClick(translate, replaceRule)
                        }
                    }
                    // Tapping one of these words passes its position, this view, the tapped text
                    // and its state to showWordMiniPopup.
                    clickable(
                        color = this@spanSpellTranslation.context.getCompatColor(R.color.colorTheme30),
                        replaceRule = ruleWordRegexes
                    ) { position, _, clickedText, state ->
                        showWordMiniPopup(position, this@spanSpellTranslation, clickedText!!, state!!)
                    }
                }
            }
        }

        // Blinks the given view like a text cursor
        private fun startCursorAnimation(view: View) {
            // Cancelling first ensures at most one blink animator runs per holder.
            cursorAnimator?.cancel()
            val animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
            animator.duration = 600L
            // With REVERSE and INFINITE, alpha goes from 1 to 0 in 600 ms and back again, so one
            // blink lasts 1200 ms and repeats until cancelled.
            animator.repeatMode = ValueAnimator.REVERSE
            animator.repeatCount = ValueAnimator.INFINITE
            animator.start()
            cursorAnimator = animator
        }

        private fun syncExpandPagerPosition() {
            val targetPos = CacheUtil.wordExpandPosition
            val adapter = binding.pager.adapter
            // A missing adapter, or a cached position at or beyond the item count, is ignored; for
            // example, position 3 with 3 items is skipped. The jump is made without smooth
            // scrolling.
            if (adapter != null && targetPos < adapter.itemCount) {
                binding.pager.setCurrentItem(targetPos, false)
            }
        }

        // Switches the word between its plain form and its "·"-separated syllables
        private fun toggleWordTv(word: String, syllables: List<String>?) {
            // A spannable text means the syllables are showing, so the view reverts to the plain
            // word.
            if (binding.wordTv.isSpannable()) {
                binding.wordTv.text = word
                return
            }
            // For example, ["pa","per"] becomes "pa·per" with the dot colored; a null list or a
            // single syllable leaves the text unchanged.
            if (syllables != null && syllables.size > 1) {
                val syllableText = syllables.joinToString("·")
                binding.wordTv.text = spannable {
                    syllableText.span {
                        color(fragment.getCompatColor(R.color.colorFore3), "·")
                    }
                }
            }
        }
    }
}
