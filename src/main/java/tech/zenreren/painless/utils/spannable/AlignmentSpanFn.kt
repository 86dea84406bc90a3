/*
 * Wraps spanAlignment as a (CharSequence) -> Spanned function fixed to one Layout.Alignment, with
 * no replace rule.
 */
package tech.zenreren.painless.utils.spannable

import android.text.Layout
import android.text.Spanned

internal class AlignmentSpanFn(
    private val align: Layout.Alignment
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanAlignment(text, align)
    }

}
