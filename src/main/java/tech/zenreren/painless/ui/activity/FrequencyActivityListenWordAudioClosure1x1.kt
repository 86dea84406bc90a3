/*
 * Coroutine body that speaks one word through the activity's TTS service using the Network
 * strategy, awaiting the returned task when one is given.
 */
package tech.zenreren.painless.ui.activity

import com.dylanc.longan.logError
import kotlinx.coroutines.CoroutineScope
import tech.zenreren.painless.tts.StrategyType

class FrequencyActivityListenWordAudioClosure1x1(
    private val activity: FrequencyActivity,
    private val word: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activity.ttsService.speakAsync(word, StrategyType.Network)?.await()
        } catch (e: Exception) {
            logError("ttsService error")
        }
    }
}
