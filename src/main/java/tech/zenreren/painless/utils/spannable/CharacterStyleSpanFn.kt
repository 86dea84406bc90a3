/*
 * Wraps spanCustom for a caller-supplied CharacterStyle. replaceRule is passed as given, with no
 * SpanDsl and no global-rule fallback.
 */
package tech.zenreren.painless.utils.spannable

import android.text.Spanned
import android.text.style.CharacterStyle

internal class CharacterStyleSpanFn(
    private val style: CharacterStyle,
    private val replaceRule: Any?,
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanCustom(text, style, replaceRule)
    }

}
