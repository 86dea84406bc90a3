package tech.zenreren.painless.ui.fragment

import android.content.res.Resources
import android.util.TypedValue
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dylanc.longan.doOnClick
import com.dylanc.longan.viewLifecycleScope
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import tech.zenreren.painless.BR
import tech.zenreren.painless.R
import tech.zenreren.painless.data.Interaction
import tech.zenreren.painless.data.WordStatus
import tech.zenreren.painless.data.WordStudyMode
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.data.remote.request.WordReportReq
import tech.zenreren.painless.data.remote.model.WordStatusBean
import tech.zenreren.painless.databinding.DialogNoProLimitBinding
import tech.zenreren.painless.databinding.FragmentHomeBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.platform.IPaymentManager
import tech.zenreren.painless.ui.WordViewPager2Adapter
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.widgets.AntiAddictionPopup
import tech.zenreren.painless.ui.widgets.WordMorePopup
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.showNewWord100Dialog as showNewWord100DialogView
import tech.zenreren.painless.utils.ext.showPayCouponDialog
import tech.zenreren.painless.utils.ext.toDetailPage
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.spannable.IsClickedState
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.MainViewModel

// 最小的滑动距离
const val FLING_MIN_DISTANCE = 20

// 最小滑动速度
const val FLING_MIN_VELOCITY = 0

// 定义底部的偏移量
val offsetBottom = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    40f,
    Resources.getSystem().displayMetrics
)

/**
 * 首页：学习卡片
 *
 * A ViewPager2 of word cards fed by MainViewModel.sessionResult. Swiping past a card records how
 * long it was shown; the answer buttons rate it for the FSRS scheduler and dissolve it. The more
 * popup, the limits and upsell dialogs and the anti-addiction popup hang off this page.
 */
