/*
 * Builds a two-tab pager holding the statistics and ranking pages, titles the tabs from string
 * resources, and puts a rank-change badge on the ranking tab. Data flows through the
 * activity-scoped UserViewModel: onResume requests fresh rank data, and the observer set up in
 * startObserve rewrites the badge whenever that data arrives.
 */
package tech.zenreren.painless.ui.fragment

import androidx.fragment.app.activityViewModels
import com.dylanc.longan.design.FragmentStateAdapter
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logE
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.FragmentChartBinding
import tech.zenreren.painless.utils.ext.dp2px
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.UserViewModel
import kotlin.math.abs

/**
 * 图表碎片
 *
 */
@AndroidEntryPoint
class ChartFragment : Hilt_ChartFragment<FragmentChartBinding>() {

    private val userViewModel by activityViewModels<UserViewModel>()

    /**
     * The mediator reads titles[position], so this list must match the adapter's page count and
     * order.
     */
    private lateinit var titles: List<String>

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.fragment_chart)

    override fun initView() {
        titles = listOf(
            getString(R.string.graphs),
            getString(R.string.leaderboard),
        )
        binding.viewPager.also {
            it.adapter = FragmentStateAdapter(
                StatisticsFragment(),
                RankFragment(),
                isLazyLoading = true
            )
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun startObserve() {
        // 显示排名变化数量
        userViewModel.rankInfoV2.observe(this) {
            val rankValue = (it ?: return@observe).userRanking.all.rise
            // Zero counts as a gain: rise 0 shows "+0", while rise -3 becomes "-" plus abs 3,
            // giving "-3".
            val rankChar = if (rankValue >= 0) "+" else "-"

            logE("排名：$rankValue")

            // 显示排名变化数量
            binding.tabLayout.getTabAt(1)?.orCreateBadge?.also {
                it.text = "%s%d".format(rankChar, abs(rankValue))
                it.backgroundColor = getCompatColor(R.color.colorThemeEmphasis)
                it.badgeTextColor = getCompatColor(R.color.white)
                it.badgeGravity = BadgeDrawable.TOP_END
                it.horizontalOffset = -10.dp2px()
            }
        }
    }

    /**
     * The ranking is refetched each time the page becomes visible, reusing the view model's
     * current rankSelect.
     */
    override fun onResume() {
        super.onResume()
        // 页面可见的时候刷新
        userViewModel.getRankInfoV2(userViewModel.rankSelect)
    }

}
