/*
 * Draws a progress bar as three layers: a grey rounded track inset by padding, a theme-colored
 * fill whose length follows progress as a percentage, and a white label showing the familiarity
 * string with the value to one decimal place. The paints are built once in init and reused on
 * every draw. onMeasure stores the size used by the draw helpers. onDraw paints the track, then
 * the fill, then the text, so the label stays on top.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.dylanc.longan.getCompatColor
import com.dylanc.longan.getCompatFont
import com.dylanc.longan.getString

import tech.zenreren.painless.R

/**
 * 自定义水平进度条
 */
class CustomHorizontalProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mWidth = 0
    private var mHeight = 0
    /**
     * progress is a percentage from 0 to 100. round is the corner radius for both the track and
     * the fill, and padding insets both of them from every edge.
     */
    var progress = 0f
    var round = 0f
    var padding = 5f
    private var fontSize = com.blankj.utilcode.util.SizeUtils.applyDimension(12f, 2).toFloat()
    var duration = 3500L
    private var mPaintRoundRect: Paint? = null
    private var mPaint: Paint? = null
    private var mPaintText: Paint? = null

    init {
        mPaintRoundRect = Paint().apply {
            color = Color.parseColor("#DDDDDD")
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        mPaint = Paint().apply {
            color = context.getCompatColor(R.color.colorTheme)
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        mPaintText = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            typeface = context.getCompatFont(R.font.roboto_medium)
            color = context.getCompatColor(R.color.white)
            textSize = fontSize
        }
    }

    private fun defaultHeight(): Int {
        val density = context.resources.displayMetrics.density
        val height = 20
        // Converts 20 units to pixels by density and rounds to the nearest pixel. At density 2
        // this is 20 * 2 + 0.5 = 40.5, truncated to 40.
        return (height * density + 0.5f).toInt()
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.drawRoundRect(
            RectF(padding, padding, mWidth - padding, mHeight - padding), round, round, mPaintRoundRect!!
        )
    }

    /**
     * 绘制当前进度
     * @param canvas Canvas
     */
    private fun drawProgress(canvas: Canvas) {
        if (progress == 0f) return
        // With mWidth 300, padding 5 and progress 50, right is 295 * 0.5 = 147.5, so the fill runs
        // from x 5 to 147.5.
        val right = (mWidth - padding) * (progress / 100)
        canvas.drawRoundRect(RectF(padding, padding, right, mHeight - padding), round, round, mPaint!!)
    }

    private fun updateText(canvas: Canvas) {
        val fontMetrics = mPaintText!!.fontMetrics
        val fontHeight = Math.ceil((fontMetrics.descent - fontMetrics.ascent).toDouble()).toInt()
        // This uses integer arithmetic. With height 40 and a font height of 14, the baseline is 20
        // + 3 = 23, which places the text roughly at the vertical center.
        val baseLine = height / 2 + fontHeight / 4
        val text = getString(R.string.familiarity) + " " + String.format("%.1f", progress) + "%"
        canvas.drawText(text, com.blankj.utilcode.util.SizeUtils.applyDimension(10f, 1).toFloat(), baseLine.toFloat(), mPaintText!!)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawProgress(canvas)
        updateText(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        val wSize = MeasureSpec.getSize(widthMeasureSpec)
        val hSize = MeasureSpec.getSize(heightMeasureSpec)

        // An UNSPECIFIED width gives 0, so the bar shows only when the parent supplies a bounded
        // width.
        mWidth = when (wMode) {
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> wSize
            else -> 0
        }

        // Only an EXACTLY height is used as given. AT_MOST and UNSPECIFIED both fall back to
        // defaultHeight, so a wrap-style height stays at the fixed default even when the parent
        // offers more room.
        mHeight = when (hMode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> defaultHeight()
            else -> hSize
        }
        setMeasuredDimension(mWidth, mHeight)
    }
}
