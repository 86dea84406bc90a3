/*
 * The statistics page (ChartFragment page 0). It shows the current book with its familiar-word
 * progress, the familiarity distribution, today's record, the streak with this week's check-ins and
 * three charts drawn from CacheUtil's analysis list and the learning records. Each time the page
 * shows it asks UserViewModel to recount today (updateCharData) and redraws. The cards open the
 * word list (WordStatActivity with word-stat-today and word-stat-filter); the chart cards send a
 * user who is not Pro to the paywall.
 */
package tech.zenreren.painless.ui.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.getCompatColor
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAGradientColor
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import tech.zenreren.painless.BR
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.AnalysisBean
import tech.zenreren.painless.data.remote.model.WordActionBean
import tech.zenreren.painless.data.remote.response.WeeklyRecord
import tech.zenreren.painless.databinding.FragmentStatisticsBinding
import tech.zenreren.painless.databinding.ListItemDtbBinding
import tech.zenreren.painless.databinding.ListItemDtbTypeBinding
import tech.zenreren.painless.databinding.ListItemWeeklyRecordBinding
import tech.zenreren.painless.ui.activity.WordStatActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.StabilityLevel
import tech.zenreren.painless.utils.ext.numberToWeek
import tech.zenreren.painless.utils.ext.statusToImageRes
import tech.zenreren.painless.utils.ext.toTimestamp
import tech.zenreren.painless.utils.ext.today
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.vdb.ChartData
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.MainViewModel
import tech.zenreren.painless.vm.UserViewModel
import java.time.LocalDate

/**
 * 统计页面
 */
@AndroidEntryPoint
class StatisticsFragment : Hilt_StatisticsFragment<FragmentStatisticsBinding>() {

    /**
     * Set by Hilt_StatisticsFragment.inject from the app component.
     */
    lateinit var json: Json

    internal val userViewModel: UserViewModel by activityViewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    private val chartData by lazy { ChartData() }

    /**
     * 0 counts the familiar words of the current book, 1 the learned words; the caption follows it.
     */
    var progressType = 0

