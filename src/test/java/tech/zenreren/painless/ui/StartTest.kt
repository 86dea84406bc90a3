/*
 * The start (jobs.md 0, 1.1-1.5 and 14.2) through the real App, its hand-written DI graph and the screens as the
 * manifest joins them, with the server stand-in up.
 */
package tech.zenreren.painless.ui

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Data
import androidx.work.WorkerParameters
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import tech.zenreren.painless.App
import tech.zenreren.painless.R
import tech.zenreren.painless.ui.activity.GuideActivity
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.activity.SplashActivity
import tech.zenreren.painless.ui.activity.WordMoreSettingActivity
import tech.zenreren.painless.ui.fragment.SettingFragment
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.work.QiNiuTokenWorker

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        /** One server for the class: WorkManager, built once, keeps the first test's graph and its base URL. */
        init { StubServer.start() }
    }

    private fun splash(firstOpen: Boolean, agreed: Boolean): SplashActivity {
        CacheUtil.firstOpen2 = firstOpen
        CacheUtil.isAgreePrivacy = agreed
        CacheUtil.currentDictNeedUpdate = false
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /** The view with this id in the topmost window that has one, once it has been laid out. */
    private fun windowView(id: Int): View {
        awaitMain { windowViews().reversed().firstNotNullOfOrNull { it.findViewById<View>(id) }?.isShown == true }
        return windowViews().reversed().firstNotNullOfOrNull { it.findViewById<View>(id) }!!
    }

    /** The word a control shows: its own text, or its first child's that has one. */
    private fun wordOn(view: View): String? = (view as? TextView)?.text?.toString()
        ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { wordOn(it) }

    /** Taps [view] as a user does: it shows, with a size and [word] on it. */
    private fun tap(view: View, word: String) {
        assertShows(view)
        assertEquals(word, wordOn(view))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The control on [page] that shows [word] (the guide's controls have no ids of their own). */
    private fun withWord(page: View, word: String): View =
        ArrayList<View>().also { page.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown }

    /** Taps the book sheet's close button (an image) and waits until the sheet has gone. */
    private fun close(button: View) {
        assertTrue(button.isShown && button.width > 0 && (button as ImageView).drawable != null)
        button.performClick()
        awaitMain { windowViews().none { it.findViewById<View>(R.id.close_btn)?.isShown == true } }
    }

    private fun page(pager: ViewPager2, position: Int): View {
        val list = pager.getChildAt(0) as RecyclerView
        awaitMain { list.findViewHolderForAdapterPosition(position)?.itemView?.isShown == true }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Main's home tab shows words, every one from the current book's word list. */
    private fun assertHomeShowsTheBook(bookWords: Int) {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get().homePage!!
        awaitMain { home.vpAdapter.data.isNotEmpty() }
        val words = runBlocking { LearnScreens.db.currentDictDao().getAllWords() }
        assertEquals(bookWords, words.size)
        assertTrue(home.vpAdapter.data.all { it.word in words })
    }

    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    /** 1.1: the App fills its ids and managers from the graph; its WorkManager factory builds the workers. */
    @Test
    fun job1_1_processStartAndWorkerFactory() {
        val app = App.instance()
        assertTrue(CacheUtil.deviceId.isNotEmpty())
        assertEquals(app.channelManager.getChannel(app).orEmpty(), CacheUtil.channel)
        // QiNiuTokenWorker is built by hilt-work's factory from the graph's assisted factory and TokenRepository.
        // WorkManager's own task executor and updaters are not needed to build and run one worker.
        val params = WorkerParameters::class.java.constructors.single { it.parameterCount == 12 }.newInstance(
            UUID.randomUUID(), Data.EMPTY, emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), Dispatchers.IO, null, app.workManagerConfiguration.workerFactory, null, null
        ) as WorkerParameters
        val worker = app.workManagerConfiguration.workerFactory.createWorker(app, QiNiuTokenWorker::class.java.name, params)
        assertTrue(worker is QiNiuTokenWorker)
    }

    /** 1.2: after consent, a first open goes to the guide; a later open preloads the day's words and goes to Main. */
    @Test
    fun job1_2_splashRouting() {
        val first = splash(firstOpen = true, agreed = true)
        awaitMain { first.isFinishing }
        assertEquals(GuideActivity::class.java.name, started(first))

        val later = splash(firstOpen = false, agreed = true)
        awaitMain { later.isFinishing }
        assertEquals(MainActivity::class.java.name, started(later))
    }

    /** 1.3: the consent dialog shows on a first open with its two links; agreeing goes on to the guide, refusing closes. */
    @Test
    fun job1_3_privacyConsent() {
        val refused = splash(firstOpen = true, agreed = false)
        val content = windowView(R.id.privacy_content) as TextView
        assertEquals(2, (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java).size)
        tap(windowView(R.id.refuse_btn), "Disagree and exit")
        awaitMain { refused.isFinishing }
        assertNull(started(refused))
        assertFalse(CacheUtil.isAgreePrivacy)

        val agreed = splash(firstOpen = true, agreed = false)
        tap(windowView(R.id.agree_btn), "Agree and continue")
        awaitMain { agreed.isFinishing }
        assertTrue(CacheUtil.isAgreePrivacy)
        assertEquals(GuideActivity::class.java.name, started(agreed))
    }

    /**
     * 1.4 and 1.5 from the guide: Skip goes to the last page, which offers Log in and Start; Start opens the book
     * sheet, which the close button leaves with Start still on offer, and a book's "Choose" makes it the current
     * book and ends the guide in Main, which shows its words.
     */
    @Test
    fun job1_4_onboardingGuideChoosesABook() {
        freshAppState()
        CacheUtil.currentDictTagNew = "" // a new install has no current book
        CacheUtil.firstOpen2 = true
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pager = guide.binding.guideVp2
        assertEquals(4, pager.adapter!!.itemCount)
        tap(withWord(page(pager, 0), "Skip"), "Skip")
        assertEquals(3, pager.currentItem)
        val last = page(pager, 3)
        assertTrue(withWord(last, "Log in").width > 0)
        val start = last.findViewById<View>(R.id.continue_btn)!!
        tap(start, "Start")
        assertEquals("Choose a word book", (windowView(R.id.dict_tag_title) as TextView).text.toString())
        close(windowView(R.id.close_btn))
        Thread.sleep(1000) // Start takes one tap a second (of the wall clock)
        tap(start, "Start")
        tap(windowView(R.id.status_btn), "Choose")
        awaitMain { guide.isFinishing }
        assertEquals(MainActivity::class.java.name, started(guide))
        assertFalse(CacheUtil.firstOpen2)
        assertEquals("cet4", CacheUtil.currentDictTagNew)
        assertHomeShowsTheBook(22)
    }

    /**
     * 1.5 from study settings: the current book's label opens the sheet; its search finds a book, whose "Choose"
     * makes it current (the label follows); Cancel ends the search and the close button closes the sheet.
     */
    @Test
    fun job1_5_changeTheCurrentBook() {
        freshAppState()
        LearnScreens.chooseBook("cet4")
        val settings = Robolectric.buildActivity(WordMoreSettingActivity::class.java).setup().get()
        val label = settings.binding.learningItem.sectionTv
        tap(label, "CET-4 Core")
        val search = windowView(R.id.search_input_rl) as ViewGroup
        tap(search, "Search")
        search.children.filterIsInstance<EditText>().single { it.isShown }.setText("Everyday")
        tap(windowView(R.id.status_btn), "Choose")
        awaitMain { CacheUtil.currentDictTagNew == "daily" && label.text == "Everyday English" }
        assertEquals("Current book", wordOn(windowView(R.id.status_btn)))

        tap(withWord(search.rootView, "Cancel"), "Cancel")
        assertTrue(windowView(R.id.tab_layout).isShown)
        close(windowView(R.id.close_btn))
        assertHomeShowsTheBook(16)
    }

    /** 14.2: the first start after an upgrade from below 360 clears the cached articles and stores the installed version. */
    @Test
    fun job14_2_versionUpgradeHousekeeping() {
        CacheUtil.firstOpen2 = false
        CacheUtil.isAgreePrivacy = true
        CacheUtil.lastVersionCode = 350
        CacheUtil.latelyArticles = "[cached]"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("", CacheUtil.latelyArticles)
        assertEquals(360L, CacheUtil.lastVersionCode)
        CacheUtil.latelyArticles = "[cached]"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("[cached]", CacheUtil.latelyArticles)
    }

    /**
     * 0: Main is the five-tab shell; the bottom bar moves the pager, swiping is off; the Settings tab shows the app
     * version (10.1). The Read tab is not opened:
     * ArticleFragment's refresh header (refresh-header-material 2.1.0) needs android.support classes.
     */
    @Test
    fun job0_mainFiveTabShell() {
        CacheUtil.firstOpen2 = false
        CacheUtil.isAgreePrivacy = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.binding.mainPager
        val nav = main.binding.bottomNav
        assertEquals(5, pager.adapter!!.itemCount)
        assertFalse(pager.isUserInputEnabled)
        listOf(R.id.tab_search, R.id.tab_stat, R.id.tab_setting, R.id.tab_home).forEach { tab ->
            nav.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
        }
        nav.selectedItemId = R.id.tab_stat
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.currentItem)
        assertEquals(5, nav.menu.size())
        val setting = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        assertEquals("Painless v3.6.0 ", setting.binding.titleText.text.toString())
    }
}
