/*
 * Shows a ranking screen with a wrapping row of summary tags and a list of ranked users, both
 * filled from the activity-scoped UserViewModel's rankInfoV2 LiveData. Three period buttons map to
 * types 0, 1 and 2. onCheckedChanged stores the chosen type in the view model and requests that
 * period, and the result comes back through startObserve into updateUI. A login prompt stays
 * visible while CacheUtil reports no real login. It is rechecked on resume and on a "login-state"
 * bus value of 1, which also reloads the stored period.
 */
package tech.zenreren.painless.ui.fragment

import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logError
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.abs
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.response.RankItem
import tech.zenreren.painless.data.remote.response.UserRankRespV2
import tech.zenreren.painless.databinding.FragmentRankBinding
import tech.zenreren.painless.databinding.ListItemRankBinding
import tech.zenreren.painless.databinding.ListItemRankTagBinding
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.UserViewModel

/**
 * 排行榜 Fragment
 */
@AndroidEntryPoint
class RankFragment :
    Hilt_RankFragment<FragmentRankBinding>(),
    CompoundButton.OnCheckedChangeListener {
    /**
     * Scoped to the activity, so rankSelect and rankInfoV2 are shared with anything else in that
     * activity that uses UserViewModel.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.fragment_rank)

    override fun initView() {
        // The safe cast means the click does nothing when the host is not MainActivity.
        binding.needLoginLayout.doOnClick(1000) { (activity as? MainActivity)?.toLogin() }
        binding.updateTop()
        // All three buttons report to this fragment, which keeps them mutually exclusive by hand
        // in onCheckedChanged.
        binding.rankLastMonthRb.setOnCheckedChangeListener(this)
        binding.rankLastWeekRb.setOnCheckedChangeListener(this)
        binding.rankTodayRb.setOnCheckedChangeListener(this)

        // Flexbox wraps the summary tags onto new lines, and the two dividers space them both
        // across and down.
        val manager = FlexboxLayoutManager(requireContext())
        binding.rankSpaceSlotRv.run {
            layoutManager = manager
            divider {
                orientation = DividerOrientation.HORIZONTAL
                setDivider(10, true)
            }
            divider {
                orientation = DividerOrientation.VERTICAL
                setDivider(10, true)
            }
            setup {
                addType<String>(R.layout.list_item_rank_tag)
                onBind {
                    val model = getModel<String>()
                    getBindingOrNull<ListItemRankTagBinding>()?.tagText?.text = model
                }
            }
        }

        binding.rankListLayout.rankRv.linear().setup {
            // A placeholder item with rank -1 uses the empty layout
            addType<RankItem> {
                if (rank == -1) {
                    R.layout.list_item_rank_empty
                } else {
                    R.layout.list_item_rank
                }
            }
            onBind {
                val item = getModel<RankItem>()
                val itemBinding = getBindingOrNull<ListItemRankBinding>()
                // Binding is skipped whenever no ListItemRankBinding is available for the row.
                if (itemBinding != null) {
                    // Medal versus number is chosen by list position, but the medal drawable is
                    // chosen by rank. When a placeholder sits at position 3, the real row at
                    // position 4 still shows its number as text.
                    itemBinding.rankIv.visibleOrGone(
                        modelPosition in 0..2,
                    )
                    itemBinding.rankTv.visibleOrGone(
                        modelPosition !in 0..2,
                    )
                    itemBinding.crownIv.visibleOrGone(
                        item.userType == 1,
                    )

                    // Resource 0 clears the image for ranks above 3, so a row in the top three
                    // positions without rank 1 to 3 shows an empty medal.
                    val resId = when (item.rank) {
                        1 -> R.drawable.svg_top1
                        2 -> R.drawable.svg_top2
                        3 -> R.drawable.svg_top3
                        else -> 0
                    }

                    itemBinding.rankIv.setImageResource(resId)
                    // A null or empty nickname shows the fixed name "MOMO" in the dimmer
                    // colorFore3.
                    val isEmptyNickName = item.nickname.isNullOrEmpty()
                    itemBinding.nameText.run {
                        text = if (isEmptyNickName) {
                            "MOMO"
                        } else {
                            item.nickname
                        }
                        setTextColor(
                            getCompatColor(
                                if (isEmptyNickName) {
                                    R.color.colorFore3
                                } else {
                                    R.color.colorFore
                                },
                            ),
                        )
                    }

                    itemBinding.rankTv.text = item.rank.toString()
                    itemBinding.energyTv.text = getString(R.string.energy_total, item.totalEnergy.toString())

                    // Exactly one of the default icon and the loaded avatar is visible.
                    itemBinding.defaultIv.visibleOrGone(item.avatar.isNullOrEmpty())
                    itemBinding.avatarIv.visibleOrGone(!item.avatar.isNullOrEmpty())

                    // Each bind launches its own load on the fragment's lifecycle scope. Only a
                    // SuccessResult for the avatar the row still shows changes avatarIv; error
                    // results and thrown exceptions leave the view as it was, and exceptions are
                    // logged.
                    itemBinding.avatarIv.tag = item.avatar
                    lifecycleScope.launch {
                        if (item.avatar.isNullOrEmpty()) return@launch
                        try {
                            val loader = ImageLoader(requireContext())
                            val request = ImageRequest.Builder(requireContext())
                                .data(item.avatar)
                                .allowHardware(false)
                                .transformations(CircleCropTransformation())
                                .build()
                            val result = loader.execute(request)
                            if (result is SuccessResult && itemBinding.avatarIv.tag == item.avatar) {
                                itemBinding.avatarIv.setImageDrawable(result.drawable)
                            }
                        } catch (e: Exception) {
                            logError("加载头像失败 ${e.message}")
                        }
                    }

                    // Highlights the current user's row by comparing userId as a string with the
                    // cached uid.
                    itemBinding.avatarLayout.isSelected = item.userId.toString() == CacheUtil.user.uid
                }
            }
        }
    }

    /**
     * Shows the login prompt whenever the cached user is not really logged in.
     */
    fun FragmentRankBinding.updateTop() {
        needLoginLayout.visibleOrGone(!CacheUtil.user.isRealLogin())
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        logError("按钮：${buttonView.id}, isChecked: $isChecked")
        // Unchecking a button, including the unchecks done below, re-enters this method with
        // isChecked false and stops here. Requests are therefore made only for the newly checked
        // button.
        if (!isChecked) return
        val type = when (buttonView.id) {
            R.id.rank_today_rb -> {
                binding.rankLastWeekRb.isChecked = false
                binding.rankLastMonthRb.isChecked = false
                0
            }
            R.id.rank_last_week_rb -> {
                binding.rankTodayRb.isChecked = false
                binding.rankLastMonthRb.isChecked = false
                1
            }
            R.id.rank_last_month_rb -> {
                binding.rankTodayRb.isChecked = false
                binding.rankLastWeekRb.isChecked = false
                2
            }
            else -> 0
        }
        // Stored so that a reload after login asks for the same period. For example, tapping last
        // week stores 1.
        userViewModel.rankSelect = type
        userViewModel.getRankInfoV2(type)
    }

    override fun onResume() {
        super.onResume()
        binding.updateTop()
    }

    override fun startObserve() {
        // The !! assumes the LiveData never emits null.
        userViewModel.rankInfoV2.observe(this) { userRankResp ->
            binding.run { updateUI(userRankResp!!) }
        }
        FlowBus.with<Int>("login-state").register(this) {
            // Only the value 1 acts; any other login-state value is ignored.
            when (it) {
                1 -> {
                    binding.updateTop()
                    userViewModel.getRankInfoV2(userViewModel.rankSelect)
                }
            }
        }
    }

    /**
     * Fills the tags from the user's own ranking, then the list from all.ranks.
     */
    fun FragmentRankBinding.updateUI(userRankResp: UserRankRespV2) {
        val rankData = userRankResp.userRanking.all.rank
        val rankTrend = userRankResp.userRanking.all.rise
        // A negative rise uses the fall string with its absolute value, so -3 becomes a fall of 3.
        // Zero uses the rise string.
        val rankTrendStrRes = if (rankTrend < 0) {
            R.string.city_rank_fall
        } else {
            R.string.city_rank_rise
        }
        val rankTags = buildList {
            add(getString(rankTrendStrRes, abs(rankTrend).toString()))
            add(getString(R.string.ranking, rankData.toString()))
            add(getString(R.string.percentage_rank_country, "${userRankResp.userRanking.nationalExceedPercent}%"))
        }
        rankSpaceSlotRv.models = rankTags
        rankListLayout.run {
            // An empty ranks list shows emptyLayout and hides the list; otherwise the reverse.
            emptyLayout.visibleOrGone(userRankResp.all.ranks.isEmpty())
            rankRv.visibleOrGone(!userRankResp.all.ranks.isEmpty())

            // A mutable copy is needed so a placeholder can be inserted without changing the
            // response.
            val mList = userRankResp.all.ranks.toMutableList()
            // Insert a placeholder after the top three when rank 4 does not follow them
            val fourth = userRankResp.all.ranks.getOrNull(3)
            // For ranks 1, 2, 3, 7 the fourth item has rank 7, so a rank -1 item goes in at index
            // 3, giving 1, 2, 3, placeholder, 7. Lists with three or fewer items get no
            // placeholder.
            if (fourth != null && fourth.rank != 4) {
                mList.add(3, RankItem(-1, 0, null, null, 0, 0))
            }

            rankRv.models = mList
        }
    }
}
