package tech.zenreren.painless.tts

import android.app.Application
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import org.junit.After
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
    private val server = StubServer.start().also { System.setProperty("painless.files.url", it.origin + "files/") }

    @After
    fun stop() = server.stop()

    /** Runs the main looper (and its clock) until the speech is over. */
    private fun finish(deferred: Deferred<Boolean>): Boolean {
        val end = System.currentTimeMillis() + 20000
        while (!deferred.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        return deferred.isCompleted && runBlocking { deferred.await() }
    }

    @Test
    fun job12_2_networkStrategyPlaysWordsFromTheCdnAndSentencesFromTheSentenceService() {
        val strategy = AudioFileTextToSpeechStrategy(RuntimeEnvironment.getApplication())
        var completed = 0
        assertTrue(finish(strategy.speakAsync("apple", VoiceType.FEMALE_EN, TextType.WORD, { completed++ }, {})))
        assertTrue(completed > 0)
        // no sentence file on the CDN (HEAD 404): the sentence service speaks it
        assertTrue(finish(strategy.speakAsync("I like apples", VoiceType.MALE_UK, TextType.SENTENCE, {}, {})))
    }
}
