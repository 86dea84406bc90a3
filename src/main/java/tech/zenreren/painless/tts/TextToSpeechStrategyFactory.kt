/*
 * Hands out speech strategies, building at most one per StrategyType and reusing it on later
 * calls; the map lives in a singleton object, so instances persist across callers.
 */
package tech.zenreren.painless.tts

import android.content.Context

object TextToSpeechStrategyFactory {

    private val strategies = mutableMapOf<StrategyType, TextToSpeechStrategy>()

    fun createStrategy(strategyType: StrategyType, context: Context): TextToSpeechStrategy {
        // getOrPut builds only on the first request for a type; later calls ignore the passed
        // context.
        return strategies.getOrPut(strategyType) {
            when (strategyType) {
                StrategyType.Azure -> AzureTextToSpeechStrategy()
                StrategyType.Network -> AudioFileTextToSpeechStrategy(context)
                StrategyType.System -> SystemTextToSpeechStrategy(context)
            }
        }
    }
}
