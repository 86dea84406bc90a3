/*
 * Wraps spanBlurMask as a (CharSequence) -> Spanned function that holds a radius and a
 * BlurMaskFilter.Blur style. A null replaceRule falls back to spanDsl.globalReplaceRule.
 */
package tech.zenreren.painless.utils.spannable

import android.graphics.BlurMaskFilter
import android.text.Spanned

internal class BlurMaskSpanFn(
    private val radius: Float,
    private val style: BlurMaskFilter.Blur,
    private val replaceRule: Any?,
    private val spanDsl: SpanDsl
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanBlurMask(text, radius, style, replaceRule ?: spanDsl.globalReplaceRule)
    }

}
