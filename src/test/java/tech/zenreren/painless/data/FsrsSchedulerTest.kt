/*
 * Checks FsrsScheduler's stability, difficulty and interval for each rating against fixed numbers,
 * for a new word and for a card reviewed three days after its last review. Fuzzing is off, so
 * results are exact. Two tests apply a familiarity set by hand through changeWordFamiliarity. That
 * call writes the card, a record and the current entry through the DAOs of an in-memory Room
 * database.
 */
package tech.zenreren.painless.data

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.zenreren.painless.data.local.AppDataBase
import tech.zenreren.painless.data.local.table.CurrentDictEntity
import tech.zenreren.painless.data.local.table.LearnedDictEntity

/** The FSRS rules the home card (job 2.1) and the memory chart (job 3.2) rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FsrsSchedulerTest {
    /**
     * Without fuzzing, the intervals are the same on every run and can be compared exactly.
     */
    private val scheduler = FsrsScheduler(enableFuzzing = false)
    /**
     * Real clock time; only offsets from it matter, so every date in the tests is built from now.
     */
    private val now = System.currentTimeMillis()
    private val day = 86_400_000L

    /**
     * The stability 3.173 and difficulty 5.28243 equal a new word's GOOD result, and the interval
     * is the 3 days GOOD gave. So this card is that word three days later.
     */
    private fun reviewCard(): LearnedDictEntity = LearnedDictEntity(
        word = "memory", createTime = now - 10 * day, lastReviewed = now - 3 * day, interval = 3,
        state = State.REVIEW, stability = 3.173, difficulty = 5.282434422319005
    )

    /** Rates a fresh copy of [card] with each rating: (stability, difficulty, interval in days) and the record's rating. */
    private fun assertEachRating(expected: Map<Rating, Triple<Double, Double, Long>>, card: () -> LearnedDictEntity) {
        for ((rating, values) in expected) {
            // card() is called for each rating, so every rating starts from the same unrated card;
            // reviewWord returns the updated card and the record it made.
            val (reviewed, record) = scheduler.reviewWord(card(), rating, reviewDateTime = now)
            assertEquals(State.REVIEW, reviewed.state)
            // A tolerance of 1e-5 matches the five decimals of the expected values.
            assertEquals(values.first, reviewed.stability!!, 1e-5)
            assertEquals(values.second, reviewed.difficulty!!, 1e-5)
            assertEquals(values.third, reviewed.interval)
            assertEquals(rating, record.rating)
        }
    }

    @Test
    fun firstRatingOfANewWord() {
        // rating to (stability, difficulty, interval in days)
        val expected = mapOf(
            Rating.HARD to Triple(1.18385, 6.48831, 1L),
            Rating.GOOD to Triple(3.173, 5.28243, 3L),
            Rating.EASY to Triple(15.69105, 3.22450, 16L),
        )
        assertEachRating(expected) { LearnedDictEntity(word = "memory", createTime = now) }
        // AGAIN on a new word leaves it unscheduled, with no state, no stability and step 0.
        val again = scheduler.reviewWord(LearnedDictEntity(word = "memory", createTime = now), Rating.AGAIN, reviewDateTime = now).first
        assertNull(again.state)
        assertNull(again.stability)
        assertEquals(0, again.step)
    }

    @Test
    fun reviewThreeDaysLater() {
        val expected = mapOf(
            Rating.HARD to Triple(4.92451, 6.03495, 5L),
            Rating.GOOD to Triple(10.73893, 5.27297, 11L),
            Rating.EASY to Triple(25.79361, 4.51099, 26L),
        )
        assertEachRating(expected, ::reviewCard)
        // A lapse lowers stability and goes to relearning; GOOD there returns to review with the lowered stability.
        val lapsed = scheduler.reviewWord(reviewCard(), Rating.AGAIN, reviewDateTime = now).first
        assertEquals(State.RELEARNING, lapsed.state)
        assertEquals(1.05556, lapsed.stability!!, 1e-5)
        assertEquals(3L, lapsed.interval)
        // Ten minutes later, GOOD returns the card to review with an interval of 1 day.
        val relearned = scheduler.reviewWord(lapsed, Rating.GOOD, reviewDateTime = now + 600_000).first
        assertEquals(State.REVIEW, relearned.state)
        assertEquals(1L, relearned.interval)
    }

    /** Job 3.2: setting the familiarity by hand stores the new stability, its interval and a SET_FAMILIARITY record. */
    @Test
    fun familiaritySetByHand() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java).build()
        db.learnedDictDao().insertData(reviewCard())
        db.currentDictDao().insert(CurrentDictEntity(1, "memory", learned = false, wordStatus = 0))

        // The call writes the learned card, adds a record and updates the current entry, which is
        // why all three DAOs are passed.
        scheduler.changeWordFamiliarity(reviewCard(), 20.0, 1, db.learnedDictDao(), db.learnedRecordDao(), db.currentDictDao())

        val stored = db.learnedDictDao().getDataByWord("memory")!!
        assertEquals(20.0, stored.stability!!, 0.0)
        // A stability of 20.0 gives an interval of 60 days here.
        assertEquals(60L, stored.interval)
        val record = db.learnedRecordDao().getRecordsByWord("memory").single()
        assertEquals(Interaction.SET_FAMILIARITY, record.interaction)
        assertEquals(Rating.GOOD, record.rating)
        // The current entry, inserted with learned false, is now marked learned.
        assertEquals(true, db.currentDictDao().getEntityByWord("memory")!!.learned)
        db.close()
    }

    /** Job 3.2 on a word not learned yet: the card is stored with the chosen stability, as its record says. */
    @Test
    fun familiaritySetByHandOnANewWord() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java).build()
        db.currentDictDao().insert(CurrentDictEntity(1, "memory", learned = false, wordStatus = 0))

        // The word has no learned row before the call; afterwards one exists with the chosen
        // stability.
        scheduler.changeWordFamiliarity(LearnedDictEntity(word = "memory", createTime = now), 20.0, 1, db.learnedDictDao(), db.learnedRecordDao(), db.currentDictDao())

        assertEquals(20.0, db.learnedDictDao().getDataByWord("memory")!!.stability!!, 0.0)
        // The record stores the same stability as the card.
        assertEquals(20.0, db.learnedRecordDao().getRecordsByWord("memory").single().stability!!, 0.0)
        db.close()
    }
}
