/*
 * Shared steps of the learning job tests (jobs 2 and 3): the server stand-in, a word book chosen the way
 * the book dialogs choose it (InitCurrentDictWorker through WorkManager), MainActivity's home tab, and
 * the shared wait on the main looper.
 */
package tech.zenreren.painless.ui

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import com.dylanc.longan.LonganInitializer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import tech.zenreren.painless.App
import tech.zenreren.painless.SingletonComponentImpl
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.fragment.HomeFragment
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.work.InitCurrentDictWorker

internal object LearnScreens {
    /** The server stand-in; the App (a new one each test) starts with an empty store. */
    fun start(): StubServer {
        Robolectric.setupContentProvider(LonganInitializer::class.java) // as Android does at start; Robolectric does not
        // WorkManager would keep the first test's App (and its graph) for the whole run: this App gets its own
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        return StubServer.start()
    }

    val db get() = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl)
        .appDataBaseProvider.get()

    /** The screen tests' one wait, [awaitMain]: the app's clock moves by [clock] only, whatever the machine's speed. */
    fun await(clock: Duration = Duration.ZERO, check: () -> Boolean) = awaitMain(clock, check)

    fun chooseBook(tag: String) {
        val request = OneTimeWorkRequest.Builder(InitCurrentDictWorker::class.java)
            .setInputData(workDataOf("change-current-tag" to tag)).build()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        workManager.enqueue(request)
        await { workManager.getWorkInfoById(request.id).get()!!.state.isFinished }
    }

    /** MainActivity on its home tab with the session's cards on the pager. */
    fun openHome(tag: String = "daily"): HomeFragment {
        chooseBook(tag)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get().homePage!!
        await { home.vpAdapter.data.isNotEmpty() && home.getItemWordViewHolder(0) != null }
        return home
    }

    /** The latest start of an activity of the given class. */
    fun started(activity: Class<*>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedActivity }.last { it.component?.className == activity.name }
    }

    fun learned(word: String) = runBlocking { db.learnedDictDao().getDataByWord(word) }

    /** A control as a user sees it: on screen, laid out, with its word or image (or a child that has one). */
    fun assertShows(view: View) {
        fun View.drawsSomething(): Boolean = background != null || when (this) {
            is TextView -> text.isNotEmpty() || !hint.isNullOrEmpty()
            is ImageView -> drawable != null
            is ViewGroup -> children.any { it.isShown && it.drawsSomething() }
            else -> !willNotDraw() // a view that draws itself (a chart, a slider)
        }
        await { view.isShown && view.width > 0 && view.height > 0 }
        assertTrue("$view shows nothing", view.drawsSomething())
    }

    /** Taps a control the way a user can: only once it shows. */
    fun tap(view: View) {
        assertShows(view)
        view.performClick()
    }

    /** A tap on a word of a text's clickable words: the word's span takes it, as the text's LinkMovementMethod hands it on. */
    fun tapWord(text: TextView, word: String) {
        assertShows(text)
        val spanned = text.text as Spanned
        val start = Regex("\\b$word\\b").find(spanned)!!.range.first
        spanned.getSpans(start, start + word.length, ClickableSpan::class.java)
            .first { spanned.getSpanStart(it) <= start && spanned.getSpanEnd(it) >= start + word.length }.onClick(text)
    }
}
