/*
 * Jobs 0, 2.1-2.12 and 12.3 (the home card, its tab bar, its audio prefetch): MainActivity's home tab as the
 * app joins it (real App, DI graph, MainViewModel, repositories, FSRS scheduler) on the bundled dictionary,
 * against the server stand-in.
 */
package tech.zenreren.painless.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import java.io.File
import java.time.Duration
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.descendants
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import com.drake.brv.utils.models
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver
import tech.zenreren.painless.R
import tech.zenreren.painless.data.DERIVATIVES_DEMO
import tech.zenreren.painless.data.DictBookStatus
import tech.zenreren.painless.data.StudyPlanStyle
import tech.zenreren.painless.data.remote.model.DerivativesBean
import tech.zenreren.painless.data.remote.model.SubSectionBean
import tech.zenreren.painless.data.remote.model.SubSectionType
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.data.UserType
import tech.zenreren.painless.databinding.ActivitySlideBindingImpl
import tech.zenreren.painless.databinding.DialogNoProLimitBinding
import tech.zenreren.painless.databinding.ListItemFooterBinding
import tech.zenreren.painless.ui.activity.JoinProActivity
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.activity.SlideActivity
import tech.zenreren.painless.ui.activity.SplashActivity
import tech.zenreren.painless.ui.fragment.HomeFragment
import tech.zenreren.painless.data.WordFlow
import tech.zenreren.painless.data.WordExpand
import tech.zenreren.painless.data.WordStudyMode
import tech.zenreren.painless.data.Rating
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.ui.LearnScreens.assertShows
import tech.zenreren.painless.ui.LearnScreens.await
import tech.zenreren.painless.ui.LearnScreens.learned
import tech.zenreren.painless.ui.LearnScreens.openHome
import tech.zenreren.painless.ui.LearnScreens.tap
import tech.zenreren.painless.ui.widgets.CacheController
import tech.zenreren.painless.work.AudioDownloadWorker
import tech.zenreren.painless.work.finished
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.initSectionShareView

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone-sized screen
class HomeJobsTest {
    private val server = LearnScreens.start()

    @After
    fun stopServer() = server.stop()

    /** Job 0: the bottom bar shows all five tabs, each with its word; tapping one turns the page. */
    @Test
    fun job0_theFiveTabsShowWithTheirWords() {
        val main = openHome().requireActivity() as MainActivity
        val nav = main.binding.bottomNav
        listOf(R.id.tab_home, R.id.tab_read, R.id.tab_search, R.id.tab_stat, R.id.tab_setting).forEach { id ->
            val tab = nav.findViewById<ViewGroup>(id)!!
            assertShows(tab)
            val title = nav.menu.findItem(id).title.toString()
            assertTrue(title, tab.descendants.any { it is TextView && it.isShown && it.text.toString() == title })
        }
        tap(nav.findViewById<View>(R.id.tab_stat)!!)
        await { main.binding.mainPager.currentItem == 3 }
    }

    /** Job 2.1: today's words from the chosen book; the known, vague and unknown buttons each give their FSRS rating. */
    @Test
    fun job2_1_answersRateTheCardsAndMoveOn() {
        val home = openHome()
        val words = home.vpAdapter.data.take(3).map { it.word }
        val card = home.getItemWordViewHolder(0)!!.binding
        assertShows(card.wordTv)
        assertShows(card.phoneticTv) // a plain word (type NULL) shows its US phonetic under it
        assertEquals(home.vpAdapter.data[0].phonetic, card.phoneticTv.text.toString())
        listOf(home.binding.firstActionLayout, home.binding.secondActionLayout, home.binding.thirdActionLayout)
            .forEachIndexed { i, button ->
                // The card turns 500 ms after an answer, and the turn rates the word again by its time on the card unless
                // the answer is stored by then: until it is, frames wait for the clock (the card's fade-out would carry
                // it past 500 ms at once), then the clock moves those 500 ms.
                ShadowChoreographer.setPaused(true)
                tap(button)
                await { learned(words[i])?.rating != null }
                ShadowChoreographer.setPaused(false)
                await(Duration.ofMillis(500)) { home.lastItem == i + 1 }
            }
        assertEquals(listOf(Rating.EASY, Rating.HARD, Rating.AGAIN), words.map { learned(it)!!.rating })
        val intervals = words.map { learned(it)!!.interval }
        assertTrue("$intervals", intervals[0] > intervals[1] && intervals[1] > intervals[2])
    }

