/*
 * Builds a rounded-rectangle frame drawable whose band is painted with a linear gradient.
 * RoundRectShape receives outer radii, an inset rectangle and inner radii, and fills only the ring
 * between the outer and inner edges. The shader factory creates a new gradient each time the
 * drawable is resized, running from the top-left to the bottom-right of the bounds.
 */
package tech.zenreren.painless.utils

import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

/**
 * 创建圆角渐变Drawable
 * @param colors 渐变颜色数组
 * @param radius 圆角半径
 * @param strokeWidth 描边宽度
 * @return 圆角渐变Drawable
 */
fun createDrawable(colors: IntArray, radius: Float, strokeWidth: Float): ShapeDrawable {
    val outerRadii = floatArrayOf(
        radius, radius,  // 左上
        radius, radius,  // 右上
        radius, radius,  // 右下
        radius, radius   // 左下
    )

    // The inner corners shrink by the stroke width so the band keeps an even thickness around each
    // curve; for example, radius 12 with stroke 2 gives an inner radius of 10.
    val strokeRadii = floatArrayOf(
        radius - strokeWidth, radius - strokeWidth,  // 左上
        radius - strokeWidth, radius - strokeWidth,  // 右上
        radius - strokeWidth, radius - strokeWidth,  // 右下
        radius - strokeWidth, radius - strokeWidth   // 左下
    )

    val roundRectShape = RoundRectShape(
        outerRadii,   // 外部圆角半径
        RectF(strokeWidth, strokeWidth, strokeWidth, strokeWidth),  // 边框宽度
        strokeRadii   // 内部圆角半径
    )

    val shaderFactory: ShapeDrawable.ShaderFactory = object : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader {
            // With null positions the colors are spread evenly along the diagonal, and CLAMP
            // repeats the end colors beyond it.
            return LinearGradient(
                0f, 0f, width.toFloat(), height.toFloat(),
                colors, null, Shader.TileMode.CLAMP
            )
        }
    }

    val shapeDrawable: ShapeDrawable = ShapeDrawable(roundRectShape)
    shapeDrawable.setShaderFactory(shaderFactory)
    return shapeDrawable
}
