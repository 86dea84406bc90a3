/*
 * Styles the translation text: translate becomes one span with style 2, the purple_500 colour from
 * the popup's context, the sans-serif-black family, and posList passed as its replaceRule.
 */
package tech.zenreren.painless.ui.widgets

import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.spannable.SpanDsl

/**
 * 利用 [SpanDsl] 来构建的TextView的样式。
 * 详细建造过程参见 [SpanDsl]。
 *
 * @property translate 单词的翻译
 * @property popup 单词的mini弹窗
 * @property posList 词性的List
 */
internal class WordMiniPopupSetWordDetailInfoClosure1x2x4(
    private val translate: String,
    private val popup: WordMiniPopup,
    private val posList: List<String>
) : (SpanDsl) -> Unit {
    override fun invoke(spannable: SpanDsl) {
        with(spannable) {
            translate.span {
                // The colour is resolved from popup.context on every call, so the popup needs a
                // context here.
                textAppearance(
                    style = 2,
                    color = popup.context.getCompatColor(R.color.purple_500),
                    family = "sans-serif-black",
                    replaceRule = posList
                )
            }
        }
    }
}
