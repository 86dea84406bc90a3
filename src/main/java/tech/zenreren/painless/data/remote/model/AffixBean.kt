/*
 * Holds one affix entry's texts, its top and root flags and a left margin, and counts the lines
 * its explanation spans.
 */
package tech.zenreren.painless.data.remote.model

data class AffixBean(
    val desc: String,
    val content: String,
    val explain: String,
    val isTop: Boolean,
    val isRoot: Boolean,
    val leftMargin: Float
) {
    // Number of lines in explain: one more than its line breaks
    fun getLine(): Int {
        var line = 0
        for (i in 0 until explain.length) {
            if (explain[i] == '\n') line++
        }
        // An empty explain still counts as one line.
        line++
        return line
    }
}
