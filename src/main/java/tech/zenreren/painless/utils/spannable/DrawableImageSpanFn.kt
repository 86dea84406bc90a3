/*
 * Wraps the Drawable overload of spanImage. It holds the drawable and its source string, a
 * nullable useTextViewSize TextView, a DrawableSize, nullable margins and a CenterImageSpan.Align.
 * On invoke, every argument is forwarded in that order. A null replaceRule falls back to
 * spanDsl.globalReplaceRule.
 */
package tech.zenreren.painless.utils.spannable

import android.graphics.drawable.Drawable
import android.text.Spanned
import android.widget.TextView

import com.drake.spannable.span.CenterImageSpan

internal class DrawableImageSpanFn(
    private val drawable: Drawable,
    private val source: String,
    private val useTextViewSize: TextView?,
    private val size: DrawableSize,
    private val marginLeft: Int?,
    private val marginRight: Int?,
    private val align: CenterImageSpan.Align,
    private val replaceRule: Any?,
    private val spanDsl: SpanDsl
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanImage(text, drawable, source, useTextViewSize, size, marginLeft, marginRight,
            align, replaceRule ?: spanDsl.globalReplaceRule)
    }

}
