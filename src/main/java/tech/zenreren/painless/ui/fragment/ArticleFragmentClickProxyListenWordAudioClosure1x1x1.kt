/*
 * Plays an article's English text aloud through the activity's TTS service, choosing a strategy
 * first and falling back to the system voice. When the pager's current item index is 1 and the
 * cached user's pro value is nonzero, the joined sentences go to the Azure strategy. Otherwise, an
 * article with a nonzero id is requested from the network strategy by a key built from its id. The
 * system strategy runs only when the awaited result is false. Each callback, and the catch block,
 * set image view n back to the local_play icon.
 */
package tech.zenreren.painless.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.dylanc.longan.LogLevel
import com.dylanc.longan.log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.ArticleBean
import tech.zenreren.painless.tts.StrategyType
import tech.zenreren.painless.tts.TextType
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.utils.CacheUtil

// 播放文章音频的挂起函数
class ArticleFragmentClickProxyListenWordAudioClosure1x1x1(
    private val bean: ArticleBean,
    private val fragment: ArticleFragment,
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Sentences are joined with newlines, so items "Hi." and "Bye." become "Hi.\nBye.".
            // Both the Azure and the system strategies speak this text, while the network path
            // sends only the id-based key.
            val articleEnglishText = bean.article.joinToString("\n") { it.english }

            // 尝试播放音频，根据当前模式选择 Azure 或网络 TTS 策略
            var isAudioPlayed =
                if (fragment.binding.f.currentItemIndex == 1 && CacheUtil.user.pro != 0) {
                    (activity as MainActivity).ttsService.speakAsync(
                        articleEnglishText, // 要播放的文本
                        StrategyType.Azure, // 使用 Azure 策略
                        (activity as MainActivity).ttsVoiceType, // 使用指定的语音类型
                        TextType.WORD, // 文本类型为单词
                        { fragment.binding.n.setImageResource(R.drawable.local_play) },
                        { fragment.binding.n.setImageResource(R.drawable.local_play) }
                    )
                } else {
                    // Only a nonzero id builds a network key; for id 5 the text sent is
                    // "article5".
                    if (bean.id != 0) {
                        log(LogLevel.INFO, "tts 今日文章  article${bean.id}", null)
                        (activity as MainActivity).ttsService.speakAsync(
                            "article${bean.id}", // 使用文章名称
                            StrategyType.Network, // 使用网络策略
                            (activity as MainActivity).ttsVoiceType, // 使用指定的语音类型
                            TextType.WORD, // 文本类型为单词
                            { fragment.binding.n.setImageResource(R.drawable.local_play) },
                            { fragment.binding.n.setImageResource(R.drawable.local_play) }
                        )
                    } else {
                        // 永不完成，不会回退到系统 TTS
                        CompletableDeferred<Boolean>()
                    }
                }

            // 如果 Azure 或网络 TTS 播放失败，尝试用系统 TTS 播放
            if (isAudioPlayed?.await() == false) { // 如果没有成功播放
                (activity as MainActivity).ttsService.speakAsync(
                    articleEnglishText, // 文本内容
                    StrategyType.System, // 使用系统策略
                    onStart = { fragment.binding.n.setImageResource(R.drawable.local_play) },
                    onError = { fragment.binding.n.setImageResource(R.drawable.local_play) }
                )
            }
        } catch (e: Exception) {
            // 记录错误信息
            log(
                LogLevel.ERROR,
                "ttsError",
                e
            )
            // This is reached by exceptions thrown by the casts to MainActivity, by speakAsync or
            // by await. The icon is reset here because no speak callback may have fired.
            fragment.binding.n.setImageResource(R.drawable.local_play) // 出错时恢复播放按钮的图标
        }
    }
}
