/*
 * Styles a TextView: loads a theme font from assets at a variable weight, attaches a sized
 * compound drawable, paints a horizontal gradient shader over the text, and builds spannable text
 * with blur and bold rules. setFontByCache feeds getCustomTypeface, and the hex and resource
 * gradient helpers resolve their colors before delegating to addGradient.
 */
package tech.zenreren.painless.utils.ext

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.text.Spanned
import android.text.style.CharacterStyle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.dylanc.longan.getCompatColor

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.FontOfTheme
import tech.zenreren.painless.data.posList
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.utils.spannable.toReplaceRule

/**
 * True only for Spanned text holding at least one CharacterStyle span; plain strings, or Spanned
 * text with only other span kinds, give false.
 */
fun TextView.isSpannable(): Boolean {
    return if (this.text is Spanned) {
        (this.text as Spanned).getSpans(
            0,
            (this.text as Spanned).length,
            CharacterStyle::class.java
        ).isNotEmpty()
    } else {
        false
    }
}

/**
 * 加载自定义字体
 * @param context 用于获取资源的上下文
 * @param fontIndex 字体索引
 *
 * @return Typeface?
 */
fun getCustomTypeface(
    context: Context,
    isTitle: Boolean = false,
    weight: Int = 300,
    fontIndex: Int = CacheUtil.fontOfTheme,
): Typeface? {
    val font = FontOfTheme.fromIndex(fontIndex)
    val path = font.getFontPath(isTitle)

    // The weight is applied as a 'wght' font variation setting on the asset path chosen by the
    // font index and title flag.
    return Typeface.Builder(context.assets, path)
        .setFontVariationSettings("'wght' $weight").build()
}

/**
 * 加载缓存字体
 * @param isBold 是否以粗体显示
 * @param fontIndex 字体索引
 *
 */
fun TextView.setFontByCache(
    isBold: Boolean = false,
    isTitle: Boolean = false,
    fontIndex: Int = CacheUtil.fontOfTheme,
) {
    val context = this.context
    // Bold maps to weight 700 and regular to 300.
    val estimateWeight = if (isBold) 700 else 300
    this.typeface =
        getCustomTypeface(context = context, weight = estimateWeight, fontIndex = fontIndex, isTitle = isTitle)
}

fun TextView.addDrawable(
    context: Context,
    resId: Int,
    drawableSize: Int = 24.dp2px(),
    drawablePadding: Int = 10.dp2px(),
    position: Int = Gravity.START
) {
    val drawable = ContextCompat.getDrawable(context, resId)
    // A resource that does not resolve leaves the view unchanged, padding included.
    drawable?.apply {
        // setCompoundDrawables draws with the drawable's own bounds, so a square of drawableSize
        // is set first.
        setBounds(
            Rect(
                0, 0,
                drawableSize,
                drawableSize
            )
        )
        // Each branch replaces all four compound drawables, clearing any other side; a position
        // outside these four sets none but still applies the padding.
        when (position) {
            Gravity.START -> setCompoundDrawables(this, null, null, null)
            Gravity.TOP -> setCompoundDrawables(null, this, null, null)
            Gravity.END -> setCompoundDrawables(null, null, this, null)
            Gravity.BOTTOM -> setCompoundDrawables(null, null, null, this)
        }
        compoundDrawablePadding = drawablePadding
    }
}

fun TextView.addGradient(@ColorInt startColor: Int, @ColorInt endColor: Int) {
    // From Q the width is the tight bounds of the drawn glyphs; older versions use the advance
    // width from measureText.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        with(paint) {
            val rect = Rect()
            getTextBounds(text.toString(), 0, text.toString().length, rect)
            // Equal start and end y make the gradient horizontal: text 200 px wide gets startColor
            // at x 0 and endColor at x 200, with CLAMP holding endColor beyond. Later text changes
            // keep this width until the method runs again.
            shader = LinearGradient(
                0f, 0f, rect.width().toFloat(), 0f,
                startColor, endColor, Shader.TileMode.CLAMP
            )
        }
    } else {
        with(paint) {
            shader = LinearGradient(
                0f, 0f, measureText(text.toString()), 0f,
                startColor, endColor, Shader.TileMode.CLAMP
            )
        }
    }

    invalidate()
}

// 十六进制颜色字符串扩展
fun TextView.addGradientByHex(startHex: String, endHex: String) {
    // Color.parseColor throws on strings it cannot parse.
    addGradient(Color.parseColor(startHex), Color.parseColor(endHex))
}

/**
 * 添加文本渐变色效果
 *
 * @param startId 起始颜色资源ID
 * @param endId 结束颜色资源ID
 */
fun TextView.addGradientByRes(@ColorRes startId: Int, @ColorRes endId: Int) {
    addGradient(getCompatColor(startId), getCompatColor(endId))
}

/**
 * 给 TextView 添加高斯模糊文本效果
 *
 * @param content 要添加模糊效果的文本内容
 * @param blurRadius 模糊半径，小于等于 0 时直接显示原文本
 */
fun TextView.addBlurMask(content: String?, blurRadius: Float) {
    if (content.isNullOrBlank()) return

    // Null or blank content has already returned; a radius of zero or less shows the content with
    // no blur span.
    text = if (blurRadius <= 0f) {
        content
    } else {
        spannable {
            " $content ".span {
                blurMask(blurRadius)
            }
        }
    }
}

/**
 * 将翻译文本处理成 Spannable，并根据条件应用粗体和模糊效果。
 * @receiver TextView 文本视图
 * @param translate 翻译文本
 * @param isBlur 是否应用模糊效果，默认为 false
 * @param textColor 文本颜色，默认为默认的颜色
 * @param blurValue 模糊效果的强度，默认为 15f
 * @param boldText 要应用粗体效果的文本列表，可选参数
 */
fun TextView.spanTranslation(
    translate: String,
    isBlur: Boolean = false,
    textColor: Int = getCompatColor(R.color.colorFore3),
    blurValue: Float = 15f,
    boldText: List<String>? = null
) {
    val sequence = spannable {
        translate.span {
            textAppearance(
                2,
                color = textColor,
                family = "sans-serif-black",
                replaceRule = posList
            )
            // Each bold entry becomes a non-regex rule on its first match (matchIndex 0 becomes
            // range 0..0) whose replacement drops every asterisk, e.g. "*key*" becomes "key".
            boldText?.let {
                style(
                    Typeface.BOLD,
                    boldText.map { it.toReplaceRule(matchIndex = 0, newString = it.replace("*", "")) }
                )
            }
            if (isBlur) {
                blurMask(blurValue)
            }
        }
    }


    text = sequence
}

/** The translation shown plainly. */
fun showTranslation(context: Context, textView: TextView, translation: String?) =
    textView.spanTranslation(translation.orEmpty(), false, context.getCompatColor(R.color.colorFore3))

/** The translation blurred, for the hide-Chinese setting. */
fun hideTranslation(context: Context, textView: TextView, translation: String?) =
    textView.spanTranslation(translation.orEmpty(), true, context.getCompatColor(R.color.colorFore3))

/** Runs block, which hides a revealed translation again, three seconds later unless owner is destroyed first. */
fun View.delayHideTranslation(owner: LifecycleOwner, block: () -> Unit) {
    owner.lifecycleScope.launch {
        delay(3000)
        block()
    }
}
