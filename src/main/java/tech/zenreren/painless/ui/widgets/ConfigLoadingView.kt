/*
 * Paints a full-size rectangle with rounded corners and sweeps a diagonal band of translucent
 * white across it in an endless 2.5-second linear loop. onSizeChanged builds the rectangle path
 * and starts the animator. Each animation frame replaces the paint's shader with a gradient moved
 * to the new position and requests a redraw, while onDraw only paints the path. The animator is
 * cancelled when the view leaves the window, and start runs it again.
 */
package tech.zenreren.painless.ui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class ConfigLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var cornerRadius = com.blankj.utilcode.util.SizeUtils.applyDimension(30f, 1).toFloat()
    private var mLinearGradient: LinearGradient? = null
    private var mPaint: Paint? = null
    private var mPath: Path? = null
    private var mValueAnimator: ValueAnimator? = null

    init {
        mPaint = Paint()
        mPaint!!.isAntiAlias = true
        // The rounding comes from this path effect on the paint, not from the path, so the plain
        // rectangle added later is drawn with rounded corners.
        val cornerPathEffect = CornerPathEffect(cornerRadius)
        mPaint!!.pathEffect = cornerPathEffect
        mPath = Path()
    }

    private fun initPointAndAnimator(w: Int, h: Int) {
        mValueAnimator?.cancel()
        mPath?.reset()
        mPath?.addRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), Path.Direction.CW)
        // For a 400 by 100 view, mGradientHeight is 0.25 and the band is 200 wide. The animator
        // runs x from -400 to 800, so the band starts and ends fully outside the view, and each
        // gradient follows slope h/w, parallel to the view's diagonal.
        val mGradientHeight = h * 1f / w * 1f
        val mGradientWidth = w * 1f / 2
        val startX = 0 - 2 * mGradientWidth
        val endX = w + 2 * mGradientWidth
        mValueAnimator = ValueAnimator.ofFloat(startX, endX)
        mValueAnimator?.repeatCount = ValueAnimator.INFINITE
        mValueAnimator?.interpolator = LinearInterpolator()
        mValueAnimator?.duration = 2500
        mValueAnimator?.addUpdateListener { animation ->
            val x = animation.animatedValue as Float
            mLinearGradient = LinearGradient(
                x, x * mGradientHeight,
                x + mGradientWidth, (x + mGradientWidth) * mGradientHeight,
                intArrayOf(
                    Color.parseColor("#00FFFFFF"),
                    Color.parseColor("#99FFFFFF"),
                    Color.parseColor("#00FFFFFF")
                ),
                null,
                Shader.TileMode.CLAMP
            ) //对角线渐变
            mPaint?.setShader(mLinearGradient)
            invalidate()
        }
        mValueAnimator?.start()
    }

    /**
     * Cancelling here stops the update listener from creating shaders and invalidating on every
     * frame once the view is detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mValueAnimator != null) {
            mValueAnimator!!.cancel()
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mPaint == null || mPath == null) return
        canvas.drawPath(mPath!!, mPaint!!)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initPointAndAnimator(w, h)
    }

    fun start() {
        mValueAnimator?.start()
    }
}
