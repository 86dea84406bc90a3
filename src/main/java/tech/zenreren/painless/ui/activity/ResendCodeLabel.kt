/*
 * Sets a TextView to the resend label in the theme color, as the counterpart to the muted text
 * shown by CountDownTextUpdate.
 */
package tech.zenreren.painless.ui.activity

import android.widget.TextView
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R

object ResendCodeLabel : (TextView) -> Unit{
    override fun invoke(txt: TextView) {
        txt.text = "重新获取"
        txt.setTextColor(txt.getCompatColor(R.color.color_theme))
    }
}
