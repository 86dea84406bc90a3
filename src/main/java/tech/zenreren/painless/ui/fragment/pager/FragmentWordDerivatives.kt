/*
 * Shows, on one pager page, the root word of the word whose id came in the arguments, and the
 * family of derivatives around it, taken from the shared MainViewModel's session result.
 * onSessionResult finds the matching word, keeps its text and DerivativesBean, then calls
 * updateUI. updateUI fills the root header and, once layout has run, trims the derivative list to
 * fit the card and hands it to the two-level BRV list that initAdapter sets up. The user's pro
 * status, read from CacheUtil, decides whether text is shown and tappable or blurred behind an
 * upgrade prompt. FlowBus events for hidden Chinese and font changes redraw the header and rebind
 * the list.
 */
package tech.zenreren.painless.ui.fragment.pager

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import com.freddy.silhouette.ext.dp
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.DerivativesBean
import tech.zenreren.painless.data.repository.WordSessionResult
import tech.zenreren.painless.databinding.ListItemDerivativeBinding
import tech.zenreren.painless.databinding.ListItemDerivativeHasChildBinding
import tech.zenreren.painless.databinding.ListItemDerivativeThemeBinding
import tech.zenreren.painless.databinding.PagerItemWordDerivativesBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.addBlurMask
import tech.zenreren.painless.utils.ext.delayHideTranslation
import tech.zenreren.painless.utils.ext.formatLeftLine
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.spanTranslation
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.utils.spannable.IsClickedState
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.MainViewModel

/**
 * Pager page for one word's derivatives; create it through newInstance so the "current_word_id"
 * argument that currentWordIdLazy reads is present.
 */
