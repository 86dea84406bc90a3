/*
 * Backs the home ViewPager2 of word cards, with an optional footer page after the last word. A
 * ListAdapter diffs WordBean lists through WordDiffCallback, but the pages are read from data:
 * positions inside data get view type 0 (a word page) and positions past it type 1 (the footer).
 * onCreateViewHolder wires each page's nested lists once, so binding later only fills views and
 * models. Each word page's WordViewHolder lays out the word for the screen mode, the flow setting
 * and its study mode (normal, spell, flow context, or the mini window), hosts a nested pager of
 * expand fragments built from CacheUtil settings, and turns taps on English words into
 * showWordMiniPopup calls. One GestureDetector maps double tap, long press and confirmed single
 * tap to the constructor callbacks or to the shared immersion flag. FooterViewHolder.bind reads a
 * SubSectionBean to show or hide cards by section type and message code.
 */
package tech.zenreren.painless.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.application
import com.dylanc.longan.design.FragmentStateAdapter
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logE
import com.dylanc.longan.logError
import com.dylanc.longan.logI
import com.dylanc.longan.loge
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.ScreenMode
import tech.zenreren.painless.data.WordExpand
import tech.zenreren.painless.data.WordStudyMode
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.posFullNames
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.data.remote.model.SubSectionBean
import tech.zenreren.painless.data.remote.model.SubSectionType
import tech.zenreren.painless.data.remote.model.TranslationBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.data.remote.model.WordExpandBean
import tech.zenreren.painless.data.wordLevels
import tech.zenreren.painless.databinding.ListItemFooterBinding
import tech.zenreren.painless.databinding.ListItemTranslationBinding
import tech.zenreren.painless.databinding.ListItemWeeklyRecordBinding
import tech.zenreren.painless.databinding.ListItemWordBinding
import tech.zenreren.painless.databinding.ListItemWordContextTagBinding
import tech.zenreren.painless.databinding.ListItemWordDefinitionBinding
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.fragment.pager.FragmentPlaceholder
import tech.zenreren.painless.ui.fragment.pager.FragmentWordAffix
import tech.zenreren.painless.ui.fragment.pager.FragmentWordBasic
import tech.zenreren.painless.ui.fragment.pager.FragmentWordDerivatives
import tech.zenreren.painless.ui.fragment.pager.FragmentWordExchange
import tech.zenreren.painless.ui.fragment.pager.FragmentWordMnemonic
import tech.zenreren.painless.ui.fragment.pager.FragmentWordSimilar
import tech.zenreren.painless.ui.fragment.pager.FragmentWordSynonymsAntonyms
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.addGradientByRes
import tech.zenreren.painless.utils.ext.delayHideTranslation
import tech.zenreren.painless.utils.ext.dp2px
import tech.zenreren.painless.utils.ext.formatWordDefinitionLevel2Colors
import tech.zenreren.painless.utils.ext.getCustomTypeface
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.hideTranslation
import tech.zenreren.painless.utils.ext.isEnglishWord
import tech.zenreren.painless.utils.ext.isFlowStandard
import tech.zenreren.painless.utils.ext.isSpannable
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.showTranslation
import tech.zenreren.painless.utils.ext.showWordLevelDialog
import tech.zenreren.painless.utils.ext.spanTranslation
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.visibleOrInvisible
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.utils.getQuality
import tech.zenreren.painless.utils.spannable.IsClickedState
import tech.zenreren.painless.utils.spannable.SpanDsl
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.vm.MainViewModel

// Estimated number of characters fitting on one line: screen width minus a 65dp margin
val maxCharactersPerLine =
    Math.rint(
        (application.resources.displayMetrics.widthPixels -
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65f, Resources.getSystem().displayMetrics)) /
                (com.blankj.utilcode.util.SizeUtils.applyDimension(16f, 1) * 0.5)
    )

/**
 * The fragment supplies the context, the lifecycle scopes, colors and the activity for login and
 * container lookups. speakWord and speakSentence play audio, toDetailPage opens a word, collection
 * favourites the current word, and showWordMiniPopup receives taps on English words.
 */
