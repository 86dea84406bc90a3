/*
 * Stand-in for Longan's design module (com.dylanc.longan.design, JitPack only, not served by a
 * registry). Own code written from the app's callers: ViewPager2 adapters over fragments, in the
 * extension form and with the host passed first, and the lookup of a page's fragment.
 */
package com.dylanc.longan.design

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/** ViewPager2's FragmentStateAdapter resumes only the current page, so every page loads lazily. */
private class PagesAdapter(
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle,
  private val count: Int,
  private val create: (Int) -> Fragment,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
  override fun getItemCount() = count
  override fun createFragment(position: Int) = create(position)
}

fun FragmentStateAdapter(
  activity: FragmentActivity, itemCount: Int, isLazyLoading: Boolean = false, block: (Int) -> Fragment
): FragmentStateAdapter = PagesAdapter(activity.supportFragmentManager, activity.lifecycle, itemCount, block)

fun FragmentStateAdapter(
  fragment: Fragment, itemCount: Int, isLazyLoading: Boolean = false, block: (Int) -> Fragment
): FragmentStateAdapter = PagesAdapter(fragment.childFragmentManager, fragment.lifecycle, itemCount, block)

fun FragmentStateAdapter(
  activity: FragmentActivity, fragments: Array<out Fragment>, isLazyLoading: Boolean = false
): FragmentStateAdapter = FragmentStateAdapter(activity, fragments.size, isLazyLoading) { fragments[it] }

fun Fragment.FragmentStateAdapter(vararg fragments: Fragment, isLazyLoading: Boolean = false): FragmentStateAdapter =
  FragmentStateAdapter(this, fragments.size, isLazyLoading) { fragments[it] }

/** FragmentStateAdapter tags each page's fragment "f" + its item id, which is the position. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> ViewPager2.findFragment(fragmentManager: FragmentManager, position: Int): T? =
  fragmentManager.findFragmentByTag("f" + (adapter?.getItemId(position) ?: position)) as T?
