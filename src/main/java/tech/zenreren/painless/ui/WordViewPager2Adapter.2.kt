/*
 * Renders a list of WordBean pages with section tabs and tappable definition text, and turns taps
 * on a page into word actions. The companion functions configure a BindingAdapter for definition
 * items, splitting each definition into English words and passing them to addWordClickSpans. The
 * instance reads the enabled sections from CacheUtil once, then uses them to title or hide tabs,
 * colouring each tab by whether it is selected and by isTabItemEmpty. One GestureDetector maps
 * double tap, long press and confirmed single tap to the constructor callbacks or to the shared
 * immersion flag.
 */
package tech.zenreren.painless.ui

import android.text.SpannableStringBuilder
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logError
import com.google.android.material.tabs.TabLayout
import tech.zenreren.painless.R
import tech.zenreren.painless.data.posFullNames
import tech.zenreren.painless.data.WordExpand
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.data.remote.model.WordExpandBean
import tech.zenreren.painless.databinding.ListItemWordDefinitionBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.formatWordDefinitionLevel2Colors
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.isEnglishWord
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.spannable.IsClickedState
import tech.zenreren.painless.utils.spannable.SpanDsl
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.vm.MainViewModel

@UnstableApi
class WordViewPager2Adapter(
    val fragment: Fragment,
    private val mainViewModel: MainViewModel,
    private var data: List<WordBean> = ArrayList(),
    val speakWord: () -> Unit,
    private val toDetailPage: (String) -> Unit,
    val collection: () -> Unit,
    private val showWordMiniPopup: (Int, TextView, String, IsClickedState) -> Unit
) : ListAdapter<WordBean, RecyclerView.ViewHolder>(WordDiffCallback) {

    /**
     * Matches items by id so a word keeps its identity across updates, then compares whole beans
     * with == to decide whether it must rebind.
     */
    object WordDiffCallback : DiffUtil.ItemCallback<WordBean>() {
        override fun areItemsTheSame(oldItem: WordBean, newItem: WordBean): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: WordBean, newItem: WordBean): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * Matches one whitespace or punctuation character; splitting "to run, fast" on it gives
         * "to", "run", "", "fast", and the empty piece is dropped in definitionContent.
         */
        private val WORD_BOUNDARY_REGEX = Regex("[\\s\\p{P}]")

        // Sets up the definition list: one item type, binding and a click on the level badge
        private fun setupDefinitionList(adapter: WordViewPager2Adapter, setup: BindingAdapter) {
            setup.addType<InterpretationBean>(R.layout.list_item_word_definition)
            setup.onBind { bindDefinitionItem(adapter, this) }
            setup.onClick(R.id.content_level) { onDefinitionLevelClick(this, it) }
        }

        private fun bindDefinitionItem(
            adapter: WordViewPager2Adapter,
            holder: BindingAdapter.BindingViewHolder
        ) {
            val bean = holder.model as InterpretationBean
            val binding = holder.getBinding<ListItemWordDefinitionBinding>()
            with(binding.button) {
                // Hides the part-of-speech button when the definition has no type; its text is the
                // full name looked up in posFullNames plus a trailing space.
                visibleOrGone(bean.type.isNotEmpty())
                text = "${posFullNames[bean.type]} "
            }
            // A null or empty CEFR level falls back to "R", so the badge text and its gradient
            // colours always get a value.
            val level = bean.cefr?.takeIf { it.isNotEmpty() } ?: "R"
            val colorSet = formatWordDefinitionLevel2Colors(level)
            with(binding.gradientTextView) {
                setText(level)
                setGradientColors(colorSet)
            }
            binding.contentTv.apply {
                setFontByCache()
                // The text is rebuilt on every bind from the bean's content, so a recycled holder
                // never keeps spans from a previous definition.
                activateClick(false).text = binding.spannable {
                    definitionContent(bean, holder, adapter, binding)
                }
            }
        }

        // Builds the definition text; every English word in it becomes a candidate for a click span
        private fun SpanDsl.definitionContent(
            bean: InterpretationBean,
            holder: BindingAdapter.BindingViewHolder,
            adapter: WordViewPager2Adapter,
            binding: ListItemWordDefinitionBinding
        ) {
            val content = bean.content
            // Each English word is wrapped in \b anchors so its span matches whole words only:
            // \brun\b matches in "run fast" but not inside "running".
            val wordRegexes = WORD_BOUNDARY_REGEX.split(content)
                .filter { it.isNotEmpty() }
                .filter { it.isEnglishWord() }
                .map { Regex("\\b$it\\b") }
            content.span {
                addWordClickSpans(holder, wordRegexes, adapter, binding)
            }
        }
    }

    /**
     * Keeps only sections marked checked, ordered by their sort value, read once when the adapter
     * is built; tab positions index this list.
     */
    private var wordExpands: List<WordExpandBean> = CacheUtil.wordExpandsList
        .filter { it.checked }
        .sortedBy { it.sort }

    // Double tap collects the word, long press toggles immersion mode, single tap speaks the word
    private val gestureDetector = GestureDetector(
        fragment.requireContext(),
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                logError("双击收藏")
                collection()
                return true
            }

            // Returning false makes the detector's onTouchEvent report the down event as
            // unconsumed; the double-tap, long-press and confirmed single-tap callbacks still come
            // from the detector's own tracking.
            override fun onDown(e: MotionEvent): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent) {
                logError("子pager 长按事件 捕获")
                // Flips the cached flag first, then posts the new value on the
                // change-immersion-mode channel in the fragment's lifecycle scope, so listeners
                // receive the state just stored.
                CacheUtil.isImmersionMode = !CacheUtil.isImmersionMode
                FlowBus.with<Boolean>("change-immersion-mode")
                    .post(fragment.lifecycleScope, CacheUtil.isImmersionMode)
            }

            // Fires only after the double-tap timeout passes without a second tap, so a double tap
            // collects the word without also speaking it.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                logError("单击事件 捕获")
                speakWord()
                return true
            }
        }
    )

    private var isClickShowTranslation = false
    private var isShowFooter = false

    init {
        setHasStableIds(true)
    }

    public override fun getItem(position: Int): WordBean? {
        // Reads from the constructor list; an out-of-range position yields null instead of
        // throwing.
        return data.getOrNull(position)
    }

    override fun getItemCount() = data.size

    /**
     * A tab with no enabled section at its position, e.g. position 5 when only four sections are
     * checked, has its view hidden instead of getting a title.
     */
    private fun configureTab(wordBean: WordBean, tab: TabLayout.Tab, position: Int) {
        val wordExpandBean = wordExpands.getOrNull(position)
        if (wordExpandBean != null) {
            tab.text = buildSpannableTitle(
                wordBean,
                wordExpandBean.wordExpand,
                position == CacheUtil.wordExpandPosition
            )
            return
        }
        tab.view.gone()
    }

    private fun buildSpannableTitle(
        wordBean: WordBean,
        wordExpand: WordExpand,
        isSelected: Boolean
    ): SpannableStringBuilder {
        val expandTitle = fragment.getString(wordExpand.stringRes)
        val showWarning = isTabItemEmpty(wordBean, wordExpand)
        // Selection wins over emptiness: the selected tab uses colorTheme even when its section
        // has no content, unselected empty tabs use colorFore3 and the rest colorTheme50.
        val color = when {
            isSelected -> fragment.getCompatColor(R.color.colorTheme)
            showWarning -> fragment.getCompatColor(R.color.colorFore3)
            else -> fragment.getCompatColor(R.color.colorTheme50)
        }
        return spannable {
            expandTitle.span {
                color(color)
            }
        }
    }

    fun isTabItemEmpty(wordBean: WordBean, wordExpand: WordExpand): Boolean {
        // Every branch reads from this one snapshot() result rather than from the bean's fields
        // directly.
        val snapshot = wordBean.snapshot()
        return when (wordExpand) {
            WordExpand.Definition -> {
                snapshot.baseInfo.explain.isEmpty()
            }

            WordExpand.CollocationsList -> {
                snapshot.baseInfo.collocationsList.isEmpty()
            }

            WordExpand.Conjugate -> {
                val conjugateInfo = snapshot.mutableConjugateInfo
                // Counts as empty only when all five forms are empty; any single non-empty form
                // keeps the tab in its normal colour.
                conjugateInfo.pastTense.isEmpty() &&
                        conjugateInfo.pastParticiple.isEmpty() &&
                        conjugateInfo.presentPart.isEmpty() &&
                        conjugateInfo.plural.isEmpty() &&
                        conjugateInfo.thirdPerson.isEmpty()
            }

            WordExpand.ExampleSentence -> {
                // Like several sections below, this one also requires collocationsList to be
                // empty, so a word with collocations never greys this tab.
                snapshot.baseInfo.collocationsList.isEmpty() &&
                        snapshot.sentence.sentence.isEmpty() &&
                        snapshot.sentence.sound.isEmpty() &&
                        snapshot.sentence.name.isEmpty() &&
                        snapshot.sentence.text.isEmpty()
            }

            WordExpand.Image -> {
                snapshot.image.imageList.isEmpty()
            }

            WordExpand.WordForms -> {
                snapshot.baseInfo.collocationsList.isEmpty() &&
                        snapshot.relWordInfo.relArray.isEmpty()
            }

            WordExpand.IllustratedExample -> {
                // Always reported as empty, so this tab shows colorFore3 whenever it is not the
                // selected one.
                true
            }

            WordExpand.PhraseList -> {
                snapshot.mutablePhraseListInfo.phrase.isEmpty()
            }

            WordExpand.RelatedWord -> {
                snapshot.baseInfo.collocationsList.isEmpty() &&
                        snapshot.relWordInfo.relArray.isEmpty()
            }

            WordExpand.RootOfWord -> {
                snapshot.baseInfo.collocationsList.isEmpty() &&
                        snapshot.mutableEtymologyInfo.root.isEmpty()
            }

            WordExpand.SentenceMining -> {
                snapshot.baseInfo.collocationsList.isEmpty()
            }

            // Empty only when both the collocations and the inflections list are empty.
            WordExpand.Inflection -> {
                snapshot.baseInfo.collocationsList.isEmpty() &&
                        snapshot.baseInfo.inflections.isEmpty()
            }
        }
    }
}
