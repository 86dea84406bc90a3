/*
 * Runs a full-screen, hands-free word slideshow. A ViewPager2 with swiping turned off is moved
 * forward by a repeating 8-second CountDownTimer. Each tick can play the current word's audio or
 * reveal its translation, and each finish moves to the next page. Words come from
 * MainViewModel.slideWords, which is observed into SliderAdapter, and more are requested when the
 * pager nears the end of the loaded list. Audio runs through the injected ExoPlayer using
 * CacheController's media source factory. ClickProxy, bound into the layout, toggles speaking,
 * hidden translation and night mode.
 */
package tech.zenreren.painless.ui.activity

import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.longan.loge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import tech.zenreren.painless.BR
import tech.zenreren.painless.R
import tech.zenreren.painless.data.AutoSpeakChannel
import tech.zenreren.painless.data.TextType
import tech.zenreren.painless.databinding.ActivitySlideBinding
import tech.zenreren.painless.ui.adapter.SliderAdapter
import tech.zenreren.painless.ui.widgets.CacheController
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.getWordUri
import tech.zenreren.painless.utils.ext.hideSystemUI
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vdb.SlideData
import tech.zenreren.painless.vm.MainViewModel

/**
 * One page's cycle in milliseconds. With the 1000 ms interval, millisUntilFinished / 1000 steps
 * down through whole seconds, so the 6 and 2 cases in onTick each fire about once per page.
 */
const val TOTAL_DURATION = 8000L

/**
 * Must stay at one second, or the whole-second when in onTick may skip or repeat its cases.
 */
const val INTERVAL_DURATION = 1000L

@AndroidEntryPoint
@UnstableApi
class SlideActivity : Hilt_SlideActivity<ActivitySlideBinding>() {
    private val mainViewModel by viewModels<MainViewModel>()

    private val slideData: SlideData by lazy { SlideData(this) }
    private val slideAdapter: SliderAdapter by lazy { SliderAdapter() }

    @Inject
    lateinit var exoPlayer: ExoPlayer
    /**
     * Assigned only in setupAutoScroll, which initView calls. onDestroy cancels it
     * unconditionally, so initView must have run first.
     */
    private lateinit var countDownTimer: CountDownTimer

    @OptIn(UnstableApi::class)
    private fun getItemViewHolder(position: Int): SliderAdapter.SliderViewHolder? {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. The result is
        // null when the page at that position is not bound.
        val recyclerView = binding.viewPager[0] as RecyclerView
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        return viewHolder as SliderAdapter.SliderViewHolder?
    }

    private fun setupAutoScroll() {
        // onFinish restarts this same timer, so the cycle runs until onStop or onDestroy cancels it.
        countDownTimer = object : CountDownTimer(TOTAL_DURATION, INTERVAL_DURATION) {
            override fun onTick(millisUntilFinished: Long) {
                // Speak the word early in the page, reveal the translation near the end
                when (millisUntilFinished / 1000) {
                    6L -> {
                        if (CacheUtil.isAutoSpeakWord) {
                            val currentItemData = slideAdapter.getItem(binding.viewPager.currentItem)
                            currentItemData?.let {
                                wordSpeak(
                                    currentItemData.word,
                                    repeat3Times = CacheUtil.isAutoSpeakRepeat3Times
                                )
                            }
                        }
                    }

                    2L -> {
                        // The holder reveals the translation about six seconds into the page, so
                        // it stays visible for the last two seconds.
                        if (CacheUtil.isHideChinese && !wasEnglish()) {
                            val pos = binding.viewPager.currentItem
                            getItemViewHolder(pos)?.showTranslation()
                        }

                    }
                }
            }

            override fun onFinish() {
                mainViewModel.slideWords.value?.let { data ->
                    if (data.isNotEmpty()) {
                        val pos = binding.viewPager.currentItem
                        // The check uses the position modulo the list size. With 20 words, pages
                        // 17, 18 and 19 (or 37, 38 and 39) request more words before the advance.
                        if (pos % data.size >= data.size - 3) {
                            mainViewModel.getSlideWords_2()
                        }
                        // The page advances whether or not the requested words have arrived yet.
                        binding.viewPager.setCurrentItem(pos+1, true)
                    }
                }

                countDownTimer.start()
            }

        }
        countDownTimer.start()
    }

