/*
 * Jobs 5.2 and 5.4 (articles): the article screen with its learned words marked and private article
 * generation (5.1 and 5.3 wait in src/test/pending/.../ArticleJobsPendingTest.kt), as the app joins them (real App, DI graph, view models,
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
class ArticleJobsTest {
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

    /** Job 5.2: an article underlines the learned words it contains, and only those. */
    @Test
    fun job5_2_articleMarksLearnedWords() {
        learn("memory" to 1.0, "forget" to 30.0)
        val screen = openArticle("a-cet4-001", listOf("memory", "forget"))
        awaitMain { spansOn<CustomUnderlineSpan>(screen, "forget").isNotEmpty() }
        assertEquals("How Memory Works", screen.binding.articleTitle.text.toString())
        assertTrue(spansOn<CustomUnderlineSpan>(screen, "memory").isNotEmpty())
        assertTrue(spansOn<CustomUnderlineSpan>(screen, "brain").isEmpty())
    }

    /**
     * Job 5.4: the offered words come picked; one tapped off, the other five become a private article that
     * the server stand-in composes, and the screen hands over to it.
     */
    @Test
    fun job5_4_generatePrivateArticleFromPickedWords() {
        val account = server.state.signIn(server.state.newAccount())
        CacheUtil.user = UserBean(uid = account.uid, id = account.id, ticket = account.ticket)
        CacheUtil.ticket = account.ticket
        CacheUtil.isTrialPrivateArticle = true // the one local trial is used up: the passed words are offered
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the picked words float without end
        val words = listOf("memory", "habit", "forget", "review", "focus", "effort")
        val screen = Robolectric.buildActivity(
            GeneratePrivateArticleActivity::class.java,
            Intent(app, GeneratePrivateArticleActivity::class.java).putExtra("article-words-key", ArrayList(words))
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // no frames run by themselves here, so the grid is laid out by hand
        val exactly = { size: Int -> android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY) }
        screen.binding.wordTagsRv.apply { measure(exactly(1000), exactly(2000)); layout(0, 0, 1000, 2000) }
        screen.binding.wordTagsRv.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        screen.binding.generateArticleRl.performClick()
        awaitMain { screen.isFinishing } // the new article is opened in its place
        val article = server.state.articles.values.single { it["owner"]?.jsonPrimitive?.content == account.uid }
        assertEquals("memory,habit,forget,review,focus", article["topWords"]!!.jsonPrimitive.content)
    }
}
