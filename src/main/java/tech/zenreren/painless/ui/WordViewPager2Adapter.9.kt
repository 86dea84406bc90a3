/*
 * Backs a ViewPager2 of word cards: a ListAdapter diffs WordBean lists, and each card's
 * WordViewHolder updates its own views for spell and normal study modes, translation hiding, font
 * changes and syllable display. Each holder also hosts a nested pager of expand fragments built
 * from CacheUtil settings, and a page-change callback saves the page the user swipes to back into
 * CacheUtil. The expand list and the measuring paint live on the adapter, so every holder shares
 * them. Call refreshExpandList before registerPagerCallback, because the callback only exists once
 * a refresh has created it.
 */
package tech.zenreren.painless.ui

import android.content.res.Resources
import android.graphics.Paint
import android.text.TextPaint
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.bindingAdapter
import com.dylanc.longan.design.FragmentStateAdapter
import com.dylanc.longan.doOnClick
import kotlin.math.min
import tech.zenreren.painless.data.ScreenMode
import tech.zenreren.painless.data.WordExpand
import tech.zenreren.painless.data.WordStudyMode
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.data.remote.model.WordExpandBean
import tech.zenreren.painless.databinding.ListItemWordBinding
import tech.zenreren.painless.ui.fragment.pager.FragmentPlaceholder
import tech.zenreren.painless.ui.fragment.pager.FragmentWordAffix
import tech.zenreren.painless.ui.fragment.pager.FragmentWordBasic
import tech.zenreren.painless.ui.fragment.pager.FragmentWordDerivatives
import tech.zenreren.painless.ui.fragment.pager.FragmentWordExchange
import tech.zenreren.painless.ui.fragment.pager.FragmentWordMnemonic
import tech.zenreren.painless.ui.fragment.pager.FragmentWordSimilar
import tech.zenreren.painless.ui.fragment.pager.FragmentWordSynonymsAntonyms
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.delayHideTranslation
import tech.zenreren.painless.utils.ext.hideTranslation
import tech.zenreren.painless.utils.ext.isFlowStandard
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.showTranslation
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.utils.spannable.spannable

/**
 * The DiffUtil callback given by the caller decides which WordBean items count as the same card
 * and content, so list updates only rebind the cards that changed.
 */
