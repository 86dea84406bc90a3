/*
 * Wraps spanColor as a (CharSequence) -> Spanned function with a fixed color int. A null
 * replaceRule falls back to spanDsl.globalReplaceRule.
 */
package tech.zenreren.painless.utils.spannable

import android.text.Spanned

internal class ColorSpanFn(
    private val color: Int,
    private val replaceRule: Any?,
    private val spanDsl: SpanDsl
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanColor(text, color, replaceRule ?: spanDsl.globalReplaceRule)
    }

}
