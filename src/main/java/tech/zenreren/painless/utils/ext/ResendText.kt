/*
 * Restores the code button after the countdown ends, showing the resend label with a different
 * colour resource.
 */
package tech.zenreren.painless.utils.ext

import android.widget.TextView
import com.dylanc.longan.getCompatColor

internal object ResendText : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = "重新获取"
        view.setTextColor(view.getCompatColor(2131034201))
    }
}
