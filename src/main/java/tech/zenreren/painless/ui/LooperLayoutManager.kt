/*
 * Lays out RecyclerView items in one horizontal row and, when looperEnable is true, wraps around
 * so scrolling past the last item shows the first again and the reverse. onLayoutChildren places
 * items from the left until the row overflows the view. Each scrollHorizontallyBy then lets fill
 * attach at most one neighbouring item at the exposed edge, shifts all children, and has
 * recyclerHideView recycle views pushed fully off the opposite edge. Children are kept in screen
 * order, so index 0 and childCount - 1 are the edge views.
 */
package tech.zenreren.painless.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.longan.logDebug

class LooperLayoutManager : RecyclerView.LayoutManager() {
    var looperEnable = true

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount <= 0) return
        if (state.isPreLayout) return
        // Scrapping detaches every child so the loop re-adds from position 0, discarding any
        // scroll offset.
        detachAndScrapAttachedViews(recycler)

        var totalWidth = 0
        for (i in 0 until itemCount) {
            val viewForPosition = recycler.getViewForPosition(i)
            addView(viewForPosition)
            measureChildWithMargins(viewForPosition, 0, 0)
            val width = getDecoratedMeasuredWidth(viewForPosition)
            val height = getDecoratedMeasuredHeight(viewForPosition)
            layoutDecorated(
                viewForPosition,
                totalWidth,
                0,
                totalWidth + width,
                height
            )
            totalWidth += width
            // Example: width 1000 with 300-px items lays out four items (300, 600, 900, 1200), the
            // last partly visible.
            if (totalWidth > this.width) {
                break
            }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        recycler!!
        state!!
        // fill returns dx unchanged or 0; 0 means the end was reached without looping, so nothing
        // moves.
        val realOffset = fill(dx, recycler, state)
        if (realOffset == 0) return 0
        // Positive dx shifts children left.
        offsetChildrenHorizontal(-realOffset)
        recyclerHideView(dx, recycler, state)
        return realOffset

    }

    /**
     * Left scroll recycles views whose right edge passed 0; right scroll, those whose left edge
     * passed width.
     */
    private fun recyclerHideView(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        for (i in 0 until childCount) {
            getChildAt(i)?.let { view ->
                if (dx > 0) {
                    if (view.right < 0) {
                        removeAndRecycleView(view, recycler)
                        logDebug("循环: 移除 一个view  childCount=${childCount}")
                    }
                } else {
                    if (view.left > width) {
                        removeAndRecycleView(view, recycler)
                        logDebug("循环: 移除 一个view  childCount=${childCount}")
                    }
                }
            }
        }
    }

    /**
     * return 真实移动的距离
     */
    private fun fill(distanceX: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The requested distance is passed through unclamped whenever a view exists at the exposed
        // edge.
        var realOffset = distanceX
        if (distanceX > 0) {// 左滑
            val lastView = getChildAt(childCount - 1) ?: return 0
            val lastPos = lastView.let { getPosition(it) }
            // A new view is needed only once the last child stops reaching the right edge.
            if (lastView.right < width) {
                val scrap: View?
                if (lastPos == itemCount - 1) {
                    // At the last position, looping fetches position 0 next; without looping the
                    // scroll is refused.
                    if (looperEnable) {
                        scrap = recycler.getViewForPosition(0)
                    } else {
                        return 0
                    }
                } else {
                    scrap = recycler.getViewForPosition(lastPos + 1)
                }

                if (scrap == null) return realOffset
                addView(scrap)
                measureChildWithMargins(scrap, 0, 0)
                val dxx = getDecoratedMeasuredWidth(scrap)
                val dyx = getDecoratedMeasuredHeight(scrap)
                layoutDecorated(scrap, lastView.right, 0, lastView.right + dxx, dyx)
            }
        } else {// 右滑
            val firstView = getChildAt(0) ?: return 0
            val firstPos = firstView.let { getPosition(it) }
            // Mirror case: the first child's left edge at or right of 0 leaves a gap on the left.
            if (firstView.left >= 0) {
                val scrap: View?
                if (firstPos == 0) {
                    if (looperEnable) {
                        // Looping backwards from position 0 wraps to the last item.
                        scrap = recycler.getViewForPosition(itemCount - 1)
                    } else {
                        return 0
                    }
                } else {
                    scrap = recycler.getViewForPosition(firstPos - 1)
                }
                if (scrap == null) return 0
                // Inserting at index 0 keeps child order matching screen order, which fill and
                // recyclerHideView rely on.
                addView(scrap, 0)
                measureChildWithMargins(scrap, 0, 0)
                val dxx = getDecoratedMeasuredWidth(scrap)
                val dyx = getDecoratedMeasuredHeight(scrap)
                // Its right edge meets the first child's left edge.
                layoutDecorated(scrap, firstView.left - dxx, 0, firstView.left, dyx)
            }
        }
        return realOffset
    }

}
