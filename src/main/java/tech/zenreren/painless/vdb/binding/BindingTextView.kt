/*
 * Data-binding adapters for TextView that set paint flags for strike-through or underline, the
 * typeface, a left or right compound drawable, and text from a string resource with one optional
 * format argument. Others set a gradient between two colour resources and a direct colour value.
 * Each adapter works alone on the view it is bound to.
 */
package tech.zenreren.painless.vdb.binding

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.dylanc.longan.getString
import tech.zenreren.painless.utils.ext.addGradientByRes

/**
 * 增加中划线
 *
 * @param isCenterLine
 */
@BindingAdapter("isCenterLine")
fun TextView.isCenterLine(isCenterLine: Boolean) {
    if (isCenterLine) {
        // Assigning the flags replaces the whole flag set rather than adding one flag, so
        // anti-aliasing is switched back on right after.
        this.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        this.paint.isAntiAlias = true // 抗锯齿
    } else {
        this.paint.flags = 0
    }
}

/**
 * 修改字体
 *
 * @param typeface
 */
@BindingAdapter("setFont")
fun TextView.setFont(typeface: Typeface?) {
    typeface?.let { this.typeface = it }
}

/**
 * 设置左边图片
 *
 * @param drawable
 */
@BindingAdapter("setLeftDrawable")
fun TextView.setLeftDrawable(drawable: Drawable?) {
    if (drawable == null) {
        setCompoundDrawables(null, null, null, null)
    } else {
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        setCompoundDrawables(drawable, null, null, null)
    }
}

/**
 * 设置右边图片
 *
 * @param drawable
 */
@BindingAdapter("setRightDrawable")
fun TextView.setRightDrawable(drawable: Drawable?) {
    if (drawable == null) {
        setCompoundDrawables(null, null, null, null)
    } else {
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        setCompoundDrawables(null, null, drawable, null)
    }
}

/**
 * 设置字符串资源
 *
 * @param resId
 * @param formatArg
 */
@BindingAdapter(
    value = ["stringRes", "formatArg"],
    requireAll = false,
)
fun TextView.setStringRes(@StringRes resId: Int, formatArg: String?) {
    // A zero resource id leaves the current text untouched.
    if (resId == 0) return
    text = if (formatArg == null) {
        getString(resId)
    } else {
        // One argument is formatted in, so a resource "%s items" with "3" gives "3 items".
        getString(resId).format(formatArg)
    }
}

@BindingAdapter(value = ["text", "startColorRes", "endColorRes"], requireAll = false)
fun TextView.setText(text: CharSequence?, @ColorRes startColorRes: Int?, @ColorRes endColorRes: Int?) {
    // The text is always assigned; the gradient is applied only when the text is not blank and
    // both colours are given.
    this.text = text
    if (text.isNullOrBlank() || startColorRes == null || endColorRes == null) return
    addGradientByRes(startColorRes, endColorRes)
}

/**
 * 直接设置字体的颜色
 *
 * @param color
 */
@BindingAdapter("textColor")
fun TextView.setTextColor(@ColorInt color: Int) {
    this.setTextColor(color)
}

@BindingAdapter("isUnderline")
fun TextView.setUnderline(isUnderline: Boolean) {
    if (isUnderline) {
        // As with strike-through, this replaces every other paint flag, and the false branch
        // clears them all.
        this.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        this.paint.isAntiAlias = true // 抗锯齿
    } else {
        this.paint.flags = 0
    }
}
