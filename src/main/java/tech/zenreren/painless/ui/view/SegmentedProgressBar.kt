/*
 * A row of segmentCount equal bars with gaps, the first progress of them filled in the accent
 * colour and the rest in a faint one: how far the current study session has come.
 */
package tech.zenreren.painless.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class SegmentedProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val donePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF3F51B5.toInt() }
    private val todoPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x22000000 }

    var segmentCount = 1
        set(value) {
            // Clamped to at least 1, so the division by segmentCount in onDraw never divides by
            // zero.
            field = value.coerceAtLeast(1)
            invalidate()
        }

    var progress = 0
        set(value) {
            // Clamped against the count in force when it is set, so set segmentCount first; if the
            // count later shrinks below progress, every segment simply draws as done.
            field = value.coerceIn(0, segmentCount)
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((200 * density).toInt(), widthMeasureSpec),
            resolveSize((4 * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val gap = 4 * density
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // Gaps come out of the width before it is split, e.g. 200 px inside the padding, 5
        // segments, density 1: (200 - 4 * 4) / 5 = 36.8 px each.
        val segment = (width - paddingLeft - paddingRight - gap * (segmentCount - 1)) / segmentCount
        // Half the bar height as the corner radius gives each segment fully rounded ends.
        val radius = (bottom - top) / 2
        for (i in 0 until segmentCount) {
            val left = paddingLeft + i * (segment + gap)
            canvas.drawRoundRect(left, top, left + segment, bottom, radius, radius, if (i < progress) donePaint else todoPaint)
        }
    }
}
