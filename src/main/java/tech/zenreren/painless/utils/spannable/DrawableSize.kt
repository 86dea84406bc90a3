package tech.zenreren.painless.utils.spannable

import androidx.annotation.Keep

/**
 * 可绘制尺寸
 * @property width Int 绝对宽度
 * @property height Int 绝对高度
 */
@Keep
data class DrawableSize(
    val width: Int,
    val height: Int = width,
)
