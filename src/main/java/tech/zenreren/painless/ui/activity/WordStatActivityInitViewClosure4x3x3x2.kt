/*
 * Handles a tab click: marks only the clicked DictTagBean as current and redraws the list. If the
 * click changed the selection, it stores the new position in the activity's checkedScreenIndex and
 * asks the view model to reload.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import tech.zenreren.painless.data.remote.model.DictTagBean

internal class WordStatActivityInitViewClosure4x3x3x2(private val activity: WordStatActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        p1.adapter.models?.forEachIndexed { index, any ->
            (any as DictTagBean).current = index == p1.modelPosition
        }
        // A full refresh redraws both the tab that lost current and the one that gained it.
        p1.adapter.notifyDataSetChanged()
        val cur = activity.checkedScreenIndex
        val newToggleText = p1.modelPosition
        // Clicking the tab that is already selected (for example index 2 when checkedScreenIndex
        // is 2) skips the reload.
        if (cur == newToggleText) {
            return
        }
        activity.checkedScreenIndex = newToggleText
        activity.mainViewModel.getCurrentWithLearnInfo()
        return
    }

}
