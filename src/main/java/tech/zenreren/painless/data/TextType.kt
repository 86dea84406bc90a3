/*
 * Labels kinds of text, each carrying a display string value.
 */
package tech.zenreren.painless.data

enum class TextType(val value: String) {
    WORD("Word"),
    SENTENCE("sentence"),
    ARTICLE("Article"),
    QUOTE("Quote")
}