    /**
     * One familiarity tier: its name and colour, its word count and its share of all counted words.
     */
    data class DistributionBean(val name: String, val color: Int, val count: Int, val percent: Float)

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_statistics)
            .addBindingParams(8, chartData)
            .addBindingParams(BR.clickProxy, ClickProxy())

    override fun initView() {
        binding.todayList.grid(2).divider(ChartFragmentInitViewClosure1x3).setup(ChartFragmentInitViewClosure1x4)
            // The four word counts open today's word list on the matching status tab (0 to 3).
            .onClick(R.id.card) { if (modelPosition < 4) startWordStat(true, modelPosition) }
        binding.dtbTypeList.linear().divider(ChartFragmentInitViewClosure1x1).setup {
            addType<DistributionBean>(R.layout.list_item_dtb_type)
            onBind {
                val model = getModel<DistributionBean>()
                getBinding<ListItemDtbTypeBinding>().apply {
                    iconButton.setBackgroundColor(model.color)
                    text.text = model.name
                }
            }
        }
        binding.dtbList.linear().divider(ChartFragmentInitViewClosure1x1).setup {
            addType<DistributionBean>(R.layout.list_item_dtb)
            onBind {
                val model = getModel<DistributionBean>()
                getBinding<ListItemDtbBinding>().apply {
                    shadowLayout.setBackgroundColor(model.color)
                    percent.text = String.format("%.1f%%", model.percent)
                }
            }
        }
        binding.weeklyRv.grid(7).setup {
            addType<WeeklyRecord>(R.layout.list_item_weekly_record)
            onBind {
                val model = getModel<WeeklyRecord>()
                getBinding<ListItemWeeklyRecordBinding>().apply {
                    weekNumber.text = numberToWeek(LocalDate.parse(model.date).dayOfWeek.value)
                    statusIcon.setImageResource(statusToImageRes(model.status.toIntOrNull() ?: -1))
                }
            }
        }
    }

    override fun startObserve() {
        // updateCharData finishes later than the redraw it is asked for, so its answer redraws again.
        userViewModel.chartData.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch { updateUI() }
        }
    }

    override fun onResume() {
        super.onResume()
        chartData.updateProStatus()
        viewLifecycleOwner.lifecycleScope.launch {
            refreshUserAndUi()
            refreshChartsOnStart()
            updateStreak()
        }
    }

    /**
     * The current book's caption, today's record and the familiarity distribution.
     */
    suspend fun updateUI() {
        val todayAnalysis = todayAnalysis()
        val learnedTime = (todayAnalysis.learnDuration / 60000).toInt()
        val spans = listOf(
            ChartFragmentStartObserveClosure2x1x1(todayAnalysis, this),
            ChartFragmentStartObserveClosure2x1x2(todayAnalysis, this),
            ChartFragmentStartObserveClosure2x1x3(todayAnalysis, this),
            ChartFragmentStartObserveClosure2x1x4(todayAnalysis, this),
            ChartFragmentStartObserveClosure2x1x5(learnedTime, this),
            ChartFragmentStartObserveClosure2x1x6(todayAnalysis, this),
        )
        val icons = listOf(
            R.drawable.svg_circle_check, R.drawable.svg_laserburst, R.drawable.ic_collect,
            R.drawable.ic_delete, R.drawable.svg_calendar7, R.drawable.svg_chartbar
        )
        val background = getCompatColor(R.color.colorBackgroundCard)
        val todayData = spans.mapIndexed { index, span ->
            WordActionBean(icons[index], "", background, span = spannable(span))
        }
        val names = listOf(R.string.unfamiliar, R.string.vague, R.string.acquainted, R.string.mastered)
        val colors = listOf(
            R.color.colorLabelThemeEmphasis, R.color.colorLabelThemeBright,
            R.color.colorLabelTheme, R.color.colorTheme
        )
        // Familiarity codes 1 to 4 of countByFamiliarity: unfamiliar, vague, know, mastered.
        val counts = (1..4).map { mainViewModel.countByFamiliarity(it) }
        val total = counts.sum().coerceAtLeast(1)
        val dtbDataList = counts.mapIndexed { index, count ->
            DistributionBean(getString(names[index]), getCompatColor(colors[index]), count, count * 100f / total)
        }
        updateUiViews(CacheUtil.currentDictTotalCount.toString(), todayData, dtbDataList)
        toggleProgress()
    }

    /**
     * The familiar (or learned) count against the book's total, as a caption and a percentage.
     */
    suspend fun updateProgressView(totalCount: Int) {
        val count = if (progressType == 0) mainViewModel.getFamiliarWordsCount() else mainViewModel.countLearned()
        val progress = if (totalCount == 0) 0f else count * 100f / totalCount
        updateProgressTextView(count.toString(), spannable(ChartFragmentOnResumeClosure1x1x4(progress, this)))
    }

    /**
     * The three charts over the last seven days. With force false, charts already drawn are kept.
     */
    suspend fun updateChartData(force: Boolean) {
        if (!force && chartsDrawn) return
        val days = (6 downTo 0).map { today().minusDays(it.toLong()) }
        val analysis = CacheUtil.getAnalysis().associateBy { it.createDate }
        val dayBeans = days.map { analysis[it.toTimestamp()] ?: AnalysisBean(it.toTimestamp()) }
        val categories = days.map { numberToWeek(it.dayOfWeek.value) }.toTypedArray()
        val studyTimeArr = dayBeans.map { (it.learnDuration / 60000).toInt() }
        val studyScheduleChartModel = AAChartModel()
            .chartType(AAChartType.Column)
            .categories(categories)
            .series(
                arrayOf(
                    AASeriesElement().name(getString(R.string.new_word)).data(dayBeans.map { it.newCount }.toTypedArray())
                        .color("#7C6CF2"),
                    AASeriesElement().name(getString(R.string.reviewed)).data(dayBeans.map { it.reviewCount }.toTypedArray())
                        .color("#2EC4B6"),
                )
            )
        val levels = listOf(StabilityLevel.UNFAMILIAR, StabilityLevel.VAGUE, StabilityLevel.KNOW, StabilityLevel.MASTERED)
        val levelColors = listOf("#F25C54", "#F7B267", "#2EC4B6", "#7C6CF2")
        val dailyTrendsChartModel = AAChartModel()
            .chartType(AAChartType.Column)
            .categories(categories)
            .series(levels.mapIndexed { index, level ->
                AASeriesElement().name(level.name)
                    .data(days.map { mainViewModel.countDailyTrendsWordsByLevel(it, level) }.toTypedArray())
                    .color(levelColors[index])
            }.toTypedArray())
        updateChartViews(
            CacheUtil.getAnalysis().sumOf { it.learnDuration / 60000 }.toInt(),
            studyScheduleChartModel,
            studyTimeArr,
            AAGradientColor.linearGradient("#7C6CF2", "#2EC4B6"),
            dailyTrendsChartModel
        )
        chartsDrawn = true
    }

    private var chartsDrawn = false

    fun configureDailyStudyTimeChart(studyTimeArr: List<Int>, dailyStudyColor: Map<String, Any>): AAChartModel =
        AAChartModel()
            .chartType(AAChartType.Column)
            .categories((6 downTo 0).map { numberToWeek(today().minusDays(it.toLong()).dayOfWeek.value) }.toTypedArray())
            .series(
                arrayOf(
                    AASeriesElement().name(getString(R.string.total_study_time)).data(studyTimeArr.toTypedArray())
                        .color(dailyStudyColor)
                )
            )

    /**
     * The streak, the longest streak and this week's check-ins, from the server.
     */
    private suspend fun updateStreak() {
        val info = mainViewModel.getContinuousInfo(7) ?: return
        binding.currentStreakText.text = info.continuousDays.toString()
        binding.personalRecordText.text = info.maxContinuousDays.toString()
        binding.weeklyRv.models = info.history
    }

    private fun todayAnalysis(): AnalysisBean {
        val today = today().toTimestamp()
        return CacheUtil.getAnalysis().find { it.createDate == today } ?: AnalysisBean(today)
    }

    private fun startWordStat(isToday: Boolean, filter: Int) {
        val bundle = bundleOf("word-stat-today" to isToday, "word-stat-filter" to filter)
        startActivity(Intent(requireContext(), WordStatActivity::class.java).putExtras(bundle))
    }

    inner class ClickProxy {

        /**
         * The chart cards and the coupon banner: the paywall for a user who is not Pro.
         */
        fun go2Heatmap() {
            if (!CacheUtil.user.isPro()) {
                ChartFragmentClickProxyGo2HeatmapClosure1x1(this@StatisticsFragment, requireActivity()).invoke()
            }
        }

        /**
         * The book card: every word of the word list, no status tab chosen.
         */
        fun go2WordStat() = startWordStat(false, -1)

        /**
         * The today card: today's words, no status tab chosen.
         */
        fun go2TodayWordStat() = startWordStat(true, -1)
    }
}
