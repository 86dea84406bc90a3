/*
 * Turns a list of WordBean items into pages whose inner WordViewHolder lays out a word in one of
 * two ways. The normal layout wires the basic info, tab selection, an inner pager with a
 * scale-and-fade transformer and a "check more" click. The flow-context layout shows the quote
 * with its translation, sorts matched words into three quality tiers and styles each tier in the
 * quote. Every English word in the quote becomes clickable and reports to showWordMiniPopup.
 * Definitions are flattened into InterpretationBean pages and get a height cap once the layout has
 * been measured.
 */
package tech.zenreren.painless.ui

import android.text.TextPaint
import android.view.GestureDetector
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logE
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.data.wordLevels
import tech.zenreren.painless.databinding.ListItemWordBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.getQuality
import tech.zenreren.painless.utils.ext.delayHideTranslation
import tech.zenreren.painless.utils.ext.dp2px
import tech.zenreren.painless.utils.ext.getCustomTypeface
import tech.zenreren.painless.utils.ext.hideTranslation
import tech.zenreren.painless.utils.ext.isEnglishWord
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.showTranslation
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.utils.spannable.IsClickedState
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable
import kotlin.math.abs

/**
 * The fragment supplies the context, the lifecycle scopes and colors. The gesture detector is
 * shared with every inner pager, and showWordMiniPopup receives taps on words in the quote.
 */
