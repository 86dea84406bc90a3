/*
 * Binds an InterpretationBean to a word-definition row. The type button and level bar are shown
 * only when type is non-empty. The content text is then filled with a span built by a further
 * block, which gets the model, holder, adapter and binding.
 */
package tech.zenreren.painless.ui

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.databinding.ListItemWordDefinitionBinding
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable

/**
 * @description 单词释义 Binder
 */
class WordViewPager2AdapterOnCreateViewHolderClosure1x1x1(
    private val adapter: WordViewPager2Adapter
):Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        // 禁用当前 item 的复用机制
        onBind.setIsRecyclable(false)

        val model = onBind.getModel<InterpretationBean>()
        val binding = onBind.getBinding<ListItemWordDefinitionBinding>()

        binding.actionButton.visibleOrGone(model.type.isNotEmpty())
        // A dot is always appended, so type "n" shows "n."; an empty type gives "." but the button
        // is hidden.
        binding.actionButton.text = model.type + "."
        binding.levelView.apply {
            visibleOrGone(model.type.isNotEmpty())
            model.posPercent?.let {
                // The percent is truncated to an integer, then scaled: 75 gives 75*20/100 = 15
                // bars. A null posPercent leaves the bar count unchanged.
                setBarCount(it.toInt() * 20 / 100)
            }
            showBackground(true)
        }


        binding.contentTv.activateClick(false).apply {
            text = binding.spannable(
                WordViewPager2AdapterOnCreateViewHolderClosure1x1x1x1x3(
                    model,
                    onBind,
                    adapter,
                    binding
                )
            )
        }
    }
}
