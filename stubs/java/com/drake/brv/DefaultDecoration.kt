/*
 * Stand-in for BRV's DefaultDecoration (com.drake.brv, JitPack only, not served by a registry).
 * Own code written from the app's callers: a divider of a given size and colour after every item
 * but the last, inset by start/end margins. Its orientation follows the layout manager (lines
 * between rows of a vertical list, between columns of a horizontal one, both in a grid) unless
 * the caller sets one.
 */
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

  var orientation: DividerOrientation? = null

  private var size = 1
  private var marginStart = 0
  private var marginEnd = 0
  private val paint = Paint().apply { color = 0 }

  private fun px(value: Int, dp: Boolean) =
    if (dp) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt() else value

  fun setDivider(width: Int = 1, dp: Boolean = false) {
    size = px(width, dp)
  }

  fun setColor(@ColorInt color: Int) {
    paint.color = color
  }

  fun setColorRes(@ColorRes color: Int) {
    paint.color = ContextCompat.getColor(context, color)
  }

  fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
    marginStart = px(start, dp)
    marginEnd = px(end, dp)
  }

  private fun orientationOf(parent: RecyclerView): DividerOrientation = orientation ?: when (val lm = parent.layoutManager) {
    is GridLayoutManager, is StaggeredGridLayoutManager -> DividerOrientation.GRID
    is LinearLayoutManager -> if (lm.orientation == RecyclerView.HORIZONTAL) DividerOrientation.VERTICAL else DividerOrientation.HORIZONTAL
    else -> DividerOrientation.HORIZONTAL
  }

  private fun spanCount(parent: RecyclerView) = when (val lm = parent.layoutManager) {
    is GridLayoutManager -> lm.spanCount
    is StaggeredGridLayoutManager -> lm.spanCount
    else -> 1
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val position = parent.getChildAdapterPosition(view)
    val count = parent.adapter?.itemCount ?: 0
    if (position == RecyclerView.NO_POSITION) return
    when (orientationOf(parent)) {
      DividerOrientation.HORIZONTAL -> if (position < count - 1) outRect.bottom = size
      DividerOrientation.VERTICAL -> if (position < count - 1) outRect.right = size
      DividerOrientation.GRID -> {
        val spans = spanCount(parent)
        val column = position % spans
        // Each column gives up the same width, so the columns stay equal.
        outRect.left = column * size / spans
        outRect.right = size - (column + 1) * size / spans
        if (position >= spans) outRect.top = size
      }
    }
  }

  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    if (paint.color == 0) return
    val orientation = orientationOf(parent)
    for (i in 0 until parent.childCount) {
      val child = parent.getChildAt(i)
      val bounds = Rect()
      parent.getDecoratedBoundsWithMargins(child, bounds)
      if (orientation != DividerOrientation.VERTICAL && bounds.bottom > child.bottom) {
        canvas.drawRect((child.left + marginStart).toFloat(), child.bottom.toFloat(),
          (child.right - marginEnd).toFloat(), bounds.bottom.toFloat(), paint)
      }
      if (orientation != DividerOrientation.HORIZONTAL && bounds.right > child.right) {
        canvas.drawRect(child.right.toFloat(), (child.top + marginStart).toFloat(),
          bounds.right.toFloat(), (child.bottom - marginEnd).toFloat(), paint)
      }
    }
  }
}
