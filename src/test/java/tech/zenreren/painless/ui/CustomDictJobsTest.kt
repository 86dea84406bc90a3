/*
 * Jobs 6.1-6.5 (custom word books and import): the screens as the app joins them (real App, DI graph,
 * view models, repository, bundled dictionary), against the server stand-in.
 */
package tech.zenreren.painless.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import com.drake.brv.utils.models
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import java.io.File
import java.time.Duration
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
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.CustomDictEntity
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.data.remote.model.WordFlowBean
import tech.zenreren.painless.ui.activity.CustomDictActivity
import tech.zenreren.painless.ui.activity.CustomDictDetailActivity
import tech.zenreren.painless.utils.CacheUtil

@RunWith(RobolectricTestRunner::class)
class CustomDictJobsTest {
    init {
        freshAppState()
    }

    private val server = StubServer.start()
    private val account = server.state.signIn(server.state.newAccount()).also {
        CacheUtil.user = UserBean(uid = it.uid, id = it.id, ticket = it.ticket)
        CacheUtil.ticket = it.ticket
    }

    @After
    fun stopServer() = server.stop()

    /** The shared wait, online throughout (the repository answers on other threads; the import worker needs the network). */
    private fun awaitMain(check: () -> Boolean) = tech.zenreren.painless.ui.awaitMain { online(); check() }

    private fun answerInput(text: String) =
        BaseDialog.getRunningDialogList().filterIsInstance<InputDialog>().last().dialogImpl.run {
            txtInput.setText(text)
            btnSelectPositive.performClick()
        }

    private fun books() = server.state.userData(account.uid).books.values

    /** Job 6.1: "+" asks for a name; a blank one is refused, a given one becomes a book on the list. */
    @Test
    fun job6_1_aNamedBookIsCreatedAndListed() {
        val screen = Robolectric.buildActivity(CustomDictActivity::class.java).setup().get()
        screen.binding.layoutToolbar.rightIcon.performClick()
        answerInput("  ")
        assertTrue(books().isEmpty())
        // the "+" ignores taps within a second of the last one
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        screen.binding.layoutToolbar.rightIcon.performClick()
        answerInput("Travel words")
        awaitMain { screen.binding.selfDictRv.models.orEmpty().isNotEmpty() }
        assertEquals(listOf("Travel words"), books().map { it.name })
        assertEquals(listOf("Travel words"), screen.binding.selfDictRv.models!!.map { (it as CustomDictEntity).name })
        // the row shows the name over its count and opens the book with Edit
        awaitMain { screen.binding.selfDictRv.findViewHolderForAdapterPosition(0) != null }
        val row = screen.binding.selfDictRv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Travel words", (shownView(row, R.id.desc_tv) as android.widget.TextView).text.toString())
        assertEquals("0 words in total", (shownView(row, R.id.title_tv) as android.widget.TextView).text.toString())
        shownView(row, R.id.edit_btn).performClick()
        assertEquals(CustomDictDetailActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /**
     * Jobs 6.2 and 6.3: the book's screen shows its words; an imported .txt adds the words the dictionary
     * knows (an inflected form as its headword), skipping blank lines, words already there and unknown ones.
     */
    @Test
    fun job6_3_importingATxtAddsTheKnownWords() {
        val book = server.state.userData(account.uid).books.getOrPut("custom_t1") {
            stubserver.Book(server.state.newBookId(), "custom_t1", "Mine", listOf("memory"), 1L, 1L)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomDictDetailActivity::class.java)
            .putExtra("custom-dict-tag", book.tag).putExtra("custom-dict-name", book.name)
        val screen = Robolectric.buildActivity(CustomDictDetailActivity::class.java, intent).setup().get()
        fun shown() = screen.binding.wordRv.models.orEmpty().map { (it as WordFlowBean).word }
        awaitMain { shown() == listOf("memory") }

        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "words.txt").apply { writeText("habit\n\n  memory \napples\nqwzx\n\nforget\n") }
        screen.binding.importBtn.performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileProvider", file)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        awaitMain { shown().size == 4 }
        assertEquals(setOf("memory", "habit", "apple", "forget"), shown().toSet())
        assertEquals(listOf("memory", "habit", "apple", "forget"), book.words)
    }
}
