/*
 * Sets drawable bounds explicitly or from a TextView's rounded text size, and parses hex colors
 * with a fallback.
 */
package tech.zenreren.painless.utils.spannable

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView

import kotlin.math.roundToInt

/**
 * Int 扩展
 * 转换成DrawableSize
 */
val Int.drawableSize get() = DrawableSize(this, this)

/**
 * drawable 配置字体大小
 * 默认为正方形
 */
fun <T : TextView> Drawable.configTextViewSize(view: T?): Drawable = view?.let {
    // With a view the bounds are a square of its rounded text size, e.g. 42.6 px gives 43 by 43;
    // without one, the intrinsic size.
    val textSize = view.textSizeInt
    drawableSize(textSize, textSize)
} ?: drawableSize(intrinsicWidth, intrinsicHeight)

fun Drawable.drawableSize(width: Int, height: Int = width): Drawable = apply {
    setBounds(0, 0, width, height)
}

/**
 * 字符串16进制颜色解析
 *
 * @return Int
 */
val String.color: Int
    get() = try {
        // Unparseable strings return a fixed fallback color instead of throwing.
        Color.parseColor(this)
    } catch (e: Exception) {
        -0x10000
    }

/**
 * TextView 扩展
 * 获取TextView的字体大小的int值
 */
val TextView.textSizeInt get() = textSize.roundToInt()
