/*
 * Shows one article as a list of paragraphs, styles the learner's matched words by recall quality,
 * and plays the article audio with a highlight that follows the spoken word. initView sets up two
 * players, the popups and both lists, then requests the article. startObserve receives it and
 * updateUI renders in two passes: first plain tappable paragraphs, then, once the learned words
 * and their word forms are loaded and initRegexCache has built the regex buckets, styled
 * paragraphs from getArticleList. Starting playback flattens articleHighlight into a sorted
 * schedule and opens a control dialog whose coroutine loop re-renders only the paragraph that
 * holds the current word. The highlight cursor fields are shared by both progress functions and
 * are reset together in stopPlayer.
 */
package tech.zenreren.painless.ui.activity

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.dp
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logE
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.R
import tech.zenreren.painless.data.CustomDialogType
import tech.zenreren.painless.data.TextType
import tech.zenreren.painless.data.WordStatus
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.Article
import tech.zenreren.painless.data.remote.model.ArticleBean
import tech.zenreren.painless.data.remote.model.ArticleDetailBean
import tech.zenreren.painless.data.remote.model.WordActionBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.data.remote.response.WordHighlight
import tech.zenreren.painless.databinding.ActivityArticleDetailBinding
import tech.zenreren.painless.databinding.DialogPlayerControlBinding
import tech.zenreren.painless.databinding.ListItemArticleBinding
import tech.zenreren.painless.databinding.ListItemWordStatEditToolsBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.platform.IPaymentManager
import tech.zenreren.painless.ui.widgets.CacheController
import tech.zenreren.painless.ui.widgets.MediaSpeedPopup
import tech.zenreren.painless.ui.widgets.SideItemDecoration
import tech.zenreren.painless.ui.widgets.WordMiniPopup
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.getQuality
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.currentLocalLanguage
import tech.zenreren.painless.utils.ext.dp2px
import tech.zenreren.painless.utils.ext.formatArticleLevel2Colors
import tech.zenreren.painless.utils.ext.getCombineString
import tech.zenreren.painless.utils.ext.getCustomTypeface
import tech.zenreren.painless.utils.ext.getWordUri
import tech.zenreren.painless.utils.ext.isDeleted
import tech.zenreren.painless.utils.ext.isEnglishWord
import tech.zenreren.painless.utils.ext.onClickInterceptor
import tech.zenreren.painless.utils.ext.payCallback
import tech.zenreren.painless.utils.ext.secondsToMillis
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.showArticleLevelDialog
import tech.zenreren.painless.utils.ext.showImportDictDialog
import tech.zenreren.painless.utils.ext.showUnfamiliarWordsDialog
import tech.zenreren.painless.utils.ext.showUnlockPrivateArticleDialog
import tech.zenreren.painless.utils.ext.toDetailPage
import tech.zenreren.painless.utils.ext.toPayPage
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.visibleOrInvisible
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.utils.spannable.IsClickedState
import tech.zenreren.painless.utils.spannable.ReplaceRule
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.utils.spannable.toReplaceRule
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.ArticleViewModel
import tech.zenreren.painless.vm.CustomDictViewModel
import tech.zenreren.painless.vm.MainViewModel
import tech.zenreren.painless.vm.UserViewModel

@UnstableApi
@AndroidEntryPoint
class ArticleDetailActivity: Hilt_ArticleDetailActivity<ActivityArticleDetailBinding>() {
    /**
     * Starts from topActivity, so callers need no context of their own. The four extra keys must
     * match the safeIntentExtras delegates below; isTrial is stored under
     * "article-is-trail-private", and that exact spelling must be kept on both sides.
     */
    companion object {
        fun start(articleId: String, matchWords: List<String>, isPrivate: Boolean = false, isTrial: Boolean = false) = topActivity.startActivity<ArticleDetailActivity>(
            "article-id-key" to articleId,
            "article-words-key" to matchWords,
            "article-is-private" to isPrivate,
            "article-is-trail-private" to isTrial
        )
    }

    /**
     * Read from the intent extras by the same keys that start writes, so a key renamed in only one
     * place breaks the lookup.
     */
    internal val articleId: String by safeIntentExtras("article-id-key")
    private val matchWords: List<String> by safeIntentExtras("article-words-key")
    internal val isTrial: Boolean by safeIntentExtras("article-is-trail-private")
    internal val isPrivate: Boolean by safeIntentExtras("article-is-private")

    @Inject
    lateinit var authManager: IAuthManager
    @Inject
    lateinit var paymentManager: IPaymentManager
    internal val viewModel: ArticleViewModel by viewModels()
    internal val mainViewModel: MainViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val customDictViewModel: CustomDictViewModel by viewModels()

    /**
     * Learned words found in the article, plus the word-form variants of each. Every variant
     * copies its base word's stability, status, update time, frequency and dictionary flag. Only
     * updateUI appends to it, and the regex caches and word buckets are all derived from it.
     */
    private var totalMatchWords = mutableListOf<LearnedWordAndQuality>()
    /**
     * The learned words returned for matchWords, before any variants are added. The
     * unfamiliar-words action does nothing while this is null or empty.
     */
    private var matchWordsInfo: List<LearnedWordAndQuality>? = null
    /**
     * The raw paragraphs, kept so a single paragraph can be re-rendered by index during playback
     * and when the dialog is closed with back.
     */
    private var articleJson: List<ArticleBean>? = null
    /**
     * Built in initView. The progress functions check isInitialized before reading it, because
     * their coroutine can run independently of view setup.
     */
    private lateinit var articlePlayer: ExoPlayer
    @Inject
    lateinit var wordPlayer: ExoPlayer
    /**
     * Set while the article audio is loading, so repeated taps on the play action cannot start
     * overlapping loads or open several dialogs.
     */
    internal var isAudioLoading = false
    private var dialogPlayerControlBinding: DialogPlayerControlBinding? = null
    private var playerDisplayListener: Player.Listener? = null
    private var wordPlayerListener: Player.Listener? = null

