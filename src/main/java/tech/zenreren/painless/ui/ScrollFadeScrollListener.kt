/*
 * Checks the top fade view again through WordViewPager2Adapter.updateFadeVisibility on every
 * scroll callback.
 */
package tech.zenreren.painless.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ScrollFadeScrollListener(
    private val recyclerView: RecyclerView,
    private val topFade: View
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Uses the stored recyclerView, not the callback's, and ignores the scroll deltas.
        WordViewPager2Adapter.updateFadeVisibility(this.recyclerView, topFade)
    }
}
