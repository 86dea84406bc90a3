/*
 * Registers WordActionBean rows on a BRV adapter with the list_item_today_program layout. Each
 * bound model is passed straight to the data-binding layout.
 */
package tech.zenreren.painless.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.WordActionBean
import tech.zenreren.painless.databinding.ListItemTodayProgramBinding

object ChartFragmentInitViewClosure1x4 : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        adapter.addType<WordActionBean>(R.layout.list_item_today_program)
        adapter.onBind {
            val model = getModel<WordActionBean>()
            val binding = getBinding<ListItemTodayProgramBinding>()

            // No field is set here; the layout's binding expressions read the values from the bean
            // variable.
            binding.setBean(model)
        }
    }
}
