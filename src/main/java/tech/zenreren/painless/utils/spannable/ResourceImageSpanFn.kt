/*
 * Wraps the resource-id overload of spanImage. It holds a Context and an Int resourceId, along
 * with the nullable TextView, DrawableSize, nullable margins and CenterImageSpan.Align. The Int
 * type of resourceId selects this overload. A null replaceRule falls back to
 * spanDsl.globalReplaceRule.
 */
package tech.zenreren.painless.utils.spannable

import android.content.Context
import android.text.Spanned
import android.widget.TextView

import com.drake.spannable.span.CenterImageSpan

internal class ResourceImageSpanFn(
    private val context: Context,
    private val resourceId: Int,
    private val useTextViewSize: TextView?,
    private val size: DrawableSize,
    private val marginLeft: Int?,
    private val marginRight: Int?,
    private val align: CenterImageSpan.Align,
    private val replaceRule: Any?,
    private val spanDsl: SpanDsl
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanImage(text, context, resourceId, useTextViewSize, size, marginLeft, marginRight,
            align, replaceRule ?: spanDsl.globalReplaceRule)
    }

}