    /** Job 2.2: a spelling card after its group; the typed letters show on it, a wrong answer shows the word, the right one moves on. */
    @Test
    fun job2_2_spellingCardChecksTheTypedWord() {
        CacheUtil.userSettings = CacheUtil.userSettings.copy(spellCheckEnabled = true, spellCheckWordGroupSize = 5)
        val home = openHome()
        val spell = home.vpAdapter.data.indexOfFirst { it.studyMode == WordStudyMode.SPELL }
        assertEquals(5, spell)
        home.binding.wordVp2.setCurrentItem(spell, false)
        await { home.lastItem == spell && home.getItemWordViewHolder(spell) != null }
        val card = home.getItemWordViewHolder(spell)!!.binding
        val word = home.vpAdapter.data[spell].word
        assertShows(card.spellWordRl)
        tap(home.binding.globalEt)
        home.binding.globalEt.setText("xyz")
        await { card.spellWordTv.text.toString() == "xyz" }
        assertShows(card.spellWordTv)
        home.binding.globalEt.onEditorAction(EditorInfo.IME_ACTION_DONE)
        await { card.spellWordTv.text.toString() == word }
        assertEquals(spell, home.binding.wordVp2.currentItem)
        home.binding.globalEt.setText(word.uppercase())
        home.binding.globalEt.onEditorAction(EditorInfo.IME_ACTION_DONE)
        await(Duration.ofMillis(800)) { home.binding.wordVp2.currentItem == spell + 1 } // the card turns 800 ms after a right answer
    }

    /** Job 2.3: the context-card flow shows a quote holding the word. */
    @Test
    fun job2_3_contextCardShowsAQuote() {
        CacheUtil.userSettings = CacheUtil.userSettings.copy(wordFlow = WordFlow.CONTEXT_CARD)
        val home = openHome()
        val bean = home.vpAdapter.data[0]
        val holder = home.getItemWordViewHolder(0)!!.binding
        assertShows(holder.includeCn.englishTv)
        assertTrue(holder.includeCn.englishTv.text.contains(bean.word, ignoreCase = true))
    }

    /** Job 2.4: the expand panels under a card, one tab per checked expand plus the end page. */
    @Test
    fun job2_4_expandPanelsUnderTheCard() {
        val home = openHome()
        val holder = home.getItemWordViewHolder(0)!!.binding
        val checked = CacheUtil.wordExpandsList.count { it.checked }
        assertTrue(checked > 1)
        assertEquals(checked + 1, holder.wordContentPager.adapter!!.itemCount)
        assertEquals(checked + 1, holder.dslTabView.tabCount)
        assertShows(holder.dslTabView)
        assertShows(holder.wordContentPager)
    }

    /** Job 2.4: the derivatives panel trims its rows to fit, and leaves the session's word tree whole. */
    @Test
    fun job2_4_derivativesPanelKeepsTheSessionWords() {
        val home = openHome()
        val tree = Json.decodeFromString<DerivativesBean>(DERIVATIVES_DEMO) // information -> informational
        val session = home.viewModel.sessionResult.value!!
        val card = session.words[0].copy(word = "information", derivatives = tree)
        (home.viewModel.sessionResult as MutableLiveData).value = session.copy(words = listOf(card) + session.words.drop(1))
        await { home.vpAdapter.data[0].word == "information" && home.getItemWordViewHolder(0) != null }
        val pager = home.getItemWordViewHolder(0)!!.binding.wordContentPager
        pager.setCurrentItem(home.vpAdapter.wordExpands.indexOfFirst { it.wordExpand == WordExpand.DERIVATION }, false)
        await { pager.findViewById<RecyclerView>(R.id.derivatives_rv)?.models?.isNotEmpty() == true }
        assertEquals(1, tree.derivatives!![0].derivatives!!.size)
    }

