/*
 * Draws a horizontal row of rounded bars like a level meter, each bar vertically centred in the
 * view, with colour, sizes, spacing, corner radius and counts taken from XML attributes or
 * density-scaled defaults when the view is built. onMeasure reserves room for barTotalCount bars,
 * each followed by one spacing, and for one bar height. onDraw paints from the left edge either
 * just barCount bars in barColor, or, with the background on, every slot with the first barCount
 * coloured and the rest grey. The setters only store a value and invalidate, so they change what
 * is drawn but never trigger a new measure.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import tech.zenreren.painless.R
import tech.zenreren.painless.utils.ext.measureDimension

class CustomShowLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Shared by every bar on every draw: each bar overwrites the paint colour and the rect bounds
     * before drawing, so nothing is allocated inside onDraw.
     */
    private val paint = Paint()
    private val rect = RectF()

    // 要显示柱形的状态(颜色)
    private var barColor: Int =0
    // 要显示的柱形的宽度
    private var barWidth: Float =0f
    // 要显示的柱形的高度
    private var barHeight: Float =0f
    // 要显示的柱形间的间隔
    private var barSpacing: Float =0f
    // 要显示的柱形的圆角
    private var cornerRadius: Float =0f
    // 要显示的柱形的总数
    private var barTotalCount: Int = 20
    // 要显示的柱形的数量
    private var barCount: Int = 1
    // 是否显示背景
    private var showBackground: Boolean =false

    /**
     * Each missing attribute falls back to its own default: red, 2dp wide, 10dp tall, 1dp spacing,
     * 1dp corner radius, 20 slots and 1 filled bar. The dp values use the system display metrics,
     * so at density 3 the default width becomes 6px. showBackground has no attribute and always
     * starts false.
     */
    init {
        val attributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomShowLevelView,0,0)
        barColor = attributes.getColor(R.styleable.CustomShowLevelView_csl_color, Color.RED)
        barWidth = attributes.getDimension(R.styleable.CustomShowLevelView_csl_bar_width,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                Resources.getSystem().displayMetrics
            ))
        barHeight = attributes.getDimension(R.styleable.CustomShowLevelView_csl_bar_height,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            ))
        barSpacing = attributes.getDimension(R.styleable.CustomShowLevelView_csl_bar_space,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                Resources.getSystem().displayMetrics
            ))
        cornerRadius = attributes.getDimension(R.styleable.CustomShowLevelView_csl_bar_radius,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                Resources.getSystem().displayMetrics
            ))
        barTotalCount =attributes.getInt(R.styleable.CustomShowLevelView_csl_bar_total_count, 20)
        barCount = attributes.getInt(R.styleable.CustomShowLevelView_csl_bar_count, 1)
        // The TypedArray must not be read after recycling, which is why every value is copied into
        // a field first.
        attributes.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 设置画笔属性
        paint.color = barColor;
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true

        // 绘制矩形
        var startX = 0f
        // Background mode draws all barTotalCount slots and shows the level by colour rather than
        // by how many bars appear.
        if (showBackground){
            for (i in 0 until barTotalCount) {
                // 计算矩形坐标
                val top = (height.toFloat() - barHeight) / 2
                val bottom = barHeight + top

                // Slots before barCount take barColor and the rest are grey, so a barCount of 0 or
                // less gives all grey and one above barTotalCount gives all coloured.
                paint.color = if (i < barCount) barColor else Color.parseColor("#CCCCCC")

                // 设置矩形坐标
                rect.set(startX, top, startX + barWidth, bottom)

                // 使用 drawRoundRect 绘制带圆角的矩形
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

                // 更新下一个矩形的起始 x 坐标
                startX += barWidth + barSpacing
            }
        }else{
            // Without background only barCount bars are drawn, all in the barColor set above;
            // barTotalCount only sizes the view here, so a barCount above it draws past the
            // measured width.
            for (i in 0 until barCount) {
                // 计算矩形坐标
                val top = (height.toFloat() - barHeight) / 2
                val bottom = barHeight + top

                // 设置矩形坐标
                rect.set(startX, top, startX + barWidth, bottom)

                // 使用 drawRoundRect 绘制带圆角的矩形
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

                // 更新下一个矩形的起始 x 坐标
                startX += barWidth + barSpacing
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Every bar adds its width plus one spacing, trailing gap included, and padding is not
        // counted: 20 bars of 6px with 3px spacing ask for 180px.
        val desiredWidth = ((barWidth + barSpacing) * barTotalCount).toInt()
        val desiredHeight = (barHeight).toInt()

        val finalWidth = measureDimension(desiredWidth, widthMeasureSpec)
        val finalHeight = measureDimension(desiredHeight, heightMeasureSpec)

        setMeasuredDimension(finalWidth, finalHeight)
    }

    fun setBarCount(count: Int) {
        barCount = count
        invalidate()
    }

    /**
     * Only invalidates, so the measured width still reflects the old total until the view is laid
     * out again.
     */
    fun setTotalCount(total: Int) {
        barTotalCount = total
        invalidate()
    }

    fun showBackground(isShow: Boolean) {
        showBackground = isShow
        invalidate()
    }

}
