/*
 * Holds a date's retrievability value plus mutable x and y coordinates defaulting to zero.
 */
package tech.zenreren.painless.ui.view

import java.time.LocalDate

data class DataPoint(val date: LocalDate, val retrievability: Double, var x: Float = 0f, var y: Float = 0f)