    /** Job 2.6: favourite, then delete, the card's word; the status is stored. */
    @Test
    fun job2_6_favouriteAndDeleteTheWord() {
        val home = openHome()
        val word = home.vpAdapter.data[0].word
        tap(home.binding.starIv)
        await { learned(word)?.status == 1 }
        tap(home.binding.delIv)
        await { learned(word)?.status == -1 }
    }

    /** Job 2.4 after a normal start: the splash preloads the day's words, and the card's sentence panel shows its example. */
    @Test
    fun job2_4_panelShowsTheSentenceAfterTheSplash() {
        LearnScreens.chooseBook("daily")
        CacheUtil.firstOpen2 = false
        CacheUtil.isAgreePrivacy = true
        CacheUtil.currentDictNeedUpdate = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        await { splash.isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java, LearnScreens.started(MainActivity::class.java)).setup().get()
        val home = main.homePage!!
        await { home.vpAdapter.data.isNotEmpty() && home.getItemWordViewHolder(0) != null }
        val pager = home.getItemWordViewHolder(0)!!.binding.wordContentPager
        var sentence: TextView? = null
        await { sentence = pager.findViewById(R.id.sentence_tv); sentence?.text?.isNotEmpty() == true }
        assertShows(sentence!!)
        assertEquals(home.vpAdapter.data[0].sentence!!.first, sentence!!.text.toString())
    }

    private fun moreSwitch(home: HomeFragment, id: Int) = home.wordMorePopup.contentView.findViewById<SwitchCompat>(id)!!

    /** Job 2.7: the "more" popup's slow-reveal switch is stored and announced to the card. */
    @Test
    fun job2_7_displayOptionIsStored() {
        CacheUtil.isSlowlyShow = false
        val home = openHome()
        tap(home.binding.actionButton)
        await { home.wordMorePopup.isShowing }
        tap(moreSwitch(home, R.id.slide_switch).apply { isPressed = true }) // the finger is down on it
        await { CacheUtil.isSlowlyShow }
        home.wordMorePopup.dismiss(false) // closed, as a user leaving would (a showing popup outlives the test)
    }

    /** Job 2.8: the slideshow switch opens SlideActivity, which plays through the session's words; its night-mode card switches the mode. */
    @Test
    fun job2_8_slideshowShowsTheWords() {
        val home = openHome()
        tap(home.binding.actionButton)
        await { home.wordMorePopup.isShowing }
        tap(moreSwitch(home, R.id.immersion_switch))
        val intent = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(SlideActivity::class.java.name, intent.component!!.className)
        val slide = Robolectric.buildActivity(SlideActivity::class.java, intent).setup().get()
        await { (slide.binding.viewPager.adapter?.itemCount ?: 0) > 0 }
        assertTrue(CacheUtil.isSlideNightMode)
        tap((slide.binding as ActivitySlideBindingImpl).mboundView8) // the night-mode card
        assertEquals(false, CacheUtil.isSlideNightMode)
    }

    /** Job 2.8: the slideshow opens again in the light palette chosen on its night-mode card. */
    @Test
    fun job2_8_slideshowKeepsTheChosenPalette() {
        openHome()
        val first = Robolectric.buildActivity(SlideActivity::class.java).setup()
        tap((first.get().binding as ActivitySlideBindingImpl).mboundView8) // the night-mode card
        first.pause().stop().destroy()
        val again = Robolectric.buildActivity(SlideActivity::class.java).setup().get()
        assertEquals(R.color.slideBackgroundLight, again.binding.slideData!!.pageBackground.get())
    }

