/*
 * Jobs 2.5 and 3.1-3.4 (the word popup and the word detail page): the real screens on the bundled
 * dictionary, against the server stand-in.
 */
package tech.zenreren.painless.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.models
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.DialogReportWordErrorBinding
import tech.zenreren.painless.databinding.DialogWordChartBinding
import tech.zenreren.painless.ui.LearnScreens.await
import tech.zenreren.painless.ui.LearnScreens.learned
import tech.zenreren.painless.ui.LearnScreens.openHome
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.activity.WebSearchActivity
import tech.zenreren.painless.ui.activity.WordDetailActivity
import tech.zenreren.painless.utils.spannable.IsClickedState

@RunWith(RobolectricTestRunner::class)
class WordJobsTest {
    private val server = LearnScreens.start()

    @After
    fun stopServer() = server.stop()

    /** Taps a word on the home card's screen (WordShowListener.showWord, as every screen's words do). */
    private fun tapWord(word: String): MainActivity {
        val home = openHome()
        val main = home.requireActivity() as MainActivity
        main.showWord(-1, home.getItemWordViewHolder(0)!!.binding.wordTv, word, IsClickedState(), null)
        await { main.wordMiniPopup.isShowing }
        return main
    }

    private fun MainActivity.popupView(id: Int) = wordMiniPopup.contentView.findViewById<View>(id)!!

    /** The word's detail page (as toDetailPage opens it), once its entry is on screen. */
    private fun detail(word: String) = Robolectric.buildActivity(
        WordDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WordDetailActivity::class.java).putExtra("word-detail", word)
    ).setup().get().also { page -> await { page.binding.wordTv.text.toString() == word } }

    private fun bottomSheet(): View {
        await { BaseDialog.getRunningDialogList().any { it is BottomDialog && it.customView != null } }
        return BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().last().customView!!
    }

    /** Job 2.5: a tapped word's popup shows its entry, and the look-up is recorded as a review. */
    @Test
    fun job2_5_miniPopupShowsTheWord() {
        val main = tapWord("library")
        assertEquals("library", (main.popupView(R.id.word_tv) as TextView).text.toString())
        assertEquals(View.VISIBLE, main.popupView(R.id.local_found_ll).visibility)
        await { learned("library") != null }
    }

    /** Job 2.5, a word with no entry: the not-found panel, whose web search opens the online dictionaries. */
    @Test
    fun job2_5_wordWithNoEntryOffersWebSearch() {
        val main = tapWord("qwzxv")
        assertEquals(View.GONE, main.popupView(R.id.local_found_ll).visibility)
        assertEquals(View.VISIBLE, main.popupView(R.id.not_found_ll).visibility)
        main.popupView(R.id.web_search_btn).performClick()
        val search = LearnScreens.started(WebSearchActivity::class.java)
        assertEquals("qwzxv", search.getStringExtra("search-word"))
    }

    /** Job 3.1: the card's detail button opens the word's page with its definitions. */
    @Test
    fun job3_1_detailPageShowsTheWord() {
        val home = openHome()
        val word = home.vpAdapter.data[0].word
        home.binding.firstAnswerLayout.performClick()
        val page = Robolectric.buildActivity(WordDetailActivity::class.java, shadowOf(home.requireActivity()).nextStartedActivity)
            .setup().get()
        await { page.binding.wordTv.text.toString() == word && page.binding.definitionRv.models.orEmpty().isNotEmpty() }
    }

    /** Job 3.2: a learned word's memory chart lists its review. */
    @Test
    fun job3_2_memoryChartListsTheReviews() {
        val home = openHome()
        val word = home.vpAdapter.data[0].word
        home.binding.firstActionLayout.performClick()
        await { learned(word) != null }
        detail(word).binding.wordMemoryChartIv.performClick()
        val chart = DataBindingUtil.getBinding<DialogWordChartBinding>(bottomSheet())!!
        await { chart.recordsRv.models.orEmpty().isNotEmpty() }
    }

    /** Job 3.3: a word error report from the detail page reaches the server with the page's word. */
    @Test
    fun job3_3_reportAWordError() {
        val page = detail("journey")
        page.binding.reportWordIssueBtn.performClick()
        val sheet = DataBindingUtil.getBinding<DialogReportWordErrorBinding>(bottomSheet())!!
        sheet.reportEt.setText("wrong phonetic")
        sheet.submitBtn.performClick()
        val reports = server.state.userData("").reports
        await { reports.isNotEmpty() }
        assertTrue(reports.single().toString(), reports.single().toString().contains("\"journey\""))
    }

    /** Job 3.4: the detail page's web search loads the word in the first online dictionary. */
    @Test
    fun job3_4_onlineDictionaryPage() {
        val page = detail("journey")
        page.binding.webSearchAction.performClick()
        val search = Robolectric.buildActivity(WebSearchActivity::class.java, LearnScreens.started(WebSearchActivity::class.java)).setup().get()
        fun View.web(): WebView? = this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.web() }
        val web = search.binding.webContainer.web()!!
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("journey"))
    }
}
