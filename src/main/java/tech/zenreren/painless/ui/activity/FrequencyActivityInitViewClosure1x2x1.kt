/*
 * Binds one frequency list row: it reuses or creates the row's ListItemFrequencyBinding, rounds
 * the progress bar, sets its progress from the model, and fills a nested flexbox RecyclerView with
 * the group's words.
 */
package tech.zenreren.painless.ui.activity

import android.util.TypedValue
import android.content.res.Resources
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import tech.zenreren.painless.data.remote.model.WordGroupItemBean
import tech.zenreren.painless.databinding.ListItemFrequencyBinding

class FrequencyActivityInitViewClosure1x2x1(private val activity: FrequencyActivity) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val autoModel: WordGroupItemBean = holder.getModel()
        // The binding is cached on the holder, so bind runs only the first time this item view is
        // seen.
        if (holder.viewBinding == null) {
            holder.viewBinding = ListItemFrequencyBinding.bind(holder.itemView)
        }
        val viewBinding = holder.viewBinding as ListItemFrequencyBinding
        // Converts 10dp to pixels with the system display metrics, e.g. 20px at density 2.
        val rs: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10F, Resources.getSystem().displayMetrics
        )
        viewBinding.progressBar.round = rs
        viewBinding.progressBar.progress = autoModel.progress * 100
        val layoutManager = FlexboxLayoutManager(viewBinding.recyclerView.context)

        // A new layout manager and adapter are set on every bind, replacing those left from the
        // row's previous model.
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.setup(FrequencyActivityInitViewClosure1x2x1x1x2x1(viewBinding.recyclerView, activity))
            .setModels(autoModel.words)
    }

}
