/*
 * Refreshes the statistics summary: the current dictionary tag name with a gradient, the
 * total-count caption, and three lists bound through BRV models. Today's actions feed one list.
 * The same distribution list backs both the type list and the distribution list, so both show
 * identical entries.
 */
package tech.zenreren.painless.ui.fragment

import androidx.appcompat.widget.AppCompatTextView
import com.drake.brv.utils.models
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.WordActionBean
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.addGradientByRes

internal fun StatisticsFragment.updateUiViews(
    totalStr: String,
    todayData: List<WordActionBean>,
    dtbDataList: List<StatisticsFragment.DistributionBean>,
) {
    binding.tvCurrentDict.apply {
        text = CacheUtil.currentDictTagName
        // The gradient is posted so that it is applied after the new tag name is set.
        post { applyEmphasisGradient(this) }
    }
    binding.tvCurrentDictCount.text = getString(R.string.current_total_count, totalStr)
    binding.todayList.models = todayData
    binding.dtbTypeList.models = dtbDataList
    binding.dtbList.models = dtbDataList
}

private fun applyEmphasisGradient(view: AppCompatTextView) {
    view.addGradientByRes(R.color.colorThemeEmphasis, R.color.colorThemeBrightFore)
}
