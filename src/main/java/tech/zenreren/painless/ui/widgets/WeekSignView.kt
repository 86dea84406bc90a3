/*
 * Draws a row of totalNum filled circles, coloring the first signNum with the sign color and the
 * rest with the unsigned color. Colors, radius and both counts are read from XML attributes once
 * in init. setSignNum changes the count at runtime and redraws. onMeasure and onDraw use the same
 * spacing: each circle takes a diameter of width plus a gap of one radius.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import tech.zenreren.painless.R
import tech.zenreren.painless.utils.ext.measureDimension

class WeekSignView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var totalNum = 7
    private val paint = Paint()
    private val rect = RectF()


    private var signColor: Int = 0
    private var unSignColor: Int = 0
    private var circleRadius: Float = 0.0f
    private var signNum: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.WeekSignView, 0, 0)
        signColor = array.getColor(R.styleable.WeekSignView_ws_sign_color, Color.RED)
        unSignColor = array.getColor(R.styleable.WeekSignView_ws_unsigned_color, Color.GRAY)
        circleRadius = array.getDimension(R.styleable.WeekSignView_ws_corner_radius, 10f)
        totalNum = array.getInt(R.styleable.WeekSignView_ws_total_size, totalNum)
        signNum = array.getInt(R.styleable.WeekSignView_ws_sign_size, 0)
        array.recycle()

    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.run {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        var cx = 0f
        for (i in 0 until totalNum) {
            paint.color = if (i < signNum) signColor else unSignColor
            rect.set(cx, 0f, cx + 2 * circleRadius, 2 * circleRadius)
            canvas.drawCircle(
                cx + circleRadius,
                circleRadius,
                circleRadius,
                paint
            )
            // The step is 3r, so with radius 10 the centers land at 10, 40 and 70.
            cx += 2 * circleRadius + circleRadius

        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Desired width is totalNum * 3r, which includes a trailing gap after the last circle; for
        // example, 7 circles at radius 10 give 210. Height is one diameter.
        setMeasuredDimension(
            measureDimension((totalNum * (2 * circleRadius + circleRadius)).toInt(), widthMeasureSpec),
            measureDimension((2 * circleRadius).toInt(), heightMeasureSpec)
        )
    }

    /**
     * Only a redraw is requested, since the measured size depends on totalNum and the radius, not
     * on signNum.
     */
    fun setSignNum(num: Int) {
        signNum = num
        invalidate()
    }
}