    /** Job 2.9: a strict plan ends the session with the summary card; signed out, it asks for a login. */
    @Test
    fun job2_9_sessionEndsWithTheSummaryCard() {
        CacheUtil.userSettings = CacheUtil.userSettings.copy(studyPlanStyle = StudyPlanStyle.STRICT)
        val home = openHome()
        val end = home.vpAdapter.data.size
        assertEquals(end + 1, home.vpAdapter.itemCount)
        home.binding.wordVp2.setCurrentItem(end, false)
        val footer = { (home.binding.wordVp2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(end) }
        await { footer() != null && home.vpAdapter.footerSection != null }
        val card = DataBindingUtil.getBinding<ListItemFooterBinding>(footer()!!.itemView)!!
        await { card.contentTv.text.toString() == home.getString(R.string.section_not_login) }
        assertEquals(home.getString(R.string.section_login), card.continueBtn.text.toString())
    }

    /** Job 2.9: the summary card's share picture is built with the session's figures. */
    @Test
    fun job2_9_summarySharePictureShowsTheFigures() {
        val home = openHome()
        val picture = home.initSectionShareView(
            SubSectionBean(learningWordsCount = "12", type = SubSectionType.LEARNING_INFO, messageCode = 1002)
        ) as ViewGroup
        assertTrue(picture.descendants.any { it is TextView && it.text.toString() == "12" })
    }

    /** Answers the card at [position] Known (the button takes one tap a second): the word is rated and the next page, if any, shows. */
    private fun answerKnown(home: HomeFragment, position: Int) {
        val word = home.vpAdapter.data[position].word
        assertShows(home.binding.firstActionLayout)
        tapDebounced(home.binding.firstActionLayout)
        // any stored rating: on a busy machine the card's fade-out frames may carry the clock to its turn, which rates the
        // word by its time on the card, before the answer is stored (2.1 checks the answers' ratings)
        await { learned(word)?.rating != null }
        await(Duration.ofMillis(500)) { home.binding.wordVp2.currentItem == minOf(position + 1, home.vpAdapter.itemCount - 1) } // the card turns 500 ms after an answer
    }

    /** Job 2.9: after a whole session, continue opens the next session at its first card; its cards turn one by one past where its list grows. */
    @Test
    fun job2_9_continueOpensTheNewSessionAtItsFirstCard() {
        CacheUtil.userSettings = CacheUtil.userSettings.copy(studyPlanStyle = StudyPlanStyle.STRICT)
        val home = openHome()
        val session = home.vpAdapter.data.map { it.word }
        session.indices.forEach { answerKnown(home, it) }
        val footer = { (home.binding.wordVp2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(session.size) }
        await { footer() != null && home.vpAdapter.footerSection != null }
        tap(DataBindingUtil.getBinding<ListItemFooterBinding>(footer()!!.itemView)!!.continueStudy)
        await { home.vpAdapter.data.isNotEmpty() && home.vpAdapter.data.map { it.word } != session && home.getItemWordViewHolder(0) != null }
        assertEquals(0, home.binding.wordVp2.currentItem)
        assertShows(home.getItemWordViewHolder(0)!!.binding.wordTv)
        assertEquals(DictBookStatus.LOOK_BACK.value, CacheUtil.homePageStudyFlowStatus) // its list grows at its last card but one
        val count = home.vpAdapter.data.size
        (0..count - 2).forEach { answerKnown(home, it) }
        await { home.vpAdapter.data.size > count }
        (count - 1..count).forEach { answerKnown(home, it) } // past the grown list's join, card by card
    }

    /** Job 2.10: sharing the card saves it as a picture and hands that to the share sheet. */
    @Test
    fun job2_10_shareTheCardAsAnImage() {
        val pictures = RuntimeEnvironment.getApplication().cacheDir
        // the device's media store (Robolectric's refuses the "image/*" type): an insert names a new picture file
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun insert(uri: Uri, values: ContentValues?): Uri =
                Uri.fromFile(File(pictures, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)))
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 1
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
            override fun getType(uri: Uri): String? = null
            override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        })
        val home = openHome()
        tap(home.binding.fourthActionLayout)
        val started = shadowOf(RuntimeEnvironment.getApplication())
        await { pictures.listFiles()!!.any { it.name.endsWith(".jpg", ignoreCase = true) && it.length() > 0 } }
        await(Duration.ofMillis(1200)) { started.peekNextStartedActivity() != null } // the share sheet opens 1.2 s after the picture is saved
        val send = started.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("tech.zenreren.painless.utilcode.fileprovider", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
        assertTrue(pictures.listFiles()!!.any { it.name.endsWith(".jpg", ignoreCase = true) && it.length() > 0 })
    }

