/*
 * Fills a bottom dialog that charts one word's memory stability and lists its review records.
 * onBind wires the close button and passes the difficulty to the chart. A slider tap turns its
 * percent into a stability value, which is saved in a coroutine on the activity's lifecycle scope.
 * The records list gets its item type before loading starts, so rows loaded later can bind.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.WordStatus
import tech.zenreren.painless.databinding.DialogWordChartBinding
import tech.zenreren.painless.databinding.ListItemWordRecordChartBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.percent2Stability
import tech.zenreren.painless.vm.MainViewModel

class WordChartDialogBind(
    private val difficulty: Int,
    private val activity: FragmentActivity,
    private val viewModel: MainViewModel,
    private val word: String,
    layout: Int
) : OnBindView<BottomDialog>(layout) {

    override fun onBind(dialog: BottomDialog?, v: View?) {
        // Without a view there is nothing to bind, so the dialog is left as it is.
        v ?: return

        val difficulty = this.difficulty
        val activity = this.activity
        val viewModel = this.viewModel
        val word = this.word
        val viewBinding = DialogWordChartBinding.bind(v)

        // The 1000 argument throttles repeated taps, so a quick double tap does not dismiss twice.
        viewBinding.closeBtn.doOnClick(1000) { dismissDialog(dialog) }

        val wordChartView = viewBinding.chartView
        wordChartView.setDifficulty(difficulty)

        val stabilityTv = viewBinding.stabilityTv
        // The raw stability text is shown only in dev mode.
        stabilityTv.visibleOrGone(CacheUtil.isDevModel)

        val wordStabilityLevelIndicator = viewBinding.qualitySlider
        // Only user clicks count: when isFromClick is false the change is ignored, so setting the
        // slider from code saves nothing.
        wordStabilityLevelIndicator.setOnValueChangeListener { _, prev, isFromClick ->
            if (isFromClick) {
                // prev is read as a percent, so a value of 50 becomes 0.5 before percent2Stability
                // maps it with this word's difficulty.
                val newValue = percent2Stability(prev.toDouble() / 100, difficulty)
                // A slider tap takes the word out of its delete state: the layout is hidden and
                // the status reset to NORMAL before the new stability is saved.
                if (viewBinding.delRecordLayout.visibility == View.VISIBLE) {
                    viewBinding.delRecordLayout.gone()
                    viewModel.updateWordStatus(
                        word,
                        WordStatus.NORMAL
                    )
                }
                activity.lifecycleScope.launch {
                    updateWordAndRefreshChart(viewModel, word, newValue, difficulty, viewBinding, v)
                }
            }

        }
        val wordRecord = viewBinding.recordsRv
        wordRecord.linear().setup {
            addType<Pair<String, String>>(R.layout.list_item_word_record_chart)
            onBind {
                val model = getModel<Pair<String, String>>()
                val _binding = getBindingOrNull<ListItemWordRecordChartBinding>()
                _binding?.run {
                    // Each record pairs a date-time with its content, and an empty date-time hides
                    // its text view.
                    val dateTime = model.first
                    val content = model.second
                    dataTimeTv.visibleOrGone(dateTime.isNotEmpty())
                    dataTimeTv.text = dateTime
                    recordContentTv.text = content
                    // the first record only shows the half line
                    fullLine.visibleOrGone(modelPosition != 0)
                    halfLine.visibleOrGone(modelPosition == 0)
                }
            }
        }
        // Loading starts only after the adapter has registered the Pair type, so the loaded
        // records can bind.
        activity.lifecycleScope.launch {
            refreshWordChartDialog(viewBinding, v, word, viewModel)
        }

    }

    companion object {

        fun dismissDialog(dialog: BottomDialog?) {
            dialog?.dismiss()
        }

    }

}
