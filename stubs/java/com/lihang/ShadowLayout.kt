/*
 * Stand-in for ShadowLayout (com.lihang, JitPack only, not served by a registry). The app uses it
 * as a layout type, sets its selected state (which a FrameLayout passes on to its children), and
 * gives the pop tip a background and a stroke colour, drawn as a pill behind the children.
 */
package com.lihang

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

open class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  FrameLayout(context, attrs, defStyleAttr) {

  private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0 }
  private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = 0
    style = Paint.Style.STROKE
    strokeWidth = resources.displayMetrics.density
  }

  fun setLayoutBackground(color: Int) {
    fill.color = color
    setWillNotDraw(false)
    invalidate()
  }

  fun setStrokeColor(color: Int) {
    stroke.color = color
    setWillNotDraw(false)
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    val inset = stroke.strokeWidth / 2
    val radius = height / 2f
    if (fill.color != 0) canvas.drawRoundRect(inset, inset, width - inset, height - inset, radius, radius, fill)
    if (stroke.color != 0) canvas.drawRoundRect(inset, inset, width - inset, height - inset, radius, radius, stroke)
  }
}
