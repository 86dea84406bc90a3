/*
 * Shows one countdown tick as a seconds label and applies a fixed colour resource to the view.
 */
package tech.zenreren.painless.utils.ext

import android.widget.TextView
import com.dylanc.longan.getCompatColor

internal object CountdownText : (TextView, Int) -> Unit {
    override fun invoke(view: TextView, i: Int) {
        // A tick value of 5 is shown as "5 s".
        view.text = "$i s"
        view.setTextColor(view.getCompatColor(2131034284))
    }
}
