/*
 * Draws its text with the inherited TextView paint set to fill and stroke, thickening each glyph
 * by a stroke width read from XML as a plain float in pixels, 0.4 by default.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import tech.zenreren.painless.R

class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var strokeWidth: Float=0.4f;

    init {
        // 获取自定义属性
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView, 0, 0)

        // 从自定义属性中获取描边宽度，如果未设置则使用默认值
        strokeWidth = attributes.getFloat(R.styleable.CustomTextView_ct_strokeWidth, strokeWidth)

        // 回收 TypedArray
        attributes.recycle()
    }

    /**
     * The stroke settings go onto the text paint before super.onDraw because that call draws the
     * text with this same paint.
     */
    override fun onDraw(canvas: Canvas) {
        // 设置画笔样式

        val textPaint = paint
        textPaint.strokeWidth = strokeWidth
        textPaint.style = Paint.Style.FILL_AND_STROKE

        super.onDraw(canvas)
    }
}
