/*
 * Wraps spanBackground as a (CharSequence) -> Spanned function with a fixed color int. A null
 * replaceRule falls back to spanDsl.globalReplaceRule.
 */
package tech.zenreren.painless.utils.spannable

import android.text.Spanned

internal class BackgroundSpanFn(
    private val color: Int,
    private val replaceRule: Any?,
    private val spanDsl: SpanDsl
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanBackground(text, color, replaceRule ?: spanDsl.globalReplaceRule)
    }

}
