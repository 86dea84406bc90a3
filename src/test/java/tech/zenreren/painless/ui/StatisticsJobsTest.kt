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
import tech.zenreren.painless.di.DatabaseManager
import tech.zenreren.painless.ui.activity.MainActivity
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

    /** Job 7.1: the statistics page counts the current book's learned words by familiarity tier (a removed word counts as mastered). */
    @Test
    fun job7_1_theStatisticsShowTheFamiliarityDistribution() {
        learnedWords()
        val page = mainOnTab(R.id.tab_stat).find<StatisticsFragment>()
        fun counts() = page.binding.dtbList.models.orEmpty().map { (it as StatisticsFragment.DistributionBean).count }
        awaitMain { counts() == listOf(1, 1, 1, 1) }
        assertEquals(6, page.binding.todayList.models!!.size)
    }

    /** Job 7.3: the word list opens on the status filter it is given, and another status tab refilters it. */
    @Test
    fun job7_3_theWordListFiltersByStatus() {
        learnedWords()
        val intent = Intent(RuntimeEnvironment.getApplication(), WordStatActivity::class.java)
            .putExtra("word-stat-today", false).putExtra("word-stat-filter", 2)
        val screen = Robolectric.buildActivity(WordStatActivity::class.java, intent).setup().get()
        fun shown() = screen.binding.wordRv.models.orEmpty().map { (it as WordFlowBean).word }
        awaitMain { shown() == listOf("habit") }
        screen.binding.screenList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        awaitMain { shown() == listOf("journey") }
    }

    /** Job 4.1: a word the dictionary does not hold leaves no results and shows the not-found state. */
    @Test
    fun job4_1_aSearchWithNoMatchShowsNotFound() {
        val search = mainOnTab(R.id.tab_search).find<SearchFragment>()
        search.binding.searchEt.setText("qwzx")
        awaitMain { search.binding.mSearchData.isStartSearch.get() == SearchState.SEARCH_FAIL.value }
        assertNull(search.binding.searchResultRv.models)
        search.binding.searchEt.setText("jour")
        awaitMain { search.binding.searchResultRv.models.orEmpty().isNotEmpty() }
    }
}
