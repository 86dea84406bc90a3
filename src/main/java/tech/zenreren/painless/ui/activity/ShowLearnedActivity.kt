/*
 * Lists the learned words in a vertical RecyclerView and shows a word's learning records in a
 * bottom dialog when it is tapped. initView sets up the toolbar and registers the
 * LearnedDictEntity row with its bind and click handlers. It then loads every learned entry from
 * MainViewModel in a coroutine and hands the entries to the list as models.
 */
package tech.zenreren.painless.ui.activity

import android.content.res.Resources
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.BottomDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.LearnRecord
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.databinding.ActivityShowLearnedBinding
import tech.zenreren.painless.databinding.ListItemLearnedBinding
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.toPatternString
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.MainViewModel

@AndroidEntryPoint
class ShowLearnedActivity : Hilt_ShowLearnedActivity<ActivityShowLearnedBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_show_learned)

    private val viewModel by viewModels<MainViewModel>()
    override fun initView() {
        binding.run {
            toolbar.run {
                goBack.visible()
                goBack.doOnClick(1000) {
                    finish()
                }
                titleNormal.text = "learned"
            }

            // Converts 10 dp to whole pixels using the system display metrics. At density 2.75
            // that is 27.5, which roundToInt makes 28 px of space between rows.
            val dividerSpace =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).roundToInt()
            recyclerView.linear().dividerSpace(dividerSpace).setup {
                addType<LearnedDictEntity>(R.layout.list_item_learned)

                // Runs for each bound row and fills the four text views of list_item_learned from
                // the entity. lastReviewed is shown as a date only.
                onBind {
                    val model = getModel<LearnedDictEntity>()
                    val viewBinding = getBinding<ListItemLearnedBinding>()
                    viewBinding.titleView.text = model.word
                    viewBinding.primaryText.text = "quality：${model.quality}"
                    viewBinding.countText.text =
                        "last_reviewed：${model.lastReviewed.toPatternString("yyyy-MM-dd")}"
                    viewBinding.secondaryText.text =
                        "interval：${model.interval}"
                }
                onClick(R.id.list_item) {
                    val model = getModel<LearnedDictEntity>()
                    // Tapping a word with no records does nothing, so an empty dialog is never
                    // opened.
                    if (model.records.isNotEmpty()) {
                        showRecordDialog(model.records)
                    }
                }
            }
            // Models are assigned only after setup, so the LearnedDictEntity type is already
            // registered. The coroutine is tied to the activity lifecycle and is cancelled if the
            // activity is destroyed first.
            lifecycleScope.launch {
                recyclerView.models = viewModel.getAllLearned()
            }
        }
    }

    private fun showRecordDialog(records: List<LearnRecord>) {
        BottomDialog.build()
            .setCustomView(ShowLearnedActivityShowRecordDialogClosure(records))
            .setBackgroundColorRes(R.color.colorWhite)
            .show()
    }
}
