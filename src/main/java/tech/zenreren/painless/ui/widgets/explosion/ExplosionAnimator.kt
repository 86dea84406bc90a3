package tech.zenreren.painless.ui.widgets.explosion

import android.content.res.Resources
import android.util.TypedValue

const val DEFAULT_DURATION = 1024L
const val END_VALUE = 1.4f

val X = TypedValue.applyDimension(1, 5f, Resources.getSystem().displayMetrics)
val Y = TypedValue.applyDimension(1, 20f, Resources.getSystem().displayMetrics)
val V = TypedValue.applyDimension(1, 2f, Resources.getSystem().displayMetrics)
val W = TypedValue.applyDimension(1, 1f, Resources.getSystem().displayMetrics)
