/*
 * Draws a gradient rounded badge with centered white label text in the leading margin of a
 * paragraph's first line. It indents every line of that paragraph by the badge width plus a gap.
 * drawLeadingMargin saves the Paint fields it changes and fills the rectangle with a horizontal
 * gradient. It then draws the label with a fixed size and font and restores those fields.
 */
package tech.zenreren.painless.utils.spannable.span.legacy

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.util.TypedValue
import com.dylanc.longan.getCompatFont
import tech.zenreren.painless.App
import tech.zenreren.painless.R

/**
 * Description: 带背景色的圆角文本 Span
 */
class LegacyCustomSpan(
    private val leadingText: String,
    private val startColor: Int,
    private val endColor: Int,
    private val cornerRadius: Float,
    private val width: Int,
    private val gapWidth: Int,
) : LeadingMarginSpan {

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Only the line where the span begins gets the badge; later lines keep just the indent
        // from getLeadingMargin.
        if ((text as Spanned).getSpanStart(this) == start) {
            p ?: return
            // Runs left to right across the badge width from startColor to endColor; CLAMP holds
            // the end colours beyond either end.
            val gradient: Shader = LinearGradient(
                0f, 0f, width.toFloat(), 0f,
                intArrayOf(startColor, endColor),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )

            val oldColor = p.color
            val oldStyle = p.style
            val oldShader = p.shader
            val oldFont = p.typeface
            val oldTextSize = p.textSize

            p.shader = gradient
            p.style = Paint.Style.FILL

            // Spans from 14 dp above the baseline to 3 dp below it, converted with the system
            // display metrics.
            c?.drawRoundRect(
                0f, baseline - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 14f,
                    Resources.getSystem().displayMetrics
                ), width.toFloat(),
                baseline + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics
                ),
                cornerRadius,
                cornerRadius,
                p
            )

            // Shader and style are restored before the text is drawn, so the label is a plain
            // white fill rather than the gradient.
            p.shader = oldShader
            p.style = oldStyle

            p.color = Color.WHITE
            p.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12f, Resources.getSystem().displayMetrics
            )
            p.typeface = App.instance().getCompatFont(R.font.roboto_black)
            // Centers the label in the badge; for example, a width of 60 and a 40 px wide label
            // start it at 10. The label baseline sits 1 dp above the line baseline.
            c?.drawText(
                leadingText,
                (width - p.measureText(leadingText)) / 2,
                baseline - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
                ),
                p
            )
            p.color = oldColor
            p.textSize = oldTextSize
            p.typeface = oldFont
        }
    }

    /**
     * The same value for every line, first or not, so wrapped lines stay aligned under the text.
     */
    override fun getLeadingMargin(first: Boolean): Int = width + gapWidth
}
