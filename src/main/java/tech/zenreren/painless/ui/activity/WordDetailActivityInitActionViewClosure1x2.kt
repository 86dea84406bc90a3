/*
 * Handles a click on an action row: the row at position 0 toggles FAVORITE and the row at position
 * 1 toggles DELETE for the captured word through the activity, and any other position returns
 * without doing anything.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter

import tech.zenreren.painless.data.WordStatus
import tech.zenreren.painless.data.remote.model.WordBean

internal class WordDetailActivityInitActionViewClosure1x2(private val layout: WordDetailActivity, private val wordDict: WordBean) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val wordStatus = when (holder.modelPosition) {
            0 -> WordStatus.FAVORITE
            1 -> WordStatus.DELETE
            else -> return
        }

        layout.toggleWordStatus(wordDict, wordStatus)
    }
}