    @OptIn(UnstableApi::class)
    private fun stopWordSpeak() {
        // Playback is stopped whenever the player is playing, buffering or prepared.
        if (exoPlayer.playbackState != Player.STATE_IDLE) {
            exoPlayer.stop()
        }
    }

    // 8 is the generated binding variable id for the slide data
    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.activity_slide)
            .addBindingParams(8, slideData)
            .addBindingParams(BR.clickProxy, ClickProxy())

    @OptIn(UnstableApi::class)
    override fun initView() {
        // This lets prepare() in wordSpeak start sound without a separate play() call.
        exoPlayer.playWhenReady = true
        binding.viewPager.apply {

            offscreenPageLimit = 1
            // Swiping is off, so only the timer in onFinish changes pages.
            isUserInputEnabled = false
            layoutDirection = View.LAYOUT_DIRECTION_LTR
            adapter = slideAdapter
        }
        // The results arrive through the observer registered in startObserve.
        mainViewModel.getSlideWords_2()
        setupAutoScroll()
    }

    @OptIn(UnstableApi::class)
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    @OptIn(UnstableApi::class)
    override fun onStop() {
        super.onStop()
        // Audio stops here and the timer is cancelled, so pages do not advance while stopped.
        stopWordSpeak()
        countDownTimer.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        countDownTimer.start()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI(this)
        }
    }

    override fun startObserve() {
        mainViewModel.slideWords.observe(this) { data ->
            slideAdapter.data = data
            // The whole list is replaced, so every bound page is rebound.
            slideAdapter.notifyDataSetChanged()
        }
    }

    @OptIn(UnstableApi::class)
    fun wordSpeak(
        word: String,
        textType: TextType = TextType.WORD,
        repeat3Times: Boolean = false
    ) {
        // This may be null, in which case no source is added and the player ends up with an empty
        // playlist.
        val audioUrl = getWordUri(textType, word)
        loge("音频URL：${audioUrl}")
        val mediaItem = audioUrl?.let { url ->
            MediaItem.fromUri(url)
        }
        val mediaSourcesToAdd = mutableListOf<MediaSource>()
        val factory = CacheController.mediaSourceFactory
        // Returning here leaves any audio already playing untouched.
        if (factory == null) {
            loge("mediaSourceFactory is null")
            return
        }

        if (mediaItem != null) {
            val source = factory.createMediaSource(mediaItem)
            mediaSourcesToAdd.add(source)
            // The same source object is queued three times, so a true flag gives three plays of
            // the word back to back.
            if (repeat3Times) {
                mediaSourcesToAdd.add(source)
                mediaSourcesToAdd.add(source)
            }
        }

        val concatenatedSource = ConcatenatingMediaSource()
        concatenatedSource.addMediaSources(mediaSourcesToAdd)
        exoPlayer.stop()
        // Passing true for resetPosition makes playback start from the first queued item.
        exoPlayer.setMediaSource(concatenatedSource, true)
        exoPlayer.prepare()
    }

    inner class ClickProxy {
        fun toClose() {
            finish()
        }


        fun toSpeak() {
            CacheUtil.isAutoSpeakWord = !CacheUtil.isAutoSpeakWord
            slideData.toggleSpeak()
            if (CacheUtil.isAutoSpeakWord) {
                val data = slideAdapter.getItem(binding.viewPager.currentItem)
                data?.let {
                    wordSpeak(data.word, repeat3Times = CacheUtil.isAutoSpeakRepeat3Times)
                }
            } else {
                stopWordSpeak()
            }
            // Posting happens in a coroutine on the "auto-speak" bus, tagged WORD_SLIDE_PAGE, so
            // listeners can tell which screen changed the setting.
            lifecycleScope.launch {
                FlowBus.with<Any>("auto-speak").post(AutoSpeakChannel.WORD_SLIDE_PAGE)
            }
        }

        fun toggleHideTranslate() {
            CacheUtil.isHideChinese = !CacheUtil.isHideChinese
            slideData.toggleHideTranslate()
            // The full refresh makes every bound page apply the new hide-translation state.
            slideAdapter.notifyDataSetChanged()
        }

        fun toggleMode() {
            slideData.toggleNightMode()
            slideAdapter.notifyDataSetChanged()
        }
    }

}
