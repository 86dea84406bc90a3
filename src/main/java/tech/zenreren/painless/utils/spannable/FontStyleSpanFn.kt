/*
 * Wraps spanCustomFontStyle as a (CharSequence) -> Spanned function that holds text size, color
 * and style together. When the function is invoked, a null replaceRule falls back to
 * spanDsl.globalReplaceRule.
 */
package tech.zenreren.painless.utils.spannable

import android.text.Spanned

internal class FontStyleSpanFn(
    private val textSize: Float,
    private val textColor: Int,
    private val textStyle: Int,
    private val replaceRule: Any?,
    private val spanDsl: SpanDsl
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanCustomFontStyle(text, textSize, textColor, textStyle, replaceRule
            ?: spanDsl.globalReplaceRule)
    }

}
