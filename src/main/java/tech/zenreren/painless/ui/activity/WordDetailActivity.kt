package tech.zenreren.painless.ui.activity

import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.databinding.ListItemWordRootAffixBinding
import tech.zenreren.painless.databinding.ListItemSimilarBinding
import tech.zenreren.painless.utils.createAffixBeansFromEtym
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

    /** The word list's row of this word ("word-position"), -1 when opened from elsewhere. */
    internal val position: Int by lazy { intent.getIntExtra("word-position", -1) }

    internal val mainViewModel: MainViewModel by viewModels()

    internal val userViewModel: UserViewModel by viewModels()

    internal val wordMiniPopup by lazy {
        WordMiniPopup(
            this, WordDetailActivityWordMiniPopupClosure2x1(this), changeWordStatus(),
            WordDetailActivityWordMiniPopupClosure2x2(this), {}, { mainViewModel.collectWord(this, it) }
        )
    }

    private lateinit var api: IWXAPI

    @Inject
    lateinit var json: Json

    private lateinit var ttsService: TextToSpeechService

    private lateinit var ttsVoiceType: VoiceType

    internal lateinit var actions: List<WordActionBean>

    internal lateinit var exchanges: MutableList<String>

    internal var learnedDict: LearnedDictEntity? = null

    /**
     * The dictionary entry shown, filled by initViewCoroutine.
     */
    internal var wordInfo: WordBean? = null

    /**
     * The word this page shows, as the intent names it.
     */
    internal val finalWord: String
        get() = word

    internal fun back() = finish()

    /**
     * Switches the headword between the plain word and its "·"-separated syllables.
     */
    internal fun toggleWordTv(word: String, syllables: List<String>?) {
        binding.wordTv.text =
            if (binding.wordTv.text.toString() == word && syllables != null && syllables.size > 1) syllables.joinToString("·")
            else word
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_word_detail)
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
            binding.webSearchAction.invisible()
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
            WordActionBean(R.drawable.ic_add, "", getCompatColor(R.color.colorBackgroundEmphasis)),
            WordActionBean(R.drawable.ic_backup, "", getCompatColor(R.color.colorBackgroundEmphasis)),
            WordActionBean(R.drawable.ic_close, "", getCompatColor(R.color.colorBackgroundTheme)),
            WordActionBean(R.drawable.ic_eye_close, "", getCompatColor(R.color.colorBackgroundTheme))
        )

        exchanges = mutableListOf(word)

        lifecycleScope.launch {
            learnedDict = mainViewModel.getLearnedDictByWord(word)
            initViewCoroutine()
        }
    }

    /**
     * 观察数据
     */
    override fun startObserve() {
        FlowBus.with<WordStatusBean>("update-word-status").register(this) {
            binding.actionList.setModels(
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
            if (!CacheUtil.user.isLogin()) {
                userViewModel.loginByWechat(LoginWX(it))
            }
        }
    }

    /**
     * Roots and affixes of the word on the card's list; others than Pro members get the demo pair
     * and a card that leads to the purchase.
     */
    internal suspend fun initRootAffixView(wordDict: WordBean) {
        // 非会员展示示例词根词缀
        val affixesData: List<String>? = if (CacheUtil.user.isPro()) wordDict.etym else listOf("pain", "-less")
        val list = createAffixBeansFromEtym(affixesData.orEmpty(), mainViewModel)
        binding.rootAffixLayout.apply {
            rootAffixRv.linear().setup {
                addType<Pair<String, String?>>(R.layout.list_item_word_root_affix)
                onBind {
                    val pair = getModel<Pair<String, String?>>()
                    getBinding<ListItemWordRootAffixBinding>().apply {
                        rootAffixTv.text = pair.first
                        rootAffixExplainTv.text = pair.second
                        rootAffixTv.doOnClick(1000, block = WordDetailActivityInitRootAffixViewClosure3x1x1(this@WordDetailActivity, rootAffixTv, pair.first))
                    }
                }
            }
            rootAffixRv.setModels(list)
            cardView.visibleOrGone(list.isNotEmpty())
            yellowBtn.rootLayout.visibleOrGone(!CacheUtil.user.isPro() && list.isNotEmpty())
            yellowBtn.rootLayout.doOnClick(1000, block = WordDetailActivityInitRootAffixViewClosure5(this@WordDetailActivity))
        }
    }

    internal fun initTagView(data: WordBean) {
        with(binding) {
            tagList.layoutManager = FlexboxLayoutManager(this@WordDetailActivity)
            tagList.divider(WordDetailActivityInitTagViewClosure1x1)
            tagList.divider(WordDetailActivityInitTagViewClosure1x2)
            tagList.setup(WordDetailActivityInitTagViewClosure1x3)
            val dataList = data.tags
            if (dataList.isNullOrEmpty()) {
                tagList.gone()
            } else {
                tagList.visible()
                tagList.setModels(dataList)
            }
        }
    }

    internal fun initActionView(data: WordBean) {
        binding.actionList.linear(RecyclerView.HORIZONTAL).dividerSpace(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
        ).setup {
            addType<WordActionBean>(R.layout.list_item_action)
            onBind(WordDetailActivityInitActionViewClosure1x1)

            onClick(R.id.list_item, block = WordDetailActivityInitActionViewClosure1x2(this@WordDetailActivity, data))
        }
    }

    internal fun initDefinitionView(data: WordBean) {
        binding.definitionRv.linear().setup {
            addType<TypeItem>(R.layout.list_item_word_definition_type)
            addType<DefinitionItem>(R.layout.list_item_word_definition_new)
            addType<ExampleItem>(R.layout.list_item_word_definition_example)
            onBind(WordDetailActivityInitDefinitionViewClosure1x1(this@WordDetailActivity))
        }
    }

    internal fun initDerivativesView() {
        val derivativeLayout = binding.derivativeLayout
        derivativeLayout.derivativesRv.linear().setup {
            addType<DerivativesBean>(WordDetailActivityInitDerivativesViewClosure1x1)
            onCreate(WordDetailActivityInitDerivativesViewClosure1x2(this@WordDetailActivity))
            onBind(WordDetailActivityInitDerivativesViewClosure1x3(this@WordDetailActivity, this))

            onClick(R.id.word_tv, block = WordDetailActivityInitDerivativesViewClosure1x4(this@WordDetailActivity))
        }

        derivativeLayout.cardView.doOnClick(1000) {
            onClickInterceptor(true, WordDetailActivityInitDerivativesViewClosure2x1(this))
        }

        // 派生词列表的触摸事件交给外层布局处理
        derivativeLayout.derivativesRv.setOnTouchListener { _, event -> derivativeLayout.cardView.onTouchEvent(event) }
    }

    /**
     * The mnemonic card: shown only for a word that has one.
     */
    internal fun initMnemonicView(data: WordBean) {
        binding.mnemonicLayout.cardView.visibleOrGone(!data.mnemonic.isNullOrEmpty())
        binding.mnemonicLayout.mnemonicTv.text = data.mnemonic
    }

    /**
     * Words that look alike, each opening the mini popup.
     */
    internal fun initSimilarView() {
        binding.similarLayout.similarRv.linear().setup {
            addType<Pair<String, String>>(R.layout.list_item_similar)
            onBind {
                val model = getModel<Pair<String, String>>()
                getBinding<ListItemSimilarBinding>().apply {
                    wordTv.text = model.first
                    translateTv.text = model.second
                }
            }
            onClick(R.id.word_tv) {
                showWord(textView = getBinding<ListItemSimilarBinding>().wordTv, word = getModel<Pair<String, String>>().first, isClickedState = IsClickedState())
            }
        }
    }

    internal fun initTranslateView(data: WordBean) {
        binding.translationLayout.visibleOrGone(!data.translation.isNullOrEmpty())
        binding.translationRv.linear().setup(WordDetailActivityInitTranslateViewClosure)
    }

    internal fun initInflectionView(data: WordBean) {
        binding.inflectionLy.visibleOrGone(!data.exchange.isNullOrEmpty())
        binding.inflectionRv.linear().divider(WordDetailActivityInitInflectionViewClosure)
            .setup(WordDetailActivityInitInflectionViewClosure2)
    }

    internal fun initSynonymsView(data: WordBean) {
        binding.synonymsLy.visibleOrGone(!data.synonyms.isNullOrEmpty())
        val synonymsLayoutManager = FlexboxLayoutManager(this)
        binding.synonymsRv.apply {
            layoutManager = synonymsLayoutManager
            divider(WordDetailActivityInitSynonymsViewClosure1x1)
            divider(WordDetailActivityInitSynonymsViewClosure1x2)
            setup {
                addType<String>(R.layout.list_item_synonyms)
                onBind(WordDetailActivityInitSynonymsViewClosure1x3x1(this@WordDetailActivity))

                onClick(R.id.word_tv, block = WordDetailActivityInitSynonymsViewClosure1x3x2(this@WordDetailActivity, this@apply))
            }
        }
        data.synonyms?.let {
            binding.synonymsRv.setModels(it.split(' '))
        }
    }

    internal fun initAntonymsView(data: WordBean) {
        binding.antonymsLy.visibleOrGone(!data.antonyms.isNullOrEmpty())
        val antonymsLayoutManager = FlexboxLayoutManager(this)
        binding.antonymsRv.apply {
            layoutManager = antonymsLayoutManager
            divider(WordDetailActivityInitAntonymsViewClosure1x1)
            divider(WordDetailActivityInitAntonymsViewClosure1x2)
            setup {
                addType<String>(R.layout.list_item_synonyms)
                onBind(WordDetailActivityInitAntonymsViewClosure1x3x1(this@WordDetailActivity))

                onClick(R.id.word_tv, block = WordDetailActivityInitAntonymsViewClosure1x3x2(this@WordDetailActivity, this@apply))
            }
        }
        data.antonyms?.let {
            binding.antonymsRv.setModels(it.split(' '))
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

    private fun changeWordStatus(): (WordBean?, WordStatus) -> Unit {
        return { it, wordStatus ->
            logError("$it , $wordStatus")
            it?.let { item ->
                mainViewModel.updateWordStatus(item.word, wordStatus)
            }
        }
    }

    internal fun onClickInterceptor(isFromBuy: Boolean = false, callback: () -> Unit) {
        if (CacheUtil.user.isLogin()) {
            callback()
        } else {
            showLoginDialog(userViewModel, api, isFromBuy)
        }
    }

    internal fun showPaymentDialog() {
        if (!CacheUtil.user.isPro()) {
            val intent = Intent(this, JoinProActivity::class.java)
                .putExtras(bundleOf())
            this.startActivity(intent)
        }
    }

    internal fun showWord(matchPosition: Int = -1, textView: TextView, word: String, isClickedState: IsClickedState) {
        lifecycleScope.launch(block = WordDetailActivityShowWordClosure(this, word, matchPosition, textView, isClickedState))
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

    internal fun splitDefinitionBean(bean: DefinitionBean): List<DefinitionDisplayItem> {
        val displayItemList = mutableListOf<DefinitionDisplayItem>()
        displayItemList.add(TypeItem(bean.type, bean.posPercent))

        bean.content.forEachIndexed { index, definitionContentEntry ->
            displayItemList.add(DefinitionItem(definitionContentEntry.definition, definitionContentEntry.cefr))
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

    internal fun toggleWordStatus(wordDict: WordBean, targetStatus: WordStatus) {
        mainViewModel.updateWordStatus(
            wordDict.word,
            learnedDict?.let { l -> if (l.status == targetStatus.value) WordStatus.NORMAL else targetStatus } ?: targetStatus
        )
    }

    override fun onPause() {
        super.onPause()
        ttsService.stop()
    }

}
