/*
 * Handles a tap on a list row: reads the row's WordFlowBean and opens the activity's definition
 * popup, anchored to the row, with the word, its status and a last argument of 0.
 */
package tech.zenreren.painless.ui.activity

import androidx.lifecycle.lifecycleScope

import com.drake.brv.BindingAdapter

import kotlinx.coroutines.launch

import tech.zenreren.painless.data.remote.model.WordFlowBean

/** 列表 item 点击：弹出释义 */
class WordStatActivityInitViewClosure4x4x3(private val activity: WordStatActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        i: Int,
    ) {
        val model = holder.getModel<WordFlowBean>()
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled once the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            activity
                .showDefinitionPopup(
                    holder.itemView,
                    model.word,
                    model.status,
                    0,
                )
        }
    }
}
