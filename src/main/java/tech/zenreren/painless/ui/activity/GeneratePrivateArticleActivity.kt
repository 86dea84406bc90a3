/*
 * Lets the user pick words from a twenty-slot tag grid and ask for a private article built from at
 * least five of them, while picked words float across a frame layer. initView chooses where the
 * grid words come from by the status held in generateArticleData: the fixed trial list, the words
 * passed in through the intent, or the latest needed words fetched by the view model, which arrive
 * in startObserve. Selection lives on each ArticlePrivateWordBean, so ClickProxy.generateArticle
 * reads it back from the adapter models and opens ArticleDetailActivity once an article id comes
 * back. Every floating view is tagged with its word text, which is how a deselect or a reset finds
 * and removes it. Payment is started through userViewModel order info, and its results return as
 * FlowBus events that end in payResultFunc.
 */
package tech.zenreren.painless.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnLifecycle
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logE
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.topActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch
import tech.zenreren.painless.BR
import tech.zenreren.painless.R
import tech.zenreren.painless.data.GenerateArticleStatus
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.ArticlePrivateWordBean
import tech.zenreren.painless.databinding.ActivityGeneratePrivateArticleBinding
import tech.zenreren.painless.databinding.ListItemGeneratePrivateArticleTagBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.platform.IPaymentManager
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.dp2px
import tech.zenreren.painless.utils.ext.payCallback
import tech.zenreren.painless.utils.ext.showUnlockPrivateArticleDialog
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vdb.GenerateArticleData
import tech.zenreren.painless.vm.ArticleViewModel
import tech.zenreren.painless.vm.UserViewModel

