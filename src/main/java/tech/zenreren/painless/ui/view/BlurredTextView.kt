/*
 * Renders a text view either normally or, when blur is on with a positive radius, into an
 * offscreen bitmap that the RenderScript Toolkit blurs before it is drawn. setBlurEffect stores
 * both settings and invalidates, so the next onDraw uses them.
 */
package tech.zenreren.painless.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.renderscript.Toolkit

class BlurredTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var blurRadius = 0
    private var isBlurEnabled = false

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // If blur is enabled but the radius is 0, the plain text is drawn.
        if (isBlurEnabled && blurRadius > 0) {
            // 创建一个临时的Bitmap来绘制文本
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val tempCanvas = Canvas(bitmap)
            super.onDraw(tempCanvas)

            // 使用Toolkit进行模糊处理
            val blurredBitmap = Toolkit.blur(bitmap, blurRadius)
            canvas.drawBitmap(blurredBitmap, 0f, 0f, null)
            // Both bitmaps are created anew each frame, so they are recycled once drawn.
            bitmap.recycle()
            blurredBitmap.recycle()
        } else {
            super.onDraw(canvas)
        }
    }

    fun setBlurEffect(radius: Int, enabled: Boolean = true) {
        blurRadius = radius
        isBlurEnabled = enabled
        invalidate()
    }
}
