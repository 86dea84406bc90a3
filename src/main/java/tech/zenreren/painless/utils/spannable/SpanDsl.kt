/*
 * The spannable text builder. spannable { } runs its block on a SpanDsl and returns the text it
 * built. Inside, "text".span { } appends the text after the block has styled it, text(...) and
 * newline() append plain text, and each style call (color, clickable, typeface, ...) lays its span
 * over the text built so far: over the parts its replaceRule covers (see matchesOf), or, with no
 * rule, the parts the enclosing span's rule (globalReplaceRule) covers, or else the whole text.
 */
package tech.zenreren.painless.utils.spannable

import android.content.res.ColorStateList
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MaskFilterSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import tech.zenreren.painless.utils.spannable.span.CustomUnderlineSpan
import tech.zenreren.painless.utils.spannable.span.SimpleClickableConfig
import tech.zenreren.painless.utils.spannable.span.StrokeSpan

/** Told of a tap on a clickable span: the span's start offset, the view, its text and its state. */
typealias SpanClickListener = (position: Int, view: View, text: String, state: IsClickedState) -> Unit

fun spannable(block: SpanDsl.() -> Unit): SpannableStringBuilder = SpanDsl().apply(block).build()

@JvmName("spannableOn")
fun Any.spannable(block: SpanDsl.() -> Unit): SpannableStringBuilder = SpanDsl().apply(block).build()

/** Makes the clickable spans of this text view react to taps; false also drops the tap highlight. */
fun <T : TextView> T.activateClick(isSelectableText: Boolean = true): T = apply {
    movementMethod = LinkMovementMethod.getInstance()
    if (!isSelectableText) highlightColor = Color.TRANSPARENT
}

class SpanDsl(text: CharSequence = "") {

    private var text: Spanned = SpannableStringBuilder(text)

    /** The rule a style call without its own rule uses. */
    var globalReplaceRule: Any? = null

    fun build(): SpannableStringBuilder = text as? SpannableStringBuilder ?: SpannableStringBuilder(text)

    private fun add(fn: (CharSequence) -> Spanned) {
        text = fn(text)
    }

    private fun add(replaceRule: Any?, create: (MatchData) -> Any) {
        text = spanWith(text, replaceRule ?: globalReplaceRule, create)
    }

    private fun append(part: CharSequence) {
        text = SpannableStringBuilder(text).append(part)
    }

    fun CharSequence.span(replaceRule: Any? = null, block: SpanDsl.() -> Unit) {
        append(SpanDsl(this).also { it.globalReplaceRule = replaceRule }.apply(block).build())
    }

    fun span(text: CharSequence, block: SpanDsl.() -> Unit) = text.span(null, block)

    fun text(text: CharSequence) = append(text)

    fun newline() = append("\n")

    fun color(color: Int, replaceRule: Any? = null) = add(ColorSpanFn(color, replaceRule, this))

    fun blurMask(radius: Float, style: BlurMaskFilter.Blur = BlurMaskFilter.Blur.NORMAL, replaceRule: Any? = null) =
        add(BlurMaskSpanFn(radius, style, replaceRule, this))

    /** Appends text blurred with the given radius. */
    fun blurMask(text: CharSequence, radius: Int) = text.span { blurMask(radius.toFloat()) }

    fun clickable(
        color: Int? = null,
        backgroundColor: Int? = null,
        style: Int? = null,
        config: SimpleClickableConfig? = null,
        replaceRule: Any? = null,
        onClick: SpanClickListener,
    ) = add(ClickableSpanFn(color, backgroundColor, style, config ?: SimpleClickableConfig(), replaceRule, this, onClick))

    fun typeface(typeface: Typeface?, textColor: Int? = null, replaceRule: Any? = null) {
        textColor?.let { color(it, replaceRule) }
        typeface?.let { add(replaceRule) { _ -> TypefaceSpan(it) } }
    }

    fun style(style: Int, replaceRule: Any? = null) = add(replaceRule) { StyleSpan(style) }

    fun textAppearance(style: Int = Typeface.NORMAL, color: Int? = null, family: String? = null, replaceRule: Any? = null) =
        add(replaceRule) { TextAppearanceSpan(family, style, -1, color?.let(ColorStateList::valueOf), null) }

    fun relativeSize(proportion: Float, replaceRule: Any? = null) = add(replaceRule) { RelativeSizeSpan(proportion) }

    fun absoluteSize(size: Int, dp: Boolean = true, replaceRule: Any? = null) =
        add(AbsoluteSizeSpanFn(size, dp, replaceRule, this))

