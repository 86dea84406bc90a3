/*
 * The forgetting curve of one word: its chance of being recalled over the next 30 days,
 * (1 + FACTOR * t / stability) ^ DECAY, from 100 % today, drawn as a line over a 50 % guide line.
 * updateStability redraws it for a new stability; setDifficulty scales it as percent2Stability does
 * (the app stores stability times 2.5 + (difficulty - 1) * 0.2).
 */
package tech.zenreren.painless.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.pow
import tech.zenreren.painless.data.DECAY
import tech.zenreren.painless.data.FACTOR

class RetrievabilityChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val curvePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = 0xFF3F51B5.toInt()
    }
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = density; color = 0x33000000 }
    private var stability = 0f
    private var difficulty = 5

    fun updateStability(stability: Float) {
        this.stability = stability
        invalidate()
    }

    fun setDifficulty(difficulty: Int) {
        this.difficulty = difficulty
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((300 * density).toInt(), widthMeasureSpec),
            resolveSize((120 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        canvas.drawLine(left, top + h / 2, left + w, top + h / 2, guidePaint)
        if (stability <= 0f) return
        val fsrsStability = stability / (2.5f + (difficulty - 1) * 0.2f)
        val path = Path()
        for (step in 0..DAYS * 4) {
            val day = step / 4.0
            val recall = (1 + FACTOR * day / fsrsStability).pow(DECAY)
            val x = left + w * (day / DAYS).toFloat()
            val y = top + h * (1 - recall).toFloat()
            if (step == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, curvePaint)
    }

    private companion object {
        const val DAYS = 30
    }
}
