/*
 * Adds space only at the outer edges of a linear RecyclerView list. The start value goes before
 * the first item and the end value goes after the last item. Orientation picks top/bottom or
 * left/right, and reversal swaps which side each one uses.
 */
package tech.zenreren.painless.ui.widgets

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class SideItemDecoration(
    private val start: Int = 0,
    private val end: Int = 0,
    private val isReverse: Boolean = false,
    private val origination: Int = LinearLayout.VERTICAL
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION) {
            val count = state.itemCount
            when (origination) {
                LinearLayout.VERTICAL -> {
                    if (position == 0) { if (isReverse) outRect.bottom = start else outRect.top = start }
                    // With a single item, position 0 is both first and last, so start and end are
                    // both applied.
                    if (position == count - 1) { if (isReverse) outRect.top = end else outRect.bottom = end }
                }
                LinearLayout.HORIZONTAL -> {
                    if (position == 0) { if (isReverse) outRect.right = start else outRect.left = start }
                    if (position == count - 1) { if (isReverse) outRect.left = end else outRect.right = end }
                }
            }


        }

    }
}
