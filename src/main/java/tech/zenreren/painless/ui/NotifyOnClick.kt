/*
 * Click handler that ignores the clicked holder and position and redraws every row through
 * notifyDataSetChanged.
 */
package tech.zenreren.painless.ui

import com.drake.brv.BindingAdapter

class NotifyOnClick(
    private val adapter: BindingAdapter
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        adapter.notifyDataSetChanged()
    }
}
