/*
 * Shows one word's basic page inside a pager: a list of translations and an example sentence in
 * which the word's forms are bolded and every English word can be tapped. Data comes from the
 * activity-wide view model's sessionResult. startObserve picks out the entry whose id matches the
 * one given to newInstance and hands it to updateUI. Chinese text is blurred when the cached
 * hide-Chinese setting is on and the app is not in English mode; a tap shows it until
 * delayHideTranslation blurs it again. Both speak buttons and the player listener share one
 * animation state.
 */
package tech.zenreren.painless.ui.fragment.pager

import android.graphics.drawable.AnimationDrawable
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dylanc.longan.LogLevel
import com.dylanc.longan.simpleClassName
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor

import java.lang.reflect.InvocationTargetException

import tech.zenreren.painless.BR
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.TranslationBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.databinding.ListItemTranslationBinding
import tech.zenreren.painless.databinding.PagerItemWordBasicBinding
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.delayHideTranslation
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.isEnglishWord
import tech.zenreren.painless.utils.ext.visible
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.utils.ext.spanTranslation
import tech.zenreren.painless.utils.ext.setFontByCache
import tech.zenreren.painless.utils.ext.getCustomTypeface
import tech.zenreren.painless.utils.spannable.activateClick
import tech.zenreren.painless.utils.spannable.spannable
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.MainViewModel

@UnstableApi
class FragmentWordBasic : Hilt_FragmentWordBasic<PagerItemWordBasicBinding>() {
    /**
     * Scoped to the hosting activity, so every page reads the same sessionResult.
     */
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Read from the arguments set in newInstance and used to find this page's word in the session.
     */
    private val currentWordID: Long by safeArguments("current_word_id")
    /**
     * A value of 1 hides the translation list and 2 hides the sentence section; it is also passed
     * to the layout binding.
     */
    private val visibleType: Int by safeArguments("show_type")
    /**
     * Set when the user taps a blurred translation. While it is true, onBind shows every row
     * unblurred until the delayed callback clears it, so one tap shows all rows.
     */
    private var clickShowChinese: Boolean = false

    /**
     * Stops either speak button from starting a second playback until the player listener sees
     * playback stop.
     */
    private var isAnimating = false
    /**
     * Animation of whichever speak button was tapped last, so the player listener can reset it.
     */
    private var speakAnimDrawable: AnimationDrawable? = null
    /**
     * The third element is used as a string resource id for the speak button label.
     */
    private var sentence: Triple<String, String, Int>? = null

