/*
 * Fills an in-memory Room database with fixed current and learned words around a fixed instant. It
 * then checks the counting and listing queries behind the home card, the statistics, records and
 * custom books. Each test instance builds its own database, fill runs before each test and close
 * runs after it, so no rows pass from one test to the next. The fixture is chosen so that each
 * query returns one distinct word or count.
 */
package tech.zenreren.painless.data

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.data.local.table.CurrentDictEntity
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.local.table.LearnedRecord
import tech.zenreren.painless.data.remote.response.CustomWordBookResp
import tech.zenreren.painless.utils.StabilityLevel

/** The AppDataBase queries the home card (2.1, 2.6), the statistics (7.1), records and custom books (6.4, 6.5) rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoQueriesTest {
    /**
     * Held in memory only, so it is lost on close and built anew for each test instance.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java).build()
    private val learned = db.learnedDictDao()
    private val current = db.currentDictDao()
    /**
     * A fixed instant keeps the day and hour arithmetic of the queries the same on every run.
     */
    private val now = 1_766_000_000_000L
    private val hour = 3_600_000L
    private val day = 24 * hour

    @Before
    fun fill() = runBlocking {
        // current_dict: learned words, one new word, one deleted new word; "ghost" is learned but in no current book
        listOf("memory" to 0, "forget" to 0, "habit" to 1, "journey" to -1).forEachIndexed { i, (w, s) -> current.insert(CurrentDictEntity(i + 1L, w, true, s)) }
        current.insert(CurrentDictEntity(5, "remember", false, 0))
        current.insert(CurrentDictEntity(6, "apple", false, -1))
        // Builds a learned row whose createTime equals its learningTime, which defaults to ten
        // days before now.
        fun row(w: String, reviewed: Long, interval: Long, stability: Double, status: Int = 0, learning: Long = now - 10 * day, mark: Long = 0) =
            LearnedDictEntity(w, lastReviewed = reviewed, interval = interval, stability = stability, status = status, learningTime = learning, lastMarkTime = mark, createTime = learning)
        learned.insertData(row("memory", now - 3 * day, 3, 1.0))                                  // due, unfamiliar
        learned.insertData(row("forget", now - 2 * hour, 1, 5.0, learning = now - 2 * hour))      // first learned today, vague
        learned.insertData(row("habit", now - hour, 1, 50.0, status = 1, mark = now - hour))       // reviewed and favoured today, known
        learned.insertData(row("journey", now - 20 * day, 1, 30.0, status = -1, mark = now - 2 * hour)) // deleted today
        // ghost has no current_dict row, so only queries over all learned words can count it.
        learned.insertData(row("ghost", now - 5 * day, 1, 1.0))
    }

    @After
    fun close() = db.close()

    @Test
    fun dueAndNewWordsOfTheCurrentBook() = runBlocking {
        // memory was reviewed three days ago with an interval of 3, so it is due; ghost is due too
        // but lies outside the current book.
        assertEquals(listOf("memory"), learned.getWordsToReviewCurrentDict(10, now).map { it.word })
        assertEquals(1, learned.countWordsToReviewCurrentDict(now))
        assertEquals(0, learned.countWordsToReviewCurrentDictExcluding(now, listOf("memory")))
        // Without the current-book filter ghost also counts, giving 2.
        assertEquals(2, learned.countWordsToReview(now))
        // 2.9 days since the review truncate to 2: an interval of 3 is not due yet
        assertEquals(0, learned.countWordsToReviewCurrentDict(now - 3 * hour))
        // forget and habit, both touched hours before now, are returned in that order.
        assertEquals(listOf("forget", "habit"), learned.getRecentNonReviewWords(10, now).map { it.word })
        // remember is the only entry that is neither learned nor marked -1, since apple has
        // wordStatus -1.
        assertEquals(listOf("remember"), current.getNewWordsExcluding(10, emptyList()).map { it.word })
        assertEquals(emptyList<String>(), current.getNewWordsExcluding(10, listOf("remember")).map { it.word })
        assertEquals(1, current.countNewWords())
    }

    @Test
    fun familiarityTiersAndTodaysCounts() = runBlocking {
        // Each StabilityLevel gives a min and max. memory (1.0), forget (5.0) and habit (50.0)
        // fall in different tiers, and the result of one per tier shows that ghost and journey are
        // left out.
        val tiers = listOf(StabilityLevel.UNFAMILIAR, StabilityLevel.VAGUE, StabilityLevel.KNOW)
            .map { learned.countWordsByStabilityRange(it.min, it.max, 0) }
        assertEquals(listOf(1, 1, 1), tiers)
        assertEquals(1, learned.countWordsByStabilityOrStatus(StabilityLevel.MASTERED.min, -1))
        assertEquals(1, learned.countUnlearnedWords())

        // A window of one day centred on now, so rows stamped hours earlier fall inside it.
        val (start, end) = now - 12 * hour to now + 12 * hour
        // Within the window, forget was learned, habit reviewed and favoured, and journey deleted,
        // so each count is 1; the review count takes only the start.
        assertEquals(listOf(1, 1, 1, 1), listOf(learned.countNewWordsForData(start, end), learned.countReviewWordsForData(start),
            learned.countDelWordsForData(start, end), learned.countFavWordsForData(start, end)))
        // Marking memory as favoured at now adds it to the window's favourite count.
        learned.updateWordStatus("memory", 1, now)
        assertEquals(2, learned.countFavWordsForData(start, end))
    }

    @Test
    fun oneRecordPerWordAndDayKeepsTheStrongerInteraction() = runBlocking {
        val records = db.learnedRecordDao()
        // Every record uses the same day start (now minus its remainder by day), so all three
        // share one day slot.
        fun record(interaction: Interaction, at: Long) = LearnedRecord("memory", now - now % day, interaction, Rating.GOOD, reviewDateTime = at)
        records.insertOrUpdateRecord(record(Interaction.REVIEW, now))
        records.insertOrUpdateRecord(record(Interaction.SEARCH, now + 1))
        records.insertOrUpdateRecord(record(Interaction.REVIEW, now + 2))
        // A SEARCH after a REVIEW replaces it, and a later REVIEW does not overwrite the SEARCH,
        // so one row remains.
        assertEquals(listOf(Interaction.SEARCH), records.getRecordsByWord("memory").map { it.interaction })
        // A time within the day finds that single row.
        assertEquals(1, records.getRecordsCountByDay(now))
    }

    @Test
    fun customBookWordsAndServerRefresh() = runBlocking {
        val books = db.customDictDao()
        books.insertOrUpdateDict(CustomWordBookResp(1, "t1", name = "Mine", wordCount = 0, createdAt = now, updatedAt = now))
        books.updateDictWord("t1", "memory")
        books.updateDictWord("t1", "habit")
        // The expected word list shows that type 0 puts forget ahead of memory and habit.
        books.updateDictWord("t1", "forget", type = 0)
        // Refreshing from a server response renames the book but leaves the locally added words in
        // place.
        books.insertOrUpdateDict(CustomWordBookResp(1, "t1", name = "Renamed", wordCount = 3, createdAt = now, updatedAt = now + 1))
        val book = books.getDictByTag("t1")!!
        // The book's words come back as one newline-joined string.
        assertEquals("Renamed" to "forget\nmemory\nhabit", book.name to book.words)
    }
}
