/*
 * Wraps spanAbsoluteSize as a (CharSequence) -> Spanned function. A null replaceRule falls back to
 * spanDsl.globalReplaceRule.
 */
package tech.zenreren.painless.utils.spannable

import android.text.Spanned

internal class AbsoluteSizeSpanFn(
    private val size: Int,
    private val dp: Boolean,
    private val replaceRule: Any?,
    private val spanDsl: SpanDsl
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanAbsoluteSize(text, size, dp, replaceRule ?: spanDsl.globalReplaceRule)
    }

}
