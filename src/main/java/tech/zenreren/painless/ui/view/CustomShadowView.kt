/*
 * Draws a rounded rectangle in the theme emphasis colour, surrounded by a blurred glow of the same
 * colour.
 */
package tech.zenreren.painless.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import tech.zenreren.painless.R

class CustomShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorThemeEmphasis)
        setShadowLayer(50f, 0f, 0f, ContextCompat.getColor(context, R.color.colorThemeEmphasis))  // 50px 弥散
    }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rect is recomputed on each draw from the current size, leaving a 20px margin on
        // every side for the glow.
        rect.set(20f, 20f, width - 20f, height - 20f)
        canvas.drawRoundRect(rect, 50f, 50f, shadowPaint)  // 圆角 50px
    }
}
