package tech.zenreren.painless.ui.activity

import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.getCompatFont
import com.dylanc.longan.logError
import com.dylanc.longan.logInfo
import com.dylanc.longan.safeIntentExtras
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.R
import tech.zenreren.painless.data.DERIVATIVES_DEMO
import tech.zenreren.painless.data.WordStatus
import tech.zenreren.painless.data.local.table.DictEntity
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.remote.model.AffixBean
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.DefinitionDisplayItem
import tech.zenreren.painless.data.remote.model.DefinitionItem
import tech.zenreren.painless.data.remote.model.DerivativesBean
import tech.zenreren.painless.data.remote.model.ExampleItem
import tech.zenreren.painless.data.remote.model.InterpretationBean
import tech.zenreren.painless.data.remote.model.MiniWordBean
import tech.zenreren.painless.data.remote.model.TypeItem
import tech.zenreren.painless.data.remote.model.WordActionBean
import tech.zenreren.painless.data.remote.model.WordStatusBean
import tech.zenreren.painless.data.remote.request.LoginWX
import tech.zenreren.painless.databinding.ActivityWordDetailBinding
import tech.zenreren.painless.tts.StrategyType
import tech.zenreren.painless.tts.TextToSpeechService
import tech.zenreren.painless.tts.TextType
import tech.zenreren.painless.tts.VoiceType
import tech.zenreren.painless.ui.widgets.WordMiniPopup
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.frqLevel
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.invisible
import tech.zenreren.painless.utils.ext.showLoginDialog
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.spannable.IsClickedState
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.MainViewModel
import tech.zenreren.painless.vm.UserViewModel
import kotlin.math.abs
import kotlin.math.roundToInt

@AndroidEntryPoint
class WordDetailActivity : Hilt_WordDetailActivity<ActivityWordDetailBinding>() {

    internal val word: String by safeIntentExtras("word-detail")

    internal val mainViewModel: MainViewModel by viewModels()

    internal val userViewModel: UserViewModel by viewModels()

    internal val wordMiniPopup by lazy {
        WordMiniPopup(this, json, {}, changeWordStatus(), {})
    }

    private lateinit var api: IWXAPI

    @Inject
    lateinit var json: Json

    private lateinit var ttsService: TextToSpeechService

    private lateinit var ttsVoiceType: VoiceType

    private lateinit var actions: List<WordActionBean>

    internal lateinit var exchanges: MutableList<String>