@UnstableApi
class WordViewPager2Adapter(
    val fragment: Fragment,
    diffCallback: DiffUtil.ItemCallback<WordBean>
) : ListAdapter<WordBean, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * One off-screen paint, shared by all holders, that changeSpellText uses to measure spell text
     * before sizing the view; each call resets its size and typeface.
     */
    private val spellPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                44f,
                Resources.getSystem().displayMetrics
            )
        }
    }
    /**
     * Checked expand entries sorted by their sort key, shared by every holder and overwritten by
     * each refreshExpandList call, including the compact and standard edits to the translation
     * entry.
     */
    private var wordExpands: List<WordExpandBean> = emptyList()

    companion object

    /**
     * Binds one word card and controls its spell views, translation text, font, animation and
     * nested expand pager.
     */
    inner class WordViewHolder(val binding: ListItemWordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created anew by each refreshExpandList; unregister it before refreshing, otherwise the
         * earlier instance stays registered and this field no longer points to it.
         */
        private var pagerCallback: ViewPager2.OnPageChangeCallback? = null

        /**
         * Word to highlight in the spell sentence; changeSpellSentenceText reads it.
         */
        var spellMatchWord: String? = null

        val allMatchWords: MutableList<Pair<String, LearnedWordAndQuality>> = mutableListOf()

        /**
         * first is the sentence shown in spell mode and second is the translation that
         * refreshTranslateView shows or hides in levelText.
         */
        private var sentencePair: Triple<String, String, Int>? = null

        fun changeSpellCursorVisibility(isVisible: Boolean) {
            binding.cursor.visibleOrGone(isVisible)
        }

        /**
         * Passes the word with its first letter's case flipped as well, so "apple" becomes
         * ["apple", "Apple"] and a capitalised match at the start of a sentence is also marked; a
         * null word passes a null list.
         */
        fun changeSpellSentenceText(show: Boolean) {
            binding.spellSentenceTv.spanSpellTranslation(sentencePair?.first, spellMatchWord?.let {
                listOf(
                    *(it.replaceFirstChar { v ->
                        if (v.isLowerCase()) v.uppercaseChar() else v.lowercaseChar()
                    }.let { v -> buildList { add(it); add(v) } }.toTypedArray())
                )
            }, show)
        }

        /**
         * Sizes the spell view to fit its text: the measured width plus 5dp, capped at the header
         * width minus 21dp. With density 3, a 200px measure gives 215px, and with a 1080px header
         * the cap is 1017px, so the width is 215.
         */
        fun changeSpellText(text: String) {
            binding.spellWordTv.apply {
                visibleOrGone(text.isNotEmpty())
                spellPaint.textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    44f,
                    Resources.getSystem().displayMetrics
                )
                // Copies the view's current typeface, which setFontByCache may have changed, so
                // the measurement matches the font actually drawn.
                spellPaint.typeface = paint.typeface
                val calculateWidth = spellPaint.measureText(text)
                val newWidth = calculateWidth + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    Resources.getSystem().displayMetrics
                )
                val targetWidth =
                    min(
                        newWidth, binding.headerLayout.width
                                - TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            21f,
                            Resources.getSystem().displayMetrics
                        )
                    ).toInt()
                // Assigning layoutParams again, rather than only changing the width, makes the
                // view request a new layout with that width.
                layoutParams = layoutParams.apply {
                    width = targetWidth
                }
                this.text = text
            }
        }

        fun getExpandPosition() = binding.wordContentPager.currentItem

        /**
         * Rebuilds the nested expand pager for the item at index: it recomputes the expand list,
         * turns each entry into a fragment, adds a placeholder page at the end, attaches tabs and
         * restores the saved page.
         */
        fun refreshExpandList(index: Int) {
            getItem(index)?.let { item ->
                val new = CacheUtil.wordExpandsList.filter { it.checked }.sortedBy { it.sort }
                if (wordExpands != new) {
                    wordExpands = new
                }
                //处理压缩模式与展开项的交互
                when (CacheUtil.screenMode) {
                    // Compact mode puts a translation page first unless wasEnglish() is true or
                    // the list already starts with one.
                    ScreenMode.COMPACT -> {
                        wordExpands = wordExpands.toMutableList().apply {
                            if (!wasEnglish() && get(0).wordExpand != WordExpand.TRANSLATION) {
                                add(0, WordExpandBean(8, WordExpand.TRANSLATION))
                            }
                        }
                    }

                    // Standard mode drops a leading translation page.
                    ScreenMode.STANDARD -> {
                        wordExpands = wordExpands.toMutableList().apply {
                            if (get(0).wordExpand == WordExpand.TRANSLATION) {
                                removeAt(0)
                            }
                        }
                    }

                    else -> {}
                }
                val fragments = wordExpands.map {
                    when (it.wordExpand) {
                        WordExpand.TRANSLATION -> FragmentWordBasic.newInstance(item.id, 2)
                        // The second argument to FragmentWordBasic is 2 for the translation page,
                        // and 1 or 0 for the sentence page in compact or other screen modes.
                        WordExpand.SENTENCE -> FragmentWordBasic.newInstance(
                            item.id,
                            if (CacheUtil.screenMode == ScreenMode.COMPACT) 1 else 0
                        )

                        WordExpand.MNEMONIC -> FragmentWordMnemonic.newInstance(item.id)
                        WordExpand.ROOT_AFFIX -> FragmentWordAffix.newInstance(item.id)
                        WordExpand.DERIVATION -> FragmentWordDerivatives.newInstance(item.id)
                        WordExpand.SIMILAR -> FragmentWordSimilar.newInstance(item.id)
                        WordExpand.SYNONYM -> FragmentWordSynonymsAntonyms.newInstance(item.id, 1)
                        WordExpand.ANTONYM -> FragmentWordSynonymsAntonyms.newInstance(item.id, 2)
                        WordExpand.EXCHANGE -> FragmentWordExchange.newInstance(item.id)
                    }

                }.toMutableList().apply {
                    // Because of this trailing placeholder, fragments.size is always one more than
                    // wordExpands.size, and that larger count bounds the saved position.
                    add(FragmentPlaceholder())
                }
                // Local to this refresh and captured by the callback, so each rebuilt pager tracks
                // its own last selection and scroll state.
                var selectedPage = 0
                var scrollState = 0
                // Remembers the expand page the user swiped to
                pagerCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        scrollState = state
                    }

                    override fun onPageSelected(position: Int) {
                        // Saves the position only when the page changes while the last reported
                        // scroll state is not idle, so reselecting the same page, or a selection
                        // made with no scroll in progress, leaves the saved position alone.
                        if (selectedPage != position && scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                            CacheUtil.wordExpandPosition = position
                        }
                        selectedPage = position
                    }
                }
                binding.wordContentPager.adapter =
                    FragmentStateAdapter(fragment, fragments.size, true) { fragments[it] }
                getTabLayoutMediator(binding.dslTabView, binding.wordContentPager, item).attach()
                val expandPosition = CacheUtil.wordExpandPosition
                // Restores the saved page only when it falls inside the new page count; post
                // defers the jump until the pager has processed its new adapter.
                if (expandPosition >= 0 && expandPosition < fragments.size) {
                    binding.wordContentPager.post { setExpandPosition(expandPosition) }
                }
            }
        }

        /**
         * Picks the views by layout and study mode, then notifyDataSetChanged rebinds the
         * definition or keyword rows so they also pick up the cached font.
         */
        fun refreshFontStyle(position: Int) {
            getItem(position)?.let { item ->
                if (isFlowStandard()) {
                    if (item.studyMode == WordStudyMode.SPELL) {
                        binding.spellWordTv.setFontByCache(true, true)
                        binding.spellSentenceTv.setFontByCache()
                        binding.spellModeDefinitionRv.bindingAdapter.notifyDataSetChanged()
                    } else {
                        binding.wordTv.setFontByCache(true, true)
                        binding.normalModeDefinitionRv.bindingAdapter.notifyDataSetChanged()
                    }
                } else {
                    binding.flowContentPrimary.englishTv.setFontByCache()
                    binding.keywordsRv.bindingAdapter.notifyDataSetChanged()
                }
            }
        }

        /**
         * In the standard layout, only spell mode changes anything: it rebinds the translation
         * list and, unless wasEnglish() is true, hides or shows sentencePair's translation.
         */
        fun refreshTranslateView(position: Int) {
            getItem(position)?.let { item ->
                if (isFlowStandard()) {
                    if (item.studyMode == WordStudyMode.SPELL) {
                        binding.translationRv.bindingAdapter.notifyDataSetChanged()
                        if (!wasEnglish()) {
                            binding.levelText.run {
                                // With the hide-Chinese setting on, the text starts hidden and a
                                // click on the view reveals it; doOnClick is passed 1000 along
                                // with that handler.
                                if (CacheUtil.isHideChinese) {
                                    this@WordViewHolder.hideTranslation(
                                        fragment.requireContext(), view = this, translate = sentencePair?.second
                                    )
                                    doOnClick(1000) {
                                        showTranslation(
                                            fragment.requireContext(), view = this, translate = sentencePair?.second
                                        )
                                    }
                                } else {
                                    showTranslation(
                                        fragment.requireContext(), view = this, translate = sentencePair?.second
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // The other layout uses the item's own translation and removes the view
                    // entirely when wasEnglish() is true.
                    binding.flowContentPrimary.translateText.run {
                        visibleOrGone(!wasEnglish())
                        if (CacheUtil.isHideChinese) {
                            this@WordViewHolder.hideTranslation(
                                fragment.requireContext(), view = this, translate = item.translate
                            )
                            doOnClick(1000) {
                                showTranslation(
                                    fragment.requireContext(), view = this, translate = item.translate
                                )
                            }
                        } else {
                            showTranslation(
                                fragment.requireContext(), view = this, translate = item.translate
                            )
                        }
                    }
                }
            }
        }

        fun registerPagerCallback() {
            pagerCallback?.let { binding.wordContentPager.registerOnPageChangeCallback(it) }
        }

        fun updateMatchWords(quote: String) {
        }

        /**
         * With automatic syllabification on, only lists of two or more syllables are shown, joined
         * by a middle dot, so ["ap", "ple"] gives "ap·ple". Otherwise the text view is left as it
         * was; the plain word is set only when the setting is off.
         */
        fun updateWordTv(word: String, syllables: List<String>? = null) {
            if (CacheUtil.isAutomaticSyllabification) {
                if (syllables != null && syllables.size > 1) {
                    val syllableText = syllables.joinToString("·")
                    binding.wordTv.run {
                        // Fragment.viewLifecycleOwner throws when the fragment has no view, so the
                        // catch sets the text straight away instead of delaying it.
                        try {
                            delayHideTranslation(fragment.viewLifecycleOwner, 1) {
                                text = spannable { text(syllableText) }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            text = spannable { text(syllableText) }
                        }
                    }
                }
            } else {
                binding.wordTv.text = word
            }
        }

        fun resetAnimator() {
            binding.particleLayout.reset()
        }

        /**
         * Does nothing without an adapter, when already on the page, or when the position is past
         * the last page; otherwise it jumps without smooth scrolling.
         */
        fun setExpandPosition(position: Int) {
            with(binding.wordContentPager) {
                if (adapter == null) return
                if (currentItem != position && position < adapter!!.itemCount) {
                    setCurrentItem(position, false)
                }
            }
        }

        fun startAnimator() {
            binding.particleLayout.startAnimation()
        }

        /**
         * Removes the callback most recently created by refreshExpandList, if there is one.
         */
        fun unRegisterPagerCallback() {
            pagerCallback?.let { binding.wordContentPager.unregisterOnPageChangeCallback(it) }
        }
    }
}
