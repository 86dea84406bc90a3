/*
 * Rewrites the binding's first text view, on each call, as a countdown in hours, minutes and
 * seconds. The text is built on the given text view. Each of the three numbers is styled white in
 * the Oswald font, with fixed unit labels between them.
 */
package tech.zenreren.painless.utils.ext

import android.graphics.Typeface
import android.widget.TextView
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.getCompatFont
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.DialogPayCouponGuideBinding
import tech.zenreren.painless.utils.spannable.spannable

internal class DialogExtShowPayCouponDialogOnBindClosure1x1x1x4(private val binding: DialogPayCouponGuideBinding) :
    (TextView, Int) -> Unit {
    override fun invoke(textView: TextView, seconds: Int) {
        // Split the remaining seconds into hours, minutes and seconds
        val hour = seconds / 3600
        // For 3725 seconds this gives hour 1, minute 125 / 60 = 2 and second 5. The numbers are
        // not zero-padded.
        val minute = seconds % 3600 / 60
        val second = seconds % 60
        // The whole text is replaced on every call, so only the latest count is shown.
        binding.firstTextView.text = textView.spannable {
            "$hour".span {
                color(textView.getCompatColor(com.just.agentweb.R.color.white))
                typeface(Typeface.create(textView.getCompatFont(R.font.oswald), 0))
            }
            text(" 时 ")
            "$minute".span {
                color(textView.getCompatColor(com.just.agentweb.R.color.white))
                typeface(Typeface.create(textView.getCompatFont(R.font.oswald), 0))
            }
            text(" 分 ")
            "$second".span {
                color(textView.getCompatColor(com.just.agentweb.R.color.white))
                typeface(Typeface.create(textView.getCompatFont(R.font.oswald), 0))
            }
            text(" 秒后失效")
        }
    }
}
