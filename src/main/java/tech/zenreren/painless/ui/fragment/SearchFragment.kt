/*
 * Runs the word search screen. Every edit of the search box starts a dictionary lookup through
 * MainViewModel. English results are reordered so that an exact match, or a match with the first
 * letter's case flipped, comes first, and they are shown in searchResultRv while SearchData
 * carries the screen state into the layout. Choosing a result, pressing the keyboard search key on
 * a matching word, or tapping a history tag opens WordDetailActivity through
 * startActivityLauncher; a RESULT_OK return resets the screen through ClickProxy.startSearch.
 * Search history lives as one comma-joined string in CacheUtil.searchHistory, and every change to
 * it must be followed by updateHistoryUI so the title and remove button match the list.
 */
package tech.zenreren.painless.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.LogLevel
import com.dylanc.longan.activityresult.registerForStartActivityResult
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.dylanc.longan.topActivity
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tech.zenreren.painless.BR
import tech.zenreren.painless.R
import tech.zenreren.painless.data.Interaction
import tech.zenreren.painless.data.SearchState
import tech.zenreren.painless.data.posFullNames
import tech.zenreren.painless.data.remote.model.SearchTagBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.databinding.FragmentSearchBinding
import tech.zenreren.painless.databinding.ListItemSearchTagBinding
import tech.zenreren.painless.databinding.ListItemWordSearchBinding
import tech.zenreren.painless.ui.activity.WebSearchActivity
import tech.zenreren.painless.ui.activity.WordDetailActivity
import tech.zenreren.painless.ui.widgets.SideItemDecoration
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.dp2px
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.isChineseWord
import tech.zenreren.painless.utils.ext.matchSingle
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.showClearSearchHistoryDialog
import tech.zenreren.painless.utils.ext.toDefinitionWithType
import tech.zenreren.painless.utils.ext.toTranslationWithType
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vdb.SearchData
import tech.zenreren.painless.vm.MainViewModel
import kotlin.math.roundToInt

