/*
 * Told by CustomSlider which dot a tap or drag reached, and the dot's y position.
 */
package tech.zenreren.painless.ui.widgets

fun interface SliderCallback {
    fun onSliderListener(index: Int, y: Float)
}
