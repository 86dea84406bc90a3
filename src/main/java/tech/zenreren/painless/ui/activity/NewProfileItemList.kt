/*
 * Returns a new, empty mutable list of profile items on each call, so no two callers share a list.
 */
package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.data.remote.model.ProfileItem

object NewProfileItemList : () -> List<ProfileItem> {
    override fun invoke(): List<ProfileItem> {
        return mutableListOf<ProfileItem>()
    }
}
