/*
 * Runs article playback, with isAudioLoading set for the whole run and cleared on each normal
 * exit. Private articles first generate audio, showing the loading layout meanwhile, and stop if
 * nothing comes back. Trial articles play a bundled raw clip and skip highlights. Other articles,
 * and private ones once generated, load the highlight timetable only while articleHighlight is
 * null, prepare scheduled highlights and wait 800 ms. They then start audioPlay and show the
 * player controls.
 */
package tech.zenreren.painless.ui.activity

import com.dylanc.longan.logError
import kotlinx.coroutines.delay
import tech.zenreren.painless.R
import tech.zenreren.painless.data.TextType
import tech.zenreren.painless.data.VoiceType
import tech.zenreren.painless.databinding.ActivityArticleDetailBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.visible

/**
 * Extension function for ArticleDetailActivity to handle article audio playback logic.
 */
suspend fun ArticleDetailActivity.playArticleAudio(binding: ActivityArticleDetailBinding) {
    // Set before the first suspension so the flag covers generation, loading and the delay.
    isAudioLoading = true
    if (isPrivate) {
        // For private articles, first generate the audio
        binding.audioLoadingLayout.visible()
        // Capture the return value of generatePrivateArticleAudio
        val generatedAudioBean = viewModel.generatePrivateArticleAudio(articleId)
        // Hidden before the null check, so the layout goes away whether generation worked or
        // failed.
        binding.audioLoadingLayout.gone()
        // Check the function's return value to see if generation was successful
        if (generatedAudioBean == null) {
            isAudioLoading = false
            return // Exit if audio generation failed
        }
        logError("私人文章音频已生成：${generatedAudioBean.jsonUrl}")
        // If generation was successful, get the highlight timetable immediately
        if (articleHighlight == null) {
            // This call passes the cached voice type's name, while the public call below passes
            // only articleId.
            articleHighlight = viewModel.getArticleHighlight(
                VoiceType.ordinal2Name(CacheUtil.voiceType),
                articleId
            )
            prepareScheduledHighlights()
            // Wait briefly before starting playback
            delay(800)
        }
    } else {
        // Logic for trial articles
        if (isTrial) {
            // For trial articles, play audio directly from the local raw resources.
            when (CacheUtil.voiceType) {
                // Voice types 0 and 1 share the en clip, and any other value falls to the uk clip.
                0, 1 -> {
                    localRawPlay(R.raw.trial_article_female_en)
                }

                else -> {
                    localRawPlay(R.raw.trial_article_female_uk)
                }
            }
            // Show the player controls
            showPlayerControlDialog()
            isAudioLoading = false
            return
        }
        // For public articles, fetch the highlight timetable if it hasn't been loaded yet.
        if (articleHighlight == null) {
            articleHighlight = viewModel.getArticleHighlight(
                articleId = articleId
            )
            prepareScheduledHighlights()
            delay(800)
        }
    }
    audioPlay(
        textType = TextType.ARTICLE,
        articleId = articleId
    )
    // Show the player controls
    showPlayerControlDialog()
    isAudioLoading = false
}
