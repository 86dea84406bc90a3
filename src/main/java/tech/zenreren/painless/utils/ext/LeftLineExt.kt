/*
 * Places the vertical connector line of a derivative or definition row: hidden for a single row,
 * starting 15dp down on the first row, and ending 15dp up (or above the row's height) on the last.
 */
package tech.zenreren.painless.utils.ext

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

fun View.formatLeftLine(modelCount: Int, modelPosition: Int, height: Int = -1) {
    if (modelCount <= 1) {
        gone()
    } else if (modelPosition == 0) {
        translationY = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics)
        translationX = 0f
    } else if (modelPosition == modelCount - 1) {
        if (height > 0) translationY = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics) - height
        else translationY = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, -15f, Resources.getSystem().displayMetrics)
        translationX = 0f
    }
}
