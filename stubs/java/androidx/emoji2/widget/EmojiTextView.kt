/*
 * Stand-in for androidx.emoji2:emoji2-views' EmojiTextView (that artifact is not served; emoji2
 * itself is). AppCompatTextView already renders emoji through emoji2's EmojiCompat, so the view is
 * that text view under this name.
 */
package androidx.emoji2.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class EmojiTextView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr)
