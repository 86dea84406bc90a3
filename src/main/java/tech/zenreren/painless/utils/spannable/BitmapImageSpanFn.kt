/*
 * Wraps the Bitmap overload of spanImage. It holds a Context and a Bitmap, along with the nullable
 * useTextViewSize TextView, a DrawableSize, nullable left and right margins and a
 * CenterImageSpan.Align. All of these are forwarded in order each time the function is invoked. A
 * null replaceRule falls back to spanDsl.globalReplaceRule at that moment.
 */
package tech.zenreren.painless.utils.spannable

import android.content.Context
import android.graphics.Bitmap
import android.text.Spanned
import android.widget.TextView

import com.drake.spannable.span.CenterImageSpan

internal class BitmapImageSpanFn(
    private val context: Context,
    private val bitmap: Bitmap,
    private val useTextViewSize: TextView?,
    private val size: DrawableSize,
    private val marginLeft: Int?,
    private val marginRight: Int?,
    private val align: CenterImageSpan.Align,
    private val replaceRule: Any?,
    private val spanDsl: SpanDsl
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanImage(text, context, bitmap, useTextViewSize, size, marginLeft, marginRight,
            align, replaceRule ?: spanDsl.globalReplaceRule)
    }

}
