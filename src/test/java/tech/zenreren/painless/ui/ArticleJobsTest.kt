/*
 * Jobs 5.1-5.4 and 6.4 (articles, reading and audio; a word added to and removed from a custom book from an
 * article): the reading tab, the article screen, its audio with the highlight timings, private article
 * generation and the word popup, as the app joins them (real App, DI graph, view models, repositories,
 * bundled dictionary), against the server stand-in.
 */
package tech.zenreren.painless.ui

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import java.time.Duration
import stubserver.StubServer
import tech.zenreren.painless.App
import tech.zenreren.painless.R
import tech.zenreren.painless.SingletonComponentImpl
import tech.zenreren.painless.data.local.table.CustomDictEntity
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
    init {
        freshAppState()
    }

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

    /** The shared wait, online throughout (repositories and players answer on other threads; the article list worker needs the network). */
    private fun awaitMain(clock: Duration = Duration.ZERO, check: () -> Boolean) =
        tech.zenreren.painless.ui.awaitMain(clock) { online(); check() }

    private val db get() = (app.componentManager().generatedComponent() as SingletonComponentImpl).appDataBaseProvider.get()

    /** Stores learned words with the given stability (1.0: unfamiliar, 30.0: mastered), newest last. */
    private fun learn(vararg words: Pair<String, Double>) = runBlocking {
        words.forEachIndexed { i, (word, stability) ->
            val time = System.currentTimeMillis() + i
            db.learnedDictDao().insertData(LearnedDictEntity(word, lastReviewed = time, createTime = time, updateTime = time, stability = stability))
        }
    }

    /** The view with this id on top of the app's windows (the screen, its dialogs and popups), as a user sees it. */
    private fun onTop(id: Int): View {
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        fun shownIn(view: View): View? = if (view.id == id && view.isShown) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { shownIn(group.getChildAt(it)) } }
        val view = windows.reversed().firstNotNullOf(::shownIn)
        assertTrue(view.width > 0 && view.height > 0)
        return view
    }

    /** Waits until a view with this id shows on top, then gives it. */
    private fun awaitOnTop(id: Int): View {
        awaitMain { runCatching { onTop(id) }.isSuccess }
        return onTop(id)
    }

    private fun text(view: View) = (view as TextView).text.toString()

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

    /** Taps the word in the article text (its clickable span on the paragraph's text view). */
    private fun tapWord(screen: ArticleDetailActivity, word: String) {
        val index = paragraphs(screen).indexOfFirst { Regex("\\b$word\\b").containsMatchIn(it) }
        val textView = screen.binding.articleRv.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<TextView>(R.id.article_tv)!!
        val at = Regex("\\b$word\\b").find(textView.text)!!.range.first
        (textView.text as Spanned).getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(textView)
    }

    /** Job 5.1 (and 13.5): the Read tab lists articles matched to the learned words; a pull rebuilds the list; a tap opens one. */
    @Test
    fun job5_1_theReadTabListsMatchedArticlesAndOpensOne() {
        learn("memory" to 1.0, "forget" to 30.0, "habit" to 1.0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shownView(main.window.decorView, R.id.tab_read).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val page = main.supportFragmentManager.fragments.filterIsInstance<ArticleFragment>().single()
        awaitMain { page.binding.articleListView.models.orEmpty().isNotEmpty() }
        val articles = page.binding.articleListView.models!!.map { it as ArticleGuideBean }
        assertTrue(articles.any { it.matchWords.map { w -> w.word }.containsAll(listOf("memory", "forget")) })

        CacheUtil.latelyArticlesList = emptyList()
        page.binding.refreshLayout.autoRefresh()
        awaitMain { CacheUtil.latelyArticlesList.isNotEmpty() && !page.binding.refreshLayout.isRefreshing }

        awaitMain { page.binding.articleListView.findViewHolderForAdapterPosition(0) != null }
        val row = page.binding.articleListView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(articles[0].article, text(shownView(row, R.id.article_content_tv)))
        row.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, started.component!!.className)
        assertEquals(articles[0].articleId, started.getStringExtra("article-id-key"))
    }

    /** Job 5.1: the Read tab's header shows the latest unfamiliar words; one mastered since leaves it on the next visit. */
    @Test
    fun job5_1_theHeaderDropsAWordMasteredSince() {
        learn("memory" to 1.0, "habit" to 1.0)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        shownView(screen.get().window.decorView, R.id.tab_read).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val header = screen.get().supportFragmentManager.fragments.filterIsInstance<ArticleFragment>().single().binding.listItemArticleHeader
        awaitMain { header.wordTv02.text.contains("memory") }
        learn("habit" to 30.0)
        screen.pause().resume()
        awaitMain { header.wordTv01.text.contains("memory") }
        assertEquals("", header.wordTv02.text.toString())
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
        assertTrue(!screen.binding.audioLoadingTv.isShown) // nothing loads yet
    }

    /**
     * Job 5.3: "Play" loads the word timings of the article audio from the server stand-in and opens the
     * player controls, whose speed popup sets the playback speed. (Robolectric's audio sink takes the whole
     * clip at once, so the playback ends before the highlight loop can see a word being spoken; the timings
     * it follows are checked instead.)
     */
    @Test
    fun job5_3_playLoadsTheWordTimingsAndTheSpeedIsChosen() {
        val screen = openArticle("a-cet4-001", emptyList())
        awaitMain { paragraphs(screen).isNotEmpty() && screen.binding.articleActionRv.findViewHolderForAdapterPosition(0) != null }
        val play = screen.binding.articleActionRv.findViewHolderForAdapterPosition(0)!!.itemView
        val label = ArrayList<View>().also { play.findViewsWithText(it, "Play audio", View.FIND_VIEWS_WITH_TEXT) }.single()
        assertTrue(label.isShown && label.width > 0)
        shownView(play, R.id.stat_edit_tools_card).performClick()
        awaitMain { screen.articleHighlight != null } // the timings come from the server stand-in
        // the controls open 800 ms after the timings came
        awaitMain(Duration.ofMillis(800)) { BaseDialog.getRunningDialogList().any { it is CustomDialog } }
        val timings = screen.articleHighlight!!
        assertEquals(paragraphs(screen).size, timings.size)
        assertEquals(listOf("Every", "time", "you"), timings[0].third.take(3).map { it.word })
        assertTrue(timings.zipWithNext().all { (a, b) -> a.second.last <= b.second.first })

        awaitOnTop(R.id.play_pause_image)
        onTop(R.id.speed_text).performClick()
        assertEquals("0.8x", text(awaitOnTop(R.id.slow_radio_button)))
        onTop(R.id.slow_speed_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0.8f, CacheUtil.articleMediaSpeed)
        assertEquals("0.8x", text(onTop(R.id.speed_text)))
    }

    /** Job 5.3: a word that starts a paragraph is timed in that paragraph only, not also at the end of the one before. */
    @Test
    fun job5_3_eachWordIsTimedInOneParagraph() {
        val screen = openArticle("a-cet4-001", emptyList())
        awaitMain { paragraphs(screen).isNotEmpty() && screen.binding.articleActionRv.findViewHolderForAdapterPosition(0) != null }
        shownView(screen.binding.articleActionRv.findViewHolderForAdapterPosition(0)!!.itemView, R.id.stat_edit_tools_card).performClick()
        awaitMain { screen.articleHighlight != null }
        val timed = screen.articleHighlight!!.flatMap { it.third }
        assertEquals(timed.distinct().size, timed.size)
    }

    /**
     * Job 6.4: a word tapped in an article goes into a custom book through the popup's add action and the
     * book sheet's Add, and comes out again through the same way and the sheet's Remove.
     */
    @Test
    fun job6_4_aWordIsAddedToAndRemovedFromABookFromAnArticle() {
        val account = server.state.signIn(server.state.newAccount())
        CacheUtil.user = UserBean(uid = account.uid, id = account.id, ticket = account.ticket)
        CacheUtil.ticket = account.ticket
        val book = server.state.userData(account.uid).books.getOrPut("custom_t1") {
            stubserver.Book(server.state.newBookId(), "custom_t1", "Mine", listOf("habit"), 1L, 1L)
        }
        runBlocking { db.customDictDao().insert(CustomDictEntity(book.tag, book.name, 1, "habit", createTime = 1L)) }
        val screen = openArticle("a-cet4-001", emptyList())
        awaitMain { paragraphs(screen).isNotEmpty() }

        fun throughTheSheet(button: Int, label: Int, word: String) {
            tapWord(screen, "memory")
            awaitMain { screen.wordMiniPopup.isShowing }
            shownView(screen.wordMiniPopup.contentView, R.id.add_tag_iv).performClick()
            val books = awaitOnTop(R.id.self_dict_rv) as androidx.recyclerview.widget.RecyclerView
            // the row's name and button are bound, then laid out, after the row comes: wait for what the checks below read
            val shows = { id: Int -> books.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(id)?.run { isShown && width > 0 && height > 0 } == true }
            awaitMain { shows(button) && shows(R.id.desc_tv) && shows(label) }
            val row = books.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Mine", text(shownView(row, R.id.desc_tv)))
            assertEquals(word, text(shownView(row, label)))
            row.findViewById<View>(button)!!.performClick()
        }
        throughTheSheet(R.id.add_btn, R.id.add_tv, "Add")
        awaitMain { book.words.contains("memory") }
        Thread.sleep(1100) // the sheet's buttons and the popup's icon ignore taps within a second of the last one
        throughTheSheet(R.id.remove_btn, R.id.remove_tv, "Remove")
        awaitMain { !book.words.contains("memory") }
        assertEquals(listOf("habit"), book.words)
    }

    /**
     * Job 5.4: a user who is not Pro and has not used the trial taps "Read a free sample article", and the server
     * stand-in's sample article opens with its paragraphs. Then a Pro user's twenty latest unfamiliar words fill
     * the grid, picked; one tapped off, Generate makes the other nineteen a private article that the server
     * stand-in composes, and the screen hands over to it, an article the Read tab lists as private.
     */
    @Test
    fun job5_4_theSampleArticleOpensAndAProUserGeneratesAPrivateArticleFromPickedWords() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the picked words float without end
        // A paused choreographer's frame goes to the first display receiver that sees the clock pass it, after
        // earlier tests in this process often an older one: the screen's frame (its bindings, its layout) runs here.
        fun layOut(screen: GeneratePrivateArticleActivity) {
            screen.binding.executePendingBindings()
            val size = screen.resources.displayMetrics
            val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
            screen.window.decorView.apply { measure(exactly(size.widthPixels), exactly(size.heightPixels)); layout(0, 0, size.widthPixels, size.heightPixels) }
        }
        val trial = Robolectric.buildActivity(GeneratePrivateArticleActivity::class.java).setup().get()
        layOut(trial)
        val sample = ArrayList<View>().also { trial.window.decorView.findViewsWithText(it, "Read a free sample article", View.FIND_VIEWS_WITH_TEXT) }.single()
        LearnScreens.tap(sample)
        LearnScreens.await { trial.isFinishing }
        val sampleScreen = Robolectric.buildActivity(ArticleDetailActivity::class.java, LearnScreens.started(ArticleDetailActivity::class.java)).setup().get()
        awaitMain { paragraphs(sampleScreen).isNotEmpty() }
        assertEquals("A Marathon, Not a Sprint", sampleScreen.binding.articleTitle.text.toString())
        assertEquals(4, paragraphs(sampleScreen).size)
        assertTrue(paragraphs(sampleScreen)[0].startsWith("Language acquisition is a marathon"))

        val account = server.state.signIn(server.state.newAccount().also { it.pro = 3 }) // paid, set among the tests
        CacheUtil.user = UserBean(uid = account.uid, id = account.id, ticket = account.ticket, pro = 3)
        CacheUtil.ticket = account.ticket
        val words = listOf("memory", "habit", "forget", "review", "focus", "effort", "journey", "brain", "study", "practice",
            "repeat", "recall", "notice", "learn", "language", "story", "morning", "school", "friend", "evening")
        learn(*words.map { it to 1.0 }.toTypedArray())
        val screen = Robolectric.buildActivity(GeneratePrivateArticleActivity::class.java).setup().get()
        val grid = screen.binding.wordTagsRv
        LearnScreens.await { grid.models.orEmpty().size == 20 }
        layOut(screen)
        LearnScreens.tap(grid.findViewHolderForAdapterPosition(0)!!.itemView) // the newest word, tapped off
        LearnScreens.tap(screen.binding.generateArticleRl)
        LearnScreens.await { screen.isFinishing } // the new article is opened in its place
        val opened = LearnScreens.started(ArticleDetailActivity::class.java)
        val article = server.state.articles.values.single { it["owner"]?.jsonPrimitive?.content == account.uid }
        assertEquals(words.reversed().drop(1).joinToString(","), article["topWords"]!!.jsonPrimitive.content)
        assertEquals(article["articleId"]!!.jsonPrimitive.content, opened.getStringExtra("article-id-key"))
        assertTrue(runBlocking { screen.viewModel.getPersonalArticles() }.single().isPrivate())
    }
}
