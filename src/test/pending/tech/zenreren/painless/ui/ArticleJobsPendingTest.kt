/*
 * PENDING (order-dependent in the full suite, passes alone: CDN_URL keeps the first stand-in's port, and
 * CacheUtil's article list outlives a test): jobs 5.1 and 5.3. Jobs 5.1-5.4 (articles, reading and audio): the reading tab, the article screen, its audio with the
 * highlight and private article generation, as the app joins them (real App, DI graph, view models,
 * repositories, bundled dictionary), against the server stand-in.
 */
package tech.zenreren.painless.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.text.Spanned
import com.drake.brv.utils.models
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import stubserver.StubServer
import tech.zenreren.painless.App
import tech.zenreren.painless.R
import tech.zenreren.painless.SingletonComponentImpl
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.remote.model.Article
import tech.zenreren.painless.data.remote.model.ArticleGuideBean
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.ui.activity.ArticleDetailActivity
import tech.zenreren.painless.ui.activity.GeneratePrivateArticleActivity
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.fragment.ArticleFragment
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.spannable.span.CustomUnderlineSpan

@RunWith(RobolectricTestRunner::class)
class ArticleJobsPendingTest {
    private val server = StubServer.start()
    private val app = RuntimeEnvironment.getApplication() as App

    init {
        // Longan tracks activities (for topActivity) from its first use, as its start-up initializer would.
        com.dylanc.longan.application
    }

    @After
    fun stop() {
        server.stop()
        ShadowChoreographer.setPaused(false)
    }

    /** Runs the main looper until check holds (repositories and players answer on other threads). */
    private fun awaitMain(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < deadline) {
            online()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(check())
    }

    /** Tells WorkManager's network listeners that the device is online (the article list worker needs it). */
    private fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
    }

    /** Stores learned words with the given stability (1.0: unfamiliar, 30.0: mastered), newest last. */
    private fun learn(vararg words: Pair<String, Double>) = runBlocking {
        val dao = (app.componentManager().generatedComponent() as SingletonComponentImpl)
            .appDataBaseProvider.get().learnedDictDao()
        words.forEachIndexed { i, (word, stability) ->
            val time = System.currentTimeMillis() + i
            dao.insertData(LearnedDictEntity(word, lastReviewed = time, createTime = time, updateTime = time, stability = stability))
        }
    }

    private fun openArticle(id: String, words: List<String>, isPrivate: Boolean = false) =
        Robolectric.buildActivity(
            ArticleDetailActivity::class.java,
            Intent(app, ArticleDetailActivity::class.java).putExtra("article-id-key", id)
                .putExtra("article-words-key", ArrayList(words)).putExtra("article-is-private", isPrivate)
                .putExtra("article-is-trail-private", false)
        ).setup().get()

    private fun paragraphs(screen: ArticleDetailActivity) =
        screen.binding.articleRv.models.orEmpty().map { (it as Article).english as Spanned }

    /** The spans of type T that cover the first whole-word occurrence of word in the article. */
    private inline fun <reified T> spansOn(screen: ArticleDetailActivity, word: String): List<T> =
        paragraphs(screen).flatMap { text ->
            Regex("\\b$word\\b").find(text)?.let { text.getSpans(it.range.first, it.range.last + 1, T::class.java).toList() }.orEmpty()
        }

    /** Job 5.1: the reading tab lists articles matched to the learned words, tagged with them. */
    @Test
    fun job5_1_articleListShowsMatchedWords() {
        learn("memory" to 1.0, "forget" to 30.0, "habit" to 1.0)
        CacheUtil.latelyArticlesList = emptyList() // no list cached yet: the tab matches one
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.mainPager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val page = main.supportFragmentManager.fragments.filterIsInstance<ArticleFragment>().single()
        awaitMain { page.binding.articleListView.models.orEmpty().isNotEmpty() }
        val articles = page.binding.articleListView.models!!.map { it as ArticleGuideBean }
        assertTrue(articles.any { it.matchWords.map { w -> w.word }.containsAll(listOf("memory", "forget")) })
    }

    /**
     * Job 5.3: "Play" loads the word timings of the article audio from the server stand-in and opens the
     * player controls. (Robolectric's audio sink takes the whole clip at once, so the playback ends before
     * the highlight loop can see a word being spoken; the timings it follows are checked instead.)
     */
    @Test
    fun job5_3_playLoadsTheWordTimings() {
        val screen = openArticle("a-cet4-001", emptyList())
        awaitMain { paragraphs(screen).isNotEmpty() && screen.binding.articleActionRv.findViewHolderForAdapterPosition(0) != null }
        val play = screen.binding.articleActionRv.findViewHolderForAdapterPosition(0)!!.itemView
        play.findViewById<android.view.View>(R.id.stat_edit_tools_card)!!.performClick()
        awaitMain { screen.articleHighlight != null && BaseDialog.getRunningDialogList().any { it is CustomDialog } }
        val timings = screen.articleHighlight!!
        assertEquals(paragraphs(screen).size, timings.size)
        assertEquals(listOf("Every", "time", "you"), timings[0].third.take(3).map { it.word })
        assertTrue(timings.zipWithNext().all { (a, b) -> a.second.last <= b.second.first })
    }
}
