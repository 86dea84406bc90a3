/*
 * Sets drawable bounds explicitly or from a TextView's rounded text size, and parses hex colors
 * with a fallback. Finds the parts of a text that a replace rule covers, and lays spans over them.
 */
package tech.zenreren.painless.utils.spannable

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView

import kotlin.math.roundToInt

/**
 * Int 扩展
 * 转换成DrawableSize
 */
val Int.drawableSize get() = DrawableSize(this, this)

/**
 * drawable 配置字体大小
 * 默认为正方形
 */
fun <T : TextView> Drawable.configTextViewSize(view: T?): Drawable = view?.let {
    // With a view the bounds are a square of its rounded text size, e.g. 42.6 px gives 43 by 43;
    // without one, the intrinsic size.
    val textSize = view.textSizeInt
    drawableSize(textSize, textSize)
} ?: drawableSize(intrinsicWidth, intrinsicHeight)

fun Drawable.drawableSize(width: Int, height: Int = width): Drawable = apply {
    setBounds(0, 0, width, height)
}

/**
 * 字符串16进制颜色解析
 *
 * @return Int
 */
val String.color: Int
    get() = try {
        // Unparseable strings return a fixed fallback color instead of throwing.
        Color.parseColor(this)
    } catch (e: Exception) {
        -0x10000
    }

/**
 * TextView 扩展
 * 获取TextView的字体大小的int值
 */
val TextView.textSizeInt get() = textSize.roundToInt()

/**
 * The parts of this text that [rule] covers, each with the ReplaceRule that found it (null when
 * the match is kept as it is). null covers the whole text; a String covers every literal
 * occurrence; a Regex every match; a ReplaceRule the matches numbered in its matchRange; a list
 * or array the parts of each of its rules. Empty matches cover nothing.
 */
fun CharSequence.matchesOf(rule: Any?): List<Pair<MatchData, ReplaceRule?>> = when (rule) {
    null -> listOf(MatchData(0, length, toString()) to null)
    is ReplaceRule -> Regex(if (rule.isRegex) rule.replaceString else Regex.escape(rule.replaceString))
        .findAll(this)
        .filter { it.value.isNotEmpty() }
        .filterIndexed { index, _ -> rule.matchRange?.contains(index) ?: true }
        .map { MatchData(it.range.first, it.range.last + 1, it.value) to rule }
        .toList()
    is Regex -> rule.findAll(this).filter { it.value.isNotEmpty() }
        .map { MatchData(it.range.first, it.range.last + 1, it.value) to null }.toList()
    is CharSequence -> matchesOf(rule.toString().toReplaceRule())
    is Iterable<*> -> rule.flatMap { matchesOf(it) }
    is Array<*> -> rule.flatMap { matchesOf(it) }
    else -> throw IllegalArgumentException("Unsupported replace rule: $rule")
}

/**
 * A copy of [text] with a span made by [create] over every part that [rule] covers. Parts are
 * replaced as their rule says, from the last to the first, so earlier parts keep their offsets.
 */
fun spanWith(text: CharSequence, rule: Any?, create: (MatchData) -> Any): Spanned {
    val builder = SpannableStringBuilder(text)
    text.matchesOf(rule).sortedByDescending { it.first.start }.forEach { (match, replaceRule) ->
        val replacement = replaceRule?.newString ?: replaceRule?.replacementMatch?.invoke(match)
        var end = match.end
        if (replacement != null) {
            builder.replace(match.start, match.end, replacement)
            end = match.start + replacement.length
        }
        val value = builder.subSequence(match.start, end).toString()
        builder.setSpan(create(MatchData(match.start, end, value)), match.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}
