/*
 * Holds a word's chart settings and point lists. originalData is declared in the class body, so
 * equals, hashCode and copy ignore it.
 */
package tech.zenreren.painless.ui.view

data class ChartData(
    var word: String = "",
    var stability: Float = 5.0f,
    var days: Int = 90,
    val originalStability: Float = 5.0f,
    val data: MutableList<DataPoint> = mutableListOf(),
    val ebbinghausData: MutableList<DataPoint> = mutableListOf()
) {
    var originalData: List<DataPoint> = emptyList()
}
