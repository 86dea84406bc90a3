/*
 * Builds a new fragment instance for a page index on every call, with indexes 0 to 4 giving the
 * Home, Article, Search, Chart and Setting fragments.
 */
package tech.zenreren.painless.ui.activity

import androidx.fragment.app.Fragment
import tech.zenreren.painless.ui.fragment.ArticleFragment
import tech.zenreren.painless.ui.fragment.ChartFragment
import tech.zenreren.painless.ui.fragment.HomeFragment
import tech.zenreren.painless.ui.fragment.SearchFragment
import tech.zenreren.painless.ui.fragment.SettingFragment

// Maps a page position to the fragment shown there
internal object MainActivityInitViewClosure3x1x1 : (Int) -> Fragment {
    override fun invoke(position: Int): Fragment {
        // Any index outside 0 to 4, such as -1 or 5, falls back to a new HomeFragment.
        return when (position) {
            0 -> HomeFragment()
            1 -> ArticleFragment()
            2 -> SearchFragment()
            3 -> ChartFragment()
            4 -> SettingFragment()
            else -> HomeFragment()
        }
    }
}
