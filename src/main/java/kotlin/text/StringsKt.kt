/*
 * Tests, searches, slices and rewrites strings, each function making one standard-library text
 * call with fixed or passed-in delimiters, case rules and defaults; none keeps state.
 */
@file:JvmMultifileClass
@file:JvmName("StringsKt")

package kotlin.text

import kotlin.SinceKotlin

fun A(text: String, prefix: String): Boolean = text.startsWith(prefix, ignoreCase = true)
fun B(text: String, prefix: String, startIndex: Int): Boolean = text.startsWith(prefix, startIndex, ignoreCase = true)
fun C(text: CharSequence, char: Char): Boolean = text.startsWith(char)
fun D(text: String, prefix: String): Boolean = text.startsWith(prefix)
fun E(text: String, prefix: String, startIndex: Int): Boolean = text.startsWith(prefix, startIndex)
/**
 * With no '$' in text, the whole text comes back unchanged.
 */
fun F(text: String): String = text.substringAfter('$')
fun G(text: String, delimiter: String): String = text.substringAfter(delimiter)
/**
 * "a.b.C" gives "C", and text with no '.' gives "".
 */
fun H(text: String): String = text.substringAfterLast('.', "")
fun I(text: String, delimiter: Char): String = text.substringAfterLast(delimiter)
fun J(text: String): String = text.substringBefore("#")
fun K(text: String, delimiter: Char): String = text.substringBefore(delimiter)
/**
 * "a.b.C" gives "a.b", and text with no '.' comes back whole.
 */
fun L(text: String): String = text.substringBeforeLast(".")
fun M(text: String, delimiter: Char): String = text.substringBeforeLast(delimiter)
fun N(text: String): String = text.trimMargin()
/**
 * A 40000-character text gives chunks of 16384, 16384 and 7232 characters.
 */
@SinceKotlin("1.2")
public fun a(text: String): List<String> {
    return text.chunked(16384)
}
fun b(text: CharSequence, other: String): Boolean = text.contains(other, ignoreCase = true)
fun c(text: CharSequence, char: Char): Boolean = text.contains(char)
fun d(text: CharSequence, other: String): Boolean = text.contains(other)
fun e(text: String): String {
    return text.drop(1)
}
fun f(text: String): Boolean = text.endsWith(".class", ignoreCase = true)
fun g(text: CharSequence, char: Char): Boolean = text.endsWith(char)
fun h(text: String, suffix: String): Boolean = text.endsWith(suffix)
/**
 * Two nulls count as equal, while one null against a string does not.
 */
fun i(text: String?, other: String?): Boolean = text.equals(other, ignoreCase = true)
// Each set bit of mask makes the matching parameter take its default value
fun j(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int =
    text.indexOf(char, if ((mask and 2) != 0) 0 else startIndex)
fun k(text: CharSequence, string: String, startIndex: Int, mask: Int): Int =
    text.indexOf(string, if ((mask and 2) != 0) 0 else startIndex)
/**
 * The default start is the last index, so with bit 2 set the search runs backward over the whole
 * text.
 */
fun l(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int =
    text.lastIndexOf(char, if ((mask and 2) != 0) text.lastIndex else startIndex)
fun m(text: String, string: String): Int {
    return text.lastIndexOf(string)
}
fun n(text: String, length: Int): String {
    // "7" with length 3 gives "007", and text already at least length long is unchanged.
    return text.padStart(length, '0')
}
/**
 * Compares length characters of text from thisOffset with the start of "Infinity", ignoring case,
 * so "-inf" with offset 1 and length 3 matches.
 */
fun o(text: String, thisOffset: Int, length: Int): Boolean = text.regionMatches(thisOffset, "Infinity", 0, length, ignoreCase = true)
fun p(text: String, thisOffset: Int, other: String, otherOffset: Int, length: Int): Boolean =
        text.regionMatches(thisOffset, other, otherOffset, length)
fun q(text: String, prefix: String): String = text.removePrefix(prefix)
fun r(text: String): String = text.removeSuffix("Client")
/**
 * The quotes are removed only when text starts and ends with one and is at least 2 characters
 * long, so a lone quote stays.
 */
fun s(text: String): String = text.removeSurrounding("\"")
fun t(text: String, times: Int): String = text.repeat(times)
/**
 * Removes every occurrence of oldValue, matching it in any case.
 */
fun u(text: String, oldValue: String): String = text.replace(oldValue, "", ignoreCase = true)
fun v(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)
fun w(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
/**
 * Throws unless text has exactly one character.
 */
fun x(text: String): Char = text.single()
fun y(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
fun z(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
