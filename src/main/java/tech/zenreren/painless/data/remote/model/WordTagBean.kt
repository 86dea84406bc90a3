/*
 * Holds a dictionary name with an integer type that defaults to 0 and stays mutable.
 */
package tech.zenreren.painless.data.remote.model

data class WordTagBean(
    val dictName: String,
    var type: Int = 0
)
