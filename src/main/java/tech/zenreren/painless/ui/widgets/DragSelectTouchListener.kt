/*
 * Drag selection in a list: after startSlideSelection(position) the next finger moves over the
 * list select every row between that position and the row under the finger; rows the range leaves
 * again are given back. The OnDragSelectListener hears the start, each change of the range and the
 * end.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

class DragSelectTouchListener(context: Context) : RecyclerView.OnItemTouchListener {

    interface OnDragSelectListener {
        fun onSelectionStarted(start: Int)
        fun onSelectChange(start: Int, end: Int, isSelected: Boolean)
        fun onSelectionFinished(end: Int)
    }

    private var listener: OnDragSelectListener? = null
    private var active = false
    private var start = RecyclerView.NO_POSITION
    private var end = RecyclerView.NO_POSITION

    fun withSelectListener(listener: OnDragSelectListener): DragSelectTouchListener = apply { this.listener = listener }

    fun startSlideSelection(position: Int) {
        active = true
        start = position
        end = position
        listener?.onSelectionStarted(position)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = active

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val child = rv.findChildViewUnder(e.x, e.y) ?: return
                val position = rv.getChildAdapterPosition(child)
                if (position != RecyclerView.NO_POSITION && position != end) moveEnd(position)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                active = false
                listener?.onSelectionFinished(end)
            }
        }
    }

    /** Selects what the new range adds and gives back what it no longer covers. */
    private fun moveEnd(position: Int) {
        val oldLow = min(start, end)
        val oldHigh = max(start, end)
        end = position
        val low = min(start, end)
        val high = max(start, end)
        if (low < oldLow) listener?.onSelectChange(low, oldLow - 1, true)
        if (high > oldHigh) listener?.onSelectChange(oldHigh + 1, high, true)
        if (low > oldLow) listener?.onSelectChange(oldLow, low - 1, false)
        if (high < oldHigh) listener?.onSelectChange(high + 1, oldHigh, false)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
