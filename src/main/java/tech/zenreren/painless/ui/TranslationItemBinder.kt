/*
 * Binds an InterpretationBean to a translation row, showing a bracketed type label and the content
 * in gray. When CacheUtil.isHideChinese is set, a task posted one second later swaps both texts
 * for blurred spans built by FormatSpanBlock and TranslationSpanBlock. It also switches the
 * content to the text_lay color.
 */
package tech.zenreren.painless.ui

import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.data.posMapping
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.databinding.ListItemTranslationBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.spannable.spannable

/**
 * @description 原文 - 翻译 ItemView Binder
 */
object TranslationItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val model = onBind.getModel<InterpretationBean>()

        val formatType = "﹝${posMapping[model.type]}﹞"
        // Multi-line content is flattened onto one line, so "a\nb" becomes "a;b".
        val translation = model.content.replace("\n", ";")

        val binding = onBind.getBinding<ListItemTranslationBinding>()
        binding.targetText.text = formatType

        val grayColor = onBind.context.getCompatColor(R.color.gray3)
        binding.sourceText.setTextColor(grayColor)
        binding.sourceText.text = translation
        if (CacheUtil.isHideChinese) {
            // The holder may be rebound to another item during the delay, so the task compares the
            // current texts with this bind's values. It skips the blurring if either one differs.
            binding.sourceText.postDelayed({
                if (binding.sourceText.text.toString() != translation ||
                    binding.targetText.text.toString() != formatType
                ) return@postDelayed
                binding.targetText.text = binding.spannable(FormatSpanBlock(formatType))
                val textLayColor = onBind.context.getCompatColor(R.color.text_lay)
                binding.sourceText.setTextColor(textLayColor)
                binding.sourceText.text = binding.spannable(TranslationSpanBlock(translation))
            }, 1000)
        }
    }
}
