/*
 * Shows a popup for a tapped word in one of two panels. The found panel shows the word, its
 * phonetic, up to two CEFR-tagged definitions, the translation, a dictionary tag and
 * favorite/delete toggles. The not-found panel offers a web search and a clickable link for
 * submitting the word. Every outside effect goes through the constructor callbacks: audio, status
 * change, detail page, custom dictionary and inclusion request. binding is lateinit and assigned
 * only in onViewCreated, so the show and initActionButton methods must not run before it. miniWord
 * holds the word the found panel is showing and is what the status toggles change.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logE
import com.dylanc.longan.logI
import kotlin.math.roundToInt
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.R
import tech.zenreren.painless.data.WordStatus
import tech.zenreren.painless.data.remote.model.WordActionBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.data.wordLevels
import tech.zenreren.painless.databinding.ListItemWordDefinitionMiniBinding
import tech.zenreren.painless.databinding.PopupWordMiniBinding
import tech.zenreren.painless.ui.activity.WebSearchActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.dp2px
import tech.zenreren.painless.utils.ext.formatWordDefinitionLevel2Colors
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.isTablet
import tech.zenreren.painless.utils.ext.matchSingle
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.spanTranslation
import tech.zenreren.painless.utils.ext.toTranslationWithType
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable

/**
 * The five lambdas are the popup's only link to the caller; the popup itself changes nothing
 * outside its own views and miniWord.
 */
