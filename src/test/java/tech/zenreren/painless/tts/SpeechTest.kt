package tech.zenreren.painless.tts

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Job 12.2: speech through the selectable strategies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeechTest {
    private val server = StubServer.start()

    @After
    fun stop() = server.stop()

    private fun wav(seconds: Double): ByteArray {
        val data = (seconds * 8000).toInt() * 2
        val b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(data)
        return b.array()
    }

    @Test
    fun job12_2_networkStrategyPlaysTheServersWordAudioToItsEnd() {
        System.setProperty("painless.files.url", server.origin + "files/")
        server.state.files["female_en/apple.mp3"] = wav(0.3)
        var completed = false
        val strategy = AudioFileTextToSpeechStrategy(RuntimeEnvironment.getApplication())
        val deferred = strategy.speakAsync("apple", VoiceType.FEMALE_EN, TextType.WORD, { completed = true }, {})
        val end = System.currentTimeMillis() + 20000
        while (!deferred.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(10)
        }
        if (!deferred.isCompleted) throw AssertionError("not completed")
        assertTrue(runBlocking { deferred.await() })
        assertTrue(completed)
    }
}
