/*
 * Models city list rows: one sealed type lets a list mix serializable city entries with letter
 * headers.
 */
package tech.zenreren.painless.data.remote.model

import com.drake.brv.item.ItemHover
import kotlinx.serialization.Serializable

sealed class CityListItem {
    @Serializable
    data class Item(
        val code: String,
        val name: String
    ) : CityListItem()
    
    data class Header(
        val letter: String,
        val count: Int
    ) : CityListItem(), ItemHover {
        /**
         * Headers start marked for ItemHover hovering.
         */
        override var itemHover: Boolean = true
    }
}
