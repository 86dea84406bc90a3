/*
 * Watches the inner expand pager of one word card and turns a continued drag from its
 * second-to-last page into a call to the adapter's detail-page callback. The two IntRefs are
 * shared state. onPageScrolled records the previous page and sets actionPosition when the user
 * keeps dragging from that page. onPageScrollStateChanged fires the navigation once the scroll
 * settles with that flag set. onPageSelected syncs the chosen page through CacheUtil and FlowBus
 * only while no jump is pending.
 */
package tech.zenreren.painless.ui

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName

import kotlin.jvm.internal.Ref

import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus

class ExpandPageChangeCallback(
    private val actionPosition: Ref.IntRef,
    private val adapter: WordViewPager2Adapter,
    private val wordBean: WordBean,
    private val holder: WordViewPager2Adapter.WordViewHolder,
    private val lastPosition: Ref.IntRef
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_SETTLING) {
            // Zero is the no-jump marker. For example, with 5 pages, a second drag callback on
            // page 3 with offset 0.4 stores 3, so settling opens the detail page.
            if (actionPosition.element != 0) {
                adapter.toDetailPage.invoke(wordBean.word)
            }
        }
        super.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val currentA = holder.binding.wordContentPager.adapter
        if (currentA != null) {
            // Dragging on from the second-to-last page keeps the pager there and marks a jump to the detail page
            actionPosition.element =
                if (position == currentA.itemCount - 2 && position == lastPosition.element && positionOffset != 0f) {
                    // Snapping back to the same page keeps the pager from moving onto the last
                    // page.
                    holder.binding.wordContentPager.setCurrentItem(position)
                    position
                } else {
                    0
                }
        }

        // This is updated after the check, so the check needs two consecutive callbacks on the
        // same page.
        lastPosition.element = position

    }

    override fun onPageSelected(position: Int) {
        // Tag is the simple class name of the first stack frame outside the logger
        val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty()
        log(LogLevel.ERROR, tag, "onPageSelected : $position", null)
        if (actionPosition.element == 0) {
            // Only a changed page is cached and posted, and nothing is posted while
            // wordExpandAutoBack is set.
            if (position != CacheUtil.wordExpandPosition && !CacheUtil.wordExpandAutoBack) {
                CacheUtil.wordExpandPosition = position
                FlowBus.with<Int>("sync-word-expand-position")
                    .post(adapter.fragment.lifecycleScope, position)
            }
        }
    }
}
