/*
 * Text view that paints a rounded-rectangle background filled with a two-color linear gradient
 * behind its text; the radius, colors and orientation come from XML, and the colors can be
 * replaced at run time.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R

class GradientTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private var gradient: LinearGradient? = null
    private var cornerRadius: Float = 0f
    private var startColor: Int = 0
    private var endColor: Int = 0
    // 0: horizontal, 1: vertical
    private var gradientOrientation: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView, 0, 0)
        cornerRadius = typedArray.getDimension(R.styleable.GradientTextView_gtv_radius, 0f)
        startColor = typedArray.getColor(R.styleable.GradientTextView_gtv_start_color, 0)
        endColor = typedArray.getColor(R.styleable.GradientTextView_gtv_end_color, 0)
        gradientOrientation = typedArray.getInt(R.styleable.GradientTextView_gtv_gradient_orientation, 0)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // 0: horizontal, 1: vertical
        val width = if (gradientOrientation == 0) {
            width.toFloat()
        } else {
            0f
        }
        val height = if (gradientOrientation == 1) {
            height.toFloat()
        } else {
            0f
        }

        gradient = LinearGradient(
            0f, 0f,
            width.toFloat(), height.toFloat(),
            intArrayOf(startColor, endColor),
            null, Shader.TileMode.CLAMP
        )
        paint.shader = gradient
        canvas.drawRoundRect(0f, 0f, this.width.toFloat(), this.height.toFloat(), cornerRadius, cornerRadius, paint)
        // Called after the background is drawn so the text lands on top of it.
        super.onDraw(canvas)
    }

    /**
     * The first two entries are treated as color resource IDs and resolved through getCompatColor;
     * the array must hold at least two, and any later entries are ignored.
     */
    fun setGradientColors(colors: IntArray) {
        startColor = getCompatColor(colors[0])
        endColor = getCompatColor(colors[1])
        invalidate()
    }

}
