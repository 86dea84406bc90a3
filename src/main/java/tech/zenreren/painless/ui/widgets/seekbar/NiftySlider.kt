/*
 * A horizontal slider: a track filled up to the thumb. Its range and step come from
 * android:valueFrom, android:valueTo and android:stepSize (0 to 100 in steps of 1 by default).
 * Dragging or tapping moves the value and tells the value listener with fromUser true;
 * setValue from code tells it with fromUser false. The touch listener hears a drag's start and end.
 */
package tech.zenreren.painless.ui.widgets.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

class NiftySlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * onStartTrackingTouch fires on ACTION_DOWN, onStopTrackingTouch on ACTION_UP or ACTION_CANCEL
     * after the final value update.
     */
    interface OnSliderTouchListener {
        fun onStartTrackingTouch(slider: NiftySlider)
        fun onStopTrackingTouch(slider: NiftySlider)
    }

    private val density = resources.displayMetrics.density
    private val valueFrom: Float
    private val valueTo: Float
    private val stepSize: Float
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33000000; strokeWidth = 4 * density; strokeCap = Paint.Cap.ROUND }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF3F51B5.toInt(); strokeWidth = 4 * density; strokeCap = Paint.Cap.ROUND }
    private val thumbRadius = 10 * density
    private var valueListener: ((NiftySlider, Float, Boolean) -> Unit)? = null
    private var touchListener: OnSliderTouchListener? = null

    var value: Float = 0f
        private set

    init {
        // getFloat indexes follow this array's order: 0 stepSize, 1 valueFrom, 2 valueTo.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.stepSize, android.R.attr.valueFrom, android.R.attr.valueTo))
        valueFrom = a.getFloat(1, 0f)
        valueTo = a.getFloat(2, 100f)
        stepSize = a.getFloat(0, 1f)
        a.recycle()
        // The starting value is valueFrom itself, not passed through update, so no listener call
        // happens here.
        value = valueFrom
        // The theme's colorAccent replaces the fixed blue of the fill and thumb when the theme
        // defines it.
        context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent)).apply {
            activePaint.color = getColor(0, activePaint.color)
            recycle()
        }
    }

    /**
     * Goes through update like a touch, so the value is snapped and clamped, but the listener
     * hears fromUser false.
     */
    fun setValue(value: Float, animate: Boolean = false) = update(value, false)

    fun setOnValueChangeListener(listener: (slider: NiftySlider, value: Float, fromUser: Boolean) -> Unit) {
        valueListener = listener
    }

    fun setOnSliderTouchListener(listener: OnSliderTouchListener) {
        touchListener = listener
    }

    private fun update(newValue: Float, fromUser: Boolean) {
        // Snaps the offset from valueFrom to whole steps, e.g. from 0, step 5, new value 12: 12 /
        // 5 = 2.4 rounds to 2, giving 10; a step of 0 or less keeps the offset as is.
        val steps = if (stepSize > 0) ((newValue - valueFrom) / stepSize).roundToInt() * stepSize else newValue - valueFrom
        val clamped = (valueFrom + steps).coerceIn(valueFrom, valueTo)
        // An unchanged value neither redraws nor calls the listener, so moving within one step
        // reports nothing.
        if (clamped == value) return
        value = clamped
        invalidate()
        valueListener?.invoke(this, value, fromUser)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((200 * density).toInt(), widthMeasureSpec),
            resolveSize((thumbRadius * 2 + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    /**
     * The track is inset by the thumb radius on both sides so the thumb circle stays inside the
     * view at either end.
     */
    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        // Maps value to x, e.g. range 0 to 100, value 25, track 20 to 220 px: 20 + 200 * 0.25 =
        // 70.
        val x = trackStart + (trackEnd - trackStart) * (value - valueFrom) / (valueTo - valueFrom)
        canvas.drawLine(trackStart, y, trackEnd, y, trackPaint)
        canvas.drawLine(trackStart, y, x, y, activePaint)
        canvas.drawCircle(x, y, thumbRadius, activePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        // Touches beyond either end of the track pin the fraction to 0 or 1.
        val fraction = ((event.x - trackStart) / (trackEnd - trackStart)).coerceIn(0f, 1f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the gesture while dragging.
                parent?.requestDisallowInterceptTouchEvent(true)
                touchListener?.onStartTrackingTouch(this)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                update(valueFrom + fraction * (valueTo - valueFrom), true)
                touchListener?.onStopTrackingTouch(this)
                // Returning here skips the update below, which has already run for this event.
                return true
            }
        }
        // ACTION_DOWN and ACTION_MOVE both reach this, so a tap already jumps the thumb before the
        // finger moves.
        update(valueFrom + fraction * (valueTo - valueFrom), true)
        return true
    }
}
