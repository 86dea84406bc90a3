/*
 * Fills the word detail screen from the dictionary entry that mainViewModel returns for finalWord
 * and attaches its click handlers, each with a 1000 debounce argument. The suspend function must
 * run in a coroutine. It fetches the entry, sets up the back, report and headword views, and then
 * builds the phonetic, frequency, inflection, definition, translation, derivative and similar-word
 * sections only when the entry is non-null. The private extensions are the small handlers those
 * listeners call. Pro status in CacheUtil.user gates the derivative section: other users see
 * blurred text and a shortened preview, and a click leads to the payment dialog.
 */
package tech.zenreren.painless.ui.activity

import androidx.appcompat.widget.AppCompatTextView
import com.drake.brv.utils.setModels
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logE
import tech.zenreren.painless.R
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.data.remote.model.DerivativesBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.data.remote.request.WordReportReq
import tech.zenreren.painless.databinding.ViewCustomDerivativeBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.addBlurMask
import tech.zenreren.painless.utils.ext.delayHideTranslation
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.showReportWordError
import tech.zenreren.painless.utils.ext.showWordChartDialog
import tech.zenreren.painless.utils.ext.spanTranslation
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.utils.spannable.IsClickedState

private fun WordDetailActivity.showReportWordErrorDialog() {
    CacheUtil.currentWord = finalWord // the dialog reports the cached current word
    // The dialog builds the WordReportReq, and this lambda passes it to mainViewModel through
    // reportWordErrorRequest.
    showReportWordError(this) { reportWordErrorRequest(it) }
}

/**
 * An entry with no difficulty is charted at difficulty 1.
 */
private fun WordDetailActivity.showWordChart(wordInfo: WordBean) =
    showWordChartDialog(
        finalWord,
        mainViewModel,
        wordInfo.difficulty ?: 1
    )

private fun WordDetailActivity.toggleWordText(wordInfo: WordBean) {
    // The entry's syllables are passed along with finalWord so the headword view can switch
    // between the two forms.
    toggleWordTv(finalWord, wordInfo.syllables)
}

private fun WordDetailActivity.reportWordErrorRequest(req: WordReportReq) =
    mainViewModel.reportWordError(this, req)

private fun WordDetailActivity.speakWord() {
    wordSpeak(finalWord)
}

private fun WordDetailActivity.openWebSearch() {
    WebSearchActivity.start(finalWord)
}

private fun WordDetailActivity.goBack() {
    back()
}

/**
 * Pro users get the root word shown through showWord with a fresh IsClickedState and a theme
 * background. Everyone else is routed through onClickInterceptor to the purchase flow.
 */
private fun WordDetailActivity.onDerivativeClick(
    binding: ViewCustomDerivativeBinding,
    data: DerivativesBean
) {
    if (CacheUtil.user.isPro()) {
        showWord(textView = binding.rootWordTv, word = data.word, isClickedState = IsClickedState())
        getCompatColor(R.color.colorTheme30).also {
            binding.rootWordTv.setBackgroundColor(it)
        }
        // The background changes outside the text update, so a redraw is requested explicitly.
        binding.rootWordTv.invalidate()
    } else {
        onClickInterceptor(true) {
            onBuyDerivationsClick()
        }
    }
}

private fun WordDetailActivity.onBuyDerivationsClick() {
    // The analytics event is sent before the payment dialog opens, so every attempt is counted.
    userViewModel.sendAnalyticsData(EventType.BuyWordDerivations)

    showPaymentDialog()
}

private fun WordDetailActivity.showDerivativeTranslation(view: AppCompatTextView, data: DerivativesBean) {
    // The reveal only applies when Chinese is hidden and the app is not in English mode. The text
    // is spanned again with false, which is the flag value used elsewhere when hiding is off.
    // delayHideTranslation then gets a callback that spans it with true again.
    if (CacheUtil.isHideChinese && !wasEnglish()) {
        // The non-null assertion depends on the caller, which only installs this listener after
        // checking that the translation is not null or empty.
        view.spanTranslation(data.translation!!, false)
        view.delayHideTranslation(this) { showTranslation(view, data) }
    }
}

/**
 * This is a plain top-level function rather than an extension, because it only needs the view and
 * the data.
 */
private fun showTranslation(view: AppCompatTextView, data: DerivativesBean) {
    view.spanTranslation(data.translation!!, true)
}

