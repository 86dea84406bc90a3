/*
 * Writes one countdown value to a TextView in the less-important text color; for example, 42 is
 * shown as "42 s".
 */
package tech.zenreren.painless.ui.activity

import android.widget.TextView
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R

object CountDownTextUpdate : (TextView, Int) -> Unit{
    override fun invoke(txt: TextView, value: Int) {
        txt.text = "$value s"
        txt.setTextColor(txt.getCompatColor(R.color.text_color_less_important))
    }
}
