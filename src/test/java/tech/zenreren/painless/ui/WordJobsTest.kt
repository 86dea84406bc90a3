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
import androidx.core.view.descendants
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
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.DialogReportWordErrorBinding
import tech.zenreren.painless.databinding.DialogWordChartBinding
import tech.zenreren.painless.ui.LearnScreens.assertShows
import tech.zenreren.painless.ui.LearnScreens.await
import tech.zenreren.painless.ui.LearnScreens.learned
import tech.zenreren.painless.ui.LearnScreens.openHome
import tech.zenreren.painless.ui.LearnScreens.tap
import tech.zenreren.painless.ui.LearnScreens.tapWord
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.activity.WebSearchActivity
import tech.zenreren.painless.ui.activity.WordDetailActivity
import tech.zenreren.painless.utils.CacheUtil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone-sized screen
class WordJobsTest {
    private val server = LearnScreens.start()

    /** The screen whose word popup a test opened: the popup is closed after the test, as a user leaving would. */
    private var popupHost: MainActivity? = null

    @After
    fun stopServer() {
        popupHost?.wordMiniPopup?.dismiss(false)
        server.stop()
    }

    /** Taps a word in a definition on a home card (a text of the card's own), and waits for its popup. */
    private fun tapWordOnCard(card: Int, word: String): MainActivity {
        val home = openHome()
        home.binding.wordVp2.setCurrentItem(card, false)
        await { home.lastItem == card && home.getItemWordViewHolder(card) != null }
        val definitions = home.getItemWordViewHolder(card)!!.binding.normalModeDefinitionRv
        lateinit var text: TextView
        await { definitions.descendants.firstOrNull { it.id == R.id.content_tv && Regex("\\b$word\\b") in (it as TextView).text }
            ?.also { text = it as TextView } != null }
        tapWord(text, word)
        val main = (home.requireActivity() as MainActivity).also { popupHost = it }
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

    /** Job 2.5: a word tapped in a card's definition shows its entry in the popup; its Collect marks it a favourite. */
    @Test
    fun job2_5_miniPopupShowsTheWord() {
        val main = tapWordOnCard(2, "knowledge") // "learn": to get knowledge or a skill by studying, ...
        val word = main.popupView(R.id.word_tv) as TextView
        assertShows(word)
        assertEquals("knowledge", word.text.toString())
        assertEquals(View.GONE, main.popupView(R.id.not_found_ll).visibility)
        tap(main.popupView(R.id.action_star))
        await { learned("knowledge")?.status == 1 }
    }

    /** Job 2.5, a word with no entry (from the card's definition): web search opens the online dictionaries, "request it" sends it. */
    @Test
    fun job2_5_wordWithNoEntryOffersWebSearch() {
        val main = tapWordOnCard(0, "fruit") // "apple": a round fruit with red, green or yellow skin ...
        assertEquals(View.GONE, main.popupView(R.id.local_found_ll).visibility)
        tap(main.popupView(R.id.web_search_btn))
        val search = LearnScreens.started(WebSearchActivity::class.java)
        assertEquals("fruit", search.getStringExtra("search-word"))
        tapWord(main.popupView(R.id.content_tv) as TextView, "Request it")
        val reports = server.state.userData("").reports
        await { reports.any { it.toString().contains("\"fruit\"") } }
    }

    /** Job 3.1: the card's detail button opens the word's page with its definitions. */
    @Test
    fun job3_1_detailPageShowsTheWord() {
        val home = openHome()
        val word = home.vpAdapter.data[0].word
        tap(home.binding.firstAnswerLayout)
        val page = Robolectric.buildActivity(WordDetailActivity::class.java, shadowOf(home.requireActivity()).nextStartedActivity)
            .setup().get()
        await { page.binding.wordTv.text.toString() == word && page.binding.definitionRv.models.orEmpty().isNotEmpty() }
    }

    /** Job 3.1, a word with no entry in the dictionary (as the popup offers it): the page shows the word alone. */
    @Test
    fun job3_1_detailPageOfAWordWithNoEntry() {
        assertEquals(View.VISIBLE, detail("fruit").binding.goBack.visibility)
    }

    /** Job 3.2: a learned word's memory chart lists its review. */
    @Test
    fun job3_2_memoryChartListsTheReviews() {
        val home = openHome()
        val word = home.vpAdapter.data[0].word
        tap(home.binding.firstActionLayout)
        await { learned(word) != null }
        tap(detail(word).binding.wordMemoryChartIv)
        val chart = DataBindingUtil.getBinding<DialogWordChartBinding>(bottomSheet())!!
        await { chart.recordsRv.models.orEmpty().isNotEmpty() }
        assertShows(chart.chartView)
        assertShows(chart.qualitySlider)
    }

    /** Job 3.3: a word error report from the detail page reaches the server with the page's word. */
    @Test
    fun job3_3_reportAWordError() {
        val page = detail("journey")
        tap(page.binding.reportWordIssueBtn)
        val sheet = DataBindingUtil.getBinding<DialogReportWordErrorBinding>(bottomSheet())!!
        sheet.reportEt.setText("wrong phonetic")
        tap(sheet.submitBtn)
        val reports = server.state.userData("").reports
        await { reports.isNotEmpty() }
        assertTrue(reports.single().toString(), reports.single().toString().contains("\"journey\""))
    }

    /** Job 3.4: the detail page's web search loads the word in the first online dictionary. */
    @Test
    fun job3_4_onlineDictionaryPage() {
        CacheUtil.channel = "official" // the web search shows in builds from a store channel
        val page = detail("journey")
        tap(page.binding.webSearchAction)
        val search = Robolectric.buildActivity(WebSearchActivity::class.java, LearnScreens.started(WebSearchActivity::class.java)).setup().get()
        fun View.web(): WebView? = this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.web() }
        val web = search.binding.webContainer.web()!!
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("journey"))
    }
}
