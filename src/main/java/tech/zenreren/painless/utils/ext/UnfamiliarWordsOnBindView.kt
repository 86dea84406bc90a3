/*
 * Fills a bottom dialog's layout with the given learned words, shown in a linear RecyclerView and
 * sorted in ascending quality. onBind wires the close button, sets up the list through the
 * companion helpers, and then assigns the sorted models. Each row is styled by bindWordItem. Its
 * border and background colours come from the word's quality, whether it is in the current
 * dictionary and whether it is deleted. When wasEnglish() is false, the row also shows a
 * translation with its part-of-speech abbreviations restyled. The companion keeps no state:
 * everything comes from learnedWords and the view passed to onBind.
 */
package tech.zenreren.painless.utils.ext

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

import tech.zenreren.painless.R
import tech.zenreren.painless.data.posFullNames
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.databinding.DialogUnfamiliarWordsBinding
import tech.zenreren.painless.databinding.ListItemUnfamiliarWordBinding
import tech.zenreren.painless.ui.widgets.SideItemDecoration
import tech.zenreren.painless.utils.getQuality
import tech.zenreren.painless.utils.spannable.SpanDsl
import tech.zenreren.painless.utils.spannable.spannable

class UnfamiliarWordsOnBindView(
    private val learnedWords: List<LearnedWordAndQuality>,
    layoutResId: Int,
) : OnBindView<BottomDialog>(layoutResId) {

    /**
     * Nothing is bound when the view is null. A null dialog only makes the close button do
     * nothing.
     */
    override fun onBind(dialog: BottomDialog?, v: View?) {
        v?.let { view ->
            DialogUnfamiliarWordsBinding.bind(view).apply {
                // 1000 is the click interval given to doOnClick, so rapid repeat taps do not
                // trigger dismiss repeatedly.
                closeBtn.doOnClick(1000) {
                    dialog?.dismiss()
                }
                unfamiliarWordsList.linear()
                    .divider {
                        configureDivider()
                    }
                    .setup {
                        setupWordAdapter(view, this, it)
                    }
                    .models = learnedWords.sortedWith { o1, o2 -> comparator(o1, o2) }
                unfamiliarWordsList.addItemDecoration(
                    SideItemDecoration(dp2px(30), dp2px(30)),
                )
            }
        }
    }

    private companion object {

        /** The row's rounded background: filled with the quality's tint, bordered with its colour. */
        private fun initGradientDrawable(strokeColor: Int, fillColor: Int) = GradientDrawable().apply {
            cornerRadius = dp2px(12f)
            setStroke(dp2px(1), strokeColor)
            setColor(fillColor)
        }

        private fun DefaultDecoration.configureDivider() {
            // Gives a 10 dp gap between rows. The true flag makes the value count as dp rather
            // than pixels.
            setDivider(10, true)
        }

        private fun BindingAdapter.BindingViewHolder.bindWordItem(
            view: View,
        ) {
            // The model is cast to LearnedWordAndQuality, the only type registered in
            // setupWordAdapter.
            val word = getModel<LearnedWordAndQuality>()
            getBindingOrNull<ListItemUnfamiliarWordBinding>()?.apply {
                learnedWord = word

                wordText.setFontByCache(true)
                // Returns the pair of colour resource ids used below, first for the border and
                // then for the fill.
                val (strokeColorRes, fillColorRes) = formatQuality2Color(
                    quality = getQuality(word.stability),
                    inCurrentDict =  word.inCurrentDict == true,
                    isDeleted = word.isDeleted,
                )
                val strokeColor = view.getCompatColor(strokeColorRes)
                val backgroundColor = view.getCompatColor(fillColorRes)
                rootLayout.background = initGradientDrawable(strokeColor, backgroundColor)

                translationTv.visibleOrGone(!wasEnglish())
                translationTv.text = ""
                if (!wasEnglish()) {
                    // A null translation leaves the apply block early, so no span is built.
                    // translationTv still stays visible in this case.
                    val translation = word.translation ?: return@apply
                    if (translation.isNotEmpty()) {
                        translationTv.text = spannable {
                            buildTranslationSpan(word, view, this)
                        }
                    }
                }
            }
        }

        // Words without a quality go last (deleted ones count as 5); among those, words of the current dictionary come first.
        private fun comparator(o1: LearnedWordAndQuality, o2: LearnedWordAndQuality): Int {
            fun LearnedWordAndQuality.calculateQuality(): Int {
                val quality = getQuality(stability)
                return if (quality < 0) {
                    if (isDeleted) 5 else quality
                } else {
                    quality
                }
            }
            val firstQuality = o1.calculateQuality()
            val secondQuality = o2.calculateQuality()
            // Example: if firstQuality is -1 and secondQuality is 3, the result is 1, so o1 sorts
            // after o2. If both are -1 and only o2 is in the current dictionary, the result is also
            // 1. If both are at least 0, they sort by ascending quality.
            return when {
                firstQuality < 0 && secondQuality < 0 -> {
                    when {
                        (o1.inCurrentDict != true && o2.inCurrentDict == true) -> 1
                        (o1.inCurrentDict == true && o2.inCurrentDict != true) -> -1
                        else -> firstQuality.compareTo(secondQuality)
                    }
                }
                firstQuality < 0 -> 1
                secondQuality < 0 -> -1
                else -> firstQuality.compareTo(secondQuality)
            }
        }

        private fun setupWordAdapter(
            view: View,
            setup: BindingAdapter,
            it: RecyclerView,
        ) {
            setup.addType<LearnedWordAndQuality>(R.layout.list_item_unfamiliar_word)
            // Stable ids let the adapter track rows by id when the model list changes.
            setup.setHasStableIds(true)

            setup.onBind {
                bindWordItem(view)
            }
        }

        /**
         * Wraps the whole translation text in one span, and styles the abbreviations inside it
         * through buildPosSpan.
         */
        private fun buildTranslationSpan(
            word: LearnedWordAndQuality,
            view: View,
            spannableBuilderScope: SpanDsl,
        ) {
            spannableBuilderScope.apply {
                word.translation.orEmpty().span {
                    buildPosSpan(view, this)
                }
            }
        }

        // Styles the part-of-speech abbreviations ("n.", "v.", ...) inside the translation.
        private fun buildPosSpan(view: View, spannableBuilderScope: SpanDsl) {
            spannableBuilderScope.apply {
                // 颜色
                val color = view.getCompatColor(R.color.colorFore3)
                // 字符字体名称
                val familyName = "sans-serif-black"

                // Only the keys are used. A key such as "n" becomes "n.", which is the form
                // matched in the translation text.
                val posAbbreviations = posFullNames.map { (k, _) ->
                    "${k}."
                }

                // Applies the italic style, colorFore3 and the black sans-serif family to every occurrence
                // of each abbreviation string.
                textAppearance(
                    style = Typeface.ITALIC,
                    color = color,
                    family = familyName,
                    replaceRule = posAbbreviations,
                )
            }
        }
    }
}
