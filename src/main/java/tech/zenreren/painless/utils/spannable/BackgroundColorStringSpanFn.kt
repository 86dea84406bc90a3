/*
 * Background variant that takes a color string, which getColor() converts on every invoke. A null
 * replaceRule falls back to spanDsl.globalReplaceRule.
 */
package tech.zenreren.painless.utils.spannable

import android.text.Spanned

internal class BackgroundColorStringSpanFn(
    private val colorString: String,
    private val replaceRule: Any?,
    private val spanDsl: SpanDsl
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanBackground(text, colorString.color, replaceRule ?: spanDsl.globalReplaceRule)
    }

}
