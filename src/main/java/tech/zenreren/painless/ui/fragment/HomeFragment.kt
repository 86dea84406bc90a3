package tech.zenreren.painless.ui.fragment

import android.content.res.Resources
import android.util.TypedValue

// 最小的滑动距离
const val FLING_MIN_DISTANCE = 20

// 最小滑动速度
const val FLING_MIN_VELOCITY = 0

// 定义底部的偏移量
val offsetBottom = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    40f,
    Resources.getSystem().displayMetrics
)
