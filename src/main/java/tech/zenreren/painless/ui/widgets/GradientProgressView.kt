/*
 * Draws a bar whose filled width is a 0-to-1 progress fraction of the view width, colored by a
 * three-stop gradient taken from XML attributes. A Choreographer frame callback advances the
 * progress by wall-clock time. Starting resets the state and posts the first frame. Each frame
 * then recomputes progress from startTime and re-posts itself until progress reaches 1 or the
 * animation stops.
 */
package tech.zenreren.painless.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View
import tech.zenreren.painless.R

class GradientProgressView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    private val paint: Paint = Paint()
    private val path: Path = Path()
    private var startColor: Int = 0
    private var centerColor: Int = 0
    private var endColor: Int = 0
    private var cornerRadius: Float = 0f
    private var myProgress: Float = 0f

    /**
     * Wall-clock start of the run in milliseconds; resumeAnimation pushes it forward by each pause
     * so that elapsed time skips the paused span.
     */
    private var startTime: Long = 0
    private var pauseTime: Long = 0
    private var isPaused: Boolean = false
    private var isAnimating: Boolean = false
    private var animationDuration: Long = 0

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientProgressView, 0, 0)
        startColor = typedArray.getColor(R.styleable.GradientProgressView_gpv_start_color, Color.YELLOW)
        centerColor = typedArray.getColor(R.styleable.GradientProgressView_gpv_center_color, Color.BLUE)
        endColor = typedArray.getColor(R.styleable.GradientProgressView_gpv_end_color, Color.RED)
        typedArray.recycle()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val colors = intArrayOf(startColor, centerColor, endColor)

        val width = width * myProgress
        val height = height.toFloat()

        val dynamicRadius = cornerRadius

        // The path is rebuilt on every draw as a rectangle from x 0 to the filled width, with each
        // corner replaced by a quarter arc of radius cornerRadius, traced clockwise from the top
        // edge.
        path.reset()
        path.moveTo(dynamicRadius, 0f)
        path.lineTo(width - dynamicRadius, 0f)
        path.arcTo(RectF(width - dynamicRadius * 2, 0f, width, dynamicRadius * 2), -90f, 90f)
        path.lineTo(width, height - dynamicRadius)
        path.arcTo(RectF(width - dynamicRadius * 2, height - dynamicRadius * 2, width, height), 0f, 90f)
        path.lineTo(dynamicRadius, height)
        path.arcTo(RectF(0f, height - dynamicRadius * 2, dynamicRadius * 2, height), 90f, 90f)
        path.lineTo(0f, dynamicRadius)
        path.arcTo(RectF(0f, 0f, dynamicRadius * 2, dynamicRadius * 2), 180f, 90f)
        path.close()

        // The gradient spans the full view width, not the filled width, so the colors stay fixed
        // in place and the bar reveals them as it grows: at progress 0.5 only the start-to-center
        // half shows.
        val gradient = LinearGradient(0f, 0f, this.width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
        paint.shader = gradient

        canvas.drawPath(path, paint)
    }

    fun pauseAnimation() {
        if (isAnimating && !isPaused) {
            isPaused = true
            pauseTime = System.currentTimeMillis()
            Choreographer.getInstance().removeFrameCallback(frameCallback)
        }
    }

    fun resumeAnimation() {
        if (isAnimating && isPaused) {
            isPaused = false
            // Shifts the start by the paused span: started at 0, paused at 3000 and resumed at
            // 5000, startTime becomes 2000, so at 8000 elapsed is 6000, or 0.5 of a 12000 ms run.
            startTime += System.currentTimeMillis() - pauseTime
            Choreographer.getInstance().postFrameCallback(frameCallback)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAnimating && !isPaused) {
            Choreographer.getInstance().removeFrameCallback(frameCallback)
            Choreographer.getInstance().postFrameCallback(frameCallback)
        }
    }

    override fun onDetachedFromWindow() {
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        super.onDetachedFromWindow()
    }

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            if (isAnimating) {
                if (!isPaused) {
                    val elapsedMillis = (System.currentTimeMillis() - startTime).toFloat()
                    val progressValue = elapsedMillis / animationDuration
                    if (progressValue < 1.0f) {
                        myProgress = progressValue
                        invalidate()
                    } else {
                        myProgress = 1.0f
                        stopAnimationInternal()
                        invalidate()
                        return
                    }
                }
                // Re-posted each frame while running; pauseAnimation removes the pending callback
                // and resumeAnimation posts it again, so progress picks up on the first frame after
                // resuming; once isAnimating is false nothing is re-posted and the loop ends.
                Choreographer.getInstance().postFrameCallback(this)
            }
        }
    }

    private fun stopAnimationInternal() {
        isAnimating = false
    }

    fun startInfiniteProgressAnimation(animationDuration: Long = 12_000L) {
        myProgress = 0.0f
        this.animationDuration = animationDuration
        isAnimating = true
        isPaused = false
        startTime = System.currentTimeMillis()
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    fun stopAnimation() {
        if (isAnimating) {
            stopAnimationInternal()
            myProgress = 0f
            invalidate()
        }
    }
}