class FragmentWordDerivatives :
    Hilt_FragmentWordDerivatives<PagerItemWordDerivativesBinding>() {

    /**
     * Scoped to the activity, so every page of the pager observes the same session result.
     */
    private val viewModel by activityViewModels<MainViewModel>()
    private val currentWordIdLazy = safeArguments<Long>("current_word_id")
    /**
     * Reads the lazily resolved argument on every access; it is only used when a session result
     * arrives, after arguments are attached.
     */
    private val currentWordID: Long get() = currentWordIdLazy.value

    /**
     * Root-word bean of the current word; null until a result arrives, or when the word is missing
     * or has no derivatives, which makes updateUI show the empty placeholder.
     */
    private var derivatives: DerivativesBean? = null
    /**
     * Text of the current word; the list highlights the row whose word equals it, and the trimming
     * step always keeps that row.
     */
    private var currentWord: String? = null
    /**
     * Taken when the fragment is built and read again at each updateUI, so a change in pro status
     * only shows after the next session result.
     */
    private var isUserPro: Boolean = CacheUtil.user.isPro()

    /**
     * The binding params are fixed when the binding is created, using the pro flag as it stood at
     * that moment.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // 数字为布局中的 BR 变量 id
        return DataBindingConfig(R.layout.pager_item_word_derivatives)
            .addBindingParams(15, isUserPro)
            .addBindingParams(17, false)
            .addBindingParams(5, getString(R.string.unlock_feature))
    }

    override fun initView() {
        // The upgrade button only asks the host listener to start the pro flow; the 1000 ms value
        // throttles repeated taps.
        binding.yellowButton.rootLayout.doOnClick(1000) { wordShowListener?.joinPro() }
        binding.customDerivativeView.derivativesRv.linear()
            .setup { initAdapter() }
        // With no item animator, the full rebinds from the FlowBus handlers redraw in place
        // instead of cross-fading.
        binding.customDerivativeView.derivativesRv.itemAnimator = null
    }

    override fun startObserve() {
        // Every new session result reruns onSessionResult and then a full updateUI.
        viewModel.sessionResult.observe(viewLifecycleOwner, this::onSessionResult)
        FlowBus.with<Boolean>("hide-chinese").register(this, this::onHideChineseChanged)
        FlowBus.with<Boolean>("change-theme-font").register(this, this::onFontChanged)
    }

    /**
     * The flag itself is ignored; each branch reads CacheUtil.isHideChinese again. The list
     * rebinds so its onBind can apply the new masking, then the root translation is redrawn the
     * same way updateUI draws it.
     */
    private fun onHideChineseChanged(isHideChinese: Boolean) {
        // Non-pro users get a fixed blur inset of 5 for the root row, the same value updateUI
        // uses.
        val paddingStart = if (isUserPro) 0f else 5f
        binding.customDerivativeView.derivativesRv.bindingAdapter.notifyDataSetChanged()
        binding.customDerivativeView.rootTranslateTv.apply {
            if (isUserPro) {
                spanTranslation(
                    text.toString(), CacheUtil.isHideChinese && !wasEnglish()
                )
                // Installs a new tap handler on each event. The handler only acts while Chinese is
                // hidden: it reveals the text, then masks it again through delayHideTranslation,
                // which is tied to the view lifecycle.
                doOnClick(1000) {
                    if (CacheUtil.isHideChinese && !wasEnglish()) {
                        spanTranslation(text.toString(), false)
                        delayHideTranslation(
                            this@FragmentWordDerivatives.viewLifecycleOwner
                        ) {
                            spanTranslation(text.toString(), true)
                        }
                    }
                }
            } else {
                addBlurMask(text.toString(), paddingStart)
            }

        }
    }

    /**
     * The parameter is unused; any font event reapplies the cached font to the root word and
     * rebinds every row so onBind reapplies fonts to the list.
     */
    private fun onFontChanged(isFontChanged: Boolean) {
        binding.customDerivativeView.rootWordTv.setFontByCache(true)
        binding.customDerivativeView.derivativesRv.bindingAdapter.notifyDataSetChanged()
    }


    /**
     * Sets up the parent list. Each root word is a row, and a root with its own derivatives gets a
     * nested list of theme rows.
     */
    private fun BindingAdapter.initAdapter() {
        // Chooses the layout per model: a null or empty derivatives list gives the plain row;
        // anything else gives the row with a child RecyclerView.
        addType<DerivativesBean> {
            if (this.derivatives.isNullOrEmpty()) {
                R.layout.list_item_derivative
            } else {
                R.layout.list_item_derivative_has_child
            }
        }
        // Runs once per created view holder, not per bind, so the nested adapter is built once and
        // later binds only swap its models.
        onCreate {
            if (itemViewType == R.layout.list_item_derivative_has_child) {
                val hasChildBinding = getBinding<ListItemDerivativeHasChildBinding>()
                hasChildBinding.childRv.linear()
                    .setup {
                        addType<DerivativesBean>(R.layout.list_item_derivative_theme)
                        onBind {
                            val model = getModel<DerivativesBean>()
                            val themeBinding = getBinding<ListItemDerivativeThemeBinding>()
                            themeBinding.wordTv.background = null
                            themeBinding.wordTv.setFontByCache()
                            // 父项位置，由父列表绑定时写入 tag
                            val level = hasChildBinding.childRv.tag as Int
                            // 非会员按父项位置逐级加大模糊
                            val paddingStart = if (isUserPro) 0f else (level + 2) * 4f + 1f
                            themeBinding.wordTv.addBlurMask(model.word, paddingStart)
                            // formatLeftLine gets the count and the position so it can draw the
                            // connector lines differently for the first and last rows.
                            themeBinding.topLine.formatLeftLine(
                                themeBinding.bottomLine, modelCount, modelPosition
                            )
                            val translation = model.translation
                            // A null or empty translation leaves the view as it is, so a recycled
                            // row can still show an earlier row's text.
                            if (!translation.isNullOrEmpty()) {
                                if (isUserPro) {
                                    themeBinding.translateTv.spanTranslation(
                                        translation,
                                        CacheUtil.isHideChinese && !wasEnglish()
                                    )
                                } else {
                                    themeBinding.translateTv.addBlurMask(translation, paddingStart)
                                }
                            }
                        }
                        // Tapping a translation only does something for pro users while Chinese is
                        // hidden: the text is revealed briefly, then masked again.
                        onClick(R.id.translate_tv) {
                            if (isUserPro) {
                                // getBindingOrNull returns null if the holder's binding is not the
                                // theme binding, and the tap is then ignored.
                                val themeBinding = getBindingOrNull<ListItemDerivativeThemeBinding>()
                                if (themeBinding != null && CacheUtil.isHideChinese && !wasEnglish()) {
                                    themeBinding.translateTv.apply {
                                        spanTranslation(text.toString(), false)
                                        delayHideTranslation(
                                            this@FragmentWordDerivatives.viewLifecycleOwner
                                        ) {
                                            spanTranslation(text.toString(), true)
                                        }
                                    }
                                }
                            }
                        }
                        // Pro users get the word popup anchored to the tapped view, and the word
                        // gets a tinted background; other users are sent to the upgrade flow.
                        onClick(R.id.word_tv) {
                            if (isUserPro) {
                                val model = getModel<DerivativesBean>()
                                val themeBinding = getBinding<ListItemDerivativeThemeBinding>()
                                // The -1 is passed as is, and a fresh IsClickedState is created
                                // for each tap.
                                wordShowListener?.showWord(
                                    -1,
                                    themeBinding.wordTv, model.word, IsClickedState()
                                )
                                themeBinding.wordTv.apply {
                                    setBackgroundColor(
                                        this@FragmentWordDerivatives.getCompatColor(R.color.colorTheme30)
                                    )
                                    invalidate()
                                }
                            } else {
                                wordShowListener?.joinPro()
                            }
                        }
                    }
                // The nested list is rebuilt on every parent bind, so its animations are disabled
                // as well.
                hasChildBinding.childRv.itemAnimator = null
            }
        }
        // Both layouts follow the same steps: font (bold-style highlight when the row is the
        // current word), blur inset, connector lines, then the translation. The has-child layout
        // also feeds its nested list.
        onBind {
            val model = getModel<DerivativesBean>()
            // Stays 0 for pro users, so addBlurMask draws the text without blur.
            var paddingStart = 0f
            when (itemViewType) {
                R.layout.list_item_derivative -> {
                    val itemBinding = getBinding<ListItemDerivativeBinding>()
                    itemBinding.wordTv.background = null
                    itemBinding.wordTv.setFontByCache(model.word == currentWord)
                    if (!isUserPro) {
                        // Rows further down blur more: position 1 gives 3*4+1 = 13.
                        paddingStart = (modelPosition + 2) * 4f + 1f
                    }
                    itemBinding.wordTv.addBlurMask(model.word, paddingStart)
                    itemBinding.topLine.formatLeftLine(
                        itemBinding.bottomLine, modelCount, modelPosition
                    )
                    val translation = model.translation
                    if (!translation.isNullOrEmpty()) {
                        if (isUserPro) {
                            itemBinding.translateTv.spanTranslation(
                                translation,
                                CacheUtil.isHideChinese && !wasEnglish()
                            )
                        } else {
                            itemBinding.translateTv.addBlurMask(translation, paddingStart)
                        }
                    }
                }

                R.layout.list_item_derivative_has_child -> {
                    val itemBinding = getBinding<ListItemDerivativeHasChildBinding>()
                    itemBinding.wordTv.background = null
                    itemBinding.wordTv.setFontByCache(model.word == currentWord)
                    if (!isUserPro) {
                        paddingStart = (modelPosition + 2) * 4f + 1f
                    }
                    itemBinding.wordTv.addBlurMask(model.word, paddingStart)
                    // Models are handed over on every bind because holders are recycled across
                    // roots.
                    itemBinding.childRv.models = model.derivatives
                    // Stores the parent position that the nested onBind reads back as its blur
                    // level.
                    itemBinding.childRv.tag = modelPosition
                    itemBinding.topLine.formatLeftLine(
                        itemBinding.bottomLine, modelCount, modelPosition
                    )
                    val translation = model.translation
                    if (!translation.isNullOrEmpty()) {
                        if (isUserPro) {
                            itemBinding.translateTv.spanTranslation(
                                translation,
                                CacheUtil.isHideChinese && !wasEnglish()
                            )
                        } else {
                            itemBinding.translateTv.addBlurMask(translation, paddingStart)
                        }
                    }
                }
            }
        }
        // Finds the translation view for whichever layout was tapped. Only pro users, while
        // Chinese is hidden, get the brief reveal followed by the delayed re-mask.
        onClick(R.id.translate_tv) {
            if (isUserPro) {
                val translateTv = when (itemViewType) {
                    R.layout.list_item_derivative ->
                        getBindingOrNull<ListItemDerivativeBinding>()?.translateTv

                    R.layout.list_item_derivative_has_child ->
                        getBindingOrNull<ListItemDerivativeHasChildBinding>()?.translateTv

                    else -> null
                }
                if (translateTv != null && CacheUtil.isHideChinese && !wasEnglish()) {
                    translateTv.apply {
                        spanTranslation(text.toString(), false)
                        delayHideTranslation(
                            this@FragmentWordDerivatives.viewLifecycleOwner
                        ) {
                            spanTranslation(text.toString(), true)
                        }
                    }
                }
            }
        }
        // Pro users get the popup and the tinted background for either layout; for non-pro users
        // the tap on the word starts the upgrade flow.
        onClick(R.id.word_tv) {
            if (isUserPro) {
                val model = getModel<DerivativesBean>()
                when (itemViewType) {
                    R.layout.list_item_derivative -> {
                        val wordView = getBinding<ListItemDerivativeBinding>().wordTv
                        wordShowListener?.showWord(
                            -1,
                            wordView, model.word, IsClickedState()
                        )
                        wordView.setBackgroundColor(
                            this@FragmentWordDerivatives.getCompatColor(R.color.colorTheme30)
                        )
                        wordView.invalidate()
                    }

                    R.layout.list_item_derivative_has_child -> {
                        val wordView = getBinding<ListItemDerivativeHasChildBinding>().wordTv
                        wordShowListener?.showWord(
                            -1,
                            wordView, model.word, IsClickedState()
                        )
                        wordView.setBackgroundColor(
                            this@FragmentWordDerivatives.getCompatColor(R.color.colorTheme30)
                        )
                        wordView.invalidate()
                    }
                }
            } else {
                wordShowListener?.joinPro()
            }
        }
        // Any tap on the row body of a parent row sends non-pro users to the upgrade flow.
        onClick(R.id.list_item) {
            if (!isUserPro) {
                wordShowListener?.joinPro()
            }
        }
    }

    /**
     * If no word in the result has the argument's id, both fields become null and the page shows
     * its empty state.
     */
    private fun onSessionResult(wordSessionResult: WordSessionResult) {
        val models = wordSessionResult.words
        val currentWordBean = models.find { it.id == currentWordID }
        currentWord = currentWordBean?.word
        derivatives = currentWordBean?.derivatives
        // 更新UI
        updateUI()
    }

    private fun updateUI() {
        // Pro status is read again on every update, so the branches below and the list's later
        // binds follow the current value.
        isUserPro = CacheUtil.user.isPro()
        val pagerBind = binding.customDerivativeView
        val derivatives = this.derivatives
        // A null bean hides both the card and the upgrade button and shows only the placeholder.
        if (derivatives == null) {
            // derivative可以没有
            binding.emptyPlaceholder.visible()
            pagerBind.cardView.gone()
            binding.yellowButton.rootLayout.gone()
        } else {
            // 设置本词
            pagerBind.rootWordTv.apply {
                setFontByCache(true)
                // Each update replaces the root word's tap handler, and the handler captures this
                // update's bean.
                doOnClick(1000) {
                    if (isUserPro) {
                        wordShowListener?.showWord(
                            -1,
                            pagerBind.rootWordTv, derivatives.word, IsClickedState()
                        )
                    } else {
                        wordShowListener?.joinPro()
                    }
                }
            }
            val paddingStart = if (isUserPro) 0f else 5f
            pagerBind.rootWordTv.addBlurMask(derivatives.word, paddingStart)
            val translation = derivatives.translation
            // When there is no translation, the root translation view keeps whatever it showed
            // before.
            if (translation != null && translation.isNotEmpty()) {
                pagerBind.rootTranslateTv.apply {
                    if (isUserPro) {
                        spanTranslation(
                            translation, CacheUtil.isHideChinese && !wasEnglish()
                        )
                        doOnClick(1000) {
                            if (CacheUtil.isHideChinese && !wasEnglish()) {
                                // The non-null assertion depends on the check above; the handler
                                // reads the translation from the captured bean each time it runs.
                                spanTranslation(derivatives.translation!!, false)
                                delayHideTranslation(
                                    this@FragmentWordDerivatives.viewLifecycleOwner
                                ) {
                                    spanTranslation(derivatives.translation!!, true)
                                }
                            }
                        }
                    } else {
                        addBlurMask(translation, paddingStart)
                    }
                }

            }

            // 等待布局之后才能确定高度
            binding.derivativesRoot.post {
                val list = mutableListOf<DerivativesBean>()
                derivatives.derivatives?.let { list.addAll(it) }
                // The row budget. For pro users it is the rows of 30dp that fit once 4*20dp and
                // 30dp are taken off the height, using integer division: at density 3 a 1500px
                // root gives (1500-240-90)/90 = 13. Non-pro users always get 2.
                var cardViewHeight = if (isUserPro) {

                    (binding.derivativesRoot.height - 4 * 20.dp - 30.dp) / 30.dp
                } else {
                    2
                }
                if (list.isNotEmpty()) {
                    // 找到当前主题词对应的词根词实体
                    val index = list.indexOfFirst { it.word == currentWord }
                    val currentRootWord = list.getOrNull(index)
                    val derivativesCount = currentRootWord?.derivatives?.size ?: 0
                    // Trimming only happens when the root words plus the current root's
                    // derivatives need more rows than the budget.
                    val isDerivativeGreaterThanCard =
                        derivativesCount + list.size - cardViewHeight > 0
                    if (isDerivativeGreaterThanCard) {
                        // One candidate pool is built from all the other roots plus the current
                        // root's derivatives, so both kinds compete for the same rows.
                        val addWords = mutableListOf<DerivativesBean>()
                        addWords.addAll(list)
                        // 放派生词，删除词根词
                        if (index != -1) addWords.removeAt(index)
                        // 保存当前词根词的派生词
                        val removedDerivatives = mutableListOf<DerivativesBean>()
                        if (derivativesCount > 0) {
                            currentRootWord?.derivatives?.let {
                                removedDerivatives.addAll(it)
                            }
                            addWords.addAll(removedDerivatives)
                        }
                        // 按频率排序，末尾的会被去掉
                        if (addWords.size > 1) {
                            // Sorted ascending by frq, so dropLast removes the entries with the
                            // highest frq values.
                            addWords.sortBy { it.frq }
                        }
                        // 需要展示的词
                        val remainingNeedDerivatives =
                            addWords.dropLast(derivativesCount + list.size - cardViewHeight)
                        // 按照新的删除旧的
                        list.toList().forEach {
                            // The current root always stays; other roots stay only if they are
                            // among the remaining candidates, compared with contains.
                            if (it.word != currentWord && !remainingNeedDerivatives.contains(it)) {
                                list.remove(it)
                            }
                        }

                        // 按照新的删除派生词
                        if (derivativesCount > 0) {
                            // Iterates over a copy so that entries can be removed from
                            // removedDerivatives during the loop.
                            removedDerivatives.toList().forEach {
                                if (!remainingNeedDerivatives.contains(it)) {
                                    removedDerivatives.remove(it)
                                }
                            }
                            val currentRootWordIndex = list.indexOfFirst { it.word == currentWord }
                            val currentWordInList =
                                list.getOrNull(currentRootWordIndex)
                            // Puts a copy of the current root's bean with the trimmed derivatives
                            // in the list, leaving the session's bean whole; its row may fall back
                            // to the plain layout if all of them were dropped.
                            currentWordInList?.let {
                                list[currentRootWordIndex] = it.copy(derivatives = removedDerivatives)
                            }
                        }
                    }
                }
                // The list is assigned after trimming, so the adapter only ever sees the trimmed
                // set.
                pagerBind.derivativesRv.models = list
                // 根据词根词和派生词总数确定是否显示空布局
                binding.emptyPlaceholder.visibleOrGone(list.isEmpty())
                // 词根词与派生词为空，隐藏卡片
                pagerBind.cardView.visibleOrGone(list.isNotEmpty())

                // The upgrade button shows only for non-pro users who have derivatives to unlock.
                binding.yellowButton.rootLayout.visibleOrGone(
                    !(isUserPro || list.isEmpty())
                )
                if (list.isNotEmpty()) {
                    if (isUserPro) {
                        // Pro users get a plain card that grows to fit its rows.
                        pagerBind.cardView.setCardBackgroundColor(
                            getCompatColor(R.color.colorBackgroundCard)
                        )
                        pagerBind.cardView.updateLayoutParams {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        pagerBind.cardView.setOnClickListener(null)
                        pagerBind.cardView.isClickable = false
                    } else {
                        // Non-pro users get a fixed 150dp card with a gradient background, and
                        // tapping anywhere on it starts the upgrade flow.
                        pagerBind.cardView.setBackgroundResource(R.drawable.gradient_radius_tb)
                        pagerBind.cardView.updateLayoutParams {
                            height = 150.dp
                        }
                        pagerBind.cardView.doOnClick(1000) {
                            wordShowListener?.joinPro()
                        }
                    }
                }
            }


        }
    }

    companion object {
        /**
         * Stores the id under the same key that currentWordIdLazy reads.
         */
        fun newInstance(id: Long): FragmentWordDerivatives {
            return FragmentWordDerivatives().withArguments("current_word_id" to id)
        }
    }
}
