/*
 * Plays speech through the network-file, signed-in Azure and system strategies, using a local
 * StubServer and Robolectric's TextToSpeech shadow. The server starts as each test instance is
 * built and sets the painless.files.url property before any strategy exists; @After stops it.
 * finish keeps the main looper running until a speech's Deferred completes, so playback callbacks
 * posted there get to run.
 */
package tech.zenreren.painless.tts

import android.app.Application
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.Deferred
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.utils.CacheUtil

/** Job 12.2: speech through the selectable strategies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeechTest {
    /**
     * The property is set before any strategy is constructed; the missing-audio test then points
     * it at a different path.
     */
    private val server = StubServer.start().also { System.setProperty("painless.files.url", it.origin + "files/") }

    @After
    fun stop() = server.stop()

    /** Runs the main looper (and its clock) until the speech is over. */
    private fun finish(deferred: Deferred<Boolean>): Boolean {
        // A 20-second wall-clock limit: a speech still running then makes finish return false
        // rather than hang.
        val end = System.currentTimeMillis() + 20000
        while (!deferred.isCompleted && System.currentTimeMillis() < end) {
            // idleFor advances the main looper's clock by 10 ms and runs whatever is due, so timed
            // playback events fire; the sleep gives background work real time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        // await runs only on a completed Deferred, so it never blocks. A false result means either
        // the timeout or a speech that answered false.
        return deferred.isCompleted && runBlocking { deferred.await() }
    }

    @Test
    fun job12_2_networkStrategyPlaysWordsFromTheCdnAndSentencesFromTheSentenceService() {
        val strategy = AudioFileTextToSpeechStrategy(RuntimeEnvironment.getApplication())
        var completed = 0
        // Only a positive count is required, so onComplete may run more than once for one word.
        assertTrue(finish(strategy.speakAsync("apple", VoiceType.FEMALE_EN, TextType.WORD, { completed++ }, {})))
        assertTrue(completed > 0)
        // no sentence file on the CDN (HEAD 404): the sentence service speaks it
        assertTrue(finish(strategy.speakAsync("I like apples", VoiceType.MALE_UK, TextType.SENTENCE, {}, {})))
    }

    /** A finished speech's end is not told again when the next one ends. */
    @Test
    fun job12_2_eachSpeechTellsOnlyItsOwnEnd() {
        val strategy = AudioFileTextToSpeechStrategy(RuntimeEnvironment.getApplication())
        var firstEnds = 0
        assertTrue(finish(strategy.speakAsync("apple", VoiceType.FEMALE_EN, TextType.WORD, { firstEnds++ }, {})))
        // Records the first speech's count; the second speech must leave it unchanged.
        val told = firstEnds
        assertTrue(told > 0)
        assertTrue(finish(strategy.speakAsync("apple", VoiceType.FEMALE_EN, TextType.WORD, {}, {})))
        assertEquals(told, firstEnds)
    }

    /** The callers' fallback (network, then the system voice) rests on a failed play answering false. */
    @Test
    fun networkStrategyAnswersFalseWhenTheAudioIsMissing() {
        // Points the files URL at a path under which the server holds no audio.
        System.setProperty("painless.files.url", server.origin + "missing/")
        val strategy = AudioFileTextToSpeechStrategy(RuntimeEnvironment.getApplication())
        var failed = false
        val deferred = strategy.speakAsync("apple", VoiceType.FEMALE_EN, TextType.WORD, {}, { failed = true })
        assertFalse(finish(deferred))
        // Requires both the false result and the call of the second lambda.
        assertTrue(deferred.isCompleted && failed)
    }

    @Test
    fun job12_2_azureStrategySpeaksWithTheServersKeyOnlyForASignedInUser() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val service = TextToSpeechService(RuntimeEnvironment.getApplication())
        // The account is signed in on the server, and its uid and ticket go into CacheUtil, which
        // needs MMKV initialised above.
        val account = server.state.signIn(server.state.newAccount())
        CacheUtil.user = UserBean(uid = account.uid)
        CacheUtil.ticket = account.ticket
        var completed = false
        // speakAsync may return null; the !! turns that into a test failure.
        assertTrue(runBlocking { service.speakAsync("apple", StrategyType.Azure, onComplete = { completed = true })!!.await() })
        assertTrue(completed)
    }

    @Test
    fun job12_2_systemStrategySpeaksOnceTheEngineIsReady() {
        val service = TextToSpeechService(RuntimeEnvironment.getApplication())
        // the engine is not ready yet: the text waits in the queue and is spoken on init
        assertFalse(runBlocking { service.speakAsync("apple", StrategyType.System)!!.await() })
        // The shadow's last TextToSpeech instance is the engine the service created above.
        val engine = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()
        // onInit is fired by hand with SUCCESS, then the main looper is idled, so the queued text
        // gets spoken.
        shadowOf(engine).onInitListener.onInit(android.speech.tts.TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("apple", shadowOf(engine).lastSpokenText)
    }
}