suspend fun WordDetailActivity.initViewCoroutine() {
    // The fetch finishes before any view is touched. A null result leaves only the back button,
    // the report button and the headword text set up.
    wordInfo = mainViewModel.getDictByWord(finalWord)
    binding.run {
        // The label is required because inside binding.run the name goBack resolves to the view,
        // not to this handler.
        goBack.doOnClick(1000) { this@initViewCoroutine.goBack() }
        reportWordIssueBtn.doOnClick(1000) { showReportWordErrorDialog() }

        wordTv.setFontByCache(true, true)
        wordTv.text = finalWord

        wordInfo?.also { wordInfo ->
            val phone = when (CacheUtil.voiceType) {
                0, 1 -> {
                    wordInfo.phonetic
                }

                else -> {
                    wordInfo.phoneticUk
                }
            }
            phoneticTv.text = phone

            wordTv.doOnClick(1000) { toggleWordText(wordInfo) }

            phoneticView.doOnClick(1000) { speakWord() }

            val level = wordInfo.frq
            // The bar count comes straight from the entry's frq value.
            levelView.setBarCount(level)
            levelView.showBackground(true)
            // Difficulty is scaled by ten, so 7 gives progress 70. A null difficulty leaves the
            // bar untouched.
            wordInfo.difficulty?.also { difficulty ->
                difficultyProgress.setProgress(difficulty * 10)
            }

            webSearchAction.doOnClick(1000) { openWebSearch() }
            wordMemoryChartIv.doOnClick(1000) { showWordChart(wordInfo) }

            // 单词标签
            initTagView(wordInfo)

            // 用户操作
            initActionView(wordInfo)

            // 解释
            initDefinitionView(wordInfo)

            // 派生词
            initDerivativesView()

            // 助记
            initMnemonicView(wordInfo)

            // 形近词
            initSimilarView()

            // 翻译
            initTranslateView(wordInfo)

            // 聚合 时态等
            initInflectionView(wordInfo)
            // 近义词
            initSynonymsView(wordInfo)
            // 反义词
            initAntonymsView(wordInfo)

            // The action pair comes from two inputs. An unlearned word gets actions 0 and 2. A
            // learned word gets 0 and 2 for status 0, 1 and 2 for status 1, and 0 and 3 for any
            // other status. actions must therefore hold at least four entries.
            actionList.setModels(
                if (wordInfo.learned) {
                    when (wordInfo.wordStatus) {
                        0 -> {
                            listOf(actions[0], actions[2])
                        }

                        1 -> {
                            listOf(actions[1], actions[2])
                        }

                        else -> {
                            listOf(actions[0], actions[3])
                        }
                    }
                } else {
                    listOf(actions[0], actions[2])
                }
            )

            // An empty exchange list returns early and leaves inflectionRv unset.
            wordInfo.exchange?.also { list ->
                if (list.isEmpty()) return@also
                try {
                    // Only the seven listed form types reach the list view. Entries of any other
                    // type are not displayed.
                    inflectionRv.setModels(
                        list.filter {
                            val wordForms =
                                listOf("Perfect", "Past", "Progressive", "3rd Present", "Plural", "Comparative","Superlative")
                            wordForms.contains(it.type)
                        }
                    )
                    // exchanges receives the content of every entry, including the filtered-out
                    // ones. If setModels throws, nothing is added, because the exception is
                    // printed and swallowed.
                    exchanges.addAll(list.map { it.content })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            wordInfo.definitions?.also { list ->
                if (list.isEmpty()) return@also
                try {
                    // Each definition can split into several items, which are flattened in their
                    // original order into one list for the adapter.
                    val results = mutableListOf<Any?>()
                    list.forEach {
                        val splitItems = splitDefinitionBean(it)
                        results.addAll(splitItems)
                    }
                    definitionRv.setModels(results)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Translations are only listed when the app is not in English mode.
            if (!wasEnglish()) {
                wordInfo.translation?.also { list ->
                    if (list.isEmpty()) return@also
                    try {
                        translationRv.setModels(wordInfo.translation)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // 词根词根
            derivativeLayout.cardView.visibleOrGone(wordInfo.derivatives != null)
            // Container visibility was first set by whether derivatives exists. It is set again at
            // the end of this block according to whether the inner list is non-empty.
            wordInfo.derivatives?.also { derivatives ->
                val blurRadius = if (CacheUtil.user.isPro()) 0f else 5f
                derivativeLayout.rootWordTv.addBlurMask(derivatives.word, blurRadius)

                if (!derivatives.translation.isNullOrEmpty()) {
                    // Only Pro users get readable, tappable translations, and these start hidden
                    // when Chinese hiding is on outside English mode.
                    if (CacheUtil.user.isPro()) {
                        derivativeLayout.rootTranslateTv
                            .spanTranslation(
                                derivatives.translation!!,
                                CacheUtil.isHideChinese && !wasEnglish()
                            )
                        derivativeLayout.rootTranslateTv.doOnClick(1000) {
                            showDerivativeTranslation(
                                derivativeLayout.rootTranslateTv,
                                derivatives
                            )
                        }
                    } else {
                        derivativeLayout.rootTranslateTv.addBlurMask(
                            derivatives.translation,
                            blurRadius
                        )
                    }
                }
                derivativeLayout.rootWordTv.doOnClick(1000) {
                    onDerivativeClick(derivativeLayout, derivatives)
                }
                val resultList = if (CacheUtil.user.isPro()) {
                    derivatives.derivatives
                } else {
                    // The preview adds top-level items together with their children until count
                    // reaches 10 or a lookup returns null. An item with 3 children adds 4 to
                    // count.
                    var count = 0
                    val previewList = mutableListOf<DerivativesBean>()
                    while (count < 10) {
                        val item = derivatives.derivatives?.getOrNull(count)
                        if (item != null) {
                            previewList.add(item)
                            count++
                            if (item.derivatives?.isNotEmpty() == true) {
                                previewList.addAll(item.derivatives!!)
                                count += item.derivatives!!.size
                            }
                        } else break
                    }
                    previewList
                }
                derivativeLayout.derivativesRv
                    .setModels(resultList)

                // The section is hidden when the root has no inner derivatives, even if a root
                // word exists.
                derivativeLayout.cardView.visibleOrGone(!derivatives.derivatives.isNullOrEmpty())
            }

            // 词根词缀
            initRootAffixView(wordInfo)
            // 形近词
            similarLayout.card.visibleOrGone(!wordInfo.alikeWords.isNullOrEmpty())
            // Visibility has already been set from the same list, so a null list only hides the
            // section and never touches the adapter.
            wordInfo.alikeWords?.also { similarList ->
                logE("similarList ==> $similarList")
                similarLayout.similarRv.setModels(similarList)
            }
        }
    }
}
