/*
 * Checks which stretches of a text each kind of rule passed to matchesOf covers. It also checks
 * that spanColor with a replace rule swaps the matched text and lays the colour over the new
 * characters. The helper covered reduces each match to its text and its start offset.
 */
package tech.zenreren.painless.utils.spannable

import android.app.Application
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which parts of a text a span rule covers (article and word-card highlighting, jobs 2.x, 5.x). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpanUtilTest {
    private fun CharSequence.covered(rule: Any?) = matchesOf(rule).map { it.first.value to it.first.start }

    @Test
    fun rulesCoverLiteralsRegexesNumberedMatchesAndLists() {
        val text = "a.b a+b cat concat"
        // A null rule covers the whole text.
        assertEquals(listOf(text to 0), text.covered(null))
        // A string rule is literal: its dot matches only a dot, so "a.b" is found and "a+b" is
        // not.
        assertEquals(listOf("a.b" to 0), text.covered("a.b"))
        assertEquals(listOf("cat" to 8), text.covered(Regex("\\bcat\\b")))
        // matchIndex 1 keeps only the second hit of "cat", the one inside "concat" at 15, which
        // the \b regex above skipped.
        assertEquals(listOf("cat" to 15), "cat".toReplaceRule(matchIndex = 1).let { text.covered(it) })
        // A list gathers the matches of all its rules: the literal "a+b" and both "cat" hits.
        assertEquals(listOf("a+b" to 4, "cat" to 8, "cat" to 15), text.covered(listOf("a+b", Regex("cat"))))
        // A regex that only matches empty strings covers nothing.
        assertEquals(emptyList<Any>(), text.covered(Regex("x*")))
    }

    @Test
    fun replacedMatchesCarryTheSpanOverTheNewText() {
        val rule = "*key*".toReplaceRule(matchIndex = 0, newString = "key")
        // With matchIndex 0 only the first "*key*" is replaced, so the span runs from 2 to 5 over
        // the three letters of the new "key".
        val spanned = spanColor("a *key* and *key*", 7, rule)
        assertEquals("a key and *key*", spanned.toString())
        val span = spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java).single()
        assertEquals(2 to 5, spanned.getSpanStart(span) to spanned.getSpanEnd(span))
    }
}
