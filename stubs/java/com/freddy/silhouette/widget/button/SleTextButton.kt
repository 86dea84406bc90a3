/*
 * Stand-in for Silhouette's SleTextButton (com.freddy.silhouette, JitPack only, not served by a
 * registry). The app uses it as a view type in layouts and bindings, so it is the plain
 * AppCompatTextView; the shape comes from the layout's background, and setColor fills it.
 */
package com.freddy.silhouette.widget.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class SleTextButton @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

  /** Fills the button with the given colour (the context tags colour each word by familiarity). */
  fun setColor(color: Int) {
    background?.mutate()?.setTint(color) ?: setBackgroundColor(color)
  }
}
