/*
 * Shows word learning statistics as a tab strip above either a full word list or a compact
 * flex-wrapped list, plus a popup opened from the more icon. initView builds the tabs, both lists
 * and the popup, then loads the current dictionary's data from MainViewModel. startObserve
 * receives the results, copies them into wordStatList and both lists, and scrolls to
 * CacheUtil.currentWord. Tab clicks choose between two view-model loads, tracked in checkedIndex,
 * while the minimalist value decides which list is shown.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.ui.base.BaseDBFragment
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.json.Json
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.remote.model.DictTagBean
import tech.zenreren.painless.databinding.FragmentWordStatBinding
import tech.zenreren.painless.databinding.ListItemWordStatTabBinding
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.widgets.WordStatPopup
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.formatDictTag
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.MainViewModel
import kotlin.math.roundToInt

/**
 * @Description: 单词统计页面
 */
@AndroidEntryPoint
class WordStatFragment : BaseDBFragment<FragmentWordStatBinding>() {
    @Inject
    lateinit var json: Json

    /**
     * The same instance is handed to the popup, so both work against one set of LiveData.
     */
    internal val mainViewModel: MainViewModel by viewModels()

    /**
     * 如果是第一项当前字典，如果是第二项近期词汇
     */
    private var checkedIndex = 0

    /**
     * 单词统计列表
     */
    private val wordStatList = ArrayList<LearnedDictEntity>()

    /**
     * 悬浮窗
     */
    private val wordStatPopup: WordStatPopup by lazy {
        WordStatPopup(requireContext(), mainViewModel)
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_word_stat)

    override fun initView() {
        // Anchors the popup below the more icon, aligned to its end edge, with no background;
        // bindLifecycleOwner ties its lifetime to this fragment.
        wordStatPopup.setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
        )
        wordStatPopup.setPopupGravity(Gravity.BOTTOM or Gravity.END)
        wordStatPopup.setBackground(null)

        wordStatPopup.bindLifecycleOwner(this)

        binding.moreIv.doOnClick(1000) {
            wordStatPopup.showPopupWindow(binding.moreIv)
        }

        // 10dp converted with the system display metrics and rounded; for example, density 2.75
        // gives 27.5, which rounds to 28 px between tabs.
        val itemSpace = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f, Resources.getSystem().displayMetrics
        ).roundToInt()

        binding.tabLayout.linear(RecyclerView.HORIZONTAL).dividerSpace(itemSpace).setup {
            addType<DictTagBean>(R.layout.list_item_word_stat_tab)

            onBind {
                val model = getModel<DictTagBean>()
                // 4 为布局中标签数据变量的 BR id
                getBinding<ListItemWordStatTabBinding>().setVariable(4, model)
            }

            // Marks only the tapped tab as current and redraws all tabs. Tapping the already
            // selected tab returns early, so no reload starts. Otherwise tab 0 reloads the current
            // dictionary and any other tab loads recent words; for example, tapping tab 1 while
            // checkedIndex is 0 sets it to 1 and calls getLearnedWithWordStat.
            onClick(R.id.list_item) {
                adapter.models?.forEachIndexed { index, dictTag ->
                    (dictTag as DictTagBean).current = index == modelPosition
                }
                adapter.notifyDataSetChanged()

                if (checkedIndex == modelPosition) return@onClick
                checkedIndex = modelPosition
                if (modelPosition == 0) {
                    mainViewModel.getCurrentWithLearnInfo()
                } else {
                    mainViewModel.getLearnedWithWordStat()
                }
            }
        }.models = listOf(
            DictTagBean(
                CacheUtil.currentDictTag,
                CacheUtil.currentDictTag.formatDictTag(), true
            ),
            DictTagBean("", "近期词汇")
        )

        binding.wordRv.linear().setup {
            addType<LearnedDictEntity>(R.layout.list_item_word_stat)

            onBind(WordStatFragmentInitViewClosure2x3x1(this@WordStatFragment))

            onClick(R.id.list_item, block = WordStatFragmentInitViewClosure2x3x2(this@WordStatFragment))
        }

        val layoutManager = FlexboxLayoutManager(requireActivity())
        binding.wordMiniRv.layoutManager = layoutManager
        binding.wordMiniRv.setup(WordStatFragmentInitViewClosure2x4x1(binding.wordMiniRv, this))

        // Applies the cached minimalist flag before any observer fires, then loads tab 0's data so
        // it matches checkedIndex 0 and the first tab's initial current flag.
        exchangeWordList(CacheUtil.isMinimalist)

        mainViewModel.getCurrentWithLearnInfo()
    }

    override fun onResume() {
        super.onResume()
        // 在切换单词本之后刷新
        val adapter1 = binding.tabLayout.bindingAdapter
        // Resolves whatever sits at adapter position 0, whether header, footer or model. With no
        // headers this is the current-dictionary tab, which is rewritten in place because the
        // selected dictionary may have changed while away.
        val item = when {
            adapter1.isHeader(0) -> {
                adapter1.headers[0] as? DictTagBean
            }
            adapter1.isFooter(0) -> {
                val footerIndex = 0 - adapter1.headerCount - adapter1.modelCount
                adapter1.footers[footerIndex] as? DictTagBean
            }
            else -> {
                val modelIndex = 0 - adapter1.headerCount
                adapter1.models?.getOrNull(modelIndex) as? DictTagBean
            }
        }
        item?.let {
            it.tag = CacheUtil.currentDictTag
            it.title = CacheUtil.currentDictTag.formatDictTag()
        }
        adapter1.notifyItemChanged(0)

        scroll2CurrentWord()
    }

    /**
     * Searches the local copy rather than the adapter, and leaves the scroll position alone when
     * the current word is absent.
     */
    private fun scroll2CurrentWord() {
        // 滚动到当前单词
        val index = wordStatList.indexOfFirst {
            it.word == CacheUtil.currentWord
        }
        if (index != -1) {
            binding.wordRv.scrollToPosition(index)
        }
    }

    override fun startObserve() {
        mainViewModel.minimalist.observe(this) {
            exchangeWordList(it)
        }
        // Redraws every row so each binding picks up the changed translation visibility.
        mainViewModel.translateHide.observe(this) {
            binding.wordRv.bindingAdapter.notifyDataSetChanged()
        }
        // wordStatList must be refilled before scrolling, because scroll2CurrentWord searches it.
        // Both lists get the same data, so toggling minimalist shows the same words.
        mainViewModel.wordStatList.observe(this@WordStatFragment) {
            wordStatList.clear()
            wordStatList.addAll(it)
            binding.wordRv.setModels(it)
            binding.wordMiniRv.setModels(it)

            scroll2CurrentWord()
        }
    }

    /**
     * Exactly one of the two lists is visible at any time.
     */
    private fun exchangeWordList(minimalist: Boolean) {
        visibleOrGone(binding.wordRv, !minimalist)
        visibleOrGone(binding.wordMiniRv, minimalist)
    }

    /**
     * The returned callback does nothing when the fragment's activity is not a MainActivity.
     */
    internal fun listenWordAudio(): (String) -> Unit = {
        (activity as? MainActivity)?.wordSpeak(it)
    }
}
