/*
 * Speaks text through Azure speech synthesis, fetching the subscription key and region from the
 * app's backend the first time it is needed. speakAsync awaits fetchAzureConfig while no
 * SpeechConfig is held, sets the requested voice on that config, builds a fresh synthesizer and
 * blocks on the IO dispatcher until synthesis ends. The speaking flag is raised around that
 * blocking wait and cleared by stop, and release closes the current synthesizer. The returned
 * Deferred yields false after a cancellation or any thrown error, each of which also runs onError.
 */
package tech.zenreren.painless.tts

import android.util.Log
import com.dylanc.longan.logI
import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechSynthesisCancellationDetails
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import tech.zenreren.painless.utils.CacheUtil

class AzureTextToSpeechStrategy : TextToSpeechStrategy {
    /**
     * Replaced on every speakAsync call, so stop and release only reach the most recent
     * synthesizer.
     */
    private var synthesizer: SpeechSynthesizer? = null

    /**
     * Volatile because it is written on IO threads but read by isSpeaking from any thread.
     */
    @Volatile
    private var speaking: Boolean = false
    private var speechConfig: SpeechConfig? = null

    override fun speakAsync(
        word: String,
        voiceType: VoiceType,
        textType: TextType,
        onComplete: () -> Unit,
        onError: () -> Unit
    ): Deferred<Boolean> {
        return CoroutineScope(Dispatchers.IO).async {
            try {
                // Checked on each call, so after a failed fetch leaves the config null, the next
                // call tries the fetch again.
                if (speechConfig == null) {
                    fetchAzureConfig().await()
                }
                // The voice goes on the shared config before the synthesizer is built from it, so
                // the new synthesizer uses this call's voice.
                speechConfig?.setSpeechSynthesisVoiceName(voiceType.value)
                // Closes the previous synthesizer before replacing it so its native resources are
                // freed.
                synthesizer?.close()
                synthesizer = SpeechSynthesizer(speechConfig)
                // Speak the text asynchronously and wait for completion

                speaking = true

                // get() blocks this IO thread until synthesis completes, is cancelled or is
                // stopped.
                val result = synthesizer?.SpeakTextAsync(word)?.get()
                speaking = false

                // A null result or a reason other than completed or cancelled calls neither
                // callback and still yields true.
                result?.let {
                    when (it.reason) {
                        ResultReason.SynthesizingAudioCompleted -> onComplete()
                        ResultReason.Canceled -> {
                            val cancellationDetails = SpeechSynthesisCancellationDetails.fromResult(it)
                            Log.e("AzureTextToSpeech", "Error synthesizing speech: ${cancellationDetails.errorDetails}")
                            onError()
                            return@async false
                        }
                        else -> {}
                    }
                }
            } catch (e: Throwable) {
                // Catches failures from the config fetch as well as from the speech SDK, since
                // both run inside this block.
                Log.e("AzureTextToSpeech", "Error initializing Azure Speech Synthesizer: ${e.message}")
                onError()
                return@async false
            }
            true
        }
    }

    override fun isSpeaking(): Boolean {
        return speaking
    }

    // Fetches the Azure key and region for the current user off the main thread
    private fun fetchAzureConfig() = CoroutineScope(Dispatchers.IO).async {
        logI("fetchAzureConfig")
        // Without a cached value the request is skipped and the deferred completes with
        // speechConfig left unchanged.
        if (CacheUtil.ticket.isNotEmpty()) {
            val client = OkHttpClient()
            val request = Request.Builder()
                // A setting points the API at another host (the server stand-in)
                .url((System.getProperty("painless.api.url") ?: "https://api.service.example/app/") + "users/${CacheUtil.user.uid}/azure-token")
                .addHeader("Authorization", CacheUtil.ticket)
                .addHeader("zenreren-app-id", "2")
                .build()

            // execute() is synchronous on this IO coroutine, and use closes the response
            // afterwards.
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    try {
                        // A missing body becomes an empty string, which makes JSONObject throw, so
                        // the catch below leaves the config unset.
                        val body = response.body?.string() ?: ""
                        val jsonObject = JSONObject(body)
                        logI("azure response received")
                        val dataObject = jsonObject.optJSONObject("data")
                        // optString gives an empty string for a missing key, and the whole
                        // expression is null when there is no data object.
                        val apiKey = dataObject?.optString("apiKey")
                        val region = dataObject?.optString("region")

                        // Setting the config here is what lets later speakAsync calls skip the
                        // fetch.
                        speechConfig = SpeechConfig.fromSubscription(apiKey, region)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Log.e("AzureTextToSpeech", "Error fetching Azure config: ${response.message}")
                }
            }
        }
    }

    override fun release() {
        synthesizer?.close()
    }

    override fun stop() {
        // The stop request is not awaited, so the flag is cleared right away.
        synthesizer?.StopSpeakingAsync()
        speaking = false
    }
}
