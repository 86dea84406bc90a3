/*
 * Wraps spanBullet as a (CharSequence) -> Spanned function with a fixed color, radius and gap. It
 * takes no replace rule.
 */
package tech.zenreren.painless.utils.spannable

import android.text.Spanned

internal class BulletSpanFn(
    private val color: Int,
    private val bulletRadius: Int,
    private val gapWidth: Int
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanBullet(text, color, bulletRadius, gapWidth)
    }

}
