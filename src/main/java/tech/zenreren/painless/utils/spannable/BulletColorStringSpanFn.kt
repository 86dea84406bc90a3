/*
 * Bullet variant whose color comes from a string. getColor() converts that string on every invoke,
 * not at construction.
 */
package tech.zenreren.painless.utils.spannable

import android.text.Spanned

internal class BulletColorStringSpanFn(
    private val colorString: String,
    private val bulletRadius: Int,
    private val gapWidth: Int
) : (CharSequence) -> Spanned {
    override fun invoke(text: CharSequence): Spanned {
        return spanBullet(text, colorString.color, bulletRadius, gapWidth)
    }

}
