/*
 * Applies the same styling as the class above: white text in the tektur font, with both resolved
 * through the given activity.
 */
package tech.zenreren.painless.ui.activity

import android.graphics.Typeface
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.getCompatFont
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.spannable.SpanDsl

// 第二个样式
internal class JoinProActivityInitViewOnTickClosure2x1x1x2(private val activity: JoinProActivity) :
    Function1<SpanDsl, Unit> {
    override fun invoke(span: SpanDsl) {
        with(span) {
            color(activity.getCompatColor(R.color.white))
            // NORMAL keeps the tektur face upright and regular weight.
            typeface(
                Typeface.create(
                    activity.getCompatFont(R.font.tektur),
                    Typeface.NORMAL
                )
            )
        }
    }
}
