/*
 * Removes the given scroll listener from the RecyclerView once the watched view leaves the window;
 * attaching does nothing.
 */
package tech.zenreren.painless.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ScrollFadeAttachListener(
    private val recyclerView: RecyclerView,
    private val scrollListener: ScrollFadeScrollListener
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        // Uses the constructor's recyclerView, not the detached view v.
        recyclerView.removeOnScrollListener(scrollListener)
    }
}