/**
 * 搜索页面
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding>() {

    /**
     * Obtained through activityViewModels, so this is the host activity's instance rather than one
     * owned by this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The one SearchData instance bound into the layout. Every updateSearchState call below goes
     * through it, and that is how the layout learns the current state.
     */
    private val searchData by lazy { SearchData() }

    private var searchJob: Job? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts. A
     * fresh ClickProxy works here because it keeps no state of its own and acts only on the
     * fragment's binding and searchData.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> = registerForStartActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            ClickProxy().startSearch()
        }
    }

    /**
     * Binds the same searchData instance that the code below updates, plus a ClickProxy for the
     * layout's click handlers.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // 数据绑定变量 id：搜索状态与点击代理
        return DataBindingConfig(R.layout.fragment_search)
            .addBindingParams(BR.searchData, searchData)
            .addBindingParams(BR.clickProxy, ClickProxy())
    }

    override fun initView() {
        binding.apply {
            searchEt.setFontByCache(true)

            searchEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                // Runs on every edit. Empty text clears the results, sets START_SEARCH and returns
                // before any lookup. The emptiness check is made before trimming, so
                // whitespace-only text still searches, with an empty word.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { temp ->
                        searchIconIv.visibleOrGone(temp.isNotEmpty())
                        searchJob?.cancel()
                        if (temp.isEmpty()) {
                            searchResultRv.models = null
                            searchData.updateSearchState(SearchState.START_SEARCH)
                            return
                        }
                        searchData.updateSearchState(SearchState.SEARCHING)
                        val word = temp.trim().toString()
                        // The lookup runs in lifecycleScope, so it is cancelled together with the
                        // fragment's lifecycle.
                        searchJob = lifecycleScope.launch {
                            // Decides which searchDict argument carries the word, with the other
                            // left null. For example, "run" goes in the first argument, while
                            // input containing any other character, including digits, goes in the
                            // second.
                            val looksLikeEnglishWord = isEnglish(word)
                            // A thrown exception becomes a failure here and is handled by the
                            // onFailure block below instead of crashing the coroutine.
                            val result = runCatching {
                                mainViewModel.searchDict(
                                    if (looksLikeEnglishWord) word else null,
                                    if (!looksLikeEnglishWord) word else null
                                )
                            }
                            result.onSuccess {
                                // The result is copied so the reorder does not touch it, because
                                // it is still read below to fetch the moved element by its
                                // original index.
                                val mutableList = it.toMutableList()
                                if (looksLikeEnglishWord) {
                                    // For example, the query "run" with results [running, Run,
                                    // runner] has no exact match, but the case-flipped "Run" sits
                                    // at index 1, so the list becomes [Run, running, runner].
                                    val containerIndex = containerIndex(it, word)
                                    if (containerIndex != -1) {
                                        mutableList.removeAt(containerIndex) //先删除在原位置
                                        mutableList.add(0, it[containerIndex]) //将正确的元素拿到首位
                                    }
                                    // For English input, an empty result sets SEARCH_FAIL.
                                    searchData.updateSearchState(
                                        if (it.isNotEmpty()) SearchState.SEARCH_SUCCESS else SearchState.SEARCH_FAIL)
                                } else {
                                    // For other input, only a non-empty result changes the state;
                                    // an empty one leaves the SEARCHING set above.
                                    if (it.isNotEmpty()) {
                                        searchData.updateSearchState(SearchState.SEARCH_SUCCESS)
                                    }
                                }
                                // An empty list is stored as null, so the keyboard search handler
                                // below sees no results and does nothing.
                                searchResultRv.models =
                                    if (mutableList.isEmpty()) null else mutableList
                            }
                            result.onFailure {
                                if (it is CancellationException) throw it
                                // The log tag is the simple class name of the first stack frame
                                // that is not isIgnorable, or an empty string if there is none.
                                val tag = Thread.currentThread().stackTrace
                                    .find { element -> !element.isIgnorable }
                                    ?.simpleClassName
                                log(LogLevel.ERROR, tag ?: "", "\u641c\u7d22\u5931\u8d25${it.message}", it)
                                searchData.updateSearchState(SearchState.SEARCH_FAIL)
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // Handles only the keyboard search action. It works on the results already shown from
            // the last edit and does not start a new lookup.
            searchEt.setOnEditorActionListener { v, i, event ->
                if (i == EditorInfo.IME_ACTION_SEARCH) { //点击搜索
                    val word = v.text.toString().trim()
                    val oldSearchList =
                        searchResultRv.models as List<WordBean>?
                    if (oldSearchList != null) {
                        // Uses the same exact-then-case-flipped matching as the reorder in
                        // onTextChanged.
                        val containerIndex = containerIndex(oldSearchList, word)
                        if (containerIndex != -1) {
                            // The word is recorded in history before the detail page opens.
                            editHistory(oldSearchList[containerIndex].word)
                            toDetailPage(oldSearchList[containerIndex].word)
                        } else {
                            // With no match among the shown results, English input is marked
                            // SEARCH_FAIL and other input keeps its state.
                            if (isEnglish(word)) {
                                searchData.updateSearchState(SearchState.SEARCH_FAIL)
                            }
                        }
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(v)
                    }
                    // Returning true consumes the search action; any other action returns false
                    // and gets the default handling.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            // The divider is 0.5dp converted with the system display metrics and rounded. At
            // density 1.0 or 2.0 it is 1px; at 3.0 it is 1.5, which rounds to 2px.
            searchResultRv.linear().divider {
                setColorRes(R.color.colorSeparator)
                setDivider(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        0.5f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt(),
                    false
                )
            }.setup {
                addType<WordBean>(R.layout.list_item_word_search)
                onBind {
                    val item = getModel<WordBean>()
                    // The row binding is created once per view holder and cached in viewBinding
                    // for later binds.
                    val itemBinding: ListItemWordSearchBinding =
                        viewBinding as ListItemWordSearchBinding?
                            ?: ListItemWordSearchBinding.bind(itemView).also {
                                viewBinding = it
                            }
                    itemBinding.apply {
                        wordTv.setFontByCache(true)
                        wordTv.text = item.word
                        try {
                            // When wasEnglish() is false, the translation is preferred, with
                            // definitions as the fallback. When it is true, only definitions are
                            // used. With neither present the text is empty and the styling step is
                            // skipped.
                            var wordTranslateContent =
                                if (!wasEnglish()) {
                                    if (!item.translation.isNullOrEmpty()) {
                                        item.translation.toTranslationWithType()
                                    } else {
                                        item.definitions?.toDefinitionWithType() ?: ""
                                    }
                                } else {
                                    item.definitions?.toDefinitionWithType()
                                        ?: ""
                                }
                            if (wordTranslateContent.isNotEmpty()) {
                                // The spans target each key of posFullNames with a dot appended.
                                val pos = posFullNames.map {
                                    "${it.key}."
                                }
                                wordTranslate.text = spannable {
                                    wordTranslateContent.span {
                                        textAppearance(
                                            style = 2,
                                            family = "sans-serif-black",
                                            color = this@onBind.context.getCompatColor(R.color.colorFore3),
                                            replaceRule = pos
                                        )
                                        // When the search box holds a Chinese word, every
                                        // occurrence of that word in the meaning is coloured with
                                        // the theme colour and restyled.
                                        if (binding.searchEt.text.toString().isChineseWord()) {
                                            color(
                                                this@onBind.context.getCompatColor(R.color.colorTheme),
                                                binding.searchEt.text.toString()
                                            )
                                            style(
                                                1,
                                                binding.searchEt.text.toString()
                                            )
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A formatting failure is only printed; the row still gets its word
                            // text and its dictionary marker.
                            e.printStackTrace()
                        }
                        // The current-dictionary marker is looked up asynchronously each time the
                        // row is bound.
                        (itemView.getTag(R.id.list_item) as? Job)?.cancel()
                        itemView.setTag(R.id.list_item, lifecycleScope.launch {
                            currentDictIv.visibleOrGone(
                                mainViewModel
                                    .isWordInCurrentDict(item.word)
                            )
                        })
                    }
                }
                // Tapping a result records it in history and then opens its detail page.
                onClick(R.id.list_item) {
                    val word = getModel<WordBean>().word
                    editHistory(word)
                    toDetailPage(word)
                }
            }
            // The two decoration sizes are 15dp and 20dp converted to pixels, for example 30px and
            // 40px at density 2.0.
            SideItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    Resources.getSystem().displayMetrics
                ).roundToInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            ).let {
                searchResultRv.addItemDecoration(it)
            }
            searchHistoryRv.let { rv ->
                rv.layoutManager = FlexboxLayoutManager(rv.context)
                rv.divider {
                    orientation = DividerOrientation.HORIZONTAL
                    setDivider(5, true)
                }.setup {
                    addType<SearchTagBean>(R.layout.list_item_search_tag)
                    onBind {
                        val searchTagItem = getModel<SearchTagBean>()

                        val listItemSearchTagBinding = viewBinding as ListItemSearchTagBinding?
                            ?: ListItemSearchTagBinding.bind(this.itemView).also {
                                viewBinding = it
                            }

                        listItemSearchTagBinding.apply {
                            setSearchTag(searchTagItem)
                        }
                    }
                    // Entering or leaving toggle mode sets each tag's isVisible and calls
                    // notifyChange, so its bound view refreshes. The clear and remove-mode buttons
                    // are switched only when hasAnyToggle is true.
                    onToggle { position, isToggleMode, hasAnyToggle ->
                        val tag = getModel<SearchTagBean>(position)
                        tag.visible = isToggleMode
                        tag.notifyChange()

                        if (hasAnyToggle) {
                            binding.clearHistoryLl.visibleOrGone(isToggleMode)
                            //删除
                            binding.openRemoveModeIv.visibleOrGone(!isToggleMode)
                        }
                    }
                    onClick(R.id.search_tag) {
                        // In remove mode, tapping a tag does nothing; only its remove button acts.
                        // Opening a tag does not move it to the front of the history.
                        if (!this@setup.toggleMode) {
                            toDetailPage(getModel<SearchTagBean>().tag)
                        }
                    }
                    onClick(R.id.remove_tag) {
                        // Deletes this tag from the cache and the list, then refreshes the history
                        // UI.
                        editHistory(getModel<SearchTagBean>().tag, EditMode.DELETE)
                    }
                }
                // Restores history from the cache. The filter drops empty pieces, so an empty
                // cache string yields an empty list rather than one blank tag.
                val searchHistoryList = CacheUtil.searchHistory
                    .split(',')
                    .filter { it.isNotEmpty() }
                    .map {
                        SearchTagBean(it)
                    }
                rv.models = searchHistoryList
                updateHistoryUI()
            }

            clearHistoryBtn.doOnClick(1000) {
                // Nothing is cleared until the dialog's callback runs. Remove mode is then
                // switched off first, and the list, the cache, the title and the remove button are
                // cleared in turn.
                activity?.showClearSearchHistoryDialog {
                    toggleSearchHistory(false)
                    binding.searchHistoryRv.models = null
                    CacheUtil.searchHistory = ""
                    binding.searchHistoryTitle.gone()
                    binding.openRemoveModeIv.gone()
                }
            }
            // Enters remove mode, which shows a remove button on every tag.
            openRemoveModeIv.doOnClick(1000) {
                toggleSearchHistory(true)
            }
            // Leaves remove mode.
            commitBtn.doOnClick(1000) {
                toggleSearchHistory(false)
            }
            val contentToSpannable =
                getString(R.string.word_not_found)
            // The pattern captures the text between double asterisks, which becomes the span
            // target. Removing every asterisk below makes the shown text contain that target
            // verbatim.
            val pattern = "\\*\\*(.*?)\\*\\*"
            val spanText =
                Regex(pattern).matchSingle(contentToSpannable)
            val spanColor = getCompatColor(R.color.colorTheme)
            val text =
                contentToSpannable.replace("*", "")
            contentTv.activateClick(false).text = spannable {
                text.span {
                    textAppearance(
                        style = 1,
                        family = "sans-serif-black",
                        color = spanColor,
                        replaceRule = spanText
                    )
                    underlineCustom(
                        spanColor,
                        1.dp2px(),
                        spanText
                    )
                    // The collected word is the search box text at the moment of the tap, not at
                    // the moment the span was built.
                    clickable(
                        color = getCompatColor(R.color.colorTheme30),
                        replaceRule = spanText,
                        onClick = { _, _, _, _ ->
                            mainViewModel.collectWord(
                                requireContext(),
                                binding.searchEt.text.toString()
                            )
                        }
                    )
                }
            }
        }

        // 根据可见状态切换搜索框焦点
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            val isVisible = height > 0
            if (!isVisible) {
                binding.searchEt.clearFocus()
            } else {
                binding.searchEt.requestFocus()
            }
        }
    }

    override fun onDestroyView() {
        com.blankj.utilcode.util.KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun startObserve() {
        // When a true value arrives on this event, the search box font is reapplied and the result
        // rows are rebound, since onBind applies the cached font to each word.
        FlowBus.with<Boolean>("change-theme-font")
            .register(this) {
                if (it) {
                    binding.apply {
                        this.searchEt.setFontByCache(true)
                        if (!searchResultRv.models.isNullOrEmpty()) {
                            searchResultRv.bindingAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
    }

    /**
     * Chooses whether editHistory puts a word at the front of the history or removes it.
     */
    enum class EditMode {
        ADD, DELETE
    }

    /**
     * Returns the index of the first exact match, otherwise the first match with the query's first
     * letter case flipped, otherwise -1. For example, "apple" finds "Apple", and "Apple" finds
     * "apple". An empty query stays empty after the flip.
     */
    private fun containerIndex(words: List<WordBean>, searchWord: String): Int {
        var index = words.indexOfFirst { word ->
            word.word == searchWord
        }
        if (index == -1) { //首字母大小写转换
            index = words.indexOfFirst { e ->
                e.word == (searchWord.replaceFirstChar {
                    if (it.isUpperCase()) it.lowercaseChar() else it.uppercaseChar()
                })
            }
        }
        return index
    }

    /**
     * Rebuilds the history from the cache on every call rather than from the list shown. distinct
     * keeps the first occurrence, so a re-added word moves to the front: [b, a, c] plus a becomes
     * [a, b, a, c] and then [a, b, c]. take caps the list at 30 entries.
     */
    private fun editHistory(word: String, editMode: EditMode = EditMode.ADD) {
        val oldSearchList =
            CacheUtil.searchHistory.split(',').filter { it.isNotEmpty() }
                .toMutableList()
        when (editMode) {
            EditMode.ADD -> {
                oldSearchList.add(0, word)
            }

            EditMode.DELETE -> {
                oldSearchList.remove(word)
            }
        }
        val newSearchList = oldSearchList.distinct().take(30) //可设置保存历史记录数
        // An empty history clears the cache and leaves remove mode, so no empty toggle state
        // remains.
        if (newSearchList.isEmpty()) {
            CacheUtil.searchHistory = ""
            toggleSearchHistory(false)
            binding.searchHistoryRv.models = null
        } else {
            CacheUtil.searchHistory = newSearchList.joinToString(",")
            binding.searchHistoryRv.models =
                newSearchList.map {
                    // New tags inherit the adapter's current toggleMode, so their remove buttons
                    // stay visible while remove mode is on.
                    SearchTagBean(
                        it,
                        binding.searchHistoryRv.bindingAdapter.toggleMode
                    )
                }
        }
        // Called on both branches so the title and remove button follow the new list.
        updateHistoryUI()
    }

    /**
     * Only an input made entirely of ASCII letters, hyphens and spaces counts. "ice-cream" passes,
     * while "café" and the empty string do not.
     */
    private fun isEnglish(inputWord: CharSequence): Boolean {
        val regex = "[a-zA-Z- ]+".toRegex()
        return inputWord.matches(regex)
    }

    /**
     * The review with Interaction.SEARCH is recorded before the detail page opens. The launch
     * happens inside the coroutine, so it waits for reviewWord to finish.
     */
    private fun toDetailPage(word: String) {
        lifecycleScope.launch {
            mainViewModel.reviewWord(word, 0L, Interaction.SEARCH)
            val bundle = bundleOf("word-detail" to word)
            val intent = Intent(topActivity, WordDetailActivity::class.java)
                .putExtras(bundle)
            startActivityLauncher.launch(intent)
        }
    }

    private fun toggleSearchHistory(on: Boolean) {
        binding.searchHistoryRv.bindingAdapter.toggle(on)
    }

    /**
     * The history title and remove-mode button appear only while the history list has models.
     */
    private fun updateHistoryUI() {
        binding.apply {
            val searchHistoryRv = binding.searchHistoryRv
            searchHistoryTitle.visibleOrGone(
                !searchHistoryRv.models.isNullOrEmpty()
            )
            this.openRemoveModeIv.visibleOrGone(
                !searchHistoryRv.models.isNullOrEmpty()
            )
        }
    }

    /**
     * Click handlers for the layout. An instance holds no state and works only through the
     * fragment's binding and searchData, so any instance behaves the same.
     */
    inner class ClickProxy {

        /**
         * Emptying the text fires the watcher's empty branch, which clears the results and sets
         * START_SEARCH.
         */
        fun clearSearch() {
            binding.searchEt.setText("")
        }

        fun startSearch() {
            // The text watcher also sets START_SEARCH when the text empties, so the state ends the
            // same either way.
            searchData.updateSearchState(SearchState.START_SEARCH)
            binding.apply {
                searchEt.setText("")
                searchResultLayout.isClickable = false
                searchEt.postDelayed({ com.blankj.utilcode.util.KeyboardUtils.showSoftInput(searchEt) }, 300L)
            }
        }

        /**
         * BEFORE_SEARCH is set after the text is cleared, so it wins over the START_SEARCH the
         * watcher sets when the text empties.
         */
        fun endSearch() {
            binding.apply {
                searchResultLayout.isClickable = true
                searchEt.setText("")
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(searchEt)
                searchData.updateSearchState(SearchState.BEFORE_SEARCH)
            }
        }

        fun webSearch() {
            // Passes the raw search box text, untrimmed.
            WebSearchActivity.start(binding.searchEt.text.toString())
        }
    }
}
