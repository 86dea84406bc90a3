/*
 * Fills the statistics screen's progress caption and footer, then returns the footer view so
 * callers can keep working with it. The footer's theme gradient is applied through post, so it
 * runs later from the view's message queue, after the text is set.
 */
package tech.zenreren.painless.ui.fragment

import android.text.SpannableStringBuilder
import androidx.appcompat.widget.AppCompatTextView
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.ext.addGradientByRes

internal fun StatisticsFragment.updateProgressTextView(
    familiarCountStr: String,
    progressStr: SpannableStringBuilder,
): AppCompatTextView {
    // A progressType of 0 selects the familiar-count wording, and any other value selects the
    // learned-count wording.
    binding.tvFamiliarCount.text = getString(
        if (progressType == 0) {
            R.string.familiar_count
        } else {
            R.string.learned_count
        },
        familiarCountStr
    )
    binding.tvFamiliarProgress.apply {
        text = progressStr
        post { applyThemeGradient(this) }
    }
    return binding.tvFamiliarProgress
}

private fun applyThemeGradient(view: AppCompatTextView) {
    view.addGradientByRes(R.color.colorTheme, R.color.colorThemeTurquoise)
}
