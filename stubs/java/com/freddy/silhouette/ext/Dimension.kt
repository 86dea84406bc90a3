/*
 * Stand-in for Silhouette's dimension extension (com.freddy.silhouette.ext, JitPack only, not
 * served by a registry): dp to pixels with the system display metrics.
 */
package com.freddy.silhouette.ext

import android.content.res.Resources
import android.util.TypedValue

val Int.dp: Int
  get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()