@UnstableApi
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    lateinit var json: Json
    lateinit var paymentManager: IPaymentManager
    lateinit var authManager: IAuthManager

    /**
     * Shared with MainActivity and the expand pages, which read sessionResult from the same
     * activity-scoped instance.
     */
    val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this),
        HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this)
    )

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_home, BR.viewModel, viewModel)
            .addBindingParams(BR.clickProxy, ClickProxy())

    val vpAdapter: WordViewPager2Adapter by lazy {
        WordViewPager2Adapter(
            this,
            viewModel,
            ArrayList(),
            HomeFragmentVpAdapterClosure2x1(this),
            HomeFragmentVpAdapterClosure2x2(this),
            HomeFragmentVpAdapterClosure2x3(this),
            { ClickProxy().collection() },
            HomeFragmentVpAdapterClosure2x4(this)
        )
    }

    val wordMorePopup: WordMorePopup by lazy { WordMorePopup(requireActivity()) }
    internal val antiAddictionPopup: AntiAddictionPopup by lazy { AntiAddictionPopup(requireActivity()) }

    // 当前页和进入当前页的时间
    var lastItem = 0
    var timestamp = System.currentTimeMillis()

    // 慢慢显示释义的遮罩动画与停留进度动画
    var fadeAnimator: Animator? = null
    var progressAnimator: Animator? = null

    // 本小节开始学习的时间
    private var sessionStart = System.currentTimeMillis()

    // 今天已选择继续学习，不再提示防沉迷
    private var antiAddictionContinued = false

    override fun initView() {
        binding.wordVp2.adapter = vpAdapter
        binding.wordVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val bean = vpAdapter.getItem(position)
                if (bean == null) {
                    // 到达小节末尾的总结卡片
                    trackPreviousWordStudy()
                    viewModel.loadSubSection(requireContext(), position, System.currentTimeMillis() - sessionStart)
                    return
                }
                viewLifecycleScope.launch { onPageSelectedDelayed(position, vpAdapter.itemCount, bean) }
            }
        })
        fadeAnimator = ObjectAnimator.ofFloat(binding.maskView, "alpha", 1f, 0f).setDuration(3000).apply {
            addListener(HomeFragmentInitViewLambdaLambdaInlinedAddListenerDefaultClosure10x5x1(binding, binding, binding))
        }
        progressAnimator = ObjectAnimator.ofFloat(binding.progressBar, "alpha", 1f, 0f).setDuration(5000).apply {
            addListener(HomeFragmentInitViewLambdaLambdaInlinedAddListenerDefaultClosure10x9x1(binding, binding, binding))
        }
        binding.starIv.doOnClick(1000) { ClickProxy().collection() }
        binding.delIv.doOnClick(1000) { ClickProxy().delete() }
        binding.keyboardShowAbove.doOnClick(1000) { ClickProxy().more() }
        binding.topCouponRl.doOnClick(1000) { showCouponDialog() }
        // 拼写模式: 输入的字母显示在卡片上, 回车提交答案
        binding.globalEt.doAfterTextChanged { text ->
            getItemWordViewHolder(lastItem)?.changeSpellText(text?.toString().orEmpty())
        }
        binding.globalEt.setOnEditorActionListener { v, actionId, _ ->
            val bean = vpAdapter.getItem(lastItem)
            if (actionId == EditorInfo.IME_ACTION_DONE && bean != null) {
                viewLifecycleScope.launch { checkSpellAnswerFromView(bean.word, binding.globalEt) }
            }
            true
        }
        if (CacheUtil.firstStartHomeTimeMillis == 0L) CacheUtil.firstStartHomeTimeMillis = System.currentTimeMillis()
        viewLifecycleScope.launch(block = HomeFragmentInitViewClosure4x1(this))
        // 闪屏已预加载单词: 交给 sessionResult, 卡片与展开页都从它读取
        val cached = CacheUtil.homePageWordsList
        if (cached.isNotEmpty()) viewModel.showPreloadedWords(cached)
        else viewModel.getWordsWithSession(0, "首页加载")
    }

    override fun startObserve() {
        viewModel.sessionResult.observe(viewLifecycleOwner) {
            CacheUtil.homePageWordsList = it.words
            CacheUtil.homePageStudyFlowStatus = it.sessionInfo.dictBookStatus.value
            showWords(it.words, it.sessionInfo.taskEndSession)
        }
        viewModel.subSection.observe(viewLifecycleOwner) {
            vpAdapter.footerSection = it
            vpAdapter.notifyItemChanged(vpAdapter.data.size)
        }
        FlowBus.with<Boolean>("refresh-words").register(this) { viewModel.getWordsWithSession(0, "refresh-words") }
        FlowBus.with<Boolean>("refresh-home").register(this) { refreshPage(true) }
        FlowBus.with<Boolean>("refresh-home-list").register(this) { refreshPage(true) }
        FlowBus.with<Boolean>("hide-chinese").register(this) { refreshPage(false) }
        FlowBus.with<Boolean>("slowly-show").register(this) { if (!it) fadeAnimator?.cancel() }
        FlowBus.with<Boolean>("change-immersion-mode").register(this) { wordMorePopup.refreshImmersionState() }
        FlowBus.with<WordReportReq>("word-error-report").register(this) { viewModel.reportWordError(requireContext(), it) }
        FlowBus.with<WordStatusBean>("update-word-status").register(this, HomeFragmentStartObserveClosure12(this))
        FlowBus.with<Boolean>("old-word-learned").register(this, HomeFragmentStartObserveClosure10)
        FlowBus.with<Boolean>("everyday-new-word-limit").register(this) { showEverydayNewWordLimitTip() }
        FlowBus.with<Boolean>("current-dict-complete").register(this) { showCurrentDictCompleteDialog() }
        FlowBus.with<Boolean>("show-anti-addiction-popup").register(this) {
            antiAddictionContinued = true
            antiAddictionPopup.dismiss()
        }
    }

    /**
     * Puts a session's words on the pager; when the session ends here the footer card follows the
     * last word. The same session keeps its place (its saved card is the word shown last); a new
     * session starts at its first card.
     */
    private fun showWords(words: List<WordBean>, sessionEnd: Boolean) {
        // past the last word (the summary card): what comes now is a new session, even if it holds the same words
        val ended = vpAdapter.data.isNotEmpty() && binding.wordVp2.currentItem >= vpAdapter.data.size
        if (ended) sessionStart = System.currentTimeMillis()
        vpAdapter.data = words
        vpAdapter.updateFooterShow(sessionEnd)
        vpAdapter.notifyDataSetChanged()
        val index = CacheUtil.lastLearnedIndex.takeIf { !ended && words.getOrNull(it)?.word == CacheUtil.currentWord } ?: 0
        lastItem = index
        binding.wordVp2.setCurrentItem(index, false)
        words.getOrNull(index)?.let { viewLifecycleScope.launch { activateNewPage(it) } }
    }

    /**
     * Redraws every card, e.g. after a configuration change or a display setting.
     */
    fun refreshPage(reload: Boolean) {
        if (view == null) return
        if (reload) vpAdapter.notifyDataSetChanged()
        else getItemWordViewHolder(lastItem)?.refreshTranslateView(lastItem)
    }

    fun getItemWordViewHolder(position: Int): WordViewPager2Adapter.WordViewHolder? {
        val recyclerView = binding.wordVp2.getChildAt(0) as? RecyclerView
        return recyclerView?.findViewHolderForAdapterPosition(position) as? WordViewPager2Adapter.WordViewHolder
    }

    /**
     * 展示单词详细意思弹窗
     */
    fun showWord(matchPosition: Int, textView: TextView, word: String, isClickedState: IsClickedState) {
        viewLifecycleScope.launch(block = HomeFragmentShowWordClosure(this, word, matchPosition, textView, isClickedState))
    }

    fun playLocalAudio(rawId: Int) {
        (activity as? MainActivity)?.localRawPlay(rawId)
    }

    /**
     * 记录上一个单词的停留时长, FSRS 按停留时间评分
     */
    internal fun trackPreviousWordStudy() {
        val bean = vpAdapter.getItem(lastItem) ?: return
        viewModel.reviewWord(bean.word, System.currentTimeMillis() - timestamp, Interaction.REVIEW)
    }

    /**
     * The new page becomes the current card: its icons follow the word's status, spelling mode is
     * announced, and the timers and limit checks of the closure start.
     */
    internal suspend fun activateNewPage(bean: WordBean) {
        CacheUtil.currentWord = bean.word // the word a report or the word list refers to
        binding.starIv.setImageResource(if (bean.wordStatus == WordStatus.FAVORITE.value) R.drawable.ic_collected else R.drawable.ic_collect)
        binding.delIv.setImageResource(if (bean.wordStatus == WordStatus.DELETE.value) R.drawable.ic_deleted else R.drawable.ic_delete)
        val isSpell = bean.studyMode == WordStudyMode.SPELL
        binding.keyboardShowAbove.visibleOrGone(isSpell) // the spelling input shows on spelling cards
        binding.globalEt.setText("")
        FlowBus.with<Boolean>("is-word-spell-mode").post(isSpell)
        getItemWordViewHolder(lastItem)?.registerPagerCallback()
        HomeFragmentInitViewOnPageSelectedClosure2x3(this).invoke()
    }

    /**
     * 拼写结果: 答对评分后进入下一个词, 答错显示正确拼写并记为陌生
     */
    internal suspend fun spellAnswerCallback(isCorrect: Boolean) {
        val bean = vpAdapter.getItem(lastItem) ?: return
        // duration 0: the scheduler rates by the given quality, not by the time on the card
        val duration = 0L
        if (isCorrect) {
            viewModel.reviewWord(bean.word, duration, Interaction.REVIEW, qualityValue = 4)
            runParticleFadeOut(WordStudyMode.SPELL, binding)
        } else {
            viewModel.reviewWord(bean.word, duration, Interaction.REVIEW, qualityValue = 0)
            getItemWordViewHolder(lastItem)?.apply {
                changeSpellText(bean.word)
                changeSpellSentenceText(true)
            }
        }
    }

    /**
     * 防沉迷: 当天学习时长达到设置上限时提示 (Pro 功能)
     */
    internal fun checkAntiAddiction() {
        val settings = CacheUtil.userSettings
        if (!CacheUtil.user.isPro() || !settings.antiAddictionSystemEnabled || antiAddictionContinued) return
        val todayStart = CacheUtil.getAnalysis().lastOrNull()?.learnDuration ?: 0L
        val used = todayStart + System.currentTimeMillis() - CacheUtil.everyStartMillisecond
        if (used >= settings.dailyLearnDurationLimit * 3_600_000L && !antiAddictionPopup.isShowing) {
            antiAddictionPopup.showPopupWindow()
        }
    }

    // an answer is rated by its quality (duration 0), as the scheduler takes a rating only without a duration
    private fun answer(quality: Int) {
        val bean = vpAdapter.getItem(lastItem) ?: return
        viewModel.reviewWord(bean.word, 0L, Interaction.REVIEW, qualityValue = quality)
        viewLifecycleScope.launch { runParticleFadeOut(bean.studyMode, binding) }
    }

    fun showCouponDialog() {
        val activity = activity ?: return
        CacheUtil.lastShowCouponDialogTimeMillis = System.currentTimeMillis()
        showPayCouponDialog(HomeFragmentShowCouponDialogClosure1x1x1(activity, this), {}, {})
    }

    fun showNewWord100Dialog() {
        val activity = activity ?: return
        showNewWord100DialogView(HomeFragmentShowNewWord100DialogClosure1x1x1(activity, this), {}, {})
    }

    fun showNoProLimitTip() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_no_pro_limit) {
            override fun onBind(dialog: CustomDialog?, v: android.view.View?) {
                val dialogBinding = DialogNoProLimitBinding.bind(v ?: return)
                dialogBinding.textButton.doOnClick(1000, block = HomeFragmentShowNoProLimitTipOnBindClosure1x1x1x1(this@HomeFragment, dialog))
                dialogBinding.secondTextView.doOnClick(1000, block = HomeFragmentShowNoProLimitTipOnBindClosure1x1x1x2(dialog))
            }
        })
    }

    fun showDelWordTip() {
        CustomDialog.show(HomeFragmentShowDelWordTipClosure())
    }

    fun showEverydayNewWordLimitTip() {
        CustomDialog.show(HomeFragmentShowEverydayNewWordLimitTipClosure())
    }

    fun showCurrentDictCompleteDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_current_dict_complete) {
            override fun onBind(dialog: CustomDialog?, v: android.view.View?) {
                (v ?: return).findViewById<android.view.View>(R.id.know_btn)
                    ?.doOnClick(1000, block = HomeFragmentShowCurrentDictCompleteDialogOnBindClosure1x1x1x1(dialog))
            }
        })
    }

    inner class ClickProxy {
        // 认识 / 模糊 / 不认识
        fun rightAnswer() = answer(5)
        fun vagueAnswer() = answer(2)
        fun wrongAnswer() = answer(0)

        fun listenWordAudio() {
            val bean = vpAdapter.getItem(lastItem) ?: return
            (activity as? MainActivity)?.wordSpeak(bean.word)
        }

        fun listenSentenceAudio(sentence: String) {
            val bean = vpAdapter.getItem(lastItem) ?: return
            (activity as? MainActivity)?.wordSpeak(bean.word, isPlaySentence = true, sentence = sentence)
        }

        fun collection() = changeStatus(WordStatus.FAVORITE)

        fun delete() {
            if (CacheUtil.firstDelTipShow) {
                CacheUtil.firstDelTipShow = false
                showDelWordTip()
            }
            changeStatus(WordStatus.DELETE)
        }

        // 再点一次取消收藏或删除
        private fun changeStatus(status: WordStatus) {
            val bean = vpAdapter.getItem(lastItem) ?: return
            val newStatus = if (bean.wordStatus == status.value) WordStatus.NORMAL else status
            viewModel.updateWordStatus(bean.word, bean.frq, bean.translation?.firstOrNull()?.content, newStatus)
        }

        // 标题栏提示: 免费额度已用完
        fun topAction() = showNoProLimitTip()

        fun more() {
            viewLifecycleScope.launch { showMorePopupDelayed() }
        }

        fun toDetail() {
            vpAdapter.getItem(lastItem)?.let { toDetailPage(it.word) }
        }

        fun share() {
            val bean = vpAdapter.getItem(lastItem) ?: return
            val holder = getItemWordViewHolder(lastItem)
            viewLifecycleScope.launch { shareWordCard(bean, holder?.allMatchWords ?: emptyList()) }
        }
    }
}
