/*
 * Builds the progress label by formatting the value to one decimal followed by a percent sign, so
 * 42.37 gives "42.4%". The fragment's font and relativeSize(0.5f) are then applied with "%" as the
 * target text.
 */
package tech.zenreren.painless.ui.fragment

import com.dylanc.longan.getCompatFont
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.spannable.SpanDsl

class ChartFragmentOnResumeClosure1x1x4(private val progress: Float, private val fragment: StatisticsFragment) :
    (SpanDsl) -> Unit {

    override fun invoke(spannable: SpanDsl) {

        // String.format uses the default locale, so some locales print a comma as the decimal
        // separator.
        val progressString = String.format("%.1f%%", progress)
        with(spannable) {
            progressString.span {
                typeface(fragment.getCompatFont(R.font.xiaxuzueuf), null, "%")
                relativeSize(0.5f, "%")
            }
        }
    }
}