class WordMiniPopup(
    context: Context,
    private val listenWordAudio: (String) -> Unit,
    private val changeWordStatus: (WordBean?, WordStatus) -> Unit,
    private val toDetailPage: (String) -> Unit,
    private val add2CustomDict: (String) -> Unit,
    private val toSubmitInclusion: (String) -> Unit
) : BasePopupWindow(context) {

    init {
        // The content view is set during construction, so measure and position calls in showPopup
        // always have a view to work on.
        contentView = createPopupById(R.layout.popup_word_mini)
    }

    private lateinit var binding: PopupWordMiniBinding

    private var actions = listOf(
        WordActionBean(
            R.drawable.ic_collect, context.getString(R.string.collect),
            context.getCompatColor(R.color.colorBackgroundBright)
        ),
        WordActionBean(
            R.drawable.ic_collected, context.getString(R.string.collected),
            context.getCompatColor(R.color.colorBackgroundBright), WordStatus.FAVORITE
        ),
        WordActionBean(
            R.drawable.ic_delete, context.getString(R.string.remove),
            context.getCompatColor(R.color.colorBackgroundEmphasis)
        ),
        WordActionBean(
            R.drawable.ic_deleted, context.getString(R.string.removed),
            context.getCompatColor(R.color.colorBackgroundEmphasis), WordStatus.DELETE
        )
    )

    /**
     * Null until showLocalFoundView runs, and showNotFoundView never resets it, so a toggle after
     * that still acts on the last found word.
     */
    private var miniWord: WordBean? = null

    private var hideTranslationTask: Runnable? = null

    /**
     * Each toggle is set on its own. Any status other than FAVORITE shows the plain collect state,
     * and any status other than DELETE shows the plain remove state, so NORMAL shows both plain.
     */
    fun initActionButton(wordStatus: WordStatus) {
        binding.run {
            starIv.setImageResource(
                if (wordStatus == WordStatus.FAVORITE) R.drawable.ic_collected
                else R.drawable.ic_collect
            )
            starContent.text = context.getString(
                if (wordStatus == WordStatus.FAVORITE) R.string.collected
                else R.string.collect
            )
            delIv.setImageResource(
                if (wordStatus == WordStatus.DELETE) R.drawable.ic_deleted
                else R.drawable.ic_delete
            )
            delContent.text = context.getString(
                if (wordStatus == WordStatus.DELETE) R.string.removed
                else R.string.remove
            )
        }
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupWordMiniBinding.bind(contentView)
        // Both buttons go through toggleWordStatus, so pressing the active one again clears it
        // rather than setting it twice.
        binding.actionStar.doOnClick(1000) { toggleWordStatus(WordStatus.FAVORITE) }
        binding.actionDel.doOnClick(1000) { toggleWordStatus(WordStatus.DELETE) }

        // Rows are Pair(level, definition) models, filled from showLocalFoundView through
        // definitionRv.models.
        binding.definitionRv.linear().divider { setDivider(5, true) }.setup {
            addType<Pair<String, String>>(R.layout.list_item_word_definition_mini)
            onBind {
                val model = getModel<Pair<String, String>>()
                logE("cefr ==> ${model.first}  definition ==> ${model.second}")

                getBindingOrNull<ListItemWordDefinitionMiniBinding>()?.run {
                    definitionTv.setFontByCache()
                    definitionTv.text = model.second

                    // An empty level is shown as "R", the same fallback showLocalFoundView uses
                    // for levels not in wordLevels.
                    val show = model.first.ifEmpty { "R" }
                    val colors = formatWordDefinitionLevel2Colors(show)

                    contentLevel.text = show
                    contentLevel.setGradientColors(colors)
                }
            }
        }
    }

    /**
     * Pressing the status the word already has returns it to NORMAL; otherwise the target status
     * replaces the old one. For example, a FAVORITE word with the star pressed becomes NORMAL,
     * while a DELETE word with the star pressed becomes FAVORITE.
     */
    private fun toggleWordStatus(targetStatus: WordStatus) {
        var action = targetStatus
        miniWord?.let {
            action =
                if (it.wordStatus == targetStatus.value) WordStatus.NORMAL else targetStatus
        }
        // The buttons and the bean are updated before the callback, so the callback reads the new
        // status on miniWord; with no word shown, it receives null.
        initActionButton(action)
        miniWord?.wordStatus = action.value
        changeWordStatus(miniWord, action)
    }

    /**
     * Fills the found panel from the bean and switches the panels. isInCurrentDict chooses between
     * the current dictionary's tag and the add-to-dictionary icon.
     */
    fun showLocalFoundView(wordBean: WordBean, isInCurrentDict: Boolean) {
        miniWord = wordBean
        binding.run {
            hideTranslationTask?.let { wordTv.removeCallbacks(it) }
            hideTranslationTask = null
            wordTv.text = wordBean.word
            wordTv.setFontByCache(true, true)
            wordTv.doOnClick(1000) {
                listenWordAudio(wordBean.word)
            }

            speakIv.doOnClick(1000) { listenWordAudio(wordBean.word) }

            arrowIcon.doOnClick(1000) {
                toDetailPage(wordBean.word)
                dismiss()
            }

            // Voice types 0 and 1 use phonetic, and 2 and 3 use phoneticUk; any other value leaves
            // phoneticTv as it was.
            when (CacheUtil.voiceType) {
                0, 1 -> {
                    phoneticTv.visibleOrGone(!wordBean.phonetic.isNullOrEmpty())
                    phoneticTv.text = wordBean.phonetic
                }
                2, 3 -> {
                    phoneticTv.visibleOrGone(!wordBean.phoneticUk.isNullOrEmpty())
                    phoneticTv.text = wordBean.phoneticUk
                }
                else -> Unit
            }

            // With several definition groups, the first content of each group is taken; with one
            // group, all of its contents are taken. Null definitions leave the list models null.
            val definition2Show =
                wordBean.definitions?.run {
                    if (size > 1) mapNotNull { it.content.getOrNull(0) }
                    else firstOrNull()?.content
                }
            // A cefr value not among the first elements of wordLevels becomes "R". Only the first
            // two mapped rows reach the list, so three groups show two rows.
            definitionRv.models =
                definition2Show?.map {
                    val level = wordLevels.map { word -> word.first }
                    val cefrLevel = if (it.cefr in level) it.cefr else "R"
                    cefrLevel to it.definition.trim()
                }?.take(2)

            val wasEnglish = wasEnglish()
            // The translation row appears only when wasEnglish() is false and a non-empty
            // translation exists; otherwise it is hidden.
            if (!wasEnglish && wordBean.translation?.isNotEmpty() == true) {
                val translation = wordBean.translation.toTranslationWithType()
                translationTv.spanTranslation(
                    translation,
                    CacheUtil.isHideChinese && !wasEnglish()
                )
                translationTv.visible()
                // In hide-Chinese mode, a tap reveals the translation for 3000 ms. Each tap replaces
                // any pending hide with its own.
                translationTv.doOnClick(1000) {
                    if (CacheUtil.isHideChinese && !wasEnglish()) {
                        // Show the hidden translation for a moment, then hide it again
                        translationTv.spanTranslation(translation, false)
                        hideTranslationTask?.let { wordTv.removeCallbacks(it) }
                        val hide = Runnable {
                            translationTv.spanTranslation(translation, true)
                        }
                        hideTranslationTask = hide
                        wordTv.postDelayed(hide, 3000L)
                    }
                }
            } else {
                translationTv.gone()
            }

            // Exactly one of the tag and the add icon is visible, decided by isInCurrentDict.
            tagTv.visibleOrGone(isInCurrentDict)
            addTagIv.visibleOrGone(!isInCurrentDict)
            tagTv.text = CacheUtil.currentDictTagName
            addTagIv.doOnClick(1000) {
                add2CustomDict(wordBean.word)
                dismiss()
            }
            logE("${wordBean.word} 迷你弹窗的status为：${wordBean.wordStatus}")
            // A status value that fromValue cannot map falls back to NORMAL, so the buttons are
            // always reset from the current bean.
            WordStatus.fromValue(wordBean.wordStatus)?.let { status ->
                initActionButton(status)
            } ?: initActionButton(WordStatus.NORMAL)
            notFoundLl.gone()
            localFoundLl.visible()
        }
    }

    /**
     * Shows the found panel for a word the dictionary holds, otherwise the not-found panel with
     * web search and the inclusion request for the tapped text.
     */
    fun setWordDetailInfo(word: String, miniWordBean: WordBean?, isInCurrentDict: Boolean = false) {
        if (miniWordBean != null) showLocalFoundView(miniWordBean, isInCurrentDict) else showNotFoundView(word)
    }

    /**
     * Fills the not-found panel for the given word; miniWord is left unchanged.
     */
    fun showNotFoundView(word: String) {
        binding.run {
            webSearchBtn.doOnClick(1000) {
                WebSearchActivity.start(word)
            }
            val prefix = context.getString(R.string.word_not_found)
            // The styled, clickable text is the part of the resource wrapped in double asterisks,
            // and extract is passed as the replaceRule of each span. show drops every asterisk, so
            // "No match, **request it**" displays as "No match, request it".
            val extract = "\\*\\*(.*?)\\*\\*".toRegex().matchSingle(prefix)
            val show = prefix.replace("*", "")
            val theme = context.getCompatColor(R.color.colorTheme)
            contentTv.activateClick(false).text = spannable {
                show.span {
                    textAppearance(
                        style = 1,
                        color = theme,
                        family = "sans-serif-black",
                        replaceRule = extract
                    )
                    underlineCustom(theme, 1.dp2px(), extract)
                    clickable(
                        backgroundColor = context.getCompatColor(R.color.colorTheme30),
                        replaceRule = extract
                    ) { _, _, _, _ ->
                        toSubmitInclusion(word)
                    }
                }
            }
            localFoundLl.gone()
            notFoundLl.visible()
        }
    }

    fun showPopup(matchPosition: Int, textView: TextView) {
        // -1 is MATCH_PARENT in FrameLayout.LayoutParams, so phones use full width and tablets use
        // 450dp.
        val popWidth = if (context.isTablet()) 450.dp2px() else -1

        val layoutParams = FrameLayout.LayoutParams(popWidth, WRAP_CONTENT)
        val allMargin =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15f,
                Resources.getSystem().displayMetrics
            )
        val intMargin = allMargin.roundToInt()
        layoutParams.setMargins(intMargin, intMargin, intMargin, intMargin)
        binding.popupLayout.layoutParams = layoutParams

        // Both arguments are the UNSPECIFIED constant (0), giving a spec of size 0 with no
        // constraint, so the content measures at its natural size before it is placed.
        val widthMeasureSpec =
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.UNSPECIFIED,
                MeasureSpec.UNSPECIFIED
            )
        val heightMeasureSpec =
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.UNSPECIFIED,
                MeasureSpec.UNSPECIFIED
            )
        contentView.measure(widthMeasureSpec, heightMeasureSpec)

        val wordRect = Rect()
        logI("matchPosition: $matchPosition ")
        val layout = textView.layout
        // The layout line holding the character at matchPosition gives the vertical bounds;
        // getPrimaryHorizontal gives that character's x inside the layout.
        val lineOffset = layout.getLineForOffset(matchPosition)
        logI("lineOffset $lineOffset")

        val clickX = layout.getPrimaryHorizontal(matchPosition).toDouble()
        logI("clickX: $clickX")
        layout.getLineBounds(lineOffset, wordRect)

        val arr = intArrayOf(0, 0)
        textView.getLocationOnScreen(arr)
        logI("lineOffset $lineOffset  wordRect.bottom： ${wordRect.bottom}")
        // Converts the line bottom from layout coordinates to screen coordinates: add the view's
        // screen y and top padding, then subtract its scroll.
        wordRect.bottom += (arr[1] + textView.compoundPaddingTop - textView.scrollY)
        // x is the character's screen position. y sits half a line height and 2dp above the line
        // bottom: with a screen top of 300, padding 10, no scroll, line bottom 60 and line height
        // 40, y is 370 - 20 = 350 minus 2dp.
        showPopupWindow(
            (arr[0] + clickX + textView.compoundPaddingLeft - textView.scrollX).toInt(),
            wordRect.bottom - textView.lineHeight / 2 - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                Resources.getSystem().displayMetrics
            ).toInt()
        )
    }
}
