/*
 * Stand-in for BRV's DefaultItemTouchCallback (com.drake.brv.listener, JitPack only, not served):
 * rows whose model is an ItemDrag move in its itemOrientationDrag directions; each move swaps the
 * models in the adapter, and when the drag ends onDrag hears the dragged row and where it went.
 */
package com.drake.brv.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemDrag
import java.util.Collections

open class DefaultItemTouchCallback : ItemTouchHelper.Callback() {

  private var source: BindingAdapter.BindingViewHolder? = null
  private var target: BindingAdapter.BindingViewHolder? = null

  override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
    val drag = ((viewHolder as? BindingAdapter.BindingViewHolder)?.model as? ItemDrag)?.itemOrientationDrag ?: 0
    return makeMovementFlags(drag, 0)
  }

  override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
    val adapter = recyclerView.adapter as? BindingAdapter ?: return false
    val from = viewHolder.bindingAdapterPosition - adapter.headerCount
    val to = target.bindingAdapterPosition - adapter.headerCount
    val models = adapter.mutable
    if (from !in models.indices || to !in models.indices || target.itemViewType != viewHolder.itemViewType) return false
    Collections.swap(models, from, to)
    adapter.notifyItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
    source = viewHolder as BindingAdapter.BindingViewHolder
    this.target = target as BindingAdapter.BindingViewHolder
    return true
  }

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

  override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    super.clearView(recyclerView, viewHolder)
    val source = source ?: return
    val target = target ?: return
    this.source = null
    this.target = null
    onDrag(source, target)
  }

  /** Called once a drag that moved the row ends. */
  open fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) = Unit
}