    internal var learnedDict: LearnedDictEntity? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(2131492900)
            .addBindingParams(10, CacheUtil.user)
    }

    /**
     * 初始化
     */
    override fun initView() {
        ImmersionBar.with(this, false).apply {
            transparentBar()
            init()
        }

        if (CacheUtil.channel == "") {
            binding.x.invisible()
        }
        api = WXAPIFactory.createWXAPI(this, "", false)
        ttsService = TextToSpeechService(this)

        when(CacheUtil.voiceType) {
            0 -> { ttsVoiceType = VoiceType.FEMALE_EN }
            1 -> { ttsVoiceType = VoiceType.MALE_EN }
            2 -> { ttsVoiceType = VoiceType.FEMALE_UK }
            else -> { ttsVoiceType = VoiceType.MALE_UK }
        }

        wordMiniPopup.apply {
            setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR) // 模式为相对Anchor
            setPopupGravity(Gravity.BOTTOM) // 相对Anchor的位置，放在下边
            setBackground(null)
            bindLifecycleOwner(this@WordDetailActivity) // 跟随该Activity的销毁而消耗，并且为其调度声明周期事件
            setAutoMirrorEnable(true) // 自动镜像
        }

        actions = listOf(
            WordActionBean(2131165388, "", getCompatColor(2131034176)),
            WordActionBean(2131165389, "", getCompatColor(2131034176)),
            WordActionBean(2131165394, "", getCompatColor(2131034180)),
            WordActionBean(2131165395, "", getCompatColor(2131034180))
        )

        exchanges = mutableListOf(word)

        lifecycleScope.launch {
            learnedDict = mainViewModel.getLearnedDictByWord(word)
            mainViewModel.getDictByWord(word).getOrNull(0)?.also {
                with(binding) {
                    h.doOnClick(1000) { }

                    z.text = word
                    m.text = when(CacheUtil.voiceType) {
                        0, 1 -> it.phonetic
                        else -> it.phonetic_uk
                    }

                    z.doOnClick(1000) { }
                    n.doOnClick(1000) { }

                    k.let { clv ->
                        clv.setBarCount(it.frq.frqLevel(30))
                        clv.setTotalCount(30)
                        clv.showBackground(true)
                    }

                    // 质量
                    l.apply {
                        enableStepMode()
                        setStepSize(1f)
                        setThumbCustomDrawable(2131165657)
                        setOnIntValueChangeListener { _, i, fromUser ->
                            if (fromUser) {
                                lifecycleScope.launch {
                                }
                            }
                        }
                    }

                    // 网页搜索
                    x.doOnClick(1000) { }

                    initTagView(this, it)

                    initActionView(this, it)

                    initDefinitionView(this, it)

                    initDerivativesView(this)

                    initTranslateView(this, it)

                    initInflectionView(this, it)

                    initSynonymsView(this, it)

                    initAntonymsView(this, it)

                    try {
                        if (!it.exchange.isNullOrEmpty()) {
                            val exchangeData: List<InterpretationBean> = json.decodeFromString(
                                ListSerializer(InterpretationBean.serializer()), it.exchange)
                            j.setModels(exchangeData)
                            exchanges.addAll(exchangeData.map { i -> i.content })
                        }

                        if (!it.definition.isNullOrEmpty()) {
                            val leftLineData: List<DefinitionBean> = json.decodeFromString(
                                ListSerializer(DefinitionBean.serializer()), it.definition)
                            val definitionData: List<DefinitionDisplayItem> = leftLineData.flatMap { item ->
                                splitDefinitionBean(item)
                            }
                            e.setModels(definitionData)
                        }

                        if (!it.translation.isNullOrEmpty()) {
                            val translationData: List<InterpretationBean> = json.decodeFromString(
                                ListSerializer(InterpretationBean.serializer()), it.translation)
                            w.setModels(translationData)
                        }

                        // 派生词
                        val derivativesString = if (CacheUtil.user.pro == 0) {
                            DERIVATIVES_DEMO
                        } else {
                            it.derivatives
                        }
                        if (derivativesString != null) {
                            val derivativesData: DerivativesBean = json.decodeFromString(
                                DerivativesBean.serializer(), derivativesString)
                            r.text = derivativesData.word
                            q.text = derivativesData.type
                            p.text = derivativesData.translation
                            g.setModels(derivativesData.derivatives)
                            f.visible()
                        }
                    } catch (e: Exception) {
                        logError("", e)
                        e.printStackTrace()
                    }

                    // 单词已学习
                    learnedDict?.let { l2 ->
                        logInfo("Word learned : $l2")
                        l.setValue(abs(l2.quality - 5.0f), true)
                        l.setThumbCustomDrawable(2131165656)
                        a.setModels(
                            when(l2.status) {
                                0 -> listOf(actions[0], actions[2])
                                1 -> listOf(actions[1], actions[2])
                                else -> listOf(actions[0], actions[3])
                            }
                        )
                    } ?: let {
                        a.setModels(listOf(actions[0], actions[2]))
                    }

                    initRootAffixView(this, it)
                }
            }
        }
    }

    /**
     * 观察数据
     */
    override fun startObserve() {
        FlowBus.with<WordStatusBean>("update-word-status").register(this) {
            binding.a.setModels(
                when(it.status) {
                    WordStatus.NORMAL ->  {
                        listOf(actions[0], actions[2])
                    }
                    WordStatus.FAVORITE -> {
                        listOf(actions[1], actions[2])
                    }
                    else -> {
                        listOf(actions[0], actions[3])
                    }
                }
            )
            learnedDict?.status = it.status.value
        }

        FlowBus.with<Int>("login-state").register(this) {
            if (it == 1) {
                val dialogList = BaseDialog.getRunningDialogList()
                dialogList.filterIsInstance<BottomDialog>().forEach { d ->
                    d.dismiss()
                }

                if (CacheUtil.loginByPayPro) {
                    // 登录成功 但是登录方式是支付pro借用登录
                    val intent = Intent(this@WordDetailActivity, JoinProActivity::class.java)
                        .putExtras(bundleOf())
                    this@WordDetailActivity.startActivity(intent)
                }
            }
        }

        FlowBus.with<String>("wx-auth-code").register(this) {
            if (!CacheUtil.user.isLogin) {
                userViewModel.loginByWechat(LoginWX(it))
            }
        }
    }

    private suspend fun initRootAffixView(binding: ActivityWordDetailBinding, wordDict: DictEntity) {
        // 非会员展示示例词根词缀
        val affixesData: List<String>? = if (CacheUtil.user.pro != 0) {
            val etymString = wordDict.etym
            if (etymString != null) {
                try {
                    json.decodeFromString(ListSerializer(String.serializer()), etymString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else null
        } else {
            listOf("pain", "-less")
        }
        val needRemovedMarginLayoutIndex: MutableList<Int> = mutableListOf()
        if (!affixesData.isNullOrEmpty()) {
            affixesData.forEachIndexed { index, string ->
                binding.y.apply {
                    val textView = AppCompatTextView(this@WordDetailActivity).apply {
                        text = string
                        when {
                            string.endsWith('-') -> {
                                typeface = Typeface.create(getCompatFont(2131230724), Typeface.ITALIC)
                                setTextColor(getCompatColor(2131034193))
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                                needRemovedMarginLayoutIndex.add(index)
                            }
                            string.startsWith("-") -> {
                                text = "$string "
                                typeface = Typeface.create(getCompatFont(2131230724), Typeface.ITALIC)
                                setTextColor(getCompatColor(2131034193))
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                                needRemovedMarginLayoutIndex.add(index)
                            }
                            string.contains('+') -> {
                                text = string.trim('+')
                                typeface = Typeface.create(getCompatFont(2131230723), Typeface.NORMAL)
                                setTextColor(getCompatColor(2131034193))
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                            }
                            else -> {
                                val isBold = string.startsWith('_')
                                val isBoldEnding = string.endsWith('_')
                                val stringChars = string.split(*charArrayOf())
                                text = buildSpannedString {
                                    stringChars.forEachIndexed { i, c ->
                                        if (isBold && i == 1) {
                                            color(getCompatColor(2131034196)) {
                                                append(c)
                                            }
                                        } else if (isBoldEnding && i == stringChars.size - 2) {
                                            color(getCompatColor(2131034196)) {
                                                append(c)
                                            }
                                        } else {
                                            append(c)
                                        }
                                    }
                                }
                                typeface = Typeface.create(getCompatFont(2131230723), Typeface.NORMAL)
                                setTextColor(getCompatColor(2131034193))
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                                setBackgroundResource(2131165321)
                                setPadding(0, 0, 0, TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    3f,
                                    Resources.getSystem().displayMetrics
                                ).toInt())
                                needRemovedMarginLayoutIndex.add(index)
                            }
                        }
                    }
                    addView(
                        textView,
                        ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                0,
                                0,
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    5f,
                                    Resources.getSystem().displayMetrics
                                ).roundToInt(),
                                0
                            )
                        })
                }
            }

            // 等待子View完成测量
            delay(600)

            val startX = binding.y.x
            var isTop = true
            val affixLeftLineData: MutableList<AffixBean> = mutableListOf()
            needRemovedMarginLayoutIndex.forEachIndexed { position, index ->
                var offsetX = startX
                for (i in 0 until index) {
                    logError("${i + 1}个子View的宽为：${binding.y.getChildAt(i).measuredWidth}")
                    val childWidth = binding.y.getChildAt(i).measuredWidth
                    val margin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5f,
                        Resources.getSystem().displayMetrics
                    )
                    offsetX += margin + childWidth
                }
                // 既不以'-'开头也不以'-'结尾的是词根
                val isRoot = !affixesData[index].startsWith('-') && !affixesData[index].endsWith('-')
                var affixData = affixesData[index]
                if (isRoot) {
                    affixData = affixData.replace("_", "")
                }
                val explain: String? = mainViewModel.getWordEtym(affixData)
                logError("$position$affixData 查询的词根词缀为 ： $explain")
                if (explain.isNullOrEmpty()) {
                    val affixView = binding.y.getChildAt(index) as AppCompatTextView
                    if (isRoot) {
                        affixView.doOnClick(1000) { }
                    }
                } else {
                    affixLeftLineData.add(AffixBean(explain, isTop, isRoot, offsetX))
                    isTop = !isTop
                }
            }
            val topVerticalLineHeight = affixLeftLineData.filter { i -> i.isTop }.maxByOrNull { i -> i.line }
            val bottomVerticalLineHeight = affixLeftLineData.filter { i -> !i.isTop }.maxByOrNull { i -> i.line }
            var topHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)
            var bottomHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)
            if (topVerticalLineHeight != null) {
                topHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    when (topVerticalLineHeight.line) {
                        1 -> 20f
                        2 -> 40f
                        else -> 60f
                    },
                    Resources.getSystem().displayMetrics
                )
            }
            if (bottomVerticalLineHeight != null) {
                bottomHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    when (bottomVerticalLineHeight.line) {
                        1 -> 30f
                        2 -> 50f
                        else -> 70f
                    },
                    Resources.getSystem().displayMetrics
                )
            }
            val layoutParams = binding.d.layoutParams
            layoutParams.height = binding.y.measuredHeight + topHeight.toInt() + bottomHeight.toInt()
            binding.d.layoutParams = layoutParams
            val rootAffixLayoutParams = binding.y.layoutParams as RelativeLayout.LayoutParams
            rootAffixLayoutParams.topMargin = topHeight.toInt()
            binding.y.layoutParams = rootAffixLayoutParams
            logError("container.measuredHeight = ${binding.d.measuredHeight}")
            affixLeftLineData.forEach {
                val explainColor = getCompatColor(if (it.isRoot) 2131034186 else 2131034187)
                val explainTypeface = Typeface.create(
                    getCompatFont(if (it.isRoot) 2131230725 else 2131230724),
                    Typeface.NORMAL
                )
                val affixTextView = AppCompatTextView(this@WordDetailActivity).apply {
                    text = it.explain
                    this.typeface = explainTypeface
                    setTextColor(explainColor)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    maxLines = 3
                    ellipsize = TextUtils.TruncateAt.END
                }
                binding.d.addView(affixTextView,
                    RelativeLayout.LayoutParams(
                        if (affixLeftLineData.size >= 3) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            100f,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                        else ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(if (it.isTop) RelativeLayout.ALIGN_BOTTOM else RelativeLayout.ALIGN_TOP, binding.y.id)
                        setMargins(
                            it.leftMargin.toInt(),
                            if (it.isTop) 0 else binding.y.measuredHeight,
                            0,
                            if (it.isTop) binding.y.measuredHeight else 0
                        )
                    }
                )
            }
        }
        binding.o.visibleOrGone(!affixesData.isNullOrEmpty())
        binding.o.doOnClick(1000) { }
    }

    private fun initTagView(binding: ActivityWordDetailBinding, data: DictEntity) {
        with(binding) {
            u.layoutManager = FlexboxLayoutManager(this@WordDetailActivity)
            u.divider {
            }
            u.divider {
            }
            u.setup {
            }
            val dataList = data.tag?.split(*charArrayOf())
            if (dataList.isNullOrEmpty()) {
                u.gone()
            } else {
                u.visible()
                u.setModels(dataList)
            }
        }
    }

    private fun initActionView(binding: ActivityWordDetailBinding, data: DictEntity) {
        binding.a.linear(RecyclerView.HORIZONTAL).dividerSpace(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
        ).setup {
            addType<WordActionBean>(2131492984)
            onBind {

            }

            onClick(R.id.list_item) {

            }
        }
    }

    private fun initDefinitionView(binding: ActivityWordDetailBinding, data: DictEntity) {
        binding.e.linear().setup {
            addType<TypeItem>(2131493013)
            addType<DefinitionItem>(2131493012)
            addType<ExampleItem>(2131493010)
            onBind {

            }
        }
    }

    private fun initDerivativesView(binding: ActivityWordDetailBinding) {
        binding.g.linear().setup {
            addType<DerivativesBean>{ 0 }
            onCreate {
            }
            onBind {

            }

            onClick(2131297172) {

            }
        }

        binding.f.doOnClick(1000) {
            onClickInterceptor(true) {

            }
        }

        // 派生词列表的触摸事件交给外层布局处理
        binding.g.setOnTouchListener { _, event -> binding.f.onTouchEvent(event) }
    }

    private fun initTranslateView(binding: ActivityWordDetailBinding, data: DictEntity) {
        binding.v.visibleOrGone(!data.translation.isNullOrEmpty())
        binding.w.linear().setup {
        }
    }

    private fun initInflectionView(binding: ActivityWordDetailBinding, data: DictEntity) {
        binding.i.visibleOrGone(!data.exchange.isNullOrEmpty())
        binding.j.linear().divider {
        }.setup {
        }
    }

    private fun initSynonymsView(binding: ActivityWordDetailBinding, data: DictEntity) {
        binding.s.visibleOrGone(!data.synonyms.isNullOrEmpty())
        val synonymsLayoutManager = FlexboxLayoutManager(this)
        binding.t.apply {
            layoutManager = synonymsLayoutManager
            divider {
            }
            divider {
            }
            setup {
                addType<String>(2131493004)
                onBind {

                }

                onClick(2131297172) {

                }
            }
        }
        data.synonyms?.let {
            binding.t.setModels(it.split(*charArrayOf()))
        }
    }

    private fun initAntonymsView(binding: ActivityWordDetailBinding, data: DictEntity) {
        binding.b.visibleOrGone(!data.antonyms.isNullOrEmpty())
        val antonymsLayoutManager = FlexboxLayoutManager(this)
        binding.c.apply {
            layoutManager = antonymsLayoutManager
            divider {
            }
            divider {
            }
            setup {
                addType<String>(2131493004)
                onBind {

                }

                onClick(2131297172) {

                }
            }
        }
        data.antonyms?.let {
            binding.c.setModels(it.split(*charArrayOf()))
        }
    }

    internal fun formatLeftLine(leftLine: View, modelCount: Int, modelPosition: Int, height: Int = -1) {
        with (leftLine) {
            if (modelCount <= 1) {
                gone()
            } else if (modelPosition == 0) {
                translationY = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics)
                translationX = 0f
            } else if (modelPosition == modelCount - 1) {
                if (height > 0) translationY = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics) - height
                else translationY = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, -15f, Resources.getSystem().displayMetrics)
                translationX = 0f
            }
        }
    }

    private fun changeWordStatus(): (MiniWordBean?, WordStatus) -> Unit? {
        return { it, wordStatus ->
            logError("$it , $wordStatus")
            it?.let { item ->
                mainViewModel.updateWordStatus(item.word, item.frq, item.translation, wordStatus)
            }
        }
    }

    internal fun onClickInterceptor(isFromBuy: Boolean = false, callback: () -> Unit) {
        if (CacheUtil.user.isLogin) {
            callback()
        } else {
            showLoginDialog(userViewModel, api, isFromBuy)
        }
    }

    internal fun showPaymentDialog() {
        if (CacheUtil.user.pro == 0) {
            val intent = Intent(this, JoinProActivity::class.java)
                .putExtras(bundleOf())
            this.startActivity(intent)
        }
    }

    internal fun showWord(matchPosition: Int = -1, textView: TextView, word: String, isClickedState: IsClickedState) {
        lifecycleScope.launch {
        }
    }

    internal fun wordSpeak(word: String, textType: TextType = TextType.WORD) {
        lifecycleScope.launch {
            try {
                // 网络TTS失败 -> 系统TTS
                if (ttsService.speakAsync(word, StrategyType.Network, ttsVoiceType, textType)?.await() == false) {
                    ttsService.speakAsync(word, StrategyType.System)
                }
            } catch (e: Exception) {
                logError("ttsService error")
            }
        }
    }

    private fun splitDefinitionBean(bean: DefinitionBean): List<DefinitionDisplayItem> {
        val displayItemList = mutableListOf<DefinitionDisplayItem>()
        displayItemList.add(TypeItem(bean.type, bean.posPercent))

        bean.content.forEachIndexed { index, definitionContentEntry ->
            displayItemList.add(DefinitionItem(definitionContentEntry.definition, index))
            definitionContentEntry.examples.forEach {
                displayItemList.add(ExampleItem(it))
            }
        }

        return displayItemList
    }

    internal fun toDetailPage(word: String) {
        val intent = Intent(this, WordDetailActivity::class.java)
            .putExtras(bundleOf("word-detail" to word))
        this.startActivity(intent)
    }

    internal fun toggleWordStatus(wordDict: DictEntity, targetStatus: WordStatus) {
        mainViewModel.updateWordStatus(
            word,
            wordDict.frq,
            wordDict.translation,
            learnedDict?.let { l -> if (l.status == targetStatus.value) WordStatus.NORMAL else targetStatus } ?: targetStatus
        )
    }

    override fun onPause() {
        super.onPause()
        ttsService.stop()
    }

}
