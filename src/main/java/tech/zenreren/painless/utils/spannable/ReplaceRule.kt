/*
 * Builds a ReplaceRule from a string; matchRange wins over matchIndex, an index n becomes n..n,
 * and neither gives null.
 */
package tech.zenreren.painless.utils.spannable

/**
 * Which parts of a text a span covers: the matches of [replaceString] (a regex when [isRegex],
 * else the literal text), only those whose match number (0 = first) is in [matchRange] when it is
 * set. Each match is replaced by [newString], or by what [replacementMatch] returns for it, when
 * either is given, and the span then covers the new text.
 */
data class ReplaceRule(
    val replaceString: String,
    val isRegex: Boolean = false,
    val matchRange: IntRange? = null,
    val newString: CharSequence? = null,
    val replacementMatch: ReplacementMatch? = null,
)

/** Gives the text that replaces one match, or null to keep it. */
typealias ReplacementMatch = (MatchData) -> CharSequence?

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
