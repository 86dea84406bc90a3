/*
 * Kinds of text a strategy may be asked to speak, each paired with a string value.
 */
package tech.zenreren.painless.tts

enum class TextType(val value: String) {
    WORD("Word"),
    SENTENCE("sentence"),
    ARTICLE("Article")
    ;
}
