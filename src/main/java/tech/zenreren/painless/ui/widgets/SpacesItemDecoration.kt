/*
 * Puts space pixels after every item of a list: to its right in a horizontal list (orientation 0,
 * RecyclerView.HORIZONTAL), below it in a vertical one.
 */
package tech.zenreren.painless.ui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(private val space: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.HORIZONTAL) outRect.right = space else outRect.bottom = space
    }
}