    fun fontStyleCustom(textSize: Number, textColor: Int, replaceRule: Any?, textStyle: Int = Typeface.NORMAL) =
        add(FontStyleSpanFn(textSize.toFloat(), textColor, textStyle, replaceRule, this))

    fun underline(replaceRule: Any? = null) = add(replaceRule) { UnderlineSpan() }

    fun strikethrough(replaceRule: Any? = null) = add(replaceRule) { StrikethroughSpan() }

    /** A line of the given colour and width (1 dp by default) under the covered text. */
    fun underlineCustom(color: Int, strokeWidth: Int = dp(1f).toInt(), replaceRule: Any? = null) =
        add(replaceRule) { CustomUnderlineSpan(color, strokeWidth.toFloat()) }

    /** The covered text at textSize in textColor, with a 2 dp line of underlineColor lineSpacing below. */
    fun underlineCustom(textSize: Float, textColor: Int, underlineColor: Int, lineSpacing: Number, replaceRule: Any?) =
        add(replaceRule) { CustomUnderlineSpan(underlineColor, dp(2f), textSize, textColor, lineSpacing.toFloat()) }

    fun strokeSpan(color: Int, width: Int, replaceRule: Any? = null) = add(replaceRule) { StrokeSpan(color, width) }

    /** Puts a bullet of the given colour before the text built so far. */
    fun bullet(color: Int, bulletRadius: Int, gapWidth: Int) = add(BulletSpanFn(color, bulletRadius, gapWidth))

    /** Appends text with a bullet of the given colour ("#AARRGGBB") before it. */
    fun bullet(text: CharSequence, color: String, bulletRadius: Int, gapWidth: Int) =
        text.span { add(BulletColorStringSpanFn(color, bulletRadius, gapWidth)) }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)
}

private class ClickSpan(
    private val color: Int?,
    private val backgroundColor: Int?,
    private val style: Int?,
    private val config: SimpleClickableConfig,
    private val text: String,
    private val onClick: SpanClickListener,
) : ClickableSpan() {
    private val state = IsClickedState()

    override fun onClick(widget: View) {
        if (state.clicked) return
        state.clicked = true
        widget.invalidate()
        val start = ((widget as? TextView)?.text as? Spanned)?.getSpanStart(this) ?: 0
        onClick(start, widget, text, state)
    }

    override fun updateDrawState(ds: TextPaint) {
        color?.let { ds.color = it }
        ds.isUnderlineText = config.underline
        if (state.clicked && backgroundColor != null) ds.bgColor = backgroundColor
        style?.let { ds.typeface = Typeface.create(ds.typeface, it) }
    }
}

fun spanColor(text: CharSequence, color: Int, replaceRule: Any?): Spanned =
    spanWith(text, replaceRule) { ForegroundColorSpan(color) }

fun spanBackground(text: CharSequence, color: Int, replaceRule: Any?): Spanned =
    spanWith(text, replaceRule) { BackgroundColorSpan(color) }

fun spanBlurMask(text: CharSequence, radius: Float, style: BlurMaskFilter.Blur, replaceRule: Any?): Spanned =
    spanWith(text, replaceRule) { MaskFilterSpan(BlurMaskFilter(radius, style)) }

fun spanAbsoluteSize(text: CharSequence, size: Int, dp: Boolean, replaceRule: Any?): Spanned =
    spanWith(text, replaceRule) { AbsoluteSizeSpan(size, dp) }

fun spanCustomFontStyle(text: CharSequence, textSize: Float, textColor: Int, textStyle: Int, replaceRule: Any?): Spanned =
    spanWith(text, replaceRule) { TextAppearanceSpan(null, textStyle, textSize.toInt(), ColorStateList.valueOf(textColor), null) }

fun spanClickable(
    text: CharSequence, color: Int?, backgroundColor: Int?, style: Int?, config: SimpleClickableConfig,
    replaceRule: Any?, onClick: SpanClickListener,
): Spanned = spanWith(text, replaceRule) { ClickSpan(color, backgroundColor, style, config, it.value, onClick) }

fun spanAlignment(text: CharSequence, align: Layout.Alignment): Spanned =
    spanWith(text, null) { AlignmentSpan.Standard(align) }

fun spanBullet(text: CharSequence, color: Int, bulletRadius: Int, gapWidth: Int): Spanned =
    spanWith(text, null) { BulletSpan(gapWidth, color, bulletRadius) }

/** A character style is copied for every covered part (a span object can stand only once). */
fun spanCustom(text: CharSequence, style: Any, replaceRule: Any?): Spanned =
    spanWith(text, replaceRule) { if (style is CharacterStyle) CharacterStyle.wrap(style) else style }
