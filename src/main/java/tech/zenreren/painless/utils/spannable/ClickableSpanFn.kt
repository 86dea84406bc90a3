/*
 * Wraps spanClickable as a (CharSequence) -> Spanned function that carries the click listener and
 * the SimpleClickableConfig. The nullable color, background color and style are passed through
 * unchanged. A null replaceRule is replaced by spanDsl.globalReplaceRule when the function is
 * invoked.
 */
package tech.zenreren.painless.utils.spannable

import android.text.Spanned

import tech.zenreren.painless.utils.spannable.span.SimpleClickableConfig

internal class ClickableSpanFn(
    private val color: Int?,
    private val backgroundColor: Int?,
    private val style: Int?,
    private val config: SimpleClickableConfig,
    private val replaceRule: Any?,
    private val spanDsl: SpanDsl,
    private val onClick: SpanClickListener
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanClickable(text, color, backgroundColor, style, config, replaceRule
            ?: spanDsl.globalReplaceRule, onClick)
    }

}
