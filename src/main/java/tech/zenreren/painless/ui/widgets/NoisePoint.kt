/*
 * Holds a point with a movable position and a fixed alpha.
 */
package tech.zenreren.painless.ui.widgets

data class NoisePoint(var x: Float, var y: Float, val alpha: Float)
