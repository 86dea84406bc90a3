/*
 * Calls WordViewPager2Adapter.updateFadeVisibility again for one RecyclerView and its top fade
 * view whenever the observed adapter reports a full change, an insertion or a removal.
 */
package tech.zenreren.painless.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Range changes and moves are not overridden, so they keep the default behaviour and trigger no
 * update.
 */
class ScrollFadeDataObserver(
    private val recyclerView: RecyclerView,
    private val topFade: View
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        WordViewPager2Adapter.updateFadeVisibility(recyclerView, topFade)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        WordViewPager2Adapter.updateFadeVisibility(recyclerView, topFade)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        WordViewPager2Adapter.updateFadeVisibility(recyclerView, topFade)
    }
}