    companion object {
        /**
         * type defaults to 0, which shows both the translation list and the sentence section.
         */
        fun newInstance(id: Long, type: Int = 0) =
            FragmentWordBasic().withArguments("current_word_id" to id, "show_type" to type)
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.pager_item_word_basic)
            .addBindingParams(BR.mode, visibleType)
    }

    override fun initView() {
        (activity as? MainActivity)?.let {
            // Attached only when the host is MainActivity. Frame 0 is selected before stop so the
            // speaker icon goes back to its resting frame.
            val playerListener = object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    // Reset the speaker animation once playback stops
                    if (!isPlaying && speakAnimDrawable != null && speakAnimDrawable!!.isRunning) {
                        speakAnimDrawable?.selectDrawable(0)
                        speakAnimDrawable?.stop()
                        isAnimating = false
                    }
                }
            }
            it.exoPlayer.addListener(playerListener)
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    it.exoPlayer.removeListener(playerListener)
                }
            })
        }
        binding.translationRv.linear().setup {
            addType<TranslationBean>(R.layout.list_item_translation)

            onBind {
                val translation = getModel<TranslationBean>()
                // The item binding is made once by calling the static bind(View) through
                // reflection and is then cached on the holder; later binds only cast it. If bind
                // throws, the row is left unstyled.
                val viewBinding: ListItemTranslationBinding? = if (viewBinding == null) {
                    try {
                        val bound = ListItemTranslationBinding::class.java.getMethod(
                            "bind",
                            View::class.java
                        ).invoke(
                            null,
                            itemView
                        ) as? ListItemTranslationBinding
                        this.viewBinding = bound
                        bound
                    } catch (e: InvocationTargetException) {
                        null
                    }
                } else {
                    viewBinding as? ListItemTranslationBinding
                }
                if (viewBinding != null) {
                    viewBinding.translationText.spanTranslation(
                        translation.content,
                        boldText = translation.boldText
                    )
                    // Translations stay plain in English mode or when hiding is off. Otherwise
                    // they are blurred unless a tap has set clickShowChinese.
                    if (wasEnglish() || (!wasEnglish() && !CacheUtil.isHideChinese)) {

                        viewBinding.translationText.setTextColor(getCompatColor(R.color.colorFore))
                        viewBinding.translationText.setBlurEffect(0, false)

                    } else {

                        if (clickShowChinese) {
                            viewBinding.translationText.setTextColor(getCompatColor(R.color.colorFore))
                            viewBinding.translationText.setBlurEffect(0, false)
                            // The callback is tied to the view lifecycle; when the delay ends it
                            // blurs the text again and clears the flag for the whole fragment.
                            viewBinding.translationText.delayHideTranslation(this@FragmentWordBasic.viewLifecycleOwner){
                                viewBinding.translationText.setTextColor(
                                    getCompatColor(R.color.colorFore3)
                                )
                                viewBinding.translationText.setBlurEffect(15)
                                clickShowChinese = false
                            }

                        } else {
                            viewBinding.translationText.setTextColor(
                                getCompatColor(R.color.colorFore3)
                            )
                            viewBinding.translationText.setBlurEffect(15)
                        }

                    }

                }
            }
            onClick(R.id.translation_tv) {
                // Acts only when hiding applies and nothing is shown yet. notifyDataSetChanged
                // rebinds every row so that onBind reads the new flag.
                if (!wasEnglish() && CacheUtil.isHideChinese && !clickShowChinese) {
                    clickShowChinese = true
                    this@setup.notifyDataSetChanged()

                }
            }

        }

        // Applies the cached font at start; the change-theme-font event applies it again later.
        binding.sentenceTv.setFontByCache()

    }

    override fun startObserve() {

        // Each session update logs the id and then refreshes the page only if the session holds
        // this page's id; otherwise the page is left unchanged.
        viewModel.sessionResult.observe(viewLifecycleOwner) { sessionResult ->
            val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
            log(LogLevel.ERROR, tag ?: "", "currentWordID---- $currentWordID", null)
            sessionResult.words.find { it.id == currentWordID }?.let {
                val wordTag = Thread.currentThread().stackTrace
                    .find { element -> !element.isIgnorable }?.simpleClassName
                log(LogLevel.ERROR, wordTag ?: "", "例句 update data=========== ${it.id}  ${it.word}", null)
                sentence = it.sentence
                updateUI(it)
            }
        }
        // Registered with this fragment as owner; it reapplies the blur rules to both the list and
        // the sentence translation.
        FlowBus.with<Boolean>("hide-chinese").register(this) {
            updateTranslate()
        }

        FlowBus.with<Boolean>("change-theme-font").register(this) {
            binding.sentenceTv.setFontByCache()
        }

    }

    private fun updateUI(word: WordBean) {
        binding.apply {

            // The list is shown only when translations are non-empty, visibleType is not 1 and the
            // app is not in English mode.
            if (!word.translation.isNullOrEmpty() && visibleType != 1 && !wasEnglish()) {
                translationRv.setModels(word.translation)
                translateView.visible()
            } else {
                translateView.gone()
            }
            // Hidden when the word has no sentence or visibleType is 2; in that case the block
            // below does not run.
            sentenceView.visibleOrGone((word.sentence != null) && (visibleType != 2))
            word.sentence?.let { sentence ->
                sentenceTypeTv.text = getString(sentence.third)
                // Picks the patterns to bold. A word with a type uses phrasesRegex if it has one,
                // else the word itself with \b on each side. Otherwise the exchange forms and the
                // word are used, reversed so the word comes first: exchange [ran, runs] with word
                // run gives run, runs, ran. All patterns ignore case.
                val wordRegexs = when {
                    word.type != null -> {
                        if (word.phrasesRegex != null) {
                            listOf(Regex(word.phrasesRegex!!, RegexOption.IGNORE_CASE))
                        } else {
                            listOf(Regex("\\b${Regex.escape(word.word)}\\b", RegexOption.IGNORE_CASE))
                        }
                    }

                    else -> {
                        (word.exchange?.map { it.content }?.toMutableList() ?: mutableListOf()).apply {
                            add(word.word)
                            reverse()
                        }.map { str ->
                            Regex("\\b${Regex.escape(str)}\\b", RegexOption.IGNORE_CASE)
                        }

                    }
                }
                val sentenceRegex = sentence.first.split(Regex("[\\s\\p{P}]"))
                    .filter { it.isEnglishWord() }
                    .map { Regex("\\b${it}\\b") }.toList()
                // Bold spans of weight 700 are added first and clickable spans after. Tapping a
                // token passes its index, text and state to wordShowListener.
                sentenceTv.activateClick(false).setText(spannable {
                    sentence.first.span {
                        if (wordRegexs.isNotEmpty()) {
                            wordRegexs.forEach {
                                typeface(
                                    getCustomTypeface(requireContext(), weight = 700), replaceRule = it
                                )

                            }
                        }
                        clickable(
                            color = getCompatColor(R.color.colorTheme30), replaceRule = sentenceRegex
                        ) { index, widget, string, state ->
                            wordShowListener?.showWord(index, sentenceTv, string!!, state!!)
                        }
                    }


                })

                // Shown only outside English mode. isClickable is true only while the text is
                // blurred, so it also marks whether a tap may show the text.
                sentenceTranslateTv.apply {
                    visibleOrGone(!wasEnglish())
                    text = sentence.second
                    isClickable=false
                    if (!wasEnglish() && CacheUtil.isHideChinese) {

                        setBlurEffect(15)
                        isClickable=true
                    }
                    // Clicks are throttled to 1000 ms. Showing the text clears isClickable, so
                    // further taps do nothing until the delay blurs it again.
                    doOnClick(1000) {
                        // Reveal the blurred translation briefly, then blur it again
                        if (!wasEnglish() && CacheUtil.isHideChinese && isClickable) {
                            isClickable = false
                            setBlurEffect(0, false)
                            delayHideTranslation(viewLifecycleOwner) {
                                setBlurEffect(15)
                                isClickable = true
                            }
                        }
                    }

                }

                // Skips while an animation is running. Otherwise it asks the listener to speak the
                // sentence and starts this button's animation. The button's drawable must be an
                // AnimationDrawable or the cast throws.
                sentenceSpeakBt.doOnClick(1000) {  if (isAnimating) return@doOnClick
                    wordShowListener?.speakWord(sentence.first)
                    speakAnimDrawable = sentenceSpeakBt.drawable as AnimationDrawable
                    speakAnimDrawable?.start()
                    isAnimating = true}

                // Same flow for the inline button; it shares isAnimating and speakAnimDrawable, so
                // only one animation runs at a time.
                typeIcon.doOnClick(1000){
                    if (isAnimating) return@doOnClick

                    wordShowListener?.speakWord(sentence.first)
                    speakAnimDrawable = typeIcon.drawable as AnimationDrawable
                    speakAnimDrawable?.start()
                    isAnimating = true
                }


            }

        }
    }

    /**
     * Rebinding the list reruns the onBind rules. The sentence translation follows the same rule:
     * blur 15 and clickable while hidden, plain and not clickable otherwise.
     */
    fun updateTranslate() {
        binding.translationRv.bindingAdapter.notifyDataSetChanged()
        binding.sentenceTranslateTv.apply {
            if (wasEnglish() || (!wasEnglish() && !CacheUtil.isHideChinese)) {
                setBlurEffect(0, false)
                isClickable = false
            } else {
                setBlurEffect(15)
                isClickable = true
            }
        }
    }
}