    /**
     * Each Triple holds a paragraph index, a phrase time range in milliseconds (compared directly
     * with the player position), and the words of that phrase with their timings.
     * updateProgressSmoothly searches it, and prepareScheduledHighlights flattens it.
     */
    internal var articleHighlight: List<Triple<Int, LongRange, List<WordHighlight>>>? = null

    /**
     * The highest paragraph index the highlight has reached. When the highlight moves on, the
     * previous paragraph is repainted plain, and back press restores this paragraph. stopPlayer
     * resets it to 0.
     */
    private var targetParagraph = 0

    /**
     * The last word, match index and paragraph that were painted. A new render is launched only
     * when one of the three changes, so a word that lasts several ticks is rendered once.
     */
    private var currentHighlightWord: String? = null
    private var currentHighlightIndex: Int = -1
    private var currentHighlightParagraph: Int = -1
    /**
     * Index in articleHighlight where the previous match was found. The next tick scans forward
     * from here instead of from the start.
     */
    private var lastSearchIndex = 0

    /**
     * One timed word flattened from articleHighlight, with times already in milliseconds.
     * wordIndex is passed as the match index to the highlight replace rule, so it selects which
     * occurrence of the word in the paragraph gets colored.
     */
    data class ScheduledHighlight(
        val startTimeMs: Long,
        val endTimeMs: Long,
        val paragraphIndex: Int,
        val word: String,
        val wordIndex: Int
    )

    /**
     * Sorted by start time. nextHighlightIndex is a cursor into it that moves forward with
     * playback and is moved back by binary search after a backward seek.
     */
    private var scheduledHighlights: List<ScheduledHighlight>? = null
    private var nextHighlightIndex = 0

    /**
     * Holds the progress loop so it can be cancelled through cancelProgressUpdates.
     */
    private var progressUpdateJob: Job? = null 
    private var highlightRenderJob: Job? = null

    /**
     * Lazy so the popup is created on first use. Its callback changes the article playback speed
     * and the dialog's speed label.
     */
    private val mediaSpeedPopup by lazy {
        MediaSpeedPopup(this) { speed -> changeSpeed(speed) }
    }

    /**
     * The callbacks, in order: play the word's pronunciation, change its learning status, open its
     * detail page, add it to a custom dictionary, and collect it.
     */
    internal val wordMiniPopup by lazy {
        WordMiniPopup(
            this,
            { word -> audioPlay(word = word) },
            changeWordStatus(),
            { word -> toDetailPage(word) },
            { word -> add2CustomDict(word) },
            { word -> mainViewModel.collectWord(this, word) }
        )
    }

