/*
 * Fills the views of one word page in a ListAdapter whose items are WordBean objects compared by
 * WordDiffCallback. Each private initializer in WordViewHolder fills one area: the spell-mode word
 * and sentence, the small bottom panel with the example sentence, the quote flow with its
 * underlined match words, and the word header. The holder keeps per-item state that these
 * initializers write: the sentence triple, the form of the word chosen for spell mode and the list
 * of match words. Word forms are highlighted in sentences and quotes through spannable blocks
 * driven by case-insensitive regex rules.
 */
package tech.zenreren.painless.ui

import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import kotlin.text.Regex
import kotlin.text.RegexOption
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.databinding.ListItemWordBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.getQuality
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.hideTranslation
import tech.zenreren.painless.utils.ext.showTranslation
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.utils.ext.dp2px
import tech.zenreren.painless.utils.ext.delayHideTranslation
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.getCustomTypeface
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable

/**
 * The fragment supplies the context, lifecycle owners and colors for every initializer, and
 * speakWord runs when the phonetic area is tapped.
 */
@UnstableApi
class WordViewPager2Adapter(
    val fragment: Fragment,
    val speakWord: () -> Unit,
) : ListAdapter<WordBean, RecyclerView.ViewHolder>(WordDiffCallback()) {

    /**
     * Holds the generated binding, and the initializers fill its views directly.
     */
    inner class WordViewHolder(itemView: View, val binding: ListItemWordBinding) : RecyclerView.ViewHolder(itemView) {
        /** Example sentence shown in spell mode: English text, translation and match index. */
        private var sentencePair: Triple<String, String, Int>? = null
        /**
         * Set by initializeInSpellMode before changeSpellSentenceText runs. It holds the word form
         * found in the example sentence, or the base word when no form matches.
         */
        private var spellMatchWord: String? = null
        /**
         * Each pair holds a match word and a quality record. initializeMiniFlow appends to this
         * list and sorts it into quality buckets using the second element.
         */
        private val allMatchWords = mutableListOf<Pair<String, LearnedWordAndQuality>>()

        /**
         * Sets the fonts and the visibility of the translation list, picks spellMatchWord and
         * starts the cursor animation. It then chooses how the sentence translation is shown. When
         * hidden Chinese is on, it returns early after setting up the tap-to-reveal handler.
         */
        private fun initializeInSpellMode(wordBean: WordBean) {
            binding.spellWordTv.setFontByCache(true, true)
            binding.spellSentenceTv.setFontByCache()
            // In English mode the whole translate view is hidden, even when translations exist.
            if (wasEnglish()) {
                binding.translateView.gone()
            } else {
                val translation = wordBean.translation
                if (translation != null) {
                    binding.translationRv.models = translation
                    binding.translateView.visible()
                } else {
                    binding.translateView.gone()
                }
            }
            // The base word comes first, so it wins over any exchange form. For example, with word
            // "run", exchanges "ran" and "running", and the sentence "She ran home", the match is
            // "ran".
            val exchanges = mutableListOf(wordBean.word)
            wordBean.exchange?.forEach { exchanges.add(it.content) }
            // First form of the word (base or exchange) that appears in the example sentence
            val sentenceMatchWord = wordBean.sentence?.let { item ->
                exchanges.firstOrNull { Regex("""\b$it\b""", RegexOption.IGNORE_CASE).containsMatchIn(item.first) }
            }
            spellMatchWord = sentenceMatchWord ?: wordBean.word
            startCursorAnimation(binding.cursor)
            // The sentence text only changes when a sentence exists, so a word without one keeps
            // the earlier text.
            if (wordBean.sentence != null) {
                changeSpellSentenceText(false)
            }
            val translateTv = binding.spellTranslateTv
            translateTv.visibleOrGone(!wasEnglish())
            if (!wasEnglish()) {
                // The return below skips the plain showTranslation call, so a translation starts
                // out hidden only in this branch.
                if (CacheUtil.isHideChinese) {
                    binding.hideTranslation(
                        fragment.requireContext(), sentenceTv = translateTv, translation = sentencePair?.second
                    )
                    // Tapping reveals the hidden translation, which is hidden again after a delay
                    translateTv.doOnClick(1000) {
                        showTranslation(
                            fragment.requireContext(), sentenceTv = translateTv, translation = sentencePair?.second
                        )
                        // The delayed re-hide is tied to the fragment's view lifecycle.
                        translateTv.delayHideTranslation(fragment.viewLifecycleOwner) {
                            binding.hideTranslation(
                                fragment.requireContext(), sentenceTv = translateTv, translation = sentencePair?.second
                            )
                        }
                    }
                    return
                }
                showTranslation(
                    fragment.requireContext(), sentenceTv = translateTv, translation = sentencePair?.second
                )
            }
        }

        /**
         * Shows the example sentence with the word highlighted, plus its translation and the
         * translation list. The translation list is set even when there is no sentence.
         */
        private fun initializeMiniBottom(wordBean: WordBean) {
            binding.sentenceTv.setFontByCache()
            val sentence = wordBean.sentence
            if (sentence != null) {
                // A non-null type uses phrasesRegex when present, and otherwise a whole-word match
                // on word. Plain words use every exchange form plus the base word. The list is
                // reversed, so the base word comes first: exchanges [a, b] give [a, b, w], which
                // becomes [w, b, a].
                val regexList = if (wordBean.type != null) {
                    wordBean.phrasesRegex?.let { listOf(Regex(it, RegexOption.IGNORE_CASE)) }
                        ?: listOf(Regex("""\b${wordBean.word}\b""", RegexOption.IGNORE_CASE))
                } else {
                    val words = wordBean.exchange?.map { it.content }?.toMutableList() ?: mutableListOf()
                    words.add(wordBean.word)
                    words.reverse()
                    words.map { Regex("""\b$it\b""", RegexOption.IGNORE_CASE) }
                }
                // Every matching regex gets a weight-700 typeface and the theme color.
                binding.sentenceTv.activateClick(false).text = binding.spannable {
                    sentence.first.span {
                        if (regexList.isNotEmpty()) {
                            for (regex in regexList) {
                                val typeface = getCustomTypeface(fragment.requireContext(), weight = 700)
                                typeface(typeface, replaceRule = regex)
                                color(fragment.getCompatColor(R.color.colorTheme), regex)
                            }
                        }
                    }
                }
                binding.sentenceTranslateTv.text = sentence.second
            }
            binding.miniTranslationRv.models = wordBean.translation
        }

        /**
         * Shows the quote translation and author, then builds the quote text. Match words in the
         * quote are bold, 18 in size and underlined in a color set by their quality bucket.
         */
        private fun initializeMiniFlow(wordBean: WordBean) {
            val flowContent = binding.flowContent
            val context = fragment.requireContext()
            showTranslation(context, sentenceTv = flowContent.translateTv, translation = wordBean.translate)
            // The author name is prefixed with a horizontal bar and a space.
            flowContent.authorTv.text = "\u2015 %s".format(wordBean.author)
            fragment.lifecycleScope.launch {
            }
            // Each match word adds itself once, then one pair per exchange record. With 2 match
            // words and 3 exchange records, that makes 2 + 6 = 8 pairs, and the exchange records
            // repeat for each match word.
            for (quality in wordBean.matchWords) {
                allMatchWords.add(quality.word to quality)
                for (exchangeQuality in wordBean.matchExchangeWords) {
                    allMatchWords.add(quality.word to exchangeQuality)
                }
            }
            // Match words are grouped by quality level, each group gets its own underline color
            val lowQualityRegexes = allMatchWords.filter {
                // Quality -1 to 1 is low and 2 to 3 is mid; both exclude records with status -1.
                // Quality 4 to 6, or status -1 at any quality, is high. A regex is built from the
                // record's word, not from the first element of the pair.
                val quality = getQuality(it.second.stability)
                -1 <= quality && quality < 2 && it.second.status != -1
            }.map { Regex("""\b${it.second.word}\b""", RegexOption.IGNORE_CASE) }
            val midQualityRegexes = allMatchWords.filter {
                val quality = getQuality(it.second.stability)
                2 <= quality && quality < 4 && it.second.status != -1
            }.map { Regex("""\b${it.second.word}\b""", RegexOption.IGNORE_CASE) }
            val highQualityRegexes = allMatchWords.filter {
                val quality = getQuality(it.second.stability)
                4 <= quality && quality < 7 || it.second.status == -1
            }.map { Regex("""\b${it.second.word}\b""", RegexOption.IGNORE_CASE) }
            // The buckets are joined high first, then mid, then low, and each regex in the joined
            // list gets bold and size 18.
            val allRegexes = highQualityRegexes + midQualityRegexes + lowQualityRegexes
            flowContent.englishTv.setFontByCache()
            val quote = wordBean.quote
            if (quote != null) {
                flowContent.englishTv.activateClick(false).text = flowContent.spannable {
                    quote.span {
                        if (allRegexes.isNotEmpty()) {
                            for (regex in allRegexes) {
                                typeface(
                                    getCustomTypeface(fragment.requireContext(), weight = 700), replaceRule = regex
                                )
                                absoluteSize(18, replaceRule = regex)
                            }
                        }
                        // Each non-empty bucket gets one underline rule covering all its regexes.
                        if (highQualityRegexes.isNotEmpty()) {
                            underlineCustom(
                                fragment.getCompatColor(R.color.underline_45), replaceRule = highQualityRegexes
                            )
                        }
                        if (midQualityRegexes.isNotEmpty()) {
                            underlineCustom(
                                fragment.getCompatColor(R.color.underline_23), replaceRule = midQualityRegexes
                            )
                        }
                        if (lowQualityRegexes.isNotEmpty()) {
                            underlineCustom(
                                fragment.getCompatColor(R.color.underline_01), replaceRule = lowQualityRegexes
                            )
                        }
                    }
                }
            }
        }

        /**
         * Sets the word text and its top margin, the tap actions and the phonetic text.
         */
        private fun initializeWordBasic(wordBean: WordBean, isMiniWindow: Boolean = false) {
            val wordTv = binding.wordTv
            val params = wordTv.layoutParams as LinearLayout.LayoutParams
            // The top margin is 30 dp in the mini window, 50 dp in landscape and 80 dp otherwise.
            val topMargin = if (isMiniWindow) {
                dp2px(30)
            } else if (com.blankj.utilcode.util.Utils.getApp().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                dp2px(50)
            } else {
                dp2px(80)
            }
            params.setMargins(0, topMargin, 0, 0)
            wordTv.layoutParams = params
            binding.wordTv.setFontByCache(true, true)
            binding.wordTv.text = wordBean.word
            // 1000 is passed as the click interval. A tap switches the word view through
            // toggleWordTv, using the word and its syllables.
            binding.wordTv.doOnClick(1000) {
                toggleWordTv(wordBean.word, wordBean.syllables)
            }
            binding.speakerIv.setImageResource(R.drawable.ic_mini_speaker)
            binding.phoneticView.doOnClick(1000) {
                speakWord.invoke()
            }
            val phoneticTv = binding.phoneticTv
            // The phonetic is only visible for items with a null type.
            phoneticTv.visibleOrGone(wordBean.type == null)
            // Voice types 0 and 1 use phonetic, and 2 and 3 use phoneticUk. Any other value leaves
            // the previous text in place.
            when (CacheUtil.voiceType) {
                0, 1 -> phoneticTv.text = wordBean.phonetic
                2, 3 -> phoneticTv.text = wordBean.phoneticUk
            }
        }

        /**
         * Returns true when the rule list is null, empty or lacks the word. For example, ["a"]
         * with "b" gives true, and ["a"] with "a" gives false.
         */
        private fun isInRule(replaceRule: List<String>?, word: String): Boolean =
            replaceRule == null || replaceRule.isEmpty() || !replaceRule.contains(word)
    }
}
