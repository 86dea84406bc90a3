/*
 * Holds one word entry; only word is immutable, and frq and tag have no defaults.
 */
package tech.zenreren.painless.data.remote.model

data class MiniWordBean(
    val word: String, var phonetic: String = "",
    var phoneticUk: String = "", var definition: String = "",
    var translation: String = "", var status: Int = 0,
    var frq: Int, var tag: String
)
