/*
 * Tells whether a list of words holds a word, optionally ignoring case.
 */
package tech.zenreren.painless.utils.ext

fun Iterable<String>.contains(element: String, ignoreCase: Boolean): Boolean = any { it.equals(element, ignoreCase) }
