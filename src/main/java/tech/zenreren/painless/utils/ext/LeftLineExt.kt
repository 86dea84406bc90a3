/*
 * Draws the timeline connector of a derivative row: this (the line above the row's dot) is hidden on
 * the first row and the line below on the last, so a single row shows neither.
 */
package tech.zenreren.painless.utils.ext

import android.view.View

fun View.formatLeftLine(bottomLine: View, modelCount: Int, modelPosition: Int) {
    visibleOrInvisible(modelPosition != 0)
    bottomLine.visibleOrInvisible(modelPosition != modelCount - 1)
}
