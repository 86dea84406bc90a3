/*
 * Binds one membership-right row from its holder. It sets the icon and title from the
 * SettingNormalBean model and picks the title color from the title text.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.SettingNormalBean
import tech.zenreren.painless.databinding.ListItemMembershipPrivateRightBinding

class JoinProActivityInitViewClosure2x7x1(private val activity: JoinProActivity) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    /**
     * Works like the onBind block in JoinProActivityInitViewClosure2x5x1, but resolves colors
     * through the activity.
     */
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val item = onBind.getModel<SettingNormalBean>()
        val binding = onBind.getBinding<ListItemMembershipPrivateRightBinding>()
        binding.iconView.setImageResource(item.icon)
        binding.contentView.text = item.title
        binding.contentView.setTextColor(
            activity.getCompatColor(
                if (item.title == "敬请期待") {
                    R.color.standard_red
                } else {
                    R.color.calm_red
                }
            )
        )
    }
}
