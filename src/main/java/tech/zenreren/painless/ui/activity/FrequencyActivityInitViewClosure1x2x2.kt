/*
 * Click handler that closes the activity, returning the clicked row's model position as the
 * "check_index" result.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import com.dylanc.longan.finishWithResult

class FrequencyActivityInitViewClosure1x2x2(private val activity: FrequencyActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, int: Int) {
        activity.finishWithResult("check_index" to holder.modelPosition)
    }
}