@UnstableApi
class WordViewPager2Adapter(
    val fragment: Fragment,
    private val gestureDetector: GestureDetector,
    val showWordMiniPopup: (range: Int, view: TextView, word: String, locationState: IsClickedState) -> Unit
) :
    ListAdapter<WordBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Splitting "Hello, world" on one whitespace or punctuation character gives "Hello", ""
         * and "world", because an empty piece appears between adjacent separators; the
         * isEnglishWord filter decides which pieces survive.
         */
        private val WORD_BOUNDARY_REGEX = Regex("""[\s\p{P}]""") // 匹配空格和标点符号
        /**
         * Both checks compare by identity, so a new WordBean with equal fields counts as a
         * different item, and the same instance always counts as unchanged.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WordBean>() {
            override fun areItemsTheSame(oldItem: WordBean, newItem: WordBean): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: WordBean, newItem: WordBean): Boolean {
                return oldItem === newItem
            }
        }
    }

    /**
     * The holder keeps the binding so that both page layouts can reach their views.
     */
    inner class WordViewHolder(itemView: View, private val binding: ListItemWordBinding) :
        RecyclerView.ViewHolder(itemView) {

        // 总匹配的单词数组
        private val allMatchWords = mutableListOf<Pair<String, LearnedWordAndQuality>>()

        // 拼写画笔
        private val spellPaint by lazy {
            // Being lazy, the paint reads CacheUtil.currentTypeface only on first use, and later
            // typeface changes do not reach it.
            TextPaint().apply {
                typeface = CacheUtil.currentTypeface
                textSize = 27.dp2px().toFloat()
            }
        }

        private fun initializeInNormalMode(wordBean: WordBean) { // 普通模式页面
            initializeWordBasic(wordBean) // 基础信息初始化
            refreshExpandList(layoutPosition)

            // 标签
            binding.dslTabView.apply {
                addOnTabSelectedListener(WordTabSelectedListener(this@WordViewPager2Adapter, wordBean))
            }

            // viewpager
            binding.pager.apply {
                // Worked values: at position 0 the page has scale 1 and alpha 1; at position ±0.5
                // it has scale 0.925 and alpha 0.75; at ±1 it has scale 0.85 and alpha 0.5.
                setPageTransformer { page, position ->
                    val factor = (1 - abs(position)) * 0.15f + 0.85f // 缩放系数
                    page.scaleX = factor
                    page.scaleY = factor
                    page.alpha = (1 - abs(position)) * 0.5f + 0.5f // 透明度系数
                }
                // The listener returns the detector's result, so when the detector consumes an
                // event, the inner RecyclerView's own onTouchEvent does not receive it.
                getChildAt(0).setOnTouchListener { _, event -> // 0是RecyclerView
                    gestureDetector.onTouchEvent(event)
                }
            }

            // 查看更多
            binding.icCheckMore.setOnClickListener(CheckMoreClickListener(this@WordViewPager2Adapter, wordBean))
        }

        private fun initializeInFlowContextMode(wordBean: WordBean) { // 流式语境模式页面
            binding.flowContentPrimary.apply {
                // 语境部分
                visibleOrGone(translationTv, !wasEnglish())
                // The translation is used only for non-English content. With hiding on, it starts
                // hidden, a click reveals it, and delayHideTranslation, tied to the fragment's
                // view lifecycle, hides it again.
                if (!wasEnglish()) {
                    if (CacheUtil.isHideChinese) {
                        hideTranslation(fragment.requireContext(), textView = translationTv, translation = wordBean.translate)
                        translationTv.doOnClick(1000) {
                            showTranslation(fragment.requireContext(), textView = translationTv, translation = wordBean.translate)
                            translationTv.delayHideTranslation(fragment.viewLifecycleOwner) {
                                hideTranslation(fragment.requireContext(), textView = translationTv, translation = wordBean.translate)
                            }
                        }
                    } else showTranslation(fragment.requireContext(), textView = translationTv, translation = wordBean.translate)
                }
                authorTv.text = "― ${wordBean.author}"

                // The task runs in the fragment's lifecycleScope alongside the rest of this setup
                // and is cancelled when the fragment is destroyed.
                fragment.lifecycleScope.launch { initializeInFlowContextTask(wordBean, this@apply, fragment) }

                // Every matched word is paired with every exchange form. For example, 2 matched
                // words and 3 exchange forms give 2 + 6 = 8 pairs, and each pair is keyed by the
                // matched word.
                for (wordWithQuality in wordBean.matchWords) {
                    allMatchWords.add(wordWithQuality.word to wordWithQuality) // 匹配单词
                    for (wordWithExchange in wordBean.matchExchangeWords) {
                        allMatchWords.add(wordWithQuality.word to wordWithExchange) // 匹配单词变形
                    }
                }
                // Tiers come from the quality of stability_2: -1..1 is low, 2..3 is mid, and 4..6
                // is high. Status -1 forces an entry into the high tier and keeps it out of the
                // other two. An entry whose quality falls outside -1..6 and whose status is not -1
                // lands in no tier.
                val lowlightList = allMatchWords
                    .filter { getQuality(it.second.stability_2) in -1..1 && it.second.status != -1 }
                    .map { "\\b${it.second.word}\\b".toRegex(RegexOption.IGNORE_CASE) }
                val midlightList = allMatchWords
                    .filter { getQuality(it.second.stability_2) in 2..3 && it.second.status != -1 }
                    .map { "\\b${it.second.word}\\b".toRegex(RegexOption.IGNORE_CASE) }
                val highlightList = allMatchWords
                    .filter { getQuality(it.second.stability_2) in 4..6 || it.second.status == -1 }
                    .map { "\\b${it.second.word}\\b".toRegex(RegexOption.IGNORE_CASE) }
                // Every tier gets a weight 700 typeface and size 18; only the underline color
                // tells the tiers apart.
                val mergedHighlightList = highlightList + midlightList + lowlightList

                englishTv.setFontByCache()
                wordBean.quote?.let { // 段落
                    val words = it.split(WORD_BOUNDARY_REGEX).filter { word -> word.isEnglishWord() }
                    // These regexes are case-sensitive, and a word that occurs twice in the quote
                    // yields two identical regexes.
                    val matchedWords = words.map { word -> "\\b$word\\b".toRegex() } // 把词变成正则规则

                    englishTv.activateClick(isSelectableText = false).text = spannable {
                        it.span {
                            if (mergedHighlightList.isNotEmpty()) for (regex in mergedHighlightList) {
                                typeface(getCustomTypeface(fragment.requireContext(), weight = 700), regex = regex)
                                absoluteSize(18, regexes = regex)
                            }
                            // Each tier is underlined in its own color, and empty tiers are
                            // skipped.
                            if (highlightList.isNotEmpty()) underlineCustom(fragment.getCompatColor(R.color.underline_45), regexes = highlightList)
                            if (midlightList.isNotEmpty()) underlineCustom(fragment.getCompatColor(R.color.underline_23), regexes = midlightList)
                            if (lowlightList.isNotEmpty()) underlineCustom(fragment.getCompatColor(R.color.underline_01), regexes = lowlightList)

                            // Every English word in the quote is clickable. The tap passes the
                            // matched range, this TextView, the word and the click location on to
                            // the popup callback.
                            clickable(highlightColor = fragment.getCompatColor(R.color.colorTheme30), regexes = matchedWords) { range, _, word, clickLocation ->
                                // 传入悬浮框的视图
                                showWordMiniPopup(range, englishTv, word, clickLocation)
                            }
                        }
                    }
                }
                // The keyword list shows only the direct matches, without the exchange forms.
                binding.keywordsRv.models = wordBean.matchWords
            }
        }

        /**
         * Each content entry becomes one page. Only the first entry of a definition carries its
         * type and posPercent, so the type appears once per group. A cefr that is not among the
         * first values of wordLevels becomes "R".
         */
        private fun getDefinitionInfo(currentDefinitionView: RecyclerView, definitionList: List<DefinitionBean>) {
            val paginationList = mutableListOf<InterpretationBean>()
            val cefrList = mutableListOf<String>()
            wordLevels.forEach {
                cefrList += it.first
            }
            for (item in definitionList) {
                for (contentEntry in item.content.withIndex()) {
                    val itemCefr = if (cefrList.contains(contentEntry.value.cefr)) contentEntry.value.cefr else "R"
                    paginationList += if (contentEntry.index == 0) InterpretationBean(
                        definition = contentEntry.value.definition.trim(),
                        definitionType = item.type,
                        posPercent = item.posPercent,
                        cefr = itemCefr
                    )
                    else InterpretationBean(definition = contentEntry.value.definition.trim(), definitionType = "", cefr = itemCefr)
                }
            }
            // Posting waits for layout so that particleLayout has a measured height. For example,
            // a height of 1000 px at 3 px per dp gives (1000 - 255 - 120 - 240) * 4 / 9 = 171 px
            // with integer division.
            binding.particleLayout.post {
                logE("共有 ${paginationList.size} 条英文释义")
                // 限制释义列表的最大高度
                val restrictHeight = (binding.particleLayout.height - 85.dp2px() - 40.dp2px() - 80.dp2px()) * 4 / 9
                (if (currentDefinitionView == binding.aloneList) binding.contentFrame else currentDefinitionView).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintMaxHeight = restrictHeight
                }
                // The models are assigned after the cap, inside the same posted block.
                currentDefinitionView.models = paginationList
            }
        }

        /**
         * Launches replaceRuleClickTask in the fragment's lifecycleScope with this TextView, the
         * translation and the replacement rules.
         */
        private fun TextView.handleReplaceRuleClick(
            translate: String,
            replaceRule: List<String>,
        ) {
            fragment.lifecycleScope.launch { replaceRuleClickTask(this@handleReplaceRuleClick, translate, replaceRule) }
        }

    }
}
