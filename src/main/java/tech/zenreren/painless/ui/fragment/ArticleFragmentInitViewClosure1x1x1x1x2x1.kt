/*
 * Styles a span builder for article text. The skillful, modest and strange word groups each get a
 * custom underline in their own tag color, and the clickable word list gets the month_title color
 * plus a click handler. Each underline group is applied only when its regex list is non-empty. A
 * click launches showDefinitionPopup in the fragment's viewLifecycleScope.
 */
package tech.zenreren.painless.ui.fragment

import android.content.res.Resources
import android.util.TypedValue
import android.widget.TextView
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.viewLifecycleScope
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.spannable.SpanDsl

// 为单词添加下划线和点击事件
class ArticleFragmentInitViewClosure1x1x1x1x2x1(
    private val skillfulWords: List<Regex>,
    private val fragment: ArticleFragment,
    private val modestWords: List<Regex>,
    private val strangeWords: List<Regex>,
    private val clickWordList: List<Regex>
) : (SpanDsl) -> Unit {

    override fun invoke(spanDsl: SpanDsl) {
        with(spanDsl) {
            // The three underlineCustom calls differ only in their tag color and regex list. All
            // of them pass 18dp converted with the system display metrics (54px at density 3.0),
            // the month_unit color and the fragment's lineSpacing.
            if (skillfulWords.isNotEmpty()) {
                underlineCustom(
                    // 18dp 转换为像素
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics),
                    fragment.getCompatColor(R.color.month_unit),
                    fragment.getCompatColor(R.color.tag_skillful),
                    fragment.lineSpacing,
                    skillfulWords
                )
            }
            if (modestWords.isNotEmpty()) {
                underlineCustom(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics),
                    fragment.getCompatColor(R.color.month_unit),
                    fragment.getCompatColor(R.color.tag_modest),
                    fragment.lineSpacing,
                    modestWords
                )
            }
            if (strangeWords.isNotEmpty()) {
                underlineCustom(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics),
                    fragment.getCompatColor(R.color.month_unit),
                    fragment.getCompatColor(R.color.tag_strange),
                    fragment.lineSpacing,
                    strangeWords
                )
            }

            // clickable runs after the underlines and uses its own regex list, with no emptiness
            // check.
            clickable(
                textColor = fragment.getCompatColor(R.color.month_title),
                keywords = clickWordList,
                onClick = { matchPosition, view, matchText, isClickedState ->
                    fragment.viewLifecycleScope.launch {
                        // The view is cast to TextView, which throws if the clicked view is
                        // another type. The match position, matched text and click state are
                        // passed on unchanged.
                        fragment.showDefinitionPopup(
                            matchPosition, view as TextView, matchText, isClickedState
                        )
                    }
                }
            )
        }
    }
}
