/*
 * Draws a span's text with a solid outline by replacing its normal rendering. getSize reserves the
 * glyph width plus strokeWidth on each side. draw paints the filled text shifted right by
 * strokeWidth, turns the glyph outlines into the shared path and hands it to drawStroke.
 * drawStroke paints only the part of a thick stroke that lies outside the glyphs, then puts the
 * Paint fields back.
 */
package tech.zenreren.painless.utils.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * Description: 描边 Span
 */
class StrokeSpan(
    @ColorInt private val strokeColor: Int,
    private val strokeWidth: Int,
    private val letterSpacing: Int = 0
) : ReplacementSpan() {

    /**
     * Reused across draw calls; getTextPath overwrites its contents each time.
     */
    private val path: Path = Path()

    private fun drawStroke(
        canvas: Canvas,
        strokeWidth: Float,
        strokeColor: Int,
        letterSpacing: Float,
        path: Path,
        paint: Paint,
    ) {
        val oldColor = paint.color
        val oldStrokeWidth = paint.strokeWidth
        val oldShader = paint.shader
        val oldLetterSpacing = paint.letterSpacing
        paint.color = strokeColor
        // Doubled because the clip below hides the inner half of the stroke, so the visible
        // outline is strokeWidth wide.
        paint.strokeWidth = 2 * strokeWidth
        paint.style = Paint.Style.STROKE
        paint.shader = null
        // Paint.letterSpacing is in ems, so the pixel value is divided by the text size; for
        // example, 4 px at 16 px text gives 0.25.
        paint.letterSpacing = letterSpacing / paint.textSize
        // The clip lives only inside this save, and the finally block removes it even if drawing
        // throws.
        val checkpoint = canvas.save()
        try {
            canvas.clipOutPath(path)
            canvas.drawPath(path, paint)
        } finally {
            canvas.restoreToCount(checkpoint)
        }
        paint.color = oldColor
        paint.strokeWidth = oldStrokeWidth
        paint.style = Paint.Style.FILL
        paint.shader = oldShader
        paint.letterSpacing = oldLetterSpacing
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Shifted by strokeWidth so the left outline stays inside the width that getSize reported.
        canvas.drawText(text, start, end, x + strokeWidth, y.toFloat(), paint)
        if (strokeWidth > 0) {
            paint.getTextPath(text.toString(), start, end, x + strokeWidth, y.toFloat(), path)
            drawStroke(canvas, strokeWidth.toFloat(), strokeColor, letterSpacing.toFloat(), path, paint)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetrics: Paint.FontMetricsInt?
    ): Int {
        if (fontMetrics != null && paint.fontMetricsInt != null) {
            fontMetrics.top = paint.fontMetricsInt.top
            fontMetrics.ascent = paint.fontMetricsInt.ascent
            fontMetrics.descent = paint.fontMetricsInt.descent
            fontMetrics.bottom = paint.fontMetricsInt.bottom
            fontMetrics.leading = paint.fontMetricsInt.leading
        }
        // Integer sum; for example, a measured 40.7 px truncates to 40, and a strokeWidth of 3
        // adds 6, giving 46.
        return paint.measureText(text.toString().substring(start until end)).toInt() + strokeWidth * 2
    }
}
