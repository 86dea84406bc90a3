/*
 * Chooses each profile row's layout: items with a null or empty avatar use item_profile, and all
 * others use item_profile_with_icon, the two view types that ProfileItemBinder handles.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.ProfileItem

object ProfileItemLayoutType : (ProfileItem, Int) -> Int {
    override fun invoke(item: ProfileItem, position: Int): Int {
        return if (item.avatar.isNullOrEmpty()) R.layout.item_profile else R.layout.item_profile_with_icon
    }
}
