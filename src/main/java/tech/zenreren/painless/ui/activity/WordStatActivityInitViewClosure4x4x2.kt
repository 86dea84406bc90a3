/*
 * Click handler that briefly reveals a hidden translation. When translations are hidden, it shows
 * the plain translation text in the display colour. One second later it restores the hide colour
 * and the blurred span from ClickTranslationSpan. When translations are already shown, it does
 * nothing.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.databinding.ListItemWordStatDetailBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.toTranslations
import tech.zenreren.painless.utils.spannable.spannable

internal class WordStatActivityInitViewClosure4x4x2(private val activity: WordStatActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // There is nothing to reveal while translations are displayed.
        if (!CacheUtil.isTranslateHide) return
        val model = holder.getModel<WordFlowBean>()
        val binding = holder.getBinding<ListItemWordStatDetailBinding>()
        // A null translation gives null, which the TextView shows as empty; after the delay it
        // becomes an empty blurred span.
        val translations = model.translation?.toTranslations(activity.json)
        binding.valueText.apply {
            val colorId = R.color.translate_display
            setTextColor(context.getCompatColor(colorId))
            text = translations
        }
        // Hide the revealed translation again after one second
        binding.valueText.postDelayed({
            val colorId = R.color.translate_hide
            binding.valueText.setTextColor(binding.valueText.context.getCompatColor(colorId))
            // The blurred span reuses the same translations text, so the hidden content matches
            // what was just revealed.
            binding.valueText.text = binding.valueText.spannable {
                ClickTranslationSpan(translations).invoke(this@spannable)
            }
        }, 1000)
    }
}
