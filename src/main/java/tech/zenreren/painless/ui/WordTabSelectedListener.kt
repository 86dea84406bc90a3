/*
 * Keeps tab titles styled by selection. Selecting a tab rebuilds its title from wordBean with the
 * flag true, and unselecting rebuilds it from wordBean1 with false.
 */
package tech.zenreren.painless.ui

import com.google.android.material.tabs.TabLayout

import tech.zenreren.painless.data.remote.model.WordBean

class WordTabSelectedListener(
    private val adapter: WordViewPager2Adapter,
    private val wordBean: WordBean,
    adapter1: WordViewPager2Adapter,
    private val wordBean1: WordBean
) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tabs whose position has no entry in wordExpands are left untouched.
        adapter.wordExpands.getOrNull(tab.position)?.let {
            tab.text = adapter.buildSpannableTitle(wordBean, it.wordExpand, true)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        adapter.wordExpands.getOrNull(tab.position)?.let {
            tab.text = adapter.buildSpannableTitle(wordBean1, it.wordExpand, false)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
