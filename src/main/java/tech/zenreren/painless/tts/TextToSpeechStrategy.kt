/*
 * Contract for speech backends: speakAsync starts speech and returns a Deferred result, while
 * isSpeaking, stop and release control playback.
 */
package tech.zenreren.painless.tts

import kotlinx.coroutines.Deferred

interface TextToSpeechStrategy {
    fun speakAsync(
        word: String,
        voiceType: VoiceType,
        textType: TextType,
        onComplete: () -> Unit,
        onError: () -> Unit
    ): Deferred<Boolean>

    fun isSpeaking(): Boolean

    fun stop()

    fun release()
}
