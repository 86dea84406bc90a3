/*
 * Frame layout painting a randomly colored background: a sweep gradient around the center, a faint
 * white wash, then five soft white radial glows. Colors and circle sizes are fixed once in init,
 * while circle centers are randomized in onSizeChanged. Each instance therefore looks different,
 * and the glows move whenever the size changes.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import kotlin.random.Random

class RandomGradientFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val randomCircles: List<RandomCircle> // 保存随机生成的圆圈
    private val randomColors: IntArray


    private fun hsvToColor(h: Float, s: Float, v: Float): Int {
        val hsv = FloatArray(3)
        hsv[0] = h
        hsv[1] = s
        hsv[2] = v
        return Color.HSVToColor(hsv)
    }

    init {
        val baseHue = Random.nextDouble(0.0, 1.0)
        val baseSaturation = Random.nextDouble(0.7, 0.9)

        // Three hues 0.1 of the wheel apart, starting at a random base and wrapping past 1: a base
        // of 0.95 gives 342, 18 and 54 degrees. They share one saturation between 0.7 and 0.9, and
        // each gets its own value between 0.4 and 0.9. After shuffling, the first color is
        // appended so the sweep ends on the color it began with, leaving no seam at 360 degrees.
        randomColors = (0..2).map {
            val hue = ((baseHue + it * 0.1).mod(1.0) * 360).toFloat()
            val saturation = baseSaturation
            val value = Random.nextDouble(0.4, 0.9).toFloat()
            hsvToColor(hue, saturation.toFloat(), value)
        }.shuffled().toMutableList().also { it.add(it[0]) }.toIntArray()

        // Radius is 100 to 299 and blur is 10 to 29, since nextInt excludes its upper bound.
        randomCircles = List(5) {
            RandomCircle(
                centerX = 0f, // 初始值为 0
                centerY = 0f, // 初始值为 0
                radius = Random.nextInt(100, 300).toFloat(), // 随机半径
                blurRadius = Random.nextInt(10, 30).toFloat() // 随机模糊半径
            )
        }

        // Software rendering is needed for BlurMaskFilter, which hardware-accelerated drawing does
        // not apply.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()

        // 创建扫描渐变
        val sweepGradient = SweepGradient(width / 2, height / 2, randomColors, null)
        canvas.save()
        paint.shader = sweepGradient
        paint.alpha = 255 // the wash below leaves 25 on the paint after each draw
        canvas.drawRect(0f, 0f, width, height, paint)
        canvas.restore()

        // 添加纯色遮罩叠加
        paint.shader = null // 清除着色器以允许纯色填充
        paint.color = Color.WHITE // 选择叠加的颜色
        // An alpha of 25 out of 255 makes the white wash roughly 10 percent opaque.
        paint.alpha = 25 // 设置透明度
        paint.style = Paint.Style.FILL
        canvas.drawRect(0f, 0f, width, height, paint)

        // 绘制随机渐变圆圈
        for (circle in randomCircles) {
            val radialGradient = RadialGradient(
                circle.centerX,
                circle.centerY,
                circle.radius,
                intArrayOf(
                    ColorUtils.setAlphaComponent(Color.WHITE, 25),
                    ColorUtils.setAlphaComponent(Color.WHITE, 0)
                ), null, Shader.TileMode.CLAMP
            )
            paint.maskFilter = BlurMaskFilter(circle.blurRadius, BlurMaskFilter.Blur.NORMAL) // 设置模糊效果
            paint.shader = radialGradient
            canvas.drawCircle(circle.centerX, circle.centerY, circle.radius, paint)
            paint.maskFilter = null // 清除遮罩
            paint.shader = null // 清除着色器
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 在尺寸变化时动态设置圆圈的中心坐标，使其位于布局范围内
        for (circle in randomCircles) {
            circle.centerX = Random.nextFloat() * w
            circle.centerY = Random.nextFloat() * h
        }
    }
}
