/*
 * Stand-in for ShadowLayout (com.lihang, JitPack only, not served by a registry). The app uses it
 * as a layout type and sets its selected state, which a FrameLayout passes on to its children.
 */
package com.lihang

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  FrameLayout(context, attrs, defStyleAttr)
