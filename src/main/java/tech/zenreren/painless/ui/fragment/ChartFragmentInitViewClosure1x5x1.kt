/*
 * Item-draw hook for TContributionsView. beforeDrawItem returns true for every level, and
 * afterDrawItem paints the item's rect as a rounded rectangle with 6dp corner radii using the
 * supplied paint.
 */
package tech.zenreren.painless.ui.fragment

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.freddy.silhouette.ext.dp
import tech.zenreren.painless.ui.widgets.TContributionsView

class ChartFragmentInitViewClosure1x5x1 : TContributionsView.OnDrawItemListener {

    override fun beforeDrawItem(
        rect: RectF?,
        canvas: Canvas?,
        paint: Paint?,
        level: Int
    ): Boolean {

        return true
    }

    override fun afterDrawItem(rect: RectF, canvas: Canvas, paint: Paint, level: Int) {
        canvas.drawRoundRect(rect, 6.dp.toFloat(), 6.dp.toFloat(), paint)
    }
}
