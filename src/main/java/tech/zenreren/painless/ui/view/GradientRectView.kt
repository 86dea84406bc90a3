/*
 * Paints a rectangle filled with a left-to-right colour gradient and can erase a small
 * inward-pointing triangle from its left edge, right edge or both, giving notched ends. The
 * colours and which notches appear come from XML attributes read once in init. onDraw fills the
 * gradient first and only then lets drawTriangle punch the notches with a clearing paint, so that
 * order matters. Measurement prefers parentWidth by 100 pixels, and setParentWidth changes the
 * preferred width and triggers a relayout.
 */
package tech.zenreren.painless.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils

import tech.zenreren.painless.R

class GradientRectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val pathPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // CLEAR mode erases whatever lies under the drawn path instead of painting a colour, which
        // makes the triangle transparent.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * Preferred width in pixels handed to measureDimension. It only matters when the width spec is
     * not EXACTLY.
     */
    private var parentWidth = 100

    /**
     * 1 notches the left end, 2 the right, and 3 both; any other value draws no notch.
     */
    private var triangleVisibility = 3
    private var startGradientColor = ContextCompat.getColor(context, R.color.colorThemeEmphasis)
    private var endGradientColor = ContextCompat.getColor(context, R.color.colorThemeBrightFore)

    init {
        // Attribute values override the defaults above, which are passed back in as fallbacks;
        // recycle returns the TypedArray once reading is done.
        context.obtainStyledAttributes(attrs, R.styleable.GradientRectView, 0, 0).apply {
            triangleVisibility = getInt(
                R.styleable.GradientRectView_triangleVisibility,
                triangleVisibility
            )
            startGradientColor =
                getColor(R.styleable.GradientRectView_startGradientColor, startGradientColor)
            endGradientColor =
                getColor(R.styleable.GradientRectView_endGradientColor, endGradientColor)
            recycle()
        }

        // The clearing triangles erase pixels of this view's own layer, and a software layer keeps
        // that erasure within the view's bitmap.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun drawTriangle(canvas: Canvas, paint: Paint, isLeft: Boolean) {
        // Each triangle has its base along the full height of one edge and its apex at mid-height,
        // set inward from that edge.
        val trianglePath = Path()
        if (isLeft) {
            trianglePath.moveTo(0f, 0f)
            trianglePath.lineTo(0f, height.toFloat())
            trianglePath.lineTo(SizeUtils.applyDimension(5f, 1), height.toFloat() / 2)
        } else {
            trianglePath.moveTo(width.toFloat(), 0f)
            trianglePath.lineTo(width.toFloat(), height.toFloat())
            trianglePath.lineTo(
                width.toFloat() - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    Resources.getSystem().displayMetrics
                ),
                height.toFloat() / 2
            )
        }
        trianglePath.close()

        canvas.drawPath(trianglePath, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Built on every draw from the current width, so the gradient always spans edge to edge;
        // CLAMP holds the end colours beyond that range.
        val gradient = LinearGradient(
            0f, 0f,
            width.toFloat(), 0f,
            startGradientColor, endGradientColor,
            Shader.TileMode.CLAMP
        )
        paint.shader = gradient
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        // 根据 triangleVisibility 属性绘制三角形
        if (triangleVisibility == 1 || triangleVisibility == 3) {
            drawTriangle(canvas, pathPaint, true)
        }
        if (triangleVisibility == 2 || triangleVisibility == 3) {
            drawTriangle(canvas, pathPaint, false)
        }
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST caps the desired size at it, and any other mode
     * returns the desired size unchanged.
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return when (specMode) {
            MeasureSpec.EXACTLY -> specSize
            MeasureSpec.AT_MOST -> desiredSize.coerceAtMost(specSize)
            else -> desiredSize
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = parentWidth
        val desiredHeight = 100
        val measuredWidth = measureDimension(desiredWidth, widthMeasureSpec)
        val measuredHeight = measureDimension(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * requestLayout is needed because the new width changes measurement, not just drawing.
     */
    fun setParentWidth(width: Int) {
        this.parentWidth = width
        requestLayout()
        invalidate()
    }
}