    private val paragraphSpanCache = mutableMapOf<Int, CharSequence>()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_article_detail)

    /**
     * Configures players, popups and both lists, shows the unlock dialog for trial private
     * articles, and finally requests the article. Rendering waits until the article arrives in
     * startObserve.
     */
    override fun initView() {
        logE("articleId: $articleId")

        // With playWhenReady set, both players start as soon as audioPlay prepares a source, so no
        // separate play call is needed.
        wordPlayer.playWhenReady = true

        articlePlayer = ExoPlayer.Builder(this).build().apply {
            playWhenReady = true 
        }

        wordPlayer.addListener(object : Player.Listener{
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // Only the start of word playback is handled; the article audio is not resumed
                // when the word finishes.
                if (isPlaying) {
                    if (articlePlayer.isPlaying) articlePlayer.pause()
                }
            }
        }.also { wordPlayerListener = it })

        // The speed popup is anchored above the tapped speed label and bound to this activity's
        // lifecycle.
        mediaSpeedPopup.apply {
            setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
            setPopupGravity(Gravity.TOP)
            setBackground(null)
            bindLifecycleOwner(this@ArticleDetailActivity)
        }

        wordMiniPopup.apply {
            setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
            setPopupGravity(Gravity.BOTTOM)
            setBackground(null)
            bindLifecycleOwner(this@ArticleDetailActivity)
            setAutoMirrorEnable(true)
        }

        binding.apply {
            // The 1000 argument throttles repeated taps on the back button.
            layoutToolbar.goBack.doOnClick(1000) {
                finish()
            }
            layoutToolbar.titleNormal.text = getString(R.string.tab_read)

            audioLoadingTv.text = getCombineString("\uD83C\uDF99\uFE0F", R.string.audio_loading)

            articleLevel.doOnClick(1000) {
                showArticleLevelDialog()
            }

            // Each paragraph row shows the tappable English spans and, unless wasEnglish() is
            // true, a translation that is blurred while CacheUtil.isHideTranslate is on.
            articleRv.linear().setup {
                addType<Article>(R.layout.list_item_article)
                onBind {
                    val model = getModel<Article>()
                    getBinding<ListItemArticleBinding>().apply {
                        translateTv.visibleOrGone(!wasEnglish())
                        translateTv.text = spannable {
                            model.translation.span {
                                if (CacheUtil.isHideTranslate) {
                                    blurMask(15f)
                                }
                            }
                        }
                        articleTv.setFontByCache()
                        articleTv.activateClick(false).text = model.english
                    }
                }
                // Reveals a hidden translation for ten seconds, then blurs it again
                onClick(R.id.translate_tv) {
                    if (CacheUtil.isHideTranslate) {
                        val model = getModel<Article>()
                        getBinding<ListItemArticleBinding>().apply {
                            translateTv.text = model.translation
                            translateTv.postDelayed({
                                if (getModel<Article>() === model) {
                                    translateTv.text = spannable {
                                        model.translation.span {
                                            blurMask(15f)
                                        }
                                    }
                                }
                            }, 10000)
                        }
                    }
                }
            }
            articleRv.addItemDecoration(
                SideItemDecoration(15.dp2px())
            )
            // With no item animator, the frequent notifyItemChanged calls during playback swap the
            // row in place instead of animating the change.
            articleRv.itemAnimator = null

            // Three actions: play the article audio, list unfamiliar words, and toggle the
            // translation blur. The third is dropped when wasEnglish() is true, so the positions
            // 0, 1 and 2 in the click handler line up with this list.
            val actionLiHs = listOf(
                WordActionBean(R.drawable.speaker_anim, getString(R.string.audio_play), getCompatColor(R.color.colorBackgroundTheme)),
                WordActionBean(R.drawable.ic_list_red, getString(R.string.unfamiliar_words), getCompatColor(R.color.colorBackgroundEmphasis)),
                WordActionBean(if (CacheUtil.isHideTranslate) R.drawable.ic_eye_close else R.drawable.ic_eye_open, getString(
                    R.string.translate), getCompatColor(R.color.colorBackgroundBlue))
            )
            articleActionRv.linear(RecyclerView.HORIZONTAL).divider {
                setDivider(5, true)
            }.setup {
                addType<WordActionBean>(R.layout.list_item_word_stat_edit_tools)
                onBind {
                    val model = getModel<WordActionBean>()
                    getBinding<ListItemWordStatEditToolsBinding>().apply {
                        setWordAction(model)
                        // Only the translation-toggle icon, at position 2, gets the assist tint.
                        if (modelPosition == 2) {
                            iconView.setColorFilter(getCompatColor(R.color.colorThemeAssist))
                        }
                    }
                }
                onClick(R.id.stat_edit_tools_card) {
                    when (modelPosition) {
                        0 -> {
                            if (isAudioLoading) return@onClick
                            // Generates a private article's audio first, fetches the word timings
                            // and opens the control dialog (ArticleAudioLoading.kt).
                            lifecycleScope.launch { playArticleAudio(binding) }
                        }
                        1 -> {
                            if (matchWordsInfo.isNullOrEmpty()) return@onClick
                            // Overwrites each word's id with its list position before the dialog
                            // opens, mutating the objects held in matchWordsInfo. For example,
                            // three words get the ids 0, 1 and 2.
                            val words = matchWordsInfo!!.mapIndexed { index, word ->
                                word.id = index.toLong()
                                word
                            }
                            showUnfamiliarWordsDialog(words)
                        }
                        2 -> {
                            // Flips the stored flag, swaps the eye icon on the position-2 model
                            // (notifyChange refreshes its bound view), and rebinds every paragraph
                            // so onBind applies or removes the blur.
                            CacheUtil.isHideTranslate = !CacheUtil.isHideTranslate
                            val model = this@setup.getModel<WordActionBean>(2)
                            model.icon = if (CacheUtil.isHideTranslate) R.drawable.ic_eye_close else R.drawable.ic_eye_open
                            model.notifyChange()
                            articleRv.bindingAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }.models = if (wasEnglish()) actionLiHs.take(2) else actionLiHs

            if (isTrial) {
                showUnlockPrivateArticleDialog(userViewModel, authManager, paymentManager)
            }

            // The result arrives through viewModel.article, which startObserve observes.
            viewModel.getArticleById(articleId, isPrivate, isTrial)
        }
    }

    override fun startObserve() {
        viewModel.article.observe(this) {
            // Stored before updateUI, because later single-paragraph re-renders read articleJson
            // instead of the observed bean.
            if (it == null) return@observe
            articleJson = it.articleJson
            updateUI(it)
        }

        userViewModel.wxOrderInfo.observe(this) {
            // Order info from the user view model is handed straight to the payment manager.
            paymentManager.startWXPay(this, it)
        }

        // WeChat pay result codes: -2 cancelled by user, 0 success
        FlowBus.with<Int>("wx-pay-result").register(this) { errCode ->
            when (errCode) {
                -2 -> logE("用户取消微信支付")
                0 -> payCallback(userViewModel, lifecycleScope)
                else -> logE("微信支付失败：$errCode")
            }
        }

        FlowBus.with<Int>("pay-result-error").register(this) {
            // Only code 1 is handled. It calls payResultFunc with false, which passes finish() as
            // the completion to payCallback.
            if (it == 1) {
                payResultFunc(false)
            }
        }
    }

    /**
     * Renders header fields, then paragraphs in two passes: a plain pass right away and a styled
     * pass after the learned words load in a coroutine.
     */
    private fun updateUI(data: ArticleDetailBean) {
        binding.apply {
            articleTitle.text = data.title
            articleAuthor.text = getString(R.string.word, data.source, data.wordCount.toString())
            articleLevel.text = data.level
            articleLevel.setGradientColors(formatArticleLevel2Colors(data.level))
            // First pass: tappable paragraphs without word styling, so text is visible before the
            // learned-word lookup finishes.
            getBasicArticleList(data.articleJson)?.let { basicArticles: List<Article> ->
                logE("文章段落: ${basicArticles.size}")
                articleRv.models = basicArticles
            }

            // Invisible instead of gone, so the layout keeps its height for non-private articles.
            autoGenerateLayout.visibleOrInvisible(isPrivate)

            lifecycleScope.launch {
                matchWordsInfo = viewModel.refreshLearnedWords(matchWords)
                matchWordsInfo?.let { info ->
                    if (info.isEmpty()) return@let
                    totalMatchWords.addAll(info)
                    val exchangeList = viewModel.getExchangeByWords(info.map { it.word })
                    info.forEach { wordInfo ->
                        val exchanges = exchangeList[wordInfo.word] ?: return@forEach
                        totalMatchWords.addAll(exchanges.filter {
                            it.content.isNotBlank()
                        }.map {
                            LearnedWordAndQuality(it.content, wordInfo.stability, wordInfo.status, wordInfo.updateTime, wordInfo.frq, inCurrentDict = wordInfo.inCurrentDict)
                        })
                    }
                }

                // Must run after totalMatchWords is complete, because every regex list comes from
                // it and getArticleList reads only these caches.
                initRegexCache()

                // Second pass: replaces the plain list with the styled paragraphs.
                getArticleList(data.articleJson)?.let { articles: List<Article> ->
                    binding.articleRv.models = articles
                }
            }
        }
    }

    /**
     * Builds one Article per paragraph, with only the tap spans and the translation. A paragraph
     * whose span building throws is logged and left out of the result. Returns null when there is
     * no paragraph list.
     */
    private fun getBasicArticleList(articleJson: List<ArticleBean>?): MutableList<Article>? {
        articleJson ?: return null
        val result = mutableListOf<Article>()
        articleJson.forEach { article ->
            val text = article.content.trim().toString()
            // Splits on whitespace and punctuation, keeps the pieces that pass isEnglishWord, and
            // wraps each one in word boundaries. For example, "Hello, world" splits into Hello, an
            // empty piece and world, giving \bHello\b and \bworld\b if those pieces pass.
            val optimizeText = Regex("[\\s\\p{P}]").split(text).filter { it.isEnglishWord }.map { Regex("\\b$it\\b") }
            try {
                val spanned = spannable {
                    "$text\n".span {
                        clickable(
                            backgroundColor = getCompatColor(R.color.colorTheme30),
                            replaceRule = optimizeText
                        ) { position, view, word, state ->
                            showWord(position, view as TextView, word!!, state!!)
                        }
                    }
                }

                result.add(
                    Article(
                        spanned,
                        article.interpretation[currentLocalLanguage()] ?: ""
                    )
                )
            } catch (e: Exception) {
                logE("basic spanned error：${e.message}")
            }
        }
        return result
    }

    /**
     * Matched words not in colorWords, meaning words without a quality that are not deleted. The
     * minus operator removes items by equality.
     */
    private fun leftWords(): List<LearnedWordAndQuality> {
        return totalMatchWords - colorWords()
    }

    /**
     * Keeps the left words whose first entry with the same spelling in totalMatchWords is in the
     * current dictionary. Variants copy inCurrentDict from their base word, so base and variants
     * agree.
     */
    private fun leftCurrentWords(): MutableList<LearnedWordAndQuality> {
        val result = mutableListOf<LearnedWordAndQuality>()
        leftWords().forEach {
            val wordInfo = totalMatchWords.find { temp -> temp.word == it.word }
            if (wordInfo != null && wordInfo.inCurrentDict == true) {
                result.add(it)
            }
        }
        return result
    }

    /**
     * Left words that are outside the current dictionary; getArticleList gives them the default
     * underline.
     */
    private fun superClassWords(): List<LearnedWordAndQuality> = leftWords() - leftCurrentWords()

    /**
     * Regex caches filled by initRegexCache and read by getArticleList on every render, so the
     * per-tick re-renders during playback do not rebuild them.
     */
    private var cachedStrangeWords: List<Regex>? = null
    private var cachedModestWords: List<Regex>? = null
    private var cachedSkillfulWords: List<Regex>? = null
    private var cachedLeftRegex: List<Regex>? = null
    private var cachedSuperClassRegex: List<Regex>? = null
    private var cachedAllMatchRegex: List<Regex>? = null

    private fun initRegexCache() {
        // Buckets colorWords by getQuality of stability: 0..1 is strange, 2..3 is modest, and
        // 4..6 or deleted is skillful. All buckets use case-insensitive whole-word patterns; for
        // example, a word with quality 3 lands in the modest bucket.
        cachedStrangeWords = colorWords().filter { getQuality(it.stability) in 0..1 }.map { Regex("\\b${it.word}\\b", RegexOption.IGNORE_CASE) }
        cachedModestWords = colorWords().filter { getQuality(it.stability) in 2..3 }.map { Regex("\\b${it.word}\\b", RegexOption.IGNORE_CASE) }
        cachedSkillfulWords = colorWords().filter { getQuality(it.stability) in 4..6 || it.isDeleted }.map { Regex("\\b${it.word}\\b", RegexOption.IGNORE_CASE) }
        cachedLeftRegex = leftCurrentWords().map { Regex("\\b${it.word}\\b", RegexOption.IGNORE_CASE) }
        cachedSuperClassRegex = superClassWords().map { Regex("\\b${it.word}\\b", RegexOption.IGNORE_CASE) }

        // Joins all five lists into one. getArticleList bolds every match of these patterns; the
        // !! assertions hold because every list above was just assigned.
        cachedAllMatchRegex = cachedStrangeWords!! + cachedModestWords!! + cachedSkillfulWords!! + cachedLeftRegex!! + cachedSuperClassRegex!!

    }

    // Builds a replace rule covering the word at the given whitespace-separated position
    private fun findWordIndexRange(content: String, wordOrder: Int): ReplaceRule? {
        // Finds the character range of the word at a whitespace-separated position. For content "I
        // like tea" and wordOrder 2, the loop adds 1 and skips two spaces to reach 3, then adds 4
        // and skips one space to reach 8, giving the range 8..10 for "tea". An out-of-range order
        // is logged and returns null.
        val words = Regex("\\s+").split(content)
        if (wordOrder >= 0 && wordOrder < words.size) {
            var startIndex = 0
            for (i in 0 until wordOrder) {
                startIndex += words[i].length
                while (startIndex < content.length && content[startIndex].isWhitespace()) {
                    startIndex++
                }
            }
            val word = words[wordOrder]
            return word.toReplaceRule(false, null, IntRange(startIndex, startIndex + word.length - 1))
        }
        logE("单词序数超出范围")
        return null
    }

    /**
     * Builds styled paragraphs from the regex caches. Every cached match gets weight-700 type at
     * size 18, each bucket gets its own underline color, currentWord gets the theme color at the
     * given match index, and English tokens stay tappable. Missing caches count as empty lists,
     * and during playback this runs on Dispatchers.Default.
     */
    private fun getArticleList(
        articleJson: List<ArticleBean>?,
        currentWord: String? = null,
        index: Int = 0
    ): MutableList<Article>? {

        val strangeWords = cachedStrangeWords ?: emptyList()
        val modestWords   = cachedModestWords ?: emptyList()
        val skillfulWords = cachedSkillfulWords ?: emptyList()
        val leftRegex     = cachedLeftRegex ?: emptyList()
        val superRegex    = cachedSuperClassRegex ?: emptyList()
        val allMatchRegex = cachedAllMatchRegex?.distinct() ?: emptyList()

        articleJson ?: return null
        val result = mutableListOf<Article>()
        articleJson.forEach { article ->
            val text = article.content.trim().toString()

            val optimizeText = Regex("[\\s\\p{P}]").split(text).filter { it.isEnglishWord }.map { Regex("\\b$it\\b") }

            // The highlight pattern is case-sensitive, and index selects which match of the word
            // gets colored.
            val highlightRule = currentWord?.let { "\\b$it\\b".toReplaceRule(true, index) }

            try {
                val spanned = spannable {
                    "$text\n".span {
                        if (allMatchRegex.isNotEmpty()) {
                            // Adds one bold rule per occurrence, keyed by matchIndex. For example,
                            // a word found three times in a paragraph gets rules for matches 0, 1
                            // and 2, each with the (?i) flag added.
                            allMatchRegex.forEach { regex ->
                                regex.findAll(text).forEachIndexed { matchIndex, _ ->
                                    val boldRule = "(?i)${regex.pattern}".toReplaceRule(true, matchIndex)
                                    typeface(
                                        getCustomTypeface(this@ArticleDetailActivity, weight = 700),
                                        replaceRule = boldRule
                                    )
                                    absoluteSize(18, replaceRule = boldRule)
                                }
                            }
                        }
                        // Underlines are added in this order: skillful, modest, strange, left,
                        // then a plain underline for the super-class words.
                        if (skillfulWords.isNotEmpty()) {
                            underlineCustom(getCompatColor(R.color.underline_45), replaceRule = skillfulWords)
                        }
                        if (modestWords.isNotEmpty()) {
                            underlineCustom(getCompatColor(R.color.underline_23), replaceRule = modestWords)
                        }
                        if (strangeWords.isNotEmpty()) {
                            underlineCustom(getCompatColor(R.color.underline_01), replaceRule = strangeWords)
                        }
                        if (leftRegex.isNotEmpty()) {
                            underlineCustom(getCompatColor(R.color.colorBorder), replaceRule = leftRegex)
                        }
                        if (superRegex.isNotEmpty()) {
                            underline(superRegex)
                        }
                        // The current-word color is added after the underlines and before the tap
                        // spans.
                        if (highlightRule != null) {
                            color(getCompatColor(R.color.colorTheme), highlightRule)
                        }
                        clickable(
                            backgroundColor = getCompatColor(R.color.colorTheme30),
                            replaceRule = optimizeText
                        ) { position, view, word, state ->
                            showWord(position, view as TextView, word!!, state!!)
                        }
                    }
                }

                result.add(
                    Article(
                        spanned,
                        article.interpretation[currentLocalLanguage()] ?: ""
                    )
                )
            } catch (e: Exception) {
                logE("spanned error：${e.message}")
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Loops until the job is cancelled. When a non-empty schedule exists,
     * updateProgressWithSchedule does its own delays, so continue skips the fixed 300 ms wait;
     * otherwise the loop polls every 300 ms.
     */
    fun DialogPlayerControlBinding.startProgressUpdates() {
        progressUpdateJob = lifecycleScope.launch {
            while (isActive) {
                when {
                    scheduledHighlights?.isNotEmpty() == true -> {
                        updateProgressWithSchedule()
                        continue
                    }
                    else -> {
                        updateProgressSmoothly()
                        delay(300)
                    }
                }
            }
        }
    }

    /**
     * Polling fallback. It finds the phrase containing the player position, starting at
     * lastSearchIndex and wrapping around, then finds the word inside it whose start-to-end span
     * contains the position. For example, at 12,300 ms a phrase of 12,000..14,000 in paragraph 3
     * with a word timed 12.2–12.6 s yields that word. Nothing happens while the player is not
     * playing or has no duration.
     */
    fun DialogPlayerControlBinding.updateProgressSmoothly() {
        if (!this@ArticleDetailActivity::articlePlayer.isInitialized || !articlePlayer.isPlaying || articlePlayer.duration <= 0) return

        val currentMs = articlePlayer.currentPosition
        var currentParagraphIndex: Int? = null  
        var currentWord: String? = null
        var wordIndex = -1
        var shouldUpdateLastWord = false

        articleHighlight?.let { highlights ->
            val startIndex = if (lastSearchIndex < highlights.size) lastSearchIndex else 0

            for (i in startIndex until highlights.size) {
                val phraseData = highlights[i]
                val rangeMs = phraseData.second

                if (currentMs <= rangeMs.last && rangeMs.first <= currentMs) {
                    lastSearchIndex = i

                    currentParagraphIndex = phraseData.first

                    val word = phraseData.third.find { word ->
                        word.startTime.secondsToMillis() <= currentMs &&
                                currentMs <= word.endTime.secondsToMillis()
                    }

                    if (word != null) {
                        currentWord = word.word
                        wordIndex = word.sameIndex

                        // Entering a higher paragraph raises targetParagraph and marks the
                        // previous paragraph for a plain re-render.
                        if (phraseData.first > targetParagraph) {
                            shouldUpdateLastWord = true
                            targetParagraph = phraseData.first
                        }
                    }
                    break
                }
            }

            // Wrap around and search the part before the last hit
            if (currentParagraphIndex == null && startIndex > 0) {
                for (i in 0 until startIndex) {
                    val phraseData = highlights[i]
                    val rangeMs = phraseData.second

                    if (currentMs <= rangeMs.last && rangeMs.first <= currentMs) {
                        lastSearchIndex = i

                        currentParagraphIndex = phraseData.first

                        val word = phraseData.third.find { word ->
                            word.startTime.secondsToMillis() <= currentMs &&
                                    currentMs <= word.endTime.secondsToMillis()
                        }

                        if (word != null) {
                            currentWord = word.word
                            wordIndex = word.sameIndex

                            if (phraseData.first > targetParagraph) {
                                shouldUpdateLastWord = true
                                targetParagraph = phraseData.first
                            }
                        }
                        break
                    }
                }
            }
        }

        // The progress bar animates over 150 ms to the new position, but only when it is more than
        // 2 ms off; the time label always updates.
        runOnUiThread {
            val deltaMs = abs(seekBar.progress - currentMs)
            if (deltaMs > 2) {
                ValueAnimator.ofInt(seekBar.progress, currentMs.toInt()).apply {
                    addUpdateListener { animator ->
                        seekBar.progress = animator.animatedValue as Int
                    }
                    duration = 150 
                }.start()
            }

            currentTimeText.text = formatTime(currentMs)

            val paragraphIndex = currentParagraphIndex
            if (paragraphIndex != null) {
                // A render is launched only when the word, match index or paragraph changed since
                // the last paint.
                if (currentWord != currentHighlightWord ||
                    wordIndex != currentHighlightIndex ||
                    paragraphIndex != currentHighlightParagraph) {

                    currentHighlightWord = currentWord
                    currentHighlightIndex = wordIndex
                    currentHighlightParagraph = paragraphIndex

                    // Spans are built off the main thread once the previous render is done, then
                    // the row model's english is replaced and the item is notified on Main, so
                    // only one or two rows rebind.
                    val previousRender = highlightRenderJob
                    highlightRenderJob = lifecycleScope.launch(Dispatchers.Default) {
                        previousRender?.join()
                        val currentArticle = articleJson?.getOrNull(paragraphIndex)?.let {
                            getArticleList(listOf(it), currentWord, wordIndex)?.firstOrNull()
                        }

                        var lastParagraph: Article? = null
                        if (shouldUpdateLastWord && paragraphIndex > 0) {
                            lastParagraph = articleJson?.getOrNull(paragraphIndex - 1)?.let {
                                getArticleList(listOf(it))?.firstOrNull()
                            }
                        }

                        launch(Dispatchers.Main) {
                            val adapter = binding.articleRv.bindingAdapter
                            currentArticle?.let {
                                adapter.getModelOrNull<Article>(paragraphIndex)?.english = it.english
                                adapter.notifyItemChanged(paragraphIndex)
                            }
                            lastParagraph?.let {
                                adapter.getModelOrNull<Article>(paragraphIndex - 1)?.english = it.english
                                adapter.notifyItemChanged(paragraphIndex - 1)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does one step per call and ends with a delay based on the word timings, so the calling loop
     * never spins. It syncs the progress UI, moves the cursor, paints a newly reached word, and
     * then sleeps until the next word's start.
     */
    private suspend fun DialogPlayerControlBinding.updateProgressWithSchedule() {
        if (!this@ArticleDetailActivity::articlePlayer.isInitialized || !articlePlayer.isPlaying || articlePlayer.duration <= 0) {
            delay(100)
            return
        }

        val currentMs = articlePlayer.currentPosition

        val highlights = scheduledHighlights ?: return

        runOnUiThread {
            val deltaMs = abs(seekBar.progress - currentMs)
            if (deltaMs > 2) {
                seekBar.progress = currentMs.toInt()
            }
            currentTimeText.text = formatTime(currentMs)
        }

        // Clamps the cursor to the last entry, so the indexed read below stays within range.
        if (nextHighlightIndex >= highlights.size) {
            nextHighlightIndex = highlights.size - 1
        }

        // After seeking backwards, relocate the cursor by binary search
        if (nextHighlightIndex > 0 && currentMs < highlights[nextHighlightIndex].startTimeMs) {
            // The comparator returns positive when the highlight starts after the position. A miss
            // returns minus the insertion point minus one, so -preciseIndex - 1 is the first
            // highlight starting after the position. For example, with [1000..1200, 1500..1700]
            // and a position of 1300, the cursor becomes 1.
            val preciseIndex = highlights.binarySearch { t ->
                when {
                    currentMs < t.startTimeMs -> 1
                    currentMs > t.endTimeMs -> -1
                    else -> 0
                }
            }
            nextHighlightIndex = if (preciseIndex < 0) max(0, -preciseIndex - 1) else preciseIndex
        }

        var matched: ScheduledHighlight? = null
        // Highlights whose end has already passed are skipped. If the next one has not started,
        // the step sleeps until its start, clamped to 10..500 ms: a start 750 ms away waits 500,
        // and one 5 ms away waits 10.
        for (i in nextHighlightIndex until highlights.size) {
            val highlight = highlights[i]

            if (currentMs < highlight.startTimeMs) {
                val delayMs = (highlight.startTimeMs - currentMs).coerceIn(10, 500)
                delay(delayMs)
                return
            }

            if (currentMs in highlight.startTimeMs..highlight.endTimeMs) {
                nextHighlightIndex = i
                matched = highlight
                break
            }
        }

        // Nothing is covering the position, so it waits 50 ms and retries.
        val currentHighlight = matched ?: run {
            delay(50)
            return
        }

        if (currentHighlight.word != currentHighlightWord ||
            currentHighlight.wordIndex != currentHighlightIndex ||
            currentHighlight.paragraphIndex != currentHighlightParagraph) {

            logE("精确高亮：段落 ${currentHighlight.paragraphIndex} 单词 ${currentHighlight.word}[${currentHighlight.wordIndex}]")

            currentHighlightWord = currentHighlight.word
            currentHighlightIndex = currentHighlight.wordIndex

            // The previous paragraph is repainted plain only when moving to a higher paragraph
            // after an earlier paint; a value of -1 means nothing has been painted since the
            // reset.
            val shouldUpdateLastParagraph = currentHighlight.paragraphIndex > currentHighlightParagraph &&
                    currentHighlightParagraph >= 0

            currentHighlightParagraph = currentHighlight.paragraphIndex
            targetParagraph = currentHighlight.paragraphIndex

            val previousRender = highlightRenderJob
            highlightRenderJob = lifecycleScope.launch(Dispatchers.Default) {
                previousRender?.join()
                val currentArticle = articleJson?.getOrNull(currentHighlight.paragraphIndex)?.let {
                    getArticleList(listOf(it), currentHighlight.word, currentHighlight.wordIndex)?.firstOrNull()
                }

                var lastParagraph: Article? = null
                if (shouldUpdateLastParagraph && currentHighlight.paragraphIndex > 0) {
                    lastParagraph = articleJson?.getOrNull(currentHighlight.paragraphIndex - 1)?.let {
                        getArticleList(listOf(it))?.firstOrNull()
                    }
                }

                launch(Dispatchers.Main) {
                    val adapter = binding.articleRv.bindingAdapter
                    val paragraphIndex = currentHighlight.paragraphIndex
                    currentArticle?.let {
                        adapter.getModelOrNull<Article>(paragraphIndex)?.english = it.english
                        adapter.notifyItemChanged(paragraphIndex)
                    }
                    lastParagraph?.let {
                        adapter.getModelOrNull<Article>(paragraphIndex - 1)?.english = it.english
                        adapter.notifyItemChanged(paragraphIndex - 1)
                    }
                }
            }
        }

        // Sleeps until the next word's start, clamped to 10..500 ms; after the last word it polls
        // every 100 ms.
        if (nextHighlightIndex + 1 < highlights.size) {
            val nextHighlight = highlights[nextHighlightIndex + 1]
            val delayMs = (nextHighlight.startTimeMs - currentMs).coerceIn(10, 500)
            delay(delayMs)
        } else {
            delay(100)
        }
    }

    /**
     * Flattens every timed word into one list sorted by start time and rewinds the cursor. When
     * articleHighlight is null the list is empty, and startProgressUpdates falls back to polling.
     */
    internal fun prepareScheduledHighlights() {
        val highlights = mutableListOf<ScheduledHighlight>()

        articleHighlight?.forEach { (paragraphIndex, _, wordList) ->
            wordList.forEach { word ->
                highlights.add(
                    ScheduledHighlight(
                        startTimeMs = word.startTime.secondsToMillis(),
                        endTimeMs = word.endTime.secondsToMillis(),
                        paragraphIndex = paragraphIndex,
                        word = word.word,
                        wordIndex = word.sameIndex
                    )
                )
            }
        }

        scheduledHighlights = highlights.sortedBy { it.startTimeMs }
        nextHighlightIndex = 0
        logE("预处理完成，共 ${highlights.size} 个高亮单词待调度")
    }

    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss from one hour up. For example, 3,725,000 ms is
     * 3725 s, which gives 01:02:05, and 65,000 ms gives 01:05.
     */
    private fun formatTime(milliseconds: Long): String {
        val totalSeconds = milliseconds / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600

        return if (hours > 0) {
            "%02d:%02d:%02d".format(hours, minutes, seconds)
        } else {
            "%02d:%02d".format(minutes, seconds)
        }
    }

    fun cancelProgressUpdates() {
        progressUpdateJob?.cancel()
    }

    /**
     * PlaybackParameters(speed) changes only the speed. The dialog label updates only while a
     * dialog binding exists.
     */
    fun changeSpeed(speed: Float) {
        articlePlayer.playbackParameters = PlaybackParameters(speed)

        dialogPlayerControlBinding?.let {
            it.speedText.text = "${speed}x"
        }
    }

    /**
     * Seeks ahead, clamped to the duration, then re-renders every paragraph without a current
     * word, which clears the highlight until the next tick paints it again.
     */
    fun Player.fastForward(interval: Long = 5000) {
        seekTo((currentPosition + interval).coerceAtMost(duration))
        getArticleList(articleJson)?.let {
            binding.articleRv.models = it
        }
    }

    /**
     * Seeks back, clamped at 0, and re-renders every paragraph plain, the same way fastForward
     * does.
     */
    fun Player.fastRewind(interval: Long = 5000) {
        seekTo((currentPosition - interval).coerceAtLeast(0))
        getArticleList(articleJson)?.let {
            binding.articleRv.models = it
        }
    }

    fun Player.togglePlay() {
        if (isPlaying) {
            pause()
        } else {
            if (playbackState == Player.STATE_IDLE) prepare()
            play()
        }
    }

    /**
     * The progress bar's max is the duration in ms, so its value can be passed straight to seekTo;
     * the seek is skipped while the duration is unknown.
     */
    private fun DialogPlayerControlBinding.handleSeekAction() {
        val progress = seekBar.progress
        if (articlePlayer.duration > 0) {
            articlePlayer.seekTo(progress.toLong())
        }
    }

    /**
     * Adds a listener that refreshes every display on each batch of player events; the listener
     * from an earlier bind is removed first.
     */
    private fun DialogPlayerControlBinding.setupTwoWayBinding() {
        playerDisplayListener?.let { articlePlayer.removeListener(it) }
        val listener = object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                updateAllDisplays()
            }
        }
        playerDisplayListener = listener
        articlePlayer.addListener(listener)
    }

    /**
     * Sets the bar's max and progress in milliseconds and both time labels only when the duration
     * is positive. The play state, icon and speed label update on every call.
     */
    private fun DialogPlayerControlBinding.updateAllDisplays() {
        val currentPos = articlePlayer.currentPosition
        val duration = articlePlayer.duration
        if (duration > 0) {
            seekBar.max = duration.toInt()
            seekBar.progress = currentPos.toInt()

            currentTimeText.text = formatTime(currentPos)
            totalTimeText.text = formatTime(duration)
        }

        playPauseText.text = if (articlePlayer.isPlaying) "Pause" else "Play"

        val iconRes = if (articlePlayer.isPlaying) R.drawable.svg_media_pause else R.drawable.svg_media_play
        playPauseImage.setImageResource(iconRes)

        speedText.text = "${CacheUtil.articleMediaSpeed}x"
    }

    /**
     * Opens the add-to-dictionary dialog for the word; its callback goes through
     * onClickInterceptor before calling toPayPage.
     */
    private fun add2CustomDict(word: String) {
        showImportDictDialog(lifecycleScope, customDictViewModel, CustomDialogType.ADD, word) {
            onClickInterceptor(userViewModel, authManager) {
                toPayPage()
            }
        }
    }

    /**
     * Resolves the URI through getWordUri, builds a cached source, and replaces whatever the
     * chosen player was doing. It does nothing if the URI is null or no cache source factory is
     * set. Playback starts on prepare because playWhenReady was set in initView.
     */
    internal fun audioPlay(textType: TextType = TextType.WORD, word: String = "", articleId: String = "") {
        val source = getWordUri(textType, word, articleId)
        logE("audio play url: $source")
        val mediaItem = source?.let { MediaItem.fromUri(it) }
        if (mediaItem != null) {
            val mediaSource = CacheController.mediaSourceFactory?.createMediaSource(mediaItem)
            if (mediaSource != null) {
                // ARTICLE audio goes to articlePlayer, and every other type goes to wordPlayer.
                val player = if (textType == TextType.ARTICLE) articlePlayer else wordPlayer
                player.apply {
                    stop()
                    // The true argument resets the position, so each new source plays from its
                    // start.
                    setMediaSource(mediaSource, true)
                    prepare()
                }
            }
        }
    }

    /**
     * Returns the status callback used by the word popup; a null bean is ignored.
     */
    private fun changeWordStatus(): (WordBean?, WordStatus) -> Unit = { wordBean: WordBean?, wordStatus: WordStatus ->
        logE("从精简单词弹窗回调：$wordBean , $wordStatus")
        wordBean?.let {
            mainViewModel.updateWordStatus(it.word, wordStatus)
        }
    }

    /**
     * Plays a raw resource on articlePlayer through an android.resource URI, bypassing the cache
     * source factory.
     */
    internal fun localRawPlay(rawId: Int) {
        val fullUri = "android.resource://$packageName/$rawId".toUri()
        val mediaItem = MediaItem.fromUri(fullUri)

        articlePlayer.apply {
            stop()
            setMediaItem(mediaItem)
            prepare()
        }
    }

    /**
     * Words that have a quality (getQuality not -1) or are deleted; these are the words
     * initRegexCache sorts into the three underline buckets.
     */
    private fun colorWords() = totalMatchWords.filter { getQuality(it.stability) != -1 || it.isDeleted }

    private fun payResultFunc(result: Boolean = true) {
        payCallback(userViewModel, lifecycleScope, result) {
            finish()
        }
    }

    /**
     * Opens a non-cancelable bottom dialog. Binding it stores the binding, attaches the display
     * listener, starts the progress loop and wires play, speed, ±5 s and stop. Back press repaints
     * targetParagraph plain, stops playback, dismisses the dialog and returns false.
     * setBkgInterceptTouch(false) keeps the dialog background from capturing touches.
     */
    fun showPlayerControlDialog() {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_player_control) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val dialogBinding = DialogPlayerControlBinding.bind(v)
                    dialogPlayerControlBinding = dialogBinding
                    dialogBinding.setupTwoWayBinding()
                    dialogBinding.startProgressUpdates()
                    dialogBinding.playPauseImage.setOnClickListener {
                        articlePlayer.togglePlay()
                    }
                    dialogBinding.speedText.setOnClickListener {
                        mediaSpeedPopup.showPopupWindow(it)
                    }
                    dialogBinding.rewindButton.setOnClickListener { articlePlayer.fastRewind() }
                    dialogBinding.forwardButton.setOnClickListener { articlePlayer.fastForward() }
                    dialogBinding.stopButton.setOnClickListener { stopPlayer(); dialog.dismiss() }
                }
            })
            .setCancelable(false)
            .setOnBackPressedListener { dialog ->
                // Restore the paragraph that was highlighted to its plain form
                articleJson?.getOrNull(targetParagraph)?.let { bean ->
                    getArticleList(listOf(bean))?.let { list ->
                        val adapter = binding.articleRv.bindingAdapter
                        adapter.getModelOrNull<Article>(targetParagraph)?.english = list.first().english
                        adapter.notifyItemChanged(targetParagraph)
                    }
                }
                // Resets the cursors after the repaint, because the repaint reads targetParagraph
                // before stopPlayer sets it back to 0.
                stopPlayer()
                dialog.dismiss()
                false
            }
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setBkgInterceptTouch(false)
            .show()
    }

    /**
     * Stops the article audio and returns every highlight cursor to its starting state, so the
     * next playback begins at paragraph 0. scheduledHighlights is kept and rebuilt on the next
     * play.
     */
    private fun stopPlayer() {
        articlePlayer.stop()
        targetParagraph = 0
        currentHighlightWord = null
        currentHighlightIndex = -1
        currentHighlightParagraph = -1
        lastSearchIndex = 0
        nextHighlightIndex = 0

        paragraphSpanCache.clear()
    }

    /**
     * Leaving the screen stops the article audio and resets the highlight state.
     */
    override fun onStop() {
        super.onStop()
        stopPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::articlePlayer.isInitialized) articlePlayer.release()
        wordPlayerListener?.let { wordPlayer.removeListener(it) }
    }

    /**
     * Shows the word mini popup anchored to the tapped TextView, posted through lifecycleScope.
     */
    fun showWord(
        position: Int,
        textView: TextView,
        word: String,
        isClickedState: IsClickedState
    ) {
        lifecycleScope.launch {
            ShowWordAction(this@ArticleDetailActivity, word, position, textView, isClickedState).show(this)
        }
    }
}
