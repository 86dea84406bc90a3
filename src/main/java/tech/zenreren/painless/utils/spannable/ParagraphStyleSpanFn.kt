/*
 * Wraps spanCustom for a caller-supplied ParagraphStyle. replaceRule is passed as given, because
 * no SpanDsl is held to supply a global rule.
 */
package tech.zenreren.painless.utils.spannable

import android.text.Spanned
import android.text.style.ParagraphStyle

internal class ParagraphStyleSpanFn(
    private val style: ParagraphStyle,
    private val replaceRule: Any?,
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanCustom(text, style, replaceRule)
    }

}
