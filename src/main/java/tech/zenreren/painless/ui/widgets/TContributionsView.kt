/*
 * A contributions grid: one column per week and one row per weekday, each day a square tinted by
 * its level from the DateContributionsAdapter (level 0 faint, 5 the full accent colour). An
 * OnDrawItemListener can replace a square's drawing (beforeDrawItem returning false) and draw
 * over it (afterDrawItem).
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class TContributionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    interface OnDrawItemListener {
        /** false skips the default square. */
        fun beforeDrawItem(rect: RectF?, canvas: Canvas?, paint: Paint?, level: Int): Boolean
        fun afterDrawItem(rect: RectF, canvas: Canvas, paint: Paint, level: Int)
    }

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val accent = 0xFF3F51B5.toInt()
    /**
     * Gives both the column count used by onMeasure and each day's level; with none set, onDraw
     * draws nothing and onMeasure sizes for one column.
     */
    private var adapter: DateContributionsAdapter? = null
    private var listener: OnDrawItemListener? = null

    fun setAdapter(adapter: DateContributionsAdapter) {
        this.adapter = adapter
        // The adapter keeps this observer, so its setData or notifyDataSetChanged redraws this
        // view.
        adapter.registerObserver { invalidate() }
        // A new adapter can bring a different column count, and the measured width depends on it.
        requestLayout()
    }

    fun setOnDrawItemListener(listener: OnDrawItemListener) {
        this.listener = listener
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A natural cell of 14 dp: the default 21 columns ask for 294 dp by 98 dp plus padding.
        val cell = 14 * density
        val columns = adapter?.columnCount ?: 1
        setMeasuredDimension(
            resolveSize((columns * cell).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((7 * cell).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val adapter = adapter ?: return
        val columns = adapter.columnCount
        // The cell is the smaller of column width and row height, so all columns and 7 rows fit
        // whatever size the view gets.
        val cell = minOf((width - paddingLeft - paddingRight) / columns.toFloat(), (height - paddingTop - paddingBottom) / 7f)
        val gap = cell / 7
        for (column in 0 until columns) for (row in 0 until 7) {
            val level = adapter.levelAt(column, row)
            // Days after today (level -1) leave their cell empty.
            if (level < 0) continue
            val left = paddingLeft + column * cell
            val top = paddingTop + row * cell
            val rect = RectF(left, top, left + cell - gap, top + cell - gap)
            // Alpha runs 40 + level * 43, so level 0 gives 40 and level 5 gives 255; levels
            // outside 0 to 5 are clamped first.
            paint.color = Color.argb(40 + level.coerceIn(0, 5) * 43, Color.red(accent), Color.green(accent), Color.blue(accent))
            // With no listener the comparison is null != false, so the square is drawn;
            // afterDrawItem runs either way.
            if (listener?.beforeDrawItem(rect, canvas, paint, level) != false) canvas.drawRect(rect, paint)
            listener?.afterDrawItem(rect, canvas, paint, level)
        }
    }
}