@AndroidEntryPoint
class GeneratePrivateArticleActivity :
    Hilt_GeneratePrivateArticleActivity<ActivityGeneratePrivateArticleBinding>() {

    /**
     * Used both to start WeChat pay when order info arrives and inside the unlock dialog opened by
     * joinPro.
     */
    @Inject
    lateinit var paymentManager: IPaymentManager
    @Inject
    lateinit var authManager: IAuthManager
    /**
     * Read from the intent extras under the same key that start() writes; it fills the grid in the
     * NO_PRO_TRIAL branch and decides which floating views clearAnimViews removes.
     */
    private val preGenerateWords: List<String> by safeIntentExtras("article-words-key")
    val viewModel: ArticleViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Fixed list of 21 words shown before the trial is used; only the word field is read in this
     * activity, and it is passed unpadded, unlike the other branches that pad to 20 slots.
     */
    private val trialWords = listOf(
        LearnedWordAndQuality("acquisition", 1.23, 0),
        LearnedWordAndQuality("polish", 8.76, 0),
        LearnedWordAndQuality("fluency", 7.35, 0),
        LearnedWordAndQuality("strategies", 54.31, 0),
        LearnedWordAndQuality("enhance", 18.80, 0),
        LearnedWordAndQuality("contextual", 23.92, 0),
        LearnedWordAndQuality("nuances", 0.145, 0),
        LearnedWordAndQuality("isolated", 1.234, 0),
        LearnedWordAndQuality("revisit", 76.59, 0),
        LearnedWordAndQuality("repetition", 10.034, 0),
        LearnedWordAndQuality("mnemonic", 0.28, 0),
        LearnedWordAndQuality("loquacious", 2.96, 0),
        LearnedWordAndQuality("quacking", -101.0, 0),
        LearnedWordAndQuality("retention", 2.83, 0),
        LearnedWordAndQuality("principle", 36.90, 0),
        LearnedWordAndQuality("thematic", 0.139, 0),
        LearnedWordAndQuality("clusters", 3.66, 0),
        LearnedWordAndQuality("relevant", 21.0, 0),
        LearnedWordAndQuality("significantly", 88.12, 0),
        LearnedWordAndQuality("marathon", 1.526, 0),
        LearnedWordAndQuality("engage", 10.44, 0)
    )

    /**
     * Shared state between the layout binding and this code: generating flag, generate status and
     * the remaining-count text all go through it.
     */
    private val generateArticleData: GenerateArticleData by lazy {
        GenerateArticleData()
    }

    /**
     * Binds generateArticleData and a ClickProxy into the layout so its views call the handlers
     * below.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_generate_private_article)
            .addBindingParams(8, generateArticleData)
            .addBindingParams(BR.clickProxy, ClickProxy())
    }

    /**
     * Inner so its handlers can reach binding, generateArticleData and the view models of the
     * activity.
     */
    inner class ClickProxy {

        fun help() {
            HelpActivity.start(7)
        }

        @UnstableApi
        fun trial() {
            // Marks the screen as generating before leaving, so the bound layout shows that state
            // until finish takes effect.
            generateArticleData.updateIsGenerating(true)
            generateArticleData.updateGenerateStatus(GenerateArticleStatus.GENERATING)
            // The flag is only written when it is still false; once set it stays true here.
            if (!CacheUtil.isTrialPrivateArticle) {
                CacheUtil.isTrialPrivateArticle = true
            }
            // An empty article id together with isLocalTrial asks the detail screen to show the
            // trial words without a generated article id.
            ArticleDetailActivity.start(
                "",
                trialWords.map { it.word },
                isTrial = true
            )
            finish()
        }

        fun toTrial() {
            // Switches back to the pre-trial state and refills the grid with the trial words;
            // notifyDataSetChanged forces every tag to rebind with the new beans.
            generateArticleData.updateGenerateStatus(GenerateArticleStatus.NO_PRO_NOT_TRIAL)
            val words = trialWords.map { ArticlePrivateWordBean(it.word) }
            binding.wordTagsRv.models = words
            binding.wordTagsRv.bindingAdapter.notifyDataSetChanged()
            val wordLayout = binding.wordAnimFl
            // Posted so the frame has been laid out and its width and height are real when the
            // animations compute their ranges; old floating views are cleared first.
            wordLayout.post {
                clearAnimViews()
                words.forEach { articleWord ->
                    createAnimWord(articleWord.word)
                }
            }
        }

        fun joinPro() {
            showUnlockPrivateArticleDialog(
                userViewModel,
                authManager,
                paymentManager
            )
        }

        fun goBack() {
            finish()
        }

        @UnstableApi
        fun generateArticle() {
            // This local name shadows the activity binding and refers to the tag RecyclerView
            // only.
            val binding = binding.wordTagsRv
            binding.models?.let {
                val selectedArticleWords = mutableListOf<ArticlePrivateWordBean>()
                // Every model is an ArticlePrivateWordBean, including the empty placeholders used
                // for padding, so the cast holds for all entries.
                it.forEach { item ->
                    val word = item as ArticlePrivateWordBean
                    if (word.isSelected) {
                        selectedArticleWords.add(word)
                    }
                }
                // With fewer than five selected, nothing changes and no request is made; for
                // example four picked tags leave the status as it was.
                if (selectedArticleWords.size >= 5) {
                    generateArticleData.updateIsGenerating(true)
                    generateArticleData.updateGenerateStatus(GenerateArticleStatus.GENERATING)
                    val words = selectedArticleWords.map { bean -> bean.word }
                    // The request runs in lifecycleScope, so it is cancelled with the activity;
                    // when it returns a null id the screen stays open and nothing is reset here.
                    lifecycleScope.launch {
                        val articleID = viewModel.generateArticle(words)
                        articleID?.let {
                            ArticleDetailActivity.start(it, words, true)
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        with(binding) {
            with(wordTagsRv) {
                // Flexbox wraps the tags into centred rows, and the two dividers give a 5 spacing
                // between both rows and columns.
                layoutManager = FlexboxLayoutManager(context).apply {
                    justifyContent = JustifyContent.CENTER
                }
                divider {
                    orientation = DividerOrientation.VERTICAL
                    setDivider(5, true)
                }
                divider {
                    orientation = DividerOrientation.HORIZONTAL
                    setDivider(5, true)
                }
                setup {
                    // Padding beans with an empty word get the placeholder layout, so the grid
                    // always shows twenty cells.
                    addType<ArticlePrivateWordBean> {
                        if (word.isEmpty())
                            R.layout.list_item_generate_private_article_tag_empty // word为空使用占位layout
                        else
                            R.layout.list_item_generate_private_article_tag // 有效word使用正常的layout
                    }
                    onBind {
                        val tagBean = getModel<ArticlePrivateWordBean>()
                        // The placeholder layout has a different binding type, so the null result
                        // skips binding for empty cells.
                        val bind = getBindingOrNull<ListItemGeneratePrivateArticleTagBinding>()
                        bind?.setWordBean(tagBean)
                    }
                    // Toggles the selection stored on the bean itself, which is what
                    // generateArticle later reads from the models.
                    onClick(R.id.tag_stb) {
                        val item = getModel<ArticlePrivateWordBean>(modelPosition)
                        item.isSelected = !item.isSelected
                        item.notifyChange() // 使用viewBinding进行界面更新
                        // 界面交互更新
                        if (item.isSelected) {
                            createAnimWord(item.word)
                        } else {
                            // Finds the floating view through the tag set in createAnimWord, so
                            // only the view for this word is removed.
                            val animView = binding.wordAnimFl.findViewWithTag<AppCompatTextView>(item.word)
                            animView?.let {
                                animView.clearAnimation()
                                binding.wordAnimFl.removeView(animView)
                            }
                        }
                    }
                }
            }
        }
        // The status read here decides the grid source: trial words, words from the intent, or a
        // fetch from the view model.
        if (generateArticleData.generateStatus.get() == GenerateArticleStatus.NO_PRO_NOT_TRIAL.index) {
            val words = trialWords.map { ArticlePrivateWordBean(it.word) }
            binding.wordTagsRv.models = words
            val wordLayout = binding.wordAnimFl
            wordLayout.post {
                words.forEach { articleWord ->
                    createAnimWord(articleWord.word)
                }
            }
        } else if (generateArticleData.generateStatus.get() == GenerateArticleStatus.NO_PRO_TRIAL.index) {
            val words = mutableListOf<ArticlePrivateWordBean>().apply {
                addAll(preGenerateWords.map { ArticlePrivateWordBean(it) })
                // Pads the list to twenty cells; for example seven intent words give thirteen
                // empty beans, and with twenty or more words repeat runs zero times.
                repeat(20 - size) {
                    add(ArticlePrivateWordBean(""))
                }
            }
            binding.wordTagsRv.models = words
            val wordLayout = binding.wordAnimFl
            wordLayout.post {
                preGenerateWords.forEach { word ->
                    createAnimWord(word)
                }
            }
        } else {
            // The fetched words arrive asynchronously and are handled by the generateWords
            // observer in startObserve.
            viewModel.getLatestPrivateArticleNeedsWords()
        }
    }

    override fun startObserve() {
        // Exactly twenty words means the set is complete and sets PRO_ALREADY; otherwise the text
        // shows how many are still missing, for example 14 words gives 6.
        viewModel.generateWords.observe(this) { learnedWordList ->
            if (learnedWordList == null) return@observe
            if (learnedWordList.size == 20) {
                generateArticleData.updateGenerateStatus(GenerateArticleStatus.PRO_ALREADY)
            } else {
                val countStr =
                    getString(R.string.still_need_words_count, (20 - learnedWordList.size).toString())
                generateArticleData.updateToBeGenerateStr(countStr)
            }
            // 更新文章tag宫格
            val words = learnedWordList.map {
                ArticlePrivateWordBean(it.word)
            }.toMutableList()
            // Padded to twenty, and every entry, padding included, gets a floating view once the
            // frame is laid out.
            repeat(20 - words.size) {
                words.add(ArticlePrivateWordBean(""))
            }
            val wordLayout = binding.wordAnimFl
            binding.wordTagsRv.models = words
            wordLayout.post {
                words.forEach { articleWord ->
                    createAnimWord(articleWord.word)
                }
            }
        }

        // New order info from userViewModel starts WeChat pay with this activity as context.
        userViewModel.wxOrderInfo.observe(this) { result ->
            paymentManager.startWXPay(this, result)
        }

        // Code 0 is handled as a successful payment, -2 is logged as the user cancelling, and any
        // other code is logged with its value.
        FlowBus.with<Int>("wx-pay-result").register(this) { errCode ->
            when (errCode) {
                0 -> {
                    payResultFunc()
                }
                -2 -> {
                    logE("用户取消微信支付")
                }
                else -> {
                    logE("微信支付失败：$errCode")
                }
            }
        }
        // Only code 1 on this channel leads to the payment callback, with isWeixin false.
        FlowBus.with<Int>("pay-result-error").register(this) { errCode ->
            if (errCode == 1) {
                payResultFunc(isWeixin = false)
            }
        }
    }

    /**
     * Only floating views whose tag matches an entry in preGenerateWords are removed; views with
     * other tags stay in the frame.
     */
    private fun clearAnimViews() {
        if (binding.wordAnimFl.childCount != 0) {
            preGenerateWords.forEach { word ->
                val animView = binding.wordAnimFl.findViewWithTag<AppCompatTextView>(word)
                animView?.let {
                    animView.clearAnimation()
                    binding.wordAnimFl.removeView(animView)
                }
            }
        }
    }

    /**
     * Adds a wrap-content text view at the frame's top-left, then moves it with translations only;
     * the random boolean decides whether the first cycle fades in or out.
     */
    private fun createAnimWord(word: String) {
        val animView = AppCompatTextView(this).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f)
            setTextColor(getCompatColor(R.color.white))
            typeface = Typeface.DEFAULT_BOLD
            text = word
            tag = word // 不添加这个，在多次selected时就不能找到对应的animView进行remove了
        }
        binding.wordAnimFl.addView(
            animView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        )
        startAnimator(
            animView,
            binding.wordAnimFl.width,
            binding.wordAnimFl.height,
            word,
            booleanArrayOf(true, false).random(),
            true
        )
    }

    /**
     * Delegates to the payCallback extension and closes this screen from its completion callback.
     */
    private fun payResultFunc(isWeixin: Boolean = true) {
        payCallback(userViewModel, lifecycleScope, isWeixin) {
            finish()
        }
    }

    /**
     * Runs an endless random drift: each 20 second cycle moves the view to a random point and then
     * restarts itself from where it stopped with the fade and scale direction flipped.
     */
    private fun startAnimator(
        animText: TextView,
        baseWidth: Int,
        baseHeight: Int,
        word: String,
        upOrDown: Boolean = false,
        isFirst: Boolean = false,
    ) {
        // Ranges are the absolute size differences; for a 1000px wide frame and a 200px wide text,
        // X lands in 0..800, and height uses the frame height minus 30dp.
        val doubleDeltaWidth = (baseWidth - animText.width).absoluteValue
        val doubleDeltaHeight = (baseHeight - 30.dp2px()).absoluteValue
        // Only the first cycle jumps to a random start; later cycles continue from the current
        // translation so the motion has no jump.
        val startTranslationX =
            if (isFirst) (0..doubleDeltaWidth).random().toFloat() else animText.translationX
        val startTranslationY =
            if (isFirst) (0..doubleDeltaHeight).random().toFloat() else animText.translationY
        val targetTranslationX = (0..doubleDeltaWidth).random().toFloat()
        val targetTranslationY = (0..doubleDeltaHeight).random().toFloat()

        val animTX = ObjectAnimator.ofFloat(animText, "translationX", startTranslationX, targetTranslationX)
        val animTY = ObjectAnimator.ofFloat(animText, "translationY", startTranslationY, targetTranslationY)
        // When upOrDown is true the view grows from 0.5 to full scale and from 0.2 to full alpha;
        // when false it shrinks and fades the other way.
        val animAlpha = if (upOrDown) ObjectAnimator.ofFloat(animText, "alpha", 0.2f, 1.0f)
            else ObjectAnimator.ofFloat(animText, "alpha", 1.0f, 0.2f)
        val animScaleX = if (upOrDown) ObjectAnimator.ofFloat(animText, "scaleX", 0.5f, 1.0f)
            else ObjectAnimator.ofFloat(animText, "scaleX", 1.0f, 0.5f)
        val animScaleY = if (upOrDown) ObjectAnimator.ofFloat(animText, "scaleY", 0.5f, 1.0f)
            else ObjectAnimator.ofFloat(animText, "scaleY", 1.0f, 0.5f)

        val animSet = AnimatorSet().apply {
            playTogether(animTX, animTY, animAlpha, animScaleX, animScaleY)
            interpolator = LinearInterpolator()
            duration = 20000L
        }

        // Each end starts the next cycle with isFirst false and the direction negated, so fading
        // in and fading out alternate forever.
        animSet.addListener(object: AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                startAnimator(animText, baseWidth, baseHeight, word, !upOrDown)
            }
        })
        // Listeners are removed before cancel because cancelling fires onAnimationEnd, which would
        // otherwise start a new cycle on a destroyed screen.
        doOnLifecycle(onDestroy = {
            animSet.removeAllListeners()
            animSet.cancel()
        })
        animSet.start()
    }

    companion object {
        /**
         * Launches from the current top activity and stores the words under the key that
         * preGenerateWords reads back.
         */
        fun start(preGenerateWords: List<String>) {
            val activity = topActivity
            val bundle = bundleOf("article-words-key" to preGenerateWords)
            val intent = Intent(activity, GeneratePrivateArticleActivity::class.java).putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
