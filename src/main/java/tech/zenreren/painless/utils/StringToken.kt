/*
 * One etymology token as parseToToken classifies it by its wrapper: {braced}, (parenthesised) or
 * plain, holding the text without the wrapper.
 */
package tech.zenreren.painless.utils

sealed class StringToken(val value: String) {
    class BraceType(value: String) : StringToken(value)
    class ParenthesesType(value: String) : StringToken(value)
    class PlainType(value: String) : StringToken(value)
}
