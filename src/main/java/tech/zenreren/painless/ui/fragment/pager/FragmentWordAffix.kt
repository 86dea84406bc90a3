/*
 * Shows the word-root and affix breakdown for one word inside a pager, as a list of (affix,
 * explanation) pairs. The word id arrives through fragment arguments set by newInstance.
 * startObserve watches the shared activity view model's session result, picks out that word and
 * passes its etym list to updateData, which builds the pairs and toggles the placeholder, the
 * upsell button and the list card. initView sets the list up once, and each row bind reads
 * isUserPro: pro users get styled, clickable explanations, while others get blurred text whose
 * taps lead to joinPro.
 */
package tech.zenreren.painless.ui.fragment.pager

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dylanc.longan.LogLevel
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.doOnClick
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.safeArguments
import com.dylanc.longan.simpleClassName
import com.dylanc.longan.withArguments
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.posList
import tech.zenreren.painless.databinding.ListItemWordRootAffixBinding
import tech.zenreren.painless.databinding.PagerItemWordAffixBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.createAffixBeansFromEtym
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.addBlurMask
import tech.zenreren.painless.utils.ext.isEnglishWord
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.MainViewModel

class FragmentWordAffix : Hilt_FragmentWordAffix<PagerItemWordAffixBinding>() {
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Read once at construction and refreshed on every updateData call, so rows bound after a
     * refresh use the current value; the card background chosen in initView and the binding params
     * keep whatever value held when they ran.
     */
    private var isUserPro = CacheUtil.user.isPro()

    private val currentWordID by safeArguments<Long>("current_word_id")

    suspend fun updateData(
        etym: List<String>,
    ) {
        // Refreshed before the models are set, so the onBind calls triggered by setModels see the
        // current pro state.
        isUserPro = CacheUtil.user.isPro()
        val list = createAffixBeansFromEtym(etym, viewModel)

        binding.apply {
            // Possible outcomes: an empty list shows only the placeholder, while a non-empty list
            // shows the card, plus the upsell button only for non-pro users.
            emptyPlaceholder.visibleOrGone(list.isEmpty())
            yellowButton.rootLayout.visibleOrGone(!isUserPro && list.isNotEmpty())
            customRootAffixView.apply {
                cardView.visibleOrGone(list.isNotEmpty())
                rootAffixRv.setModels(list)
            }
        }
    }

    // Binding variable ids from the generated BR class
    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.pager_item_word_affix)
            .addBindingParams(15, isUserPro)
            .addBindingParams(17, false)
            .addBindingParams(5, getString(R.string.unlock_feature))

    override fun initView() {
        binding.run {
            customRootAffixView.rootAffixRv.linear()
                .divider {
                    setDivider(10, true)
                }.setup {
                    // Each row is a Pair whose first value is the root or affix and whose second
                    // value is its explanation, which may be null.
                    addType<Pair<String, String?>>(R.layout.list_item_word_root_affix)
                    onBind {
                        val pair = getModel<Pair<String, String?>>()

                        val itemBinding = getBinding<ListItemWordRootAffixBinding>()
                        itemBinding.apply {
                            rootAffixTv.setFontByCache(true)
                            rootAffixExplainTv.setFontByCache()
                            if (isUserPro) {
                                rootAffixTv.text = pair.first

                                rootAffixExplainTv.activateClick(false).apply {
                                    // A null explanation leaves the text null. Otherwise the
                                    // explanation is split on whitespace and punctuation, and each
                                    // English token is wrapped in \b so it matches only as a whole
                                    // word, not inside a longer word; these regexes are passed to
                                    // clickable as ignorePos.
                                    text = pair.second?.let { word ->
                                        val list = word
                                            .split("[\\s\\p{P}]".toRegex())
                                            .filter { it.isEnglishWord() }
                                            .map { "\\b$it\\b".toRegex() }
                                        itemBinding.spannable {
                                            word.span {
                                                textAppearance(
                                                    style = 2,
                                                    color = getCompatColor(R.color.colorFore3),
                                                    family = "sans-serif-black",
                                                    replaceRule = posList
                                                )
                                                clickable(
                                                    color = getCompatColor(R.color.colorTheme30),
                                                    replaceRule = list
                                                ) { index, _, str, state ->
                                                    wordShowListener?.showWord(
                                                        index,
                                                        rootAffixExplainTv,
                                                        str!!,
                                                        state!!
                                                    )
                                                }
                                            }
                                        }
                                    }

                                }
                            } else {
                                // Blur grows with the item position for non-pro users
                                val blurRadius = (modelPosition + 1) * 4f + 1f
                                // The radius grows with the row position. The first row (position
                                // 0) gets 5 and the third row (position 2) gets 13, so lower rows
                                // are harder to read.
                                rootAffixTv.addBlurMask(pair.first, blurRadius)
                                rootAffixExplainTv.addBlurMask(pair.second, blurRadius)
                            }
                        }
                    }
                    // A row tap prompts the pro upgrade only for non-pro users; pro rows rely on
                    // the clickable spans instead.
                    onClick(R.id.list_item) {
                        if (!isUserPro)
                            wordShowListener?.joinPro()
                    }
                }
            // This branch is decided once, in initView, from the value isUserPro holds at that
            // moment.
            if (isUserPro) {
                customRootAffixView.cardView.setCardBackgroundColor(getCompatColor(R.color.colorBackgroundCard))
            } else {
                customRootAffixView.cardView.apply {
                    setBackgroundResource(R.drawable.gradient_radius_tb)
                    // Non-pro users can tap the whole card to reach joinPro, with clicks throttled
                    // by the 1000 interval.
                    doOnClick(1000) {
                        wordShowListener?.joinPro()
                    }
                }
            }
            yellowButton.rootLayout.doOnClick(1000) {
                wordShowListener?.joinPro()
            }
        }
    }

    override fun startObserve() {
        viewModel.sessionResult.observe(viewLifecycleOwner) { sessionResult ->
            val wordBean = sessionResult.words.find { it.id == currentWordID } ?: return@observe
            // The log tag is the simple class name of the first stack frame that longan does not
            // mark as ignorable, or empty if there is none.
            val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty()
            log(LogLevel.ERROR, tag, "词根词缀 update data===========", null)
            // updateData is a suspend function, so it runs in a coroutine on the fragment's
            // lifecycleScope.
            lifecycleScope.launch {
                updateData(wordBean.etym.orEmpty())
            }
        }

        // Rebinds every row so that setFontByCache in onBind picks up the changed font; the
        // registration is tied to this fragment.
        FlowBus.with<Boolean>("change-theme-font").register(this) {
            binding.customRootAffixView.rootAffixRv.bindingAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * The id is stored under the same key that currentWordID reads through safeArguments.
         */
        fun newInstance(id: Long) = FragmentWordAffix().withArguments(
            "current_word_id" to id
        )
    }
}
