/*
 * Outlines a text view's text in white: the string is first stroked with a separate paint, and
 * then the normal text draws over the inner half of that stroke.
 */
package tech.zenreren.painless.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class BorderedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private val borderPaint = Paint()

    init {
        // 初始化描边画笔
        borderPaint.color = Color.WHITE
        borderPaint.strokeWidth = 15f
        // The text size is copied once here, so later size changes don't reach the outline paint.
        borderPaint.textSize = textSize
        borderPaint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        // 绘制描边文本
        canvas.drawText(
            text.toString(),
            paddingLeft.toFloat(),
            baseline.toFloat(),
            borderPaint
        )
        // 绘制原文本
        super.onDraw(canvas)
    }
}
