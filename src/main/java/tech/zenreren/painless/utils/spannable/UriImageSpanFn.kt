/*
 * Wraps the Uri overload of spanImage. It holds a Context and the Uri, plus the same nullable
 * TextView, DrawableSize, nullable margins and CenterImageSpan.Align as the Drawable variant. The
 * Context stays referenced for the life of this object. At invoke time, a null replaceRule falls
 * back to spanDsl.globalReplaceRule.
 */
package tech.zenreren.painless.utils.spannable

import android.content.Context
import android.net.Uri
import android.text.Spanned
import android.widget.TextView

import com.drake.spannable.span.CenterImageSpan

internal class UriImageSpanFn(
    private val context: Context,
    private val uri: Uri,
    private val useTextViewSize: TextView?,
    private val size: DrawableSize,
    private val marginLeft: Int?,
    private val marginRight: Int?,
    private val align: CenterImageSpan.Align,
    private val replaceRule: Any?,
    private val spanDsl: SpanDsl
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanImage(text, context, uri, useTextViewSize, size, marginLeft, marginRight,
            align, replaceRule ?: spanDsl.globalReplaceRule)
    }

}
