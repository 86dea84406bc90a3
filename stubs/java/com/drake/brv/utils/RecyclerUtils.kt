/*
 * Stand-in for BRV's RecyclerView extensions (com.drake.brv.utils, JitPack only, not served):
 * layout managers, dividers, the adapter setup and the adapter's models seen from the list.
 */
package com.drake.brv.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

fun RecyclerView.linear(@RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL): RecyclerView = apply {
  layoutManager = LinearLayoutManager(context, orientation, false)
}

fun RecyclerView.grid(spanCount: Int = 1, @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL): RecyclerView = apply {
  layoutManager = GridLayoutManager(context, spanCount, orientation, false)
}

fun RecyclerView.staggered(spanCount: Int, @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL): RecyclerView = apply {
  layoutManager = StaggeredGridLayoutManager(spanCount, orientation)
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView = apply {
  addItemDecoration(DefaultDecoration(context).apply(block))
}

/** Empty space of the given pixels between items. */
fun RecyclerView.dividerSpace(space: Int, orientation: DividerOrientation? = null): RecyclerView = divider {
  setDivider(space)
  this.orientation = orientation
}

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter =
  BindingAdapter().also {
    it.block(this)
    adapter = it
  }

val RecyclerView.bindingAdapter: BindingAdapter
  get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter")

var RecyclerView.models: List<Any?>?
  get() = bindingAdapter.models
  set(value) {
    bindingAdapter.models = value
  }

val RecyclerView.mutable: ArrayList<Any?>
  get() = bindingAdapter.mutable

@JvmName("setModelsOf")
fun RecyclerView.setModels(models: List<Any?>?) {
  bindingAdapter.models = models
}

fun BindingAdapter.setModels(models: List<Any?>?) {
  this.models = models
}

fun RecyclerView.setDifferModels(models: List<Any?>?, detectMoves: Boolean = true, commitCallback: Runnable? = null) =
  bindingAdapter.setDifferModels(models, detectMoves, commitCallback)
