/*
 * Draws a vertical column of circleCount + 1 dots against the right padding, every tenth one
 * (index 0, 10, 20…) larger and labelled with its tens number, and dots up to fillCount in the
 * fill colour. Taps and drags in the right-hand strip, as wide as a large dot plus the arrow, go
 * through a GestureDetector. findTouchedCircleIndex maps the touch y to a dot index and notifies
 * the SliderCallback, and the view is redrawn. onDraw then puts the arrow drawable just left of
 * the chosen dot and a bubble at the left edge showing index times minLevel, which a posted
 * Handler task hides 1.5 seconds later. Counts and minLevel can be changed at runtime through the
 * setters.
 */
package tech.zenreren.painless.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import tech.zenreren.painless.R
import kotlin.math.min

class CustomSlider  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()

    /**
     * Gap between the edges of neighbouring dots; it is added once per step between centres and
     * once per dot in the measured height.
     */
    private var circleSpacing  = 0f
    // 小圆的半径
    private var circleRadius  = 0f
    // 大圆半径
    private var bigCircleRadius  = 0f
    // 箭头图像
    private lateinit var arrowDrawable: Drawable
    // 箭头图像的宽度
    private var arrowWidth  = 0f
    // 箭头图像的高度
    private var arrowHeight  = 0f
    // 显示气泡的宽度
    private var tipWidth  = 0f
    // 显示气泡的高度
    private var tipHeight  = 0f
    // 显示气泡的半径
    private var tipRadius  = 0f
    // tips的字号
    private var tipSize  = 0f
    // tips的颜色
    private var tipColor:Int =0
    // 标记的字号
    private var markSize  = 0f
    // 颗粒颜色
    private var circleColor =0
    // 填充颗粒的颜色
    private var fillCircleColor=0
    // 当前触摸到的圆
    private var touchedCircleIndex =0
    // 圆的总个数
    private var circleCount  = 0
    // 填充颗粒的数量
    private var fillCount  = 0
    // 最小的颗粒度
    private var minLevel  = 0
    // 是否显示图像
    private var shouldDrawImage = false

    /**
     * onTouchEvent feeds this detector every event, and its listener turns taps and scrolls inside
     * the dot strip into a selected index.
     */
    private var gestureDetector: GestureDetector

    /**
     * Optional; when set, findTouchedCircleIndex reports every hit with the dot index and the y it
     * computed for that dot, so a drag reports many times.
     */
    private var sliderCallback: SliderCallback?=null

    init {
        // The !! throws during construction if the drawable resource cannot be resolved.
        arrowDrawable = ContextCompat.getDrawable(context, R.drawable.ic_indicator)!!

        // The listener reads width, padding and the size fields only when an event arrives, so
        // creating it before the attributes are read below does not change the values it sees.
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // With no start event nothing is selected. The gesture is ignored when either its
                // start or its current x lies left of the strip, whose left edge is width minus
                // one large diameter, the right padding and the arrow width: a 300px view with an
                // 18px large radius, no padding and a 54px arrow accepts only x above 210.
                if (e1 != null) {
                    if (e1.x <= width - 2* bigCircleRadius - paddingRight - arrowWidth
                        || e2.x <= width - 2* bigCircleRadius - paddingRight - arrowWidth
                    ) {
                        return true
                    }
                    // Only y from one large radius below the top to one large radius plus
                    // tipHeight above the bottom selects a dot; outside that band the previous
                    // selection stays.
                    if (bigCircleRadius <= e2.y && e2.y <= height - bigCircleRadius - tipHeight) {
                        touchedCircleIndex = findTouchedCircleIndex(e2.y)
                        // Makes the next draw show the tip bubble; drawTip clears this flag again
                        // after its delay.
                        shouldDrawImage = true
                        invalidate()
                    }
                }
                return super.onScroll(e1, e2, distanceX, distanceY)
            }

            // A single tap gets the same strip and band checks as a drag, applied to the tap
            // position.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (e.x <= width - 2*bigCircleRadius - paddingRight - arrowWidth) {
                    return true
                }
                if (bigCircleRadius <= e.y && e.y <= height - bigCircleRadius - tipHeight){
                    touchedCircleIndex = findTouchedCircleIndex(e.y)
                    shouldDrawImage = true
                    invalidate()
                }
                return super.onSingleTapUp(e)
            }

        })

        // 获取自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.CustomSlider, 0, 0).apply {

            // Missing attributes give a 2dp small radius, 6dp large radius, 1dp spacing, an
            // 18×14dp arrow, a 60×30dp tip with 30dp corners, 14sp tip text, 10sp marks, 30 dots
            // with 13 filled, and green and red colours. minLevel has no attribute and stays 0
            // until setMinLevel, so the tip shows 0 before then.
            circleRadius = getDimension(
                R.styleable.CustomSlider_cs_normal_radius,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    Resources.getSystem().displayMetrics
                )
            )

            bigCircleRadius = getDimension(
                R.styleable.CustomSlider_cs_big_radius, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6F,
                    Resources.getSystem().displayMetrics
                )
            )

            circleSpacing = getDimension(R.styleable.CustomSlider_cs_spacing,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    Resources.getSystem().displayMetrics
                ))

            arrowWidth = getDimension(
                R.styleable.CustomSlider_cs_arrow_width,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    18f,
                    Resources.getSystem().displayMetrics
                )
            )
            arrowHeight = getDimension(
                R.styleable.CustomSlider_cs_arrow_height,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    14f,
                    Resources.getSystem().displayMetrics
                )
            )
            tipWidth = getDimension(
                R.styleable.CustomSlider_cs_tip_width,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    60f,
                    Resources.getSystem().displayMetrics
                )
            )
            tipHeight = getDimension(
                R.styleable.CustomSlider_cs_tip_height,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    30f,
                    Resources.getSystem().displayMetrics
                )
            )

            tipRadius = getDimension(
                R.styleable.CustomSlider_cs_tip_radius,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    30f,
                    Resources.getSystem().displayMetrics
                )
            )

            tipSize = getDimension(
                R.styleable.CustomSlider_cs_tip_size,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f,
                    Resources.getSystem().displayMetrics
                )
            )

            tipColor = getColor(R.styleable.CustomSlider_cs_tip_color, Color.GREEN)

            markSize = getDimension(
                R.styleable.CustomSlider_cs_mark_size,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    10f,
                    Resources.getSystem().displayMetrics
                )
            )

            circleColor = getColor(R.styleable.CustomSlider_cs_common_color, Color.GREEN)

            fillCircleColor = getColor(R.styleable.CustomSlider_cs_fill_color, Color.RED)

            circleCount = getInt(R.styleable.CustomSlider_cs_max_count, 30)

            fillCount = getInt(R.styleable.CustomSlider_cs_fill_count, 13)

            // 释放资源
            recycle()
        }
    }

    // 在指定位置绘制箭头
    private fun drawArrow(canvas: Canvas, centerX: Float, centerY: Float, radius: Float) {
        // The arrow's right edge is the dot's left edge, and it spans arrowHeight above and below
        // the centre, so its drawn height is twice arrowHeight. onDraw always passes the large
        // radius, so small dots keep the same gap to the arrow.
        val right = centerX - radius
        val left = right - arrowWidth

        val top = centerY - arrowHeight
        val bottom = centerY + arrowHeight

        arrowDrawable.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        arrowDrawable.draw(canvas)
    }

    // 在指定位置绘制tip
    private fun drawTip(canvas: Canvas, centerY: Float) {
        if (shouldDrawImage) {
            // 绘制圆角矩形
            paint.color = tipColor
            // The bubble runs from x 0 to tipWidth and, like the arrow, from arrowHeight above to
            // arrowHeight below the centre; tipHeight only sets the text offset.
            canvas.drawRoundRect(0F, centerY - arrowHeight, tipWidth, centerY + arrowHeight, tipRadius, tipRadius, paint)

            // Index 13 with minLevel 5 shows 65.
            val text = (touchedCircleIndex * minLevel).toString()
            val textColor = Color.WHITE
            // 设置画笔样式
            paint.color = textColor
            paint.textSize = tipSize
            // The text is centred on tipWidth / 2, and its baseline sits tipHeight / 6 below the
            // dot centre so the digits land roughly mid-bubble, e.g. 15px lower for a 90px tip
            // height.
            paint.textAlign = Paint.Align.CENTER
            paint.typeface = Typeface.DEFAULT_BOLD

            // 绘制文字
            canvas.drawText(text, tipWidth / 2, centerY + tipHeight / 6, paint)

            // 1.5秒后隐藏提示
            val handler = Handler(Looper.getMainLooper())
            // Each draw made while the tip is showing posts another hide task on the main looper,
            // so the tip disappears 1.5 seconds after the earliest draw whose task is still
            // pending, even while a drag keeps redrawing.
            handler.postDelayed({
                shouldDrawImage = false
                invalidate()
            }, 1500) // 1500毫秒 = 1.5秒
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        //设置第一个元素的坐标  最终坐标是本身坐标减去半径(第一个大圆的坐标)
        var currentX:Float = width.toFloat() - bigCircleRadius - paddingRight
        var currentY:Float = bigCircleRadius + tipHeight / 2

        // The range is inclusive: circleCount 30 draws 31 dots, indices 0 to 30, with large
        // labelled dots at 0, 10, 20 and 30.
        for (i in 0..circleCount) {
            var radius = circleRadius
            if (i % 10 == 0){
                radius = bigCircleRadius
            }

            // 自定义填充颗粒的颜色
            val color =
                if (i <= fillCount) fillCircleColor else circleColor
            // The test is inclusive, so fillCount 13 colours dots 0 to 13, fourteen in all. The
            // colour is set again on every dot because a label leaves the paint white.
            paint.color = color

            // 绘制圆
            canvas.drawCircle(currentX, currentY, radius, paint)

            if (i % 10 == 0) {

                // 绘制数字
                val text = (i / 10).toString()
                // The label is i / 10, drawn over the large dot with its baseline half a radius
                // below the centre to roughly centre the digit.
                val textColor = Color.WHITE

                // 设置画笔样式
                paint.color = textColor
                paint.textSize = markSize

                paint.textAlign = Paint.Align.CENTER
                paint.typeface = Typeface.DEFAULT_BOLD

                // 绘制文字
                canvas.drawText(text, currentX, currentY + (0.5 * radius).toFloat(), paint)
            }

            // 如果是当前触摸到的圆，绘制图像
            if (i == touchedCircleIndex) {
                // The arrow is drawn for the selected index whether or not the tip is showing, so
                // the starting index 0 marks the first dot before any touch; an index of -1
                // matches no dot, and neither arrow nor tip appears.
                drawArrow(canvas, currentX, currentY,bigCircleRadius)
                drawTip(canvas, currentY)
            }

            // Centres are this dot's radius plus circleSpacing plus the next dot's radius apart,
            // the next being large when i + 1 is a multiple of 10. With radii 6 and 18px and 3px
            // spacing, dots 0 to 1 are 27px apart, 1 to 2 are 15px and 9 to 10 are 27px; the last
            // dot adds nothing.
            if (i < circleCount){
                var gap  = circleRadius
                if ((i + 1) % 10 == 0){
                    gap = bigCircleRadius
                }
                currentY += gap + circleSpacing  + radius
            }

        }
    }

    // 计算视图理想宽度的方法
    private fun calculateDesiredWidth(): Int {
        // Fits one large dot, the arrow to its left, the tip bubble at the left edge and both
        // paddings.
        val desiredWidth  = (2 * bigCircleRadius) + paddingLeft + paddingRight + arrowWidth + tipWidth
        return desiredWidth.toInt()
    }

    // 计算视图理想高度的方法
    private fun calculateDesiredHeight(): Int {
        // fullCount counts the large dots and halfCount the rest, together circleCount + 1: for 30
        // that is 4 large and 27 small. Height adds one spacing per dot, every diameter, tipHeight
        // and both paddings.
        val fullCount = (circleCount / 10) + 1
        val halfCount = circleCount - fullCount + 1
        val desiredHeight  = (circleSpacing * (circleCount + 1)) + ((2 * circleRadius * halfCount) + (2 * bigCircleRadius * fullCount)) + tipHeight + paddingTop + paddingBottom
        return desiredHeight.toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var desiredWidth = calculateDesiredWidth()
        var desiredHeight = calculateDesiredHeight()


        // 获取测量模式和尺寸
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // 根据不同的测量模式计算最终的宽度和高度
        val finalWidth = when (widthMode) {
            // EXACTLY takes the parent's size even if the dots need more, AT_MOST caps the desired
            // size, and any other mode uses the desired size unchanged.
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(desiredWidth, widthSize)
            else -> desiredWidth
        }

        val finalHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
            else -> desiredHeight
        }
        // 设置视图的最终大小
        setMeasuredDimension(finalWidth, finalHeight)
    }

    // 根据触摸事件确定被点击的圆的索引
    private fun findTouchedCircleIndex(touchY: Float): Int {
        // Walks the dots with the same centre-to-centre steps as onDraw, starting from a centre
        // one large radius plus half tipHeight below the top.
        var currentY  = bigCircleRadius + tipHeight / 2
        for (i in 0..circleCount) {
            var radius = circleRadius
            if (i % 10 == 0){
                radius = bigCircleRadius
            }
            val gap = circleSpacing
            // A dot is hit when the touch lies within its radius plus circleSpacing of its centre.
            // Neighbouring windows overlap and the loop returns the first match, so the upper dot
            // wins on an overlap.
            if (currentY - radius - gap <= touchY && touchY <= currentY + radius + gap ) {
                // 输出日志，tag 取调用处的类名
                val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
                log(LogLevel.ERROR, tag ?: "", "找到了第 $i 个", null)
                sliderCallback?.onSliderListener(i, currentY)
                return i
            }
            if (i < circleCount){
                var gap = circleRadius
                if ((i + 1) % 10 == 0){
                    gap = bigCircleRadius
                }
                currentY += gap + circleSpacing  + radius
            }
        }
        // Reached when the touch lies below every window; the callers still store -1 as the
        // selection.
        return -1
    }

    // 处理触摸事件
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 将触摸事件传递给 gestureDetector 处理
        gestureDetector.onTouchEvent(event)
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming here, so the detector sees whole scrolls.
        return true // 返回 true 表示事件已处理
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // Touches left of the dot strip are refused before they reach onTouchEvent, so they
            // can go to views underneath; a refused ACTION_DOWN also keeps the rest of that
            // gesture away from this view.
            if (event.x <= width - 2*bigCircleRadius - paddingRight - arrowWidth
            ) {
                return false
            }
        }
        return super.dispatchTouchEvent(event)
    }

    fun setFillCount(fillCount: Int) {
        this.fillCount = fillCount
        requestLayout()
        invalidate()
    }

    /**
     * circleCount drives the desired height, so a new layout is requested before redrawing.
     */
    fun setMaxCount(maxCount: Int) {
        this.circleCount = maxCount
        requestLayout()
        invalidate()
    }

    /**
     * Only the tip text depends on minLevel, so a redraw is enough.
     */
    fun setMinLevel(minLevel: Int) {
        this.minLevel = minLevel
        invalidate()
    }

    fun setSliderCallback(sliderCallback: SliderCallback) {
        this.sliderCallback = sliderCallback
    }

}
