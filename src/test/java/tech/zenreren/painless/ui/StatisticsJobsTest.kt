/*
 * Jobs 7.1 and 7.3 (the statistics tab and the word list; the leaderboard, 7.2, is AccountJobsTest's) and the search tab's no-match case
 * (4.1): the screens as the app joins them (real App, DI graph, view models, repositories, the app's own
 * database), against the server stand-in.
 */
package tech.zenreren.painless.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.drake.brv.utils.models
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import tech.zenreren.painless.R
import tech.zenreren.painless.data.SearchState
import tech.zenreren.painless.data.local.table.CurrentDictEntity
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.databinding.FragmentStatisticsBindingImpl
import tech.zenreren.painless.di.DatabaseManager
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.activity.WebSearchActivity
import tech.zenreren.painless.ui.activity.WordStatActivity
import tech.zenreren.painless.ui.fragment.SearchFragment
import tech.zenreren.painless.ui.fragment.StatisticsFragment
import tech.zenreren.painless.utils.CacheUtil

@RunWith(RobolectricTestRunner::class)
class StatisticsJobsTest {
    private val server = StubServer.start()
    private val account = server.state.signIn(server.state.newAccount()).also {
        it.email = "anna@example.org"
        CacheUtil.user = UserBean(uid = it.uid, id = it.id, ticket = it.ticket, nickname = it.nickname, email = it.email)
        CacheUtil.ticket = it.ticket
    }

    init {
        // Longan tracks activities (for topActivity, which starts the web search) from its first use.
        com.dylanc.longan.application
    }

    @After
    fun stopServer() = server.stop()

    /** The current book holds four learned words: unfamiliar, vague, known and favoured, removed. */
    private fun learnedWords() = runBlocking {
        val db = DatabaseManager.getDatabase(RuntimeEnvironment.getApplication())
        val now = System.currentTimeMillis()
        listOf("memory" to 0, "forget" to 0, "habit" to 1, "journey" to -1).forEachIndexed { i, (word, status) ->
            db.currentDictDao().insert(CurrentDictEntity(i + 1L, word, true, status))
        }
        listOf(Triple("memory", 1.0, 0), Triple("forget", 5.0, 0), Triple("habit", 50.0, 1), Triple("journey", 30.0, -1))
            .forEach { (word, stability, status) ->
                db.learnedDictDao().insertData(LearnedDictEntity(word, lastReviewed = now, stability = stability, status = status,
                    learningTime = now, createTime = now, lastMarkTime = now))
            }
    }

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> FragmentActivity.find(): T {
        awaitMain { all(supportFragmentManager.fragments).any { it is T } }
        return all(supportFragmentManager.fragments).filterIsInstance<T>().first()
    }

