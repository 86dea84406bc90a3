/*
 * Paints a flag behind a text view: a rectangle with a V notch cut into its right edge, filled
 * with a horizontal gradient, stroked with a border and given a shadow. Colours, border and shadow
 * come from XML attributes read once in init, so they stay fixed afterwards. Each onDraw rebuilds
 * the shared path and gradient from the current size and padding. It fills the shape, then strokes
 * it, then lets the text draw on top.
 */
package tech.zenreren.painless.ui.view

import android.content.Context
import com.dylanc.longan.dp
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import tech.zenreren.painless.R

/**
 * 凹进去的旗子及文字
 */
class ConcaveFlagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr){

    private val paint = Paint(1)
    private val borderPaint = Paint(1)
    private val path = Path()
    private var borderWidth = 2.dp
    private val concaveWidth = 5.dp
    private var startColor = Color.WHITE
    private var endColor = Color.GRAY
    private var borderColor = Color.WHITE
    private var shadowColor = Color.GRAY
    private var shadowRadius = 3.dp
    private var shadowDx = 2.dp
    private var shadowDy = 2.dp

    init {
        // Hardware acceleration on older API levels doesn't draw shadow layers on shapes, so this
        // view renders in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)  // 启用软件渲染
        val array = context.obtainStyledAttributes(attrs, R.styleable.ConcaveFlagView, defStyleAttr, 0)
        startColor = array.getColor(R.styleable.ConcaveFlagView_cf_start_color, startColor)
        endColor = array.getColor(R.styleable.ConcaveFlagView_cf_end_color, endColor)
        borderWidth = array.getDimension(R.styleable.ConcaveFlagView_cf_border_width, borderWidth)
        borderColor = array.getColor(R.styleable.ConcaveFlagView_cf_border_color, borderColor)
        shadowColor = array.getColor(R.styleable.ConcaveFlagView_cf_shadow_color, shadowColor)
        shadowRadius = array.getDimension(R.styleable.ConcaveFlagView_cf_shadow_radius, shadowRadius)
        shadowDx = array.getDimension(R.styleable.ConcaveFlagView_cf_shadow_dx, shadowDx)
        shadowDy = array.getDimension(R.styleable.ConcaveFlagView_cf_shadow_dy, shadowDy)
        array.recycle()

        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = borderColor

        // A zero shadow radius skips the shadow entirely.
        if (shadowRadius > 0) {
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val paddingTopF = paddingTop.toFloat()
        val paddingBottomF = paddingBottom.toFloat()
        // The right edge is pulled in by shadowDx so the offset shadow has room; the left edge
        // gets no such inset.
        val viewRight = width.toFloat() - shadowDx
        val viewBottom = height.toFloat() - paddingBottomF
        // A stroke straddles its path, so insetting the path by half the border width keeps the
        // whole outline inside the shape's area.
        val halfBorder = borderWidth / 2

        // 调整起点，确保描边完整显示
        path.reset()
        path.moveTo(halfBorder, paddingTopF + halfBorder) // 左上角起点
        path.lineTo(viewRight - halfBorder, paddingTopF + halfBorder) // 右上角
        // The notch tip sits concaveWidth in from the right edge, midway between the top padding
        // and the bottom; paddingTop 10 and viewBottom 50 give y = 30.
        path.lineTo(viewRight - concaveWidth - halfBorder, (viewBottom - paddingTopF) / 2f + paddingTopF) // 尖角
        path.lineTo(viewRight - halfBorder, viewBottom - halfBorder) // 右下角
        path.lineTo(halfBorder, viewBottom - halfBorder) // 左下角
        path.close()

        paint.shader = LinearGradient(
            0f,
            paddingTopF,
            viewRight,
            paddingTopF,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )

        canvas.drawPath(path, paint)  // 绘制背景
        canvas.drawPath(path, borderPaint)  // 绘制边框，确保完整
        super.onDraw(canvas)  // 绘制文本
    }
}
