/*
 * A card that can dissolve into dust. startAnimation takes a snapshot of the card, breaks it into
 * particles of 2V pixels, and over DEFAULT_DURATION ms lets them drift up to Y (and sideways
 * up to X) and fade, the left edge first, running the progress to END_VALUE so the last ones fade
 * out completely; the children are not drawn meanwhile. reset shows the card again.
 */
package tech.zenreren.painless.ui.widgets.fadeoutparticle

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.random.Random
import tech.zenreren.painless.ui.widgets.explosion.DEFAULT_DURATION
import tech.zenreren.painless.ui.widgets.explosion.END_VALUE
import tech.zenreren.painless.ui.widgets.explosion.V
import tech.zenreren.painless.ui.widgets.explosion.X as DRIFT_X
import tech.zenreren.painless.ui.widgets.explosion.Y as DRIFT_Y

class FadeOutParticleConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private class Particle(val x: Float, val y: Float, val color: Int, val dx: Float, val dy: Float, val delay: Float)

    private var particles: List<Particle>? = null
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private val paint = Paint()

    fun startAnimation() {
        if (width == 0 || height == 0 || particles != null) return
        val snapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(snapshot))
        val size = (2 * V).coerceAtLeast(2f)
        val list = ArrayList<Particle>()
        var y = 0f
        while (y < height) {
            var x = 0f
            while (x < width) {
                val color = snapshot.getPixel(x.toInt(), y.toInt())
                if (Color.alpha(color) != 0) {
                    list += Particle(x, y, color, (Random.nextFloat() * 2 - 1) * DRIFT_X, -Random.nextFloat() * DRIFT_Y, x / width * (END_VALUE - 1f))
                }
                x += size
            }
            y += size
        }
        snapshot.recycle()
        particles = list
        animator = ValueAnimator.ofFloat(0f, END_VALUE).setDuration(DEFAULT_DURATION).apply {
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun reset() {
        animator?.cancel()
        animator = null
        particles = null
        progress = 0f
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val list = particles ?: return super.dispatchDraw(canvas)
        val size = (2 * V).coerceAtLeast(2f)
        for (p in list) {
            val t = (progress - p.delay).coerceIn(0f, 1f)
            if (t >= 1f) continue
            paint.color = p.color
            paint.alpha = (Color.alpha(p.color) * (1 - t)).toInt()
            val x = p.x + p.dx * t
            val y = p.y + p.dy * t
            canvas.drawRect(x, y, x + size, y + size, paint)
        }
    }
}