    private fun mainOnTab(tab: Int) = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        it.binding.bottomNav.selectedItemId = tab
        idleMain()
    }

    /** Job 7.1: the statistics page counts the current book's learned words by familiarity tier (a removed word counts as mastered); its book card opens the word list. */
    @Test
    fun job7_1_theStatisticsShowTheFamiliarityDistribution() {
        learnedWords()
        val page = mainOnTab(R.id.tab_stat).find<StatisticsFragment>()
        fun counts() = page.binding.dtbList.models.orEmpty().map { (it as StatisticsFragment.DistributionBean).count }
        awaitMain { counts() == listOf(1, 1, 1, 1) }
        assertEquals(6, page.binding.todayList.models!!.size)
        assertEquals("2 familiar", page.binding.tvFamiliarCount.text.toString()) // the caption carries the count
        idleMain()
        val book = (page.binding as FragmentStatisticsBindingImpl).studyCardFirst // the book card opens all its words
        assertShows(book, page.binding.tvCurrentDictCount.text.toString())
        book.performClick()
        val started = org.robolectric.Shadows.shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(WordStatActivity::class.java.name, started.component!!.className)
        assertEquals(false, started.getBooleanExtra("word-stat-today", true))
        assertEquals(-1, started.getIntExtra("word-stat-filter", 0))
    }

    /**
     * Job 7.3: the word list opens on the status filter it is given, and another status tab refilters it, also
     * when tapped while the last tab's words are still loading.
     */
    @Test
    fun job7_3_theWordListFiltersByStatus() {
        learnedWords()
        val intent = Intent(RuntimeEnvironment.getApplication(), WordStatActivity::class.java)
            .putExtra("word-stat-today", false).putExtra("word-stat-filter", 2)
        val screen = Robolectric.buildActivity(WordStatActivity::class.java, intent).setup().get()
        fun shown() = screen.binding.wordRv.models.orEmpty().map { (it as WordFlowBean).word }
        awaitMain { shown() == listOf("habit") }
        shownView(screen.binding.root, R.id.menu_icon).performClick() // the filter dropdown, over a mask
        idleMain()
        assertTrue(screen.binding.maskView.isShown)
        fun tab(position: Int) = shownView(screen.binding.screenList.findViewHolderForAdapterPosition(position)!!.itemView, R.id.list_item)
        tab(3).performClick()
        awaitMain { shown() == listOf("journey") }
        // Two taps in one turn of the main looper: the second tab's load replaces the first's, which still runs.
        val (collection, newWord) = tab(2) to tab(1)
        collection.performClick()
        newWord.performClick()
        awaitMain { shown() == listOf("memory", "forget", "habit", "journey") }
    }

    /**
     * Job 4.1: a tap on the search bar opens the search field; a word the dictionary does not hold leaves no
     * results and offers the web search, which opens with the word; a word it holds lists its results alone.
     */
    @Test
    fun job4_1_aSearchWithNoMatchOffersTheWebSearch() {
        val search = mainOnTab(R.id.tab_search).find<SearchFragment>()
        search.binding.searchResultLayout.performClick()
        idleMain()
        assertTrue(search.binding.searchEt.isShown && search.binding.searchEt.width > 0)
        search.binding.searchEt.setText("qwzx")
        awaitMain { search.binding.mSearchData.isStartSearch.get() == SearchState.SEARCH_FAIL.value }
        assertNull(search.binding.searchResultRv.models)
        idleMain()
        val webSearch = ArrayList<android.view.View>().also {
            search.binding.root.findViewsWithText(it, search.getString(R.string.web_search), android.view.View.FIND_VIEWS_WITH_TEXT)
        }.single()
        assertTrue(webSearch.isShown && webSearch.width > 0 && webSearch.height > 0)
        webSearch.performClick()
        val started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebSearchActivity::class.java.name, started.component!!.className)
        search.binding.searchEt.setText("jour")
        awaitMain { search.binding.searchResultRv.models.orEmpty().isNotEmpty() }
        idleMain()
        assertTrue(search.binding.searchResultRv.isShown && !search.binding.contentTv.isShown && !search.binding.commitBtn.isShown)
    }

    /**
     * Job 4.1: a word of the search history opens its detail page; in remove mode a word's remove control
     * takes it out of the history.
     */
    @Test
    fun job4_1_aHistoryWordOpensItsDetailAndIsRemovedInRemoveMode() {
        CacheUtil.searchHistory = "memory,habit"
        val search = mainOnTab(R.id.tab_search).find<SearchFragment>()
        val history = search.binding.searchHistoryRv
        awaitMain { history.findViewHolderForAdapterPosition(1) != null }
        val word = shownView(history.findViewHolderForAdapterPosition(0)!!.itemView, R.id.search_tag)
        assertShows(word, "memory")
        word.performClick()
        val app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
        awaitMain { app.peekNextStartedActivity() != null }
        assertEquals("memory", app.nextStartedActivity.getStringExtra("word-detail"))

        tapDebounced(shownView(search.binding.root, R.id.open_remove_mode_iv))
        val remove = history.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.remove_tag)!!
        awaitMain { remove.isShown && remove.width > 0 }
        assertShows(remove)
        remove.performClick()
        awaitMain { history.models.orEmpty().size == 1 }
        assertEquals("memory", CacheUtil.searchHistory)
    }
}