@UnstableApi
class WordViewPager2Adapter(
    val fragment: Fragment,
    val mainViewModel: MainViewModel,
    var data: List<WordBean> = ArrayList(),
    val speakWord: () -> Unit,
    val speakSentence: (String) -> Unit,
    val toDetailPage: (String) -> Unit,
    val collection: () -> Unit,
    val showWordMiniPopup: (Int, TextView, String, IsClickedState) -> Unit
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

        // Shows the top fade only while the list can still scroll upwards
        internal fun updateFadeVisibility(view: RecyclerView, fade: View) {
            // Posting defers the check until after the current scroll or layout pass, so
            // canScrollVertically sees the updated offset.
            view.post {
                // Direction -1 means upwards. At the very top this is false, and the fade animates
                // to alpha 0 over 200 ms.
                val canScrollUp = view.canScrollVertically(-1)
                fade.animate().alpha(if (canScrollUp) 1.0f else 0.0f).setDuration(200L).start()
            }
        }

        // Sets up the definition list: one item type, binding and a click on the level badge
        private fun setupDefinitionList(adapter: WordViewPager2Adapter, setup: BindingAdapter) {
            setup.addType<InterpretationBean>(R.layout.list_item_word_definition)
            setup.onBind { bindDefinitionItem(adapter, this) }
            // Tapping the level badge opens the word-level dialog from any row.
            setup.onClick(R.id.content_level) { showWordLevelDialog() }
        }

        private fun bindDefinitionItem(
            adapter: WordViewPager2Adapter,
            holder: BindingAdapter.BindingViewHolder
        ) {
            val bean = holder.getModel<InterpretationBean>()
            val binding = holder.getBinding<ListItemWordDefinitionBinding>()
            with(binding.typeTv) {
                // Hides the part-of-speech button when the definition has no type; its text is the
                // full name looked up in posFullNames plus a trailing space.
                visibleOrGone(bean.type.isNotEmpty())
                text = "${posFullNames[bean.type]} "
            }
            // A null or empty CEFR level falls back to "R", so the badge text and its gradient
            // colours always get a value.
            val level = bean.cefr?.takeIf { it.isNotEmpty() } ?: "R"
            val colorSet = formatWordDefinitionLevel2Colors(level)
            with(binding.contentLevel) {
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
            // Each regex match is coloured colorTheme30, and a tap hands the callback's position
            // and the matched word to showWordMiniPopup, anchored on this row's contentTv.
            content.span {
                clickable(
                    color = holder.context.getCompatColor(R.color.colorTheme30),
                    replaceRule = wordRegexes
                ) { position, _, word, state ->
                    adapter.showWordMiniPopup(position, binding.contentTv, word, state)
                }
            }
        }
    }

    /**
     * Keeps only sections marked checked, ordered by their sort value; tab positions index this
     * list. refreshExpandList overwrites it, including the compact and standard edits to the
     * translation entry.
     */
    internal var wordExpands: List<WordExpandBean> = CacheUtil.wordExpandsList
        .filter { it.checked }
        .sortedBy { it.position }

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

    // 是否已点击显示中译
    private var isClickShowTranslation = false

    /**
     * Changed only through updateFooterShow.
     */
    private var isShowFooter = false

    init {
        setHasStableIds(true)
    }

    public override fun getItem(position: Int): WordBean? {
        // Reads from data; an out-of-range position, such as the footer, yields null instead of
        // throwing.
        return data.getOrNull(position)
    }

    /**
     * Only view type 0 produces a WordViewHolder, and every other value falls through to the
     * footer branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding: ListItemWordBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_word, parent, false
                )
            // The normal-mode definition list gets a linear layout, the definition rows, and fade
            // views at its top and bottom edges, passed to setupScrollFadeEffect.
            binding.normalModeDefinitionRv.linear().setup {
                setupDefinitionList(this@WordViewPager2Adapter, this)
            }
            setupScrollFadeEffect(
                binding.normalModeDefinitionRv,
                binding.definitionTopFade,
                binding.definitionBottomFade
            )
            // Its rows bind exactly as in the normal-mode list above.
            binding.spellModeDefinitionRv.linear().setup {
                setupDefinitionList(this@WordViewPager2Adapter, this)
            }
            // Translation rows are separated by a 5-unit divider.
            binding.translationRv.linear().divider {
                setDivider(5, true)
            }.setup {
                setupTranslationList(this, binding)
            }
            // A fresh FlexboxLayoutManager is created for each holder, because RecyclerView
            // rejects a layout manager that is already attached to another list.
            val flexboxLayoutManager: FlexboxLayoutManager =
                FlexboxLayoutManager(fragment.requireContext())
            binding.keywordsRv.apply {
                layoutManager = flexboxLayoutManager

                // Tags get 5-unit dividers in both orientations, which spaces them on both axes.
                divider {
                    orientation = DividerOrientation.HORIZONTAL
                    setDivider(5, true)
                }

                divider {
                    orientation = DividerOrientation.VERTICAL
                    setDivider(5, true)
                }

                setup {
                    addType<LearnedWordAndQuality>(R.layout.list_item_word_context_tag)
                    onBind {
                        val model = getModel<LearnedWordAndQuality>()
                        getBindingOrNull<ListItemWordContextTagBinding>()?.apply {
                            tagTv.setFontByCache(true)
                            tagTv.text = model.word
                            // The tag colour comes from the quality derived from stability, but
                            // only for words whose status is not -1.
                            val quality = getQuality(model.stability)
                            // 按掌握程度给标签着色
                            tagTv.setColor(
                                fragment.getCompatColor(
                                    if (model.status != -1) {
                                        // Quality 0 or 1 maps to Emphasis, 2 or 3 to Bright, and 4
                                        // to 6 to the plain theme colour. Any value outside 0..6
                                        // falls back to Emphasis; for example, quality 3 gives
                                        // colorLabelThemeBright.
                                        when (quality) {
                                            in 0 until 2 -> R.color.colorLabelThemeEmphasis
                                            in 2 until 4 -> R.color.colorLabelThemeBright
                                            in 4 until 7 -> R.color.colorLabelTheme
                                            else -> R.color.colorLabelThemeEmphasis
                                        }
                                    } else {
                                        // Words with status -1 always get the plain theme colour,
                                        // whatever their stability.
                                        R.color.colorLabelTheme
                                    }
                                )
                            )
                        }
                    }
                    // Tag taps pass the tag's model position and WORD_TAG, so the popup can tell
                    // them apart from words tapped inside definitions.
                    onClick(R.id.tag_tv) {
                        val model = getModel<LearnedWordAndQuality>()
                        val tagTv = getBinding<ListItemWordContextTagBinding>().tagTv
                        showWordMiniPopup(modelPosition, tagTv, model.word, IsClickedState.WORD_TAG)
                    }
                }
            }

            binding.miniTranslationRv.linear().divider {
                setDivider(5, true)
            }.setup {
                setupTranslationList(this, binding)
            }
            // Every nested adapter above captures this binding, so it stays tied to this holder
            // for as long as the holder is reused.
            return WordViewHolder(binding)
        } else {
            val binding: ListItemFooterBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_footer, parent, false
                )
            // The weekly grid has seven columns, so weekInfo entries wrap into rows of seven. For
            // example, ten entries fill one row and three cells of the next.
            binding.weeklyRv.grid(7).setup {
                addType<Pair<String, Int>>(R.layout.list_item_weekly_record)
                onBind {
                    val model = getModel<Pair<String, Int>>()
                    getBinding<ListItemWeeklyRecordBinding>().apply {
                        weekNumber.text = model.first
                        statusIcon.setImageResource(model.second)
                    }
                }
            }
            return FooterViewHolder(binding)
        }
    }

    /**
     * Translation rows: translations are blurred only when wasEnglish() is false and
     * CacheUtil.isHideChinese is on; every other case shows plain colorFore text with the blur
     * removed. The isClickShowTranslation flag belongs to the whole adapter: a tap on a blurred
     * translation sets it and rebinds that list, and a delayed task clears it and blurs the text
     * again.
     */
    private fun setupTranslationList(setup: BindingAdapter, binding: ListItemWordBinding) = with(setup) {
        addType<TranslationBean>(R.layout.list_item_translation)
        onBind {
            val model = getModel<TranslationBean>()
            getBinding<ListItemTranslationBinding>().apply {
                translationText.spanTranslation(model.content, boldText = model.boldText)
                val wasEnglish = wasEnglish()
                translationText.apply {
                    if (!wasEnglish && CacheUtil.isHideChinese) {
                        // A tapped translation is shown sharp, and a delayed task re-blurs this
                        // row and resets the flag. The task is tied to the fragment's view
                        // lifecycle owner.
                        if (isClickShowTranslation) {
                            setTextColor(fragment.getCompatColor(R.color.colorFore))
                            setBlurEffect(0, false)
                            // 延时后重新模糊中译
                            translationText.delayHideTranslation(fragment.viewLifecycleOwner) {
                                translationText.setTextColor(fragment.getCompatColor(R.color.colorFore3))
                                translationText.setBlurEffect(15)
                                isClickShowTranslation = false
                            }
                        } else {
                            // While not revealed, the text is dimmed to colorFore3 under blur
                            // radius 15.
                            setTextColor(fragment.getCompatColor(R.color.colorFore3))
                            setBlurEffect(15)
                        }
                    } else {
                        setTextColor(fragment.getCompatColor(R.color.colorFore))
                        setBlurEffect(0, false)
                    }
                }
            }
        }
        // The tap only acts while the text is hidden and not yet revealed, so repeated taps during
        // the reveal do not queue more rebinds.
        onClick(R.id.translation_tv) {
            if (!wasEnglish() && CacheUtil.isHideChinese && !isClickShowTranslation) {
                isClickShowTranslation = true
                // Rebinding the whole translation list runs onBind again for every row with the
                // flag now true, so all of this list's translations are revealed together.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Only stores the flag and triggers no rebind by itself.
     */
    fun updateFooterShow(show: Boolean) {
        isShowFooter = show
    }

    /**
     * The footer adds one position. Three words with the footer give a count of 4: positions 0 to
     * 2 are words and position 3 is the footer.
     */
    override fun getItemCount(): Int {
        return data.let {
            if (isShowFooter)
                it.size + 1
            else
                it.size
        }
    }

    override fun getItemId(position: Int): Long {

        // A footer position has no bean, so the current time is returned instead. This value
        // differs on every call.
        return data.getOrNull(position)?.id ?: System.currentTimeMillis()
    }

    override fun getItemViewType(position: Int): Int {

        return if (position < data.size) {
            0
        } else {
            1
        }
    }

    /**
     * The footer's section card, set by the fragment when a session ends; null leaves the footer
     * views as they were.
     */
    var footerSection: SubSectionBean? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // This uses the same bound as getItemViewType, so each cast matches the holder created for
        // that view type.
        if (position < data.size)
            (holder as WordViewHolder).bind(data[position])
        else (holder as FooterViewHolder).bind(footerSection)
    }

    fun getTabLayoutMediator(
        tabLayout: TabLayout,
        viewPager2: ViewPager2,
        wordBean: WordBean,
    ): TabLayoutMediator {
        // Tab positions index wordExpands, the same list the nested pager's fragments come from;
        // the trailing placeholder page has no entry, so its tab is hidden.
        return TabLayoutMediator(tabLayout, viewPager2) { tab, pos ->
            configureTab(wordBean, tab, pos)
        }
    }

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

    internal fun buildSpannableTitle(
        wordBean: WordBean,
        wordExpand: WordExpand,
        isSelected: Boolean
    ): CharSequence {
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

    /**
     * The sentence tab is never empty. Mnemonic, synonyms and antonyms use blank checks, so
     * whitespace-only text also counts as empty. Derivation is empty only on null, so an empty
     * derivatives value still counts as content.
     */
    fun isTabItemEmpty(wordBean: WordBean, wordExpand: WordExpand) =
        when (wordExpand) {
            WordExpand.SENTENCE -> false
            WordExpand.MNEMONIC -> wordBean.mnemonic.isNullOrBlank()
            WordExpand.ROOT_AFFIX -> wordBean.etym.isNullOrEmpty()
            WordExpand.DERIVATION -> wordBean.derivatives == null
            WordExpand.SIMILAR -> wordBean.alikeWords.isNullOrEmpty()

            WordExpand.EXCHANGE -> wordBean.exchange.isNullOrEmpty()
            WordExpand.SYNONYM -> wordBean.synonyms.isNullOrBlank()
            WordExpand.ANTONYM -> wordBean.antonyms.isNullOrBlank()
            WordExpand.TRANSLATION -> wordBean.translation.isNullOrEmpty()
        }

    private fun setupScrollFadeEffect(
        recyclerView: RecyclerView,
        topFade: View,
        bottomFade: View
    ) {

        // The list's parent must be a ViewGroup, otherwise nothing is set up. That parent gets a
        // hardware layer so the fades' DST_OUT drawing composites against the list inside that
        // layer.
        val encapsulate = recyclerView.parent as? ViewGroup ?: return
        encapsulate.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // DST_OUT makes the fade views erase the list content beneath them
        val porterDuffPaint = Paint().apply {
            xfermode =
                PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
        topFade.setLayerType(View.LAYER_TYPE_HARDWARE, porterDuffPaint)
        bottomFade.setLayerType(
            View.LAYER_TYPE_HARDWARE,
            porterDuffPaint
        )


        // The bottom fade is set fully opaque once. None of the listeners below change it.
        bottomFade.alpha = 1.0f


        val scrollListener = ScrollFadeScrollListener(recyclerView, topFade)
        recyclerView.addOnScrollListener(scrollListener)

        // Detaching the list stops its scroll callbacks from reaching the fade.
        recyclerView.addOnAttachStateChangeListener(ScrollFadeAttachListener(recyclerView, scrollListener))

        // The adapter is read at setup time. If none is attached yet, no observer is registered.
        recyclerView.adapter?.registerAdapterDataObserver(ScrollFadeDataObserver(recyclerView, topFade))


        // Every layout pass re-checks the top fade, which covers size changes that happen without
        // a scroll.
        recyclerView.viewTreeObserver
            .addOnGlobalLayoutListener {
                updateFadeVisibility(
                    recyclerView, topFade
                )
            }


        // Sets the starting top fade state before any scroll or layout event.
        updateFadeVisibility(
            recyclerView, topFade
        )
    }

    /**
     * footer holder
     */
    inner class FooterViewHolder(private val binding: ListItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so a null bean leaves every view as it was last bound or inflated.
         */
        @SuppressLint("SetTextI18n")
        fun bind(subSectionBean: SubSectionBean? = null) {
            loge("bind footer: $subSectionBean")
            with(binding) {
                if (subSectionBean != null) {
                    // A null imageResourceId keeps whatever image the recycled view already shows.
                    subSectionBean.imageResourceId?.let {
                        subsectionBigIv.setImageResource(it)
                    }
                    // Both the icon and the text appear only when totalEnergy is non-null and
                    // non-empty. When hidden, the icon keeps its space while the text collapses.
                    sunIv.visibleOrInvisible(subSectionBean.totalEnergy.isNullOrEmpty().not())
                    sunEnergyTv.visibleOrGone(subSectionBean.totalEnergy.isNullOrEmpty().not())
                    subSectionBean.totalEnergy?.let {
                        sunEnergyTv.text = binding.spannable {
                            it.span {
                                strokeSpan(-1, dp2px(2))
                            }
                        }
                    }
                    contentTv.text = subSectionBean.content
                    // The time and count cards follow the same rule and appear only for
                    // LEARNING_INFO, NO_NETWORK and NOT_LOGIN, so a WEEK section hides both.
                    learningTimeCv.visibleOrGone(
                        listOf(
                            SubSectionType.LEARNING_INFO,
                            SubSectionType.NO_NETWORK,
                            SubSectionType.NOT_LOGIN
                        ).contains(subSectionBean.type)
                    )
                    learningCountCv.visibleOrGone(
                        listOf(
                            SubSectionType.LEARNING_INFO,
                            SubSectionType.NO_NETWORK,
                            SubSectionType.NOT_LOGIN
                        ).contains(subSectionBean.type)
                    )
                    // The weekly section appears only for WEEK. The energy and rank cards are
                    // hidden only for NO_NETWORK.
                    weeklySl.visibleOrGone(subSectionBean.type == SubSectionType.WEEK)
                    sunEnergyCv.visibleOrGone(subSectionBean.type != SubSectionType.NO_NETWORK)
                    todayRankCv.visibleOrGone(subSectionBean.type != SubSectionType.NO_NETWORK)
                    // weekInfo is applied only for WEEK, and other types leave the previous models
                    // in a hidden grid.
                    if (subSectionBean.type == SubSectionType.WEEK) {
                        weeklyRv.models = subSectionBean.weekInfo
                    }
                    val energy_up = subSectionBean.energyUp
                    sunEnergyUpTv.text = energy_up
                    val rank_up = subSectionBean.rankUp
                    todayRankTv.text = rank_up
                    val learning_time = subSectionBean.learningTime
                    studyTime.text = learning_time
                    val learning_words_count = subSectionBean.learningWordsCount
                    studyWordCount.text = learning_words_count
                    // Gradients are reapplied on every bind, so each text view always gets the
                    // same colour pair whatever bean was bound before.
                    sunEnergyUpTv.addGradientByRes(R.color.colorThemeEmphasis, R.color.colorThemeBrightFore)
                    todayRankTv.addGradientByRes(R.color.colorTheme, R.color.colorThemeTurquoise)
                    studyTime.addGradientByRes(R.color.colorTheme, R.color.colorThemeTurquoise)
                    studyWordCount.addGradientByRes(R.color.custom_blue, R.color.colorThemeTurquoise)

                    continueBtn.text = subSectionBean.buttonText

                    // The second list is the first without -1. For example, code -1 shows
                    // continueStudy but not the energy tip, and code 1002 shows both.
                    continueStudy.visibleOrGone(subSectionBean.messageCode in intArrayOf(-1, 1002, 9999, Int.MAX_VALUE))
                    energyTipLl.visibleOrGone(subSectionBean.messageCode in intArrayOf(1002, 9999, Int.MAX_VALUE))

                    energyTipTv.text = fragment.getString(R.string.energy_up_tip)
                    continueBtn.doOnClick(1000) {
                        val messageCode = subSectionBean.messageCode
                        // -1 sends the user to login, 1002/9999/Int.MAX_VALUE share the sub section
                        if (messageCode != -1) {
                            // Any other code, such as 0, requests a new batch of words instead of
                            // sharing the sub section.
                            if (messageCode != 1002 && messageCode != 9999 && messageCode != Int.MAX_VALUE) {
                                mainViewModel.getWordsWithSession(
                                    source = "subsection continue button"
                                )
                            } else {
                                // An empty cached avatar is passed on as an empty string, which
                                // the share view shows as no avatar.
                                val avatar = CacheUtil.user.avatar
                                // Runs in the fragment's lifecycleScope, so the coroutine is
                                // cancelled when the fragment's lifecycle is destroyed.
                                fragment.lifecycleScope.launch {
                                    shareFooterSection(this@WordViewPager2Adapter, subSectionBean, avatar)
                                }
                            }
                        } else {
                            (fragment.activity as? MainActivity)?.toLogin()
                        }
                    }
                    // Unlike continueBtn, this button requests words whatever the message code is.
                    continueStudy.doOnClick(1000) {
                        mainViewModel.getWordsWithSession(
                            source = "subsection continue button"
                        )
                    }
                }
            }
        }

    }

    /**
     * Binds one word card and controls its spell views, translation text, font, animation and
     * nested expand pager. Each holder keeps state for the current bind, such as the sentence
     * triple, the match list and the cursor animator, and bind resets or overwrites it first.
     */
    inner class WordViewHolder(val binding: ListItemWordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept so that starting a new blink can cancel the one already running on this holder.
         */
        private var cursorAnimator: ObjectAnimator? = null

        /**
         * Created anew by each refreshExpandList; unregister it before refreshing, otherwise the
         * earlier instance stays registered and this field no longer points to it.
         */
        private var pagerCallback: ViewPager2.OnPageChangeCallback? = null

        /**
         * Opens the detail page when the user drags past the last expand page; replaced on each
         * normal-mode bind.
         */
        private var expandCallback: ExpandPageChangeCallback? = null

        /**
         * Example sentence shown in spell mode: English text, translation and match index.
         * refreshTranslateView shows or hides the translation.
         */
        private var sentencePair: Triple<String, String, Int>? = null

        /**
         * Set by initializeInSpellMode before changeSpellSentenceText runs. It holds the word form
         * found in the example sentence, or the base word when no form matches.
         */
        var spellMatchWord: String? = null

        // 总匹配的单词数组
        val allMatchWords: MutableList<Pair<String, LearnedWordAndQuality>> = mutableListOf()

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
                binding.includeEn.root.visibleOrGone(!isFlowStandard())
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
                binding.includeEn.root.gone()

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
                    // Definitions fill the normal-mode list in normal mode and the spell-mode list
                    // otherwise; nothing is filled when definitions is null.
                    val definitionList =
                        if (wordBean.studyMode == WordStudyMode.NORMAL)
                            binding.normalModeDefinitionRv
                        else
                            binding.spellModeDefinitionRv
                    wordBean.definitions?.let { definitions ->
                        getDefinitionInfo(definitionList, definitions)
                    }
                } else {
                    initializeInFlowContextMode(wordBean)
                }
            }
        }

        private fun initializeInNormalMode(wordBean: WordBean) { // 普通模式页面
            initializeWordBasic(wordBean) // 基础信息初始化
            refreshExpandList(layoutPosition)

            // 标签
            binding.dslTabView.apply {
                addOnTabSelectedListener(
                    WordTabSelectedListener(this@WordViewPager2Adapter, wordBean, this@WordViewPager2Adapter, wordBean)
                )
            }

            // viewpager
            binding.wordContentPager.apply {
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

            // 划过最后一个展开页时进入详情页
            expandCallback?.let { binding.wordContentPager.unregisterOnPageChangeCallback(it) }
            expandCallback = ExpandPageChangeCallback(Ref.IntRef(), this@WordViewPager2Adapter, wordBean, this, Ref.IntRef())
                .also { binding.wordContentPager.registerOnPageChangeCallback(it) }

            // 查看更多
            binding.icCheckMore.setOnClickListener(WordClickListener(this@WordViewPager2Adapter, wordBean))
        }

        private fun initializeInFlowContextMode(wordBean: WordBean) { // 流式语境模式页面
            binding.includeCn.apply {
                // 语境部分
                translateTv.visibleOrGone(!wasEnglish())
                // The translation is used only for non-English content. With hiding on, it starts
                // hidden, a click reveals it, and delayHideTranslation, tied to the fragment's
                // view lifecycle, hides it again.
                if (!wasEnglish()) {
                    if (CacheUtil.isHideChinese) {
                        hideTranslation(fragment.requireContext(), textView = translateTv, translation = wordBean.translate)
                        translateTv.doOnClick(1000) {
                            showTranslation(fragment.requireContext(), textView = translateTv, translation = wordBean.translate)
                            translateTv.delayHideTranslation(fragment.viewLifecycleOwner) {
                                hideTranslation(fragment.requireContext(), textView = translateTv, translation = wordBean.translate)
                            }
                        }
                    } else showTranslation(fragment.requireContext(), textView = translateTv, translation = wordBean.translate)
                }
                authorTv.text = "― ${wordBean.author}"

                // The task runs in the fragment's lifecycleScope alongside the rest of this setup
                // and is cancelled when the fragment is destroyed.
                fragment.lifecycleScope.launch { loadFlowAvatar(this@WordViewPager2Adapter, wordBean, this@apply) }

                // Every matched word is paired with every exchange form. For example, 2 matched
                // words and 3 exchange forms give 2 + 6 = 8 pairs, and each pair is keyed by the
                // matched word.
                for (wordWithQuality in wordBean.matchWords) {
                    allMatchWords.add(wordWithQuality.word to wordWithQuality) // 匹配单词
                    for (wordWithExchange in wordBean.matchExchangeWords) {
                        allMatchWords.add(wordWithQuality.word to wordWithExchange) // 匹配单词变形
                    }
                }
                // Tiers come from the quality of stability: -1..1 is low, 2..3 is mid, and 4..6
                // is high. Status -1 forces an entry into the high tier and keeps it out of the
                // other two. An entry whose quality falls outside -1..6 and whose status is not -1
                // lands in no tier.
                val lowlightList = allMatchWords
                    .filter { getQuality(it.second.stability) in -1..1 && it.second.status != -1 }
                    .map { "\\b${it.second.word}\\b".toRegex(RegexOption.IGNORE_CASE) }
                val midlightList = allMatchWords
                    .filter { getQuality(it.second.stability) in 2..3 && it.second.status != -1 }
                    .map { "\\b${it.second.word}\\b".toRegex(RegexOption.IGNORE_CASE) }
                val highlightList = allMatchWords
                    .filter { getQuality(it.second.stability) in 4..6 || it.second.status == -1 }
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
                                typeface(getCustomTypeface(fragment.requireContext(), weight = 700), replaceRule = regex)
                                absoluteSize(18, replaceRule = regex)
                            }
                            // Each tier is underlined in its own color, and empty tiers are
                            // skipped.
                            if (highlightList.isNotEmpty()) underlineCustom(fragment.getCompatColor(R.color.underline_45), replaceRule = highlightList)
                            if (midlightList.isNotEmpty()) underlineCustom(fragment.getCompatColor(R.color.underline_23), replaceRule = midlightList)
                            if (lowlightList.isNotEmpty()) underlineCustom(fragment.getCompatColor(R.color.underline_01), replaceRule = lowlightList)

                            // Every English word in the quote is clickable. The tap passes the
                            // matched range, this TextView, the word and the click location on to
                            // the popup callback.
                            clickable(color = fragment.getCompatColor(R.color.colorTheme30), replaceRule = matchedWords) { range, _, word, clickLocation ->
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
                        content = contentEntry.value.definition.trim(),
                        type = item.type,
                        posPercent = item.posPercent,
                        cefr = itemCefr
                    )
                    else InterpretationBean(content = contentEntry.value.definition.trim(), type = "", cefr = itemCefr)
                }
            }
            // Posting waits for layout so that particleLayout has a measured height. For example,
            // a height of 1000 px at 3 px per dp gives (1000 - 255 - 120 - 240) * 4 / 9 = 171 px
            // with integer division.
            binding.particleLayout.post {
                logE("共有 ${paginationList.size} 条英文释义")
                // 限制释义列表的最大高度
                val restrictHeight = (binding.particleLayout.height - 85.dp2px() - 40.dp2px() - 80.dp2px()) * 4 / 9
                (if (currentDefinitionView == binding.normalModeDefinitionRv) binding.definitionRvContainer else currentDefinitionView).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintMaxHeight = restrictHeight
                }
                // The models are assigned after the cap, inside the same posted block.
                currentDefinitionView.models = paginationList
            }
        }

        /**
         * Flashes the translation with the rule words shown, in the fragment's lifecycleScope,
         * for this TextView, the translation and the replacement rules.
         */
        private fun TextView.handleReplaceRuleClick(
            translate: String,
            replaceRule: List<String>,
        ) {
            fragment.lifecycleScope.launch {
                flashSpellTranslation(this@WordViewHolder, this@handleReplaceRuleClick, translate, replaceRule)
            }
        }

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
                    hideTranslation(
                        fragment.requireContext(), textView = translateTv, translation = sentencePair?.second
                    )
                    // Tapping reveals the hidden translation, which is hidden again after a delay
                    translateTv.doOnClick(1000) {
                        showTranslation(
                            fragment.requireContext(), textView = translateTv, translation = sentencePair?.second
                        )
                        // The delayed re-hide is tied to the fragment's view lifecycle.
                        translateTv.delayHideTranslation(fragment.viewLifecycleOwner) {
                            hideTranslation(
                                fragment.requireContext(), textView = translateTv, translation = sentencePair?.second
                            )
                        }
                    }
                    return
                }
                showTranslation(
                    fragment.requireContext(), textView = translateTv, translation = sentencePair?.second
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
                // Tapping the sentence plays it.
                binding.sentenceTv.doOnClick(1000) { speakSentence(sentence.first) }
            }
            binding.miniTranslationRv.models = wordBean.translation
        }

        /**
         * Shows the quote translation and author, then builds the quote text. Match words in the
         * quote are bold, 18 in size and underlined in a color set by their quality bucket.
         */
        private fun initializeMiniFlow(wordBean: WordBean) {
            val flowContent = binding.includeEn
            val context = fragment.requireContext()
            showTranslation(context, textView = flowContent.translateTv, translation = wordBean.translate)
            // The author name is prefixed with a horizontal bar and a space.
            flowContent.authorTv.text = "\u2015 %s".format(wordBean.author)
            fragment.lifecycleScope.launch {
                loadMiniFlowAvatar(wordBean, flowContent, this@WordViewPager2Adapter)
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
                        showWordMiniPopup(position, this@spanSpellTranslation, clickedText, state)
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
            val adapter = binding.wordContentPager.adapter
            // A missing adapter, or a cached position at or beyond the item count, is ignored; for
            // example, position 3 with 3 items is skipped. The jump is made without smooth
            // scrolling.
            if (adapter != null && targetPos < adapter.itemCount) {
                binding.wordContentPager.setCurrentItem(targetPos, false)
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
                        newWidth, binding.spellWordRl.width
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
                val new = CacheUtil.wordExpandsList.filter { it.checked }.sortedBy { it.position }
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
                    binding.includeCn.englishTv.setFontByCache()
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
                            binding.spellTranslateTv.run {
                                // With the hide-Chinese setting on, the text starts hidden and a
                                // click on the view reveals it; doOnClick is passed 1000 along
                                // with that handler.
                                if (CacheUtil.isHideChinese) {
                                    hideTranslation(
                                        fragment.requireContext(), textView = this, translation = sentencePair?.second
                                    )
                                    doOnClick(1000) {
                                        showTranslation(
                                            fragment.requireContext(), textView = this, translation = sentencePair?.second
                                        )
                                    }
                                } else {
                                    showTranslation(
                                        fragment.requireContext(), textView = this, translation = sentencePair?.second
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // The other layout uses the item's own translation and removes the view
                    // entirely when wasEnglish() is true.
                    binding.includeCn.translateTv.run {
                        visibleOrGone(!wasEnglish())
                        if (CacheUtil.isHideChinese) {
                            hideTranslation(
                                fragment.requireContext(), textView = this, translation = item.translate
                            )
                            doOnClick(1000) {
                                showTranslation(
                                    fragment.requireContext(), textView = this, translation = item.translate
                                )
                            }
                        } else {
                            showTranslation(
                                fragment.requireContext(), textView = this, translation = item.translate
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
                            delayHideTranslation(fragment.viewLifecycleOwner) {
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
