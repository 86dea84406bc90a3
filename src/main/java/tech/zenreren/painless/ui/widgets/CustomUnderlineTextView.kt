/*
 * The text view of an article's English line. It takes its underlines from the spans of its text
 * (see SpanDsl.underlineCustom), so it is an AppCompatTextView under this name.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CustomUnderlineTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr)
