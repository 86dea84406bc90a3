/*
 * Draws a bar split into three solid color blocks laid side by side, with widths set by three
 * relative weights. Colors and weights are read from XML attributes at construction and can be
 * replaced through setColors and setProportions, which both call invalidate. onDraw recomputes the
 * block widths from the current size on every pass, so the bar always spans the whole view.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import tech.zenreren.painless.R

/**
 * 色条
 * @param context Context
 * @param attrs AttributeSet?
 * @param defStyleAttr Int
 */
class ColoredLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var startColor = Color.GREEN // 起始颜色
    private var centerColor = Color.YELLOW // 中间颜色
    private var endColor = Color.RED // 结束颜色
    /**
     * The weights are relative, not fractions: only each one's share of their sum matters, so 1,
     * 1, 2 draws the same bar as 0.25, 0.25, 0.5.
     */
    private var proportion1 = 0.3f // 第一份比例
    private var proportion2 = 0.5f // 第二份比例
    private var proportion3 = 0.2f // 第三份比例

    init {
        // The defaults here match the field initializers, so a view without these attributes looks
        // the same as one built from code. recycle must come after the last read.
        context.obtainStyledAttributes(attrs, R.styleable.ColoredLineView, 0, 0).apply {
            proportion1 = getFloat(R.styleable.ColoredLineView_clv_start_proportion, 0.3f)
            proportion2 = getFloat(R.styleable.ColoredLineView_clv_center_proportion, 0.5f)
            proportion3 = getFloat(R.styleable.ColoredLineView_clv_end_proportion, 0.2f)
            startColor = getColor(R.styleable.ColoredLineView_clv_start_color, Color.GREEN)
            centerColor = getColor(R.styleable.ColoredLineView_clv_center_color, Color.YELLOW)
            endColor = getColor(R.styleable.ColoredLineView_clv_end_color, Color.RED)
            recycle()
        }
    }

    private val linePaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    @Override
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 计算每个颜色块的宽度
        val total = proportion1 + proportion2 + proportion3 // 总权重
        val width = width.toFloat()
        val height = height.toFloat()

        // With width 300 and the default weights (total 1.0), barWidth1 is 90 and barWidth2 is
        // 150, so the blocks span 0–90, 90–240 and 240–300.
        val barWidth1 = proportion1 * width / total
        val barWidth2 = proportion2 * width / total

        // 绘制第一个颜色块
        linePaint.color = startColor
        canvas.drawRect(0f, 0f, barWidth1, height, linePaint)

        // 绘制第二个颜色块
        linePaint.color = centerColor
        canvas.drawRect(barWidth1, 0f, barWidth1 + barWidth2, height, linePaint)

        // 绘制第三个颜色块
        linePaint.color = endColor
        // The last block runs to the full width instead of using a width computed from
        // proportion3, so float rounding is absorbed here and no gap is left at the right edge.
        canvas.drawRect(barWidth1 + barWidth2, 0f, width, height, linePaint)
    }

    /**
     * 设置代码设置颜色的方法
     * @param color1 Int
     * @param color2 Int
     * @param color3 Int
     */
    fun setColors(color1: Int, color2: Int, color3: Int) {
        this.startColor = color1
        this.centerColor = color2
        this.endColor = color3
        invalidate() // 重绘视图
    }

    /**
     * 代码设置比例的方法
     * @param proportion1 Float
     * @param proportion2 Float
     * @param proportion3 Float
     */
    fun setProportions(proportion1: Float, proportion2: Float, proportion3: Float) {
        this.proportion1 = proportion1
        this.proportion2 = proportion2
        this.proportion3 = proportion3
        invalidate() // 重绘视图
    }
}
