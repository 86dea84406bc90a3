/*
 * Callback contract reporting a selected position along with its possibly null view.
 */
package tech.zenreren.painless.ui.widgets

import android.view.View

interface ItemSelectedListener {
    fun onItemSelected(view: View?, position: Int)
}
