/*
 * Sets up a BindingAdapter with a single item type, SettingNormalBean, drawn with the
 * membership-right row layout. Each bound row gets its icon, title and title color from that
 * model.
 */
package tech.zenreren.painless.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.dylanc.longan.getCompatColor
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.SettingNormalBean
import tech.zenreren.painless.databinding.ListItemMembershipPrivateRightBinding

class JoinProActivityInitViewClosure2x5x1(private val recyclerView: RecyclerView) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(
        adapter: BindingAdapter,
        view: RecyclerView
    ) {
        adapter.addType<SettingNormalBean>(R.layout.list_item_membership_private_right)
        // getModel and getBinding cast to SettingNormalBean and the row binding, which matches the
        // only type registered above.
        adapter.onBind {
            val item = getModel<SettingNormalBean>()
            val binding = getBinding<ListItemMembershipPrivateRightBinding>()
            binding.iconView.setImageResource(item.icon)
            binding.contentView.text = item.title
            // The color comes from the recyclerView given at construction, not the view argument.
            // The exact title 敬请期待 gets standard_red, and any other title gets calm_red.
            binding.contentView.setTextColor(
                recyclerView.getCompatColor(
                    if (item.title == "敬请期待") R.color.standard_red else R.color.calm_red
                )
            )
        }
    }
}
