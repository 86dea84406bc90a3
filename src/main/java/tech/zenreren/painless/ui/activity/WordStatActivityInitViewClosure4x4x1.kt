/*
 * Binds one word row in the stats list. Rows get alternating backgrounds. A bold font marks a
 * quality of 0 or 1, or a status of 1. The action button is coloured by quality band, and the
 * level bar comes from the word's frequency. When the word has a translation, the row shows it in
 * the hide or display colour, built by TranslationSpanBuilder so it blurs while translations are
 * hidden.
 */
package tech.zenreren.painless.ui.activity

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.getCompatFont
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.databinding.ListItemWordStatDetailBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.frqLevel
import tech.zenreren.painless.utils.spannable.spannable

internal class WordStatActivityInitViewClosure4x4x1(private val activity: WordStatActivity) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // This holder is kept out of RecyclerView's recycle pool.
        holder.setIsRecyclable(false)
        val model = holder.getModel<WordFlowBean>()
        val binding = holder.getBinding<ListItemWordStatDetailBinding>()

        // Even positions (0, 2, 4) get the secondBg colour and odd ones stay transparent, which
        // gives striped rows.
        if ((holder.modelPosition % 2) == 0) {
            binding.detailContainer.setBackgroundColor(activity.getCompatColor(R.color.secondBg))
        } else {
            binding.detailContainer.setBackgroundColor(Color.TRANSPARENT)
        }

        binding.labelText.text = model.word
        val q = model.quality
        binding.labelText.typeface =
            activity.getCompatFont(if (q in 0..1 || model.status == 1) R.font.courier_prime_bold else R.font.courier_prime)

        // Quality bands are 0–1 red, 2–3 orange and 4–5 blue; any other value, such as -1 or 6,
        // gets light grey. For example, quality 3 is shown orange.
        val color = if (q in 0..1) activity.getCompatColor(R.color.red)
        else if (q in 2..3) activity.getCompatColor(R.color.orange)
        else if (q in 4..5) activity.getCompatColor(R.color.blue)
        else Color.parseColor("#DDDDDD")
        binding.actionButton.setColor(color)
        val level = model.frq.frqLevel()
        binding.levelView.barCount = level

        // A null or empty translation leaves valueText with whatever text and colour it already
        // had.
        if (!model.translation.isNullOrEmpty()) {
            val colorId =
                if (CacheUtil.isTranslateHide) R.color.translate_hide else R.color.translate_display
            binding.valueText.setTextColor(holder.context.getCompatColor(colorId))
            binding.valueText.text = binding.spannable {
                TranslationSpanBuilder(model, activity).invoke(this)
            }
        }
    }
}
