/*
 * Holds a circle whose center can move while its radius and blur stay fixed.
 */
package tech.zenreren.painless.ui.widgets

data class RandomCircle(var centerX: Float, var centerY: Float, val radius: Float, val blurRadius: Float)
