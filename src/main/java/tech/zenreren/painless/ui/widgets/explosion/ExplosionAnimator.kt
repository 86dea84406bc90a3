/*
 * Constants for the explosion animation: a default duration, an end value, and four sizes
 * converted from dp to pixels.
 */
package tech.zenreren.painless.ui.widgets.explosion

import android.content.res.Resources
import android.util.TypedValue

const val DEFAULT_DURATION = 1024L
const val END_VALUE = 1.4f

/**
 * Set once when this file's class loads, using the system display metrics; at density 2.0, 5dp
 * becomes 10f pixels.
 */
val X = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics)
val Y = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)
val V = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics)
val W = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics)
