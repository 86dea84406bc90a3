/*
 * Speaks text with Android's built-in TextToSpeech engine, switching it to US English once the
 * engine reports successful initialization. Text requested before then is kept in a concurrent
 * queue, which processQueue drains from the init callback. Every utterance uses QUEUE_FLUSH with a
 * random id. Each speakAsync call installs a new progress listener that forwards done and error to
 * that call's callbacks. The returned Deferred is true when the text was spoken at once and false
 * when it was queued.
 */
package tech.zenreren.painless.tts

import android.content.Context
import android.util.Log
import java.util.LinkedList
import java.util.Locale
import java.util.Queue
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SystemTextToSpeechStrategy(private val context: Context) : TextToSpeechStrategy {
    private var textToSpeech: android.speech.tts.TextToSpeech? = null
    /**
     * Set from the engine's init callback and read by speakAsync and processQueue.
     */
    private var initialized = false
    /**
     * Concurrent because speakAsync adds on IO threads while processQueue polls on the main
     * thread.
     */
    private val queue: Queue<String> = ConcurrentLinkedQueue()

    init {
        textToSpeech = android.speech.tts.TextToSpeech(context) { status ->
            if (status != android.speech.tts.TextToSpeech.ERROR) {
                textToSpeech?.language = Locale.US
                initialized = true
                processQueue()
            } else {
                Log.e("SystemTextToSpeech", "Initialization failed.")
            }
        }
    }

    private fun processQueue() {
        CoroutineScope(Dispatchers.Main).launch {
            while (initialized && queue.isNotEmpty()) {
                // poll can return null if another drain emptied the queue first, hence the let
                // below.
                val text = queue.poll()
                text?.let {
                    textToSpeech?.speak(it, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, UUID.randomUUID().toString())
                }
            }
        }
    }

    override fun speakAsync(
        text: String,
        voiceType: VoiceType,
        textType: TextType,
        onComplete: () -> Unit,
        onError: () -> Unit
    ): Deferred<Boolean> {
        val coroutineScope = CoroutineScope(Dispatchers.IO)

        return coroutineScope.async {
            // Each call replaces the listener, so events from an utterance that is still playing
            // reach the callbacks of the latest call.
            textToSpeech?.setOnUtteranceProgressListener(object : android.speech.tts.UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}

                override fun onDone(utteranceId: String?) {
                    onComplete()
                }

                override fun onError(utteranceId: String?) {
                    onError()
                }
            })

            if (initialized) {
                textToSpeech?.speak(text, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, UUID.randomUUID().toString())
                true
            } else {
                // The text stays here until the init callback runs processQueue, and if
                // initialization fails it is never polled.
                queue.add(text)
                false
            }
        }
    }

    override fun isSpeaking(): Boolean {
        return textToSpeech?.isSpeaking ?: false
    }

    override fun release() {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        // Cleared so later calls through the safe-call operators do nothing on the shut-down
        // engine.
        textToSpeech = null
    }

    override fun stop() {
        textToSpeech?.stop()
    }
}
