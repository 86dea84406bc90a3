/*
 * Forwards each speak request to a strategy picked per call. speakAsync fetches the strategy for
 * the given type, keeps it as current, and passes along the text, voice, text kind and callbacks;
 * isSpeaking and stop act on whichever strategy spoke last.
 */
package tech.zenreren.painless.tts

import android.content.Context
import kotlinx.coroutines.Deferred

class TextToSpeechService(private val context: Context) {
    private var strategy: TextToSpeechStrategy? = null

    /**
     * Returns false until the first speakAsync call sets a strategy.
     */
    fun isSpeaking(): Boolean = strategy?.isSpeaking() ?: false

    fun speakAsync(
        text: String,
        strategyType: StrategyType,
        voiceType: VoiceType = VoiceType.FEMALE_EN,
        textType: TextType = TextType.WORD,
        onComplete: () -> Unit = {},
        onError: () -> Unit = {}
    ): Deferred<Boolean>? {
        // The factory caches one instance per type, so repeated calls with one type reuse the same
        // object.
        strategy = TextToSpeechStrategyFactory.createStrategy(strategyType, context)
        return strategy?.speakAsync(text, voiceType, textType, onComplete, onError)
    }

    fun stop() {
        strategy?.stop()
    }
}
