/*
 * Dispatches taps on profile rows by model position. Rows 0 and 1 go to the activity's avatar and
 * nickname handlers, and row 2 copies its value to the clipboard and shows a success tip.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import com.dylanc.longan.copyToClipboard
import tech.zenreren.painless.data.remote.model.ProfileItem
import tech.zenreren.painless.utils.ext.showTip

class ProfileItemClick(val activity: ProfileActivity, val adapter: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        when (holder.modelPosition) {
            0 -> activity.avatarClick()
            1 -> activity.nicknameClick()
            2 -> {
                adapter.getModel<ProfileItem>(2).value.copyToClipboard()
                showTip("复制成功")
            }
        }
    }
}
