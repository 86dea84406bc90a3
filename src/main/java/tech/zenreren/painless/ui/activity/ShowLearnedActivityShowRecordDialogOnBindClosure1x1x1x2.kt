/*
 * Configures a BindingAdapter to list LearnRecord items, reusing the learned-word row layout and
 * its binding. It takes the shape of a setup block that receives the adapter and the RecyclerView.
 */
package tech.zenreren.painless.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.LearnRecord
import tech.zenreren.painless.databinding.ListItemLearnedBinding
import tech.zenreren.painless.utils.toPatternString

internal object ShowLearnedActivityShowRecordDialogOnBindClosure1x1x1x2 : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.run {
            addType<LearnRecord>(R.layout.list_item_learned)
            // Fills three of the row's views: the timestamp to the minute, the contact and the
            // duration. primaryText is not set here.
            onBind() {
                val model = getModel<LearnRecord>()
                val viewBinding = getBinding<ListItemLearnedBinding>()
                viewBinding.titleView.text =
                    "datetime：${model.timestamp.toPatternString("yyyy-MM-dd HH:mm")}"
                viewBinding.countText.text =
                    "contact：${model.contact}"
                viewBinding.secondaryText.text =
                    "duration：${model.duration}"
            }
        }

    }

}
