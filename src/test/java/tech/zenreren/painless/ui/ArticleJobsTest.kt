/*
 * Jobs 5.1-5.4 (articles, reading and audio): the reading tab, the article screen, its audio with the
 * highlight and private article generation, as the app joins them (real App, DI graph, view models,
 * repositories, bundled dictionary), against the server stand-in.
 */
package tech.zenreren.painless.ui

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import tech.zenreren.painless.App
import tech.zenreren.painless.R
import tech.zenreren.painless.SingletonComponentImpl
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.remote.model.Article
import tech.zenreren.painless.data.remote.model.ArticleGuideBean
import tech.zenreren.painless.data.remote.model.ArticlePrivateWordBean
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

    init { org.robolectric.shadows.ShadowLog.stream = System.out } // DEBUG

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until check holds (repositories and players answer on other threads). */
    private fun awaitMain(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(check())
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
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.mainPager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<ArticleFragment>().single()
        awaitMain { page.binding.articleListView.models.orEmpty().isNotEmpty() }
        val articles = page.binding.articleListView.models!!.map { it as ArticleGuideBean }
        println("DEBUG " + articles.map { it.articleId + ":" + it.matchWords.map { w -> w.word } })
        println("DEBUG header " + page.binding.listItemArticleHeader.wordTv01.text)
        assertTrue(articles.any { it.matchWords.map { w -> w.word }.containsAll(listOf("memory", "forget")) })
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

    /** Job 5.3: "Play" starts the article audio, and the spoken word is coloured as it plays. */
    @Test
    fun job5_3_highlightFollowsTheAudio() {
        val screen = openArticle("a-cet4-001", emptyList())
        awaitMain { paragraphs(screen).isNotEmpty() }
        val play = screen.binding.articleActionRv.findViewHolderForAdapterPosition(0)!!.itemView
        play.findViewById<android.view.View>(R.id.stat_edit_tools_card)!!.performClick()
        val theme = ContextCompat.getColor(screen, R.color.colorTheme)
        awaitMain {
            paragraphs(screen).any { p -> p.getSpans(0, p.length, ForegroundColorSpan::class.java).any { it.foregroundColor == theme } }
        }
    }

    /** Job 5.4: five picked words become a private article, composed by the server and opened. */
    @Test
    fun job5_4_generatePrivateArticleFromPickedWords() {
        val account = server.state.signIn(server.state.newAccount())
        CacheUtil.user = UserBean(uid = account.uid, id = account.id, ticket = account.ticket)
        CacheUtil.ticket = account.ticket
        CacheUtil.isTrialPrivateArticle = true // the one local trial is used up: the passed words are offered
        val words = listOf("memory", "habit", "forget", "review", "focus", "effort")
        val screen = Robolectric.buildActivity(
            GeneratePrivateArticleActivity::class.java,
            Intent(app, GeneratePrivateArticleActivity::class.java).putExtra("article-words-key", ArrayList(words))
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val grid: RecyclerView = screen.binding.wordTagsRv
        (0 until 5).forEach { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.view.View>(R.id.tag_stb)!!.performClick() }
        assertEquals(5, grid.models!!.count { (it as ArticlePrivateWordBean).isSelected })
        screen.binding.generateArticleRl.performClick()
        awaitMain { shadowOf(app).nextStartedActivity?.also { started = it } != null || started != null }
        val article = server.state.articles.values.single { it["owner"] != null }
        assertEquals(started!!.getStringExtra("article-id-key"), article["articleId"].toString().trim('"'))
    }

    private var started: Intent? = null
}
