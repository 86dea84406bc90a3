/*
 * Draws the covered text in place (optionally at its own size and colour) with a solid line of
 * underlineColor under it, lineSpacing pixels below the baseline plus the descent.
 */
package tech.zenreren.painless.utils.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Both getSize and draw use the same optional textSize, so the width reserved for the span matches
 * the width drawn and underlined.
 */
class CustomUnderlineSpan(
    private val underlineColor: Int,
    private val strokeWidth: Float,
    private val textSize: Float? = null,
    private val textColor: Int? = null,
    private val lineSpacing: Float = 0f,
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val oldSize = paint.textSize
        textSize?.let { paint.textSize = it }
        // The line's font metrics are taken at the span's own size, so a larger textSize makes the
        // line tall enough for the text. The paint is shared with the rest of the line, so its
        // size is restored before returning.
        fm?.let { paint.getFontMetricsInt(it) }
        val width = paint.measureText(text, start, end)
        paint.textSize = oldSize
        return width.toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val oldSize = paint.textSize
        val oldColor = paint.color
        textSize?.let { paint.textSize = it }
        textColor?.let { paint.color = it }
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        // The paint already carries the span's textSize here, so descent is measured at the drawn
        // size. For example, with y 100, descent 8 and lineSpacing 4, the bar spans from 112 to
        // 112 + strokeWidth.
        val lineY = y + paint.descent() + lineSpacing
        val width = paint.measureText(text, start, end)
        paint.color = underlineColor
        canvas.drawRect(x, lineY, x + width, lineY + strokeWidth, paint)
        // Size and colour are put back because the same paint draws the text that follows the
        // span.
        paint.textSize = oldSize
        paint.color = oldColor
    }
}