    /** Job 2.11: past 500 free words the top icon shows, and its tip leads to the Pro page (Pro checks in force). */
    @Test
    fun job2_11_freeLimitTipLeadsToPro() {
        CacheUtil.firstNoProLimitTipShow = false // the one-time tip was shown before
        val home = openHome()
        runBlocking { repeat(501) { LearnScreens.db.learnedDictDao().insertData(LearnedDictEntity("word$it")) } }
        home.binding.wordVp2.setCurrentItem(1, false)
        tap(home.binding.topActionIv)
        var tip: DialogNoProLimitBinding? = null
        await { tip = BaseDialog.getRunningDialogList().filterIsInstance<CustomDialog>().lastOrNull()
            ?.getCustomView()?.let { DataBindingUtil.getBinding(it) }; tip != null }
        tap(tip!!.textButton)
        assertEquals(JoinProActivity::class.java.name, shadowOf(home.requireActivity()).nextStartedActivity.component!!.className)
    }

    /** Job 2.11: answering the book's last word brings the book-complete dialog, with its message. */
    @Test
    fun job2_11_bookCompleteDialogAfterTheLastWord() {
        val home = openHome()
        val words = runBlocking { LearnScreens.db.currentDictDao().getAllWords() }
        var known: View? = null
        val dialogButton = { BaseDialog.getRunningDialogList().filterIsInstance<CustomDialog>() // this screen's, not an earlier test's
            .filter { it.ownActivity == home.requireActivity() }.firstNotNullOfOrNull { it.getCustomView()?.findViewById<View>(R.id.know_btn) } }
        words.indices.forEach {
            assertEquals(null, dialogButton())
            answerKnown(home, it)
        }
        await { known = dialogButton(); known != null }
        assertShows(known!!.rootView.findViewById<View>(R.id.tip_text)!!) // the tip tells that the book is complete
        tap(known!!)
    }

    /** Job 2.12: a Pro user past the daily time limit gets the anti-addiction popup and may continue. */
    @Test
    fun job2_12_antiAddictionLimit() {
        CacheUtil.user = UserBean(uid = "u1", pro = UserType.PRO_YEAR.value) // paid, set among the tests
        CacheUtil.userSettings = CacheUtil.userSettings.copy(antiAddictionSystemEnabled = true, dailyLearnDurationLimit = 1)
        val home = openHome()
        CacheUtil.everyStartMillisecond = System.currentTimeMillis() - 2 * 3_600_000L
        home.binding.wordVp2.setCurrentItem(1, false)
        await { home.antiAddictionPopup.isShowing }
        tap(home.antiAddictionPopup.contentView.findViewById(R.id.continue_btn)!!)
        await { !home.antiAddictionPopup.isShowing }
    }

    /** Job 12.3: loading a session caches its words' audio from the audio host (once online), ahead of playing. */
    @Test
    fun job12_3_sessionLoadCachesItsWordsAudio() {
        CacheController.clearCache() // the cache outlives the App of an earlier test
        CacheUtil.isAutoSpeakWord = false // no word is playing (and so locked in the cache) meanwhile
        val home = openHome()
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val audio = work.getWorkInfosByTag(AudioDownloadWorker::class.java.name).get()
        assertTrue(audio.isNotEmpty())
        audio.forEach { assertEquals(WorkInfo.State.SUCCEEDED, work.finished(it.id).state) }
        assertEquals(home.vpAdapter.data.map { it.word }.distinct().size, CacheController.cachedKeySize())
    }
}
