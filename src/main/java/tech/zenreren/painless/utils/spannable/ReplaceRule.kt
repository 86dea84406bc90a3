/*
 * Builds a ReplaceRule from a string; matchRange wins over matchIndex, an index n becomes n..n,
 * and neither gives null.
 */
package tech.zenreren.painless.utils.spannable

import match.ReplacementMatch

fun String.toReplaceRule(
    isRegex:Boolean = false,
    matchIndex: Int? = null,
    matchRange: IntRange? = null,
    newString: CharSequence? = null,
    replacementMatch: ReplacementMatch? = null,
) = ReplaceRule(
    this,
    isRegex,
    matchRange ?: matchIndex?.rangeTo(matchIndex),
    newString,
    replacementMatch
)
