/*
 * spanColor variant that takes a color string, which getColor() converts on each invoke. A null
 * replaceRule falls back to spanDsl.globalReplaceRule.
 */
package tech.zenreren.painless.utils.spannable

import android.text.Spanned

internal class ColorStringSpanFn(
    private val colorString: String,
    private val replaceRule: Any?,
    private val spanDsl: SpanDsl
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanColor(text, colorString.color, replaceRule ?: spanDsl.globalReplaceRule)
    }

}
