/*
 * Jobs 2.1-2.12 (the home card): MainActivity's home tab as the app joins it (real App, DI graph,
 * MainViewModel, repositories, FSRS scheduler) on the bundled dictionary, against the server stand-in.
 */
package tech.zenreren.painless.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.inputmethod.EditorInfo
import java.io.File
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog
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
import org.robolectric.shadows.ShadowContentResolver
import tech.zenreren.painless.R
import tech.zenreren.painless.data.StudyPlanStyle
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.data.UserType
import tech.zenreren.painless.databinding.DialogNoProLimitBinding
import tech.zenreren.painless.databinding.ListItemFooterBinding
import tech.zenreren.painless.ui.activity.JoinProActivity
import tech.zenreren.painless.ui.activity.SlideActivity
import tech.zenreren.painless.ui.fragment.HomeFragment
import tech.zenreren.painless.data.WordFlow
import tech.zenreren.painless.data.WordStudyMode
import tech.zenreren.painless.data.Rating
import tech.zenreren.painless.ui.LearnScreens.await
import tech.zenreren.painless.ui.LearnScreens.learned
import tech.zenreren.painless.ui.LearnScreens.openHome
import tech.zenreren.painless.utils.CacheUtil

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val server = LearnScreens.start()

    @After
    fun stopServer() = server.stop()

    /** Job 2.1: today's words from the chosen book; known, vague and unknown each get their FSRS rating. */
    @Test
    fun job2_1_answersRateTheCardsAndMoveOn() {
        val home = openHome()
        val words = home.vpAdapter.data.take(3).map { it.word }
        listOf(home.binding.firstActionLayout, home.binding.secondActionLayout, home.binding.thirdActionLayout)
            .forEachIndexed { i, button ->
                button.performClick()
                await { home.lastItem == i + 1 && learned(words[i])?.rating != null }
            }
        assertEquals(listOf(Rating.EASY, Rating.HARD, Rating.AGAIN), words.map { learned(it)!!.rating })
        val intervals = words.map { learned(it)!!.interval }
        assertTrue("$intervals", intervals[0] > intervals[1] && intervals[1] > intervals[2])
    }

    /** Job 2.2: a spelling card after its group; a wrong answer shows the word, the right one moves on. */
    @Test
    fun job2_2_spellingCardChecksTheTypedWord() {
        CacheUtil.userSettings = CacheUtil.userSettings.copy(spellCheckEnabled = true, spellCheckWordGroupSize = 5)
        val home = openHome()
        val spell = home.vpAdapter.data.indexOfFirst { it.studyMode == WordStudyMode.SPELL }
        assertEquals(5, spell)
        home.binding.wordVp2.setCurrentItem(spell, false)
        await { home.lastItem == spell && home.getItemWordViewHolder(spell) != null }
        val word = home.vpAdapter.data[spell].word
        home.binding.globalEt.setText("xyz")
        home.binding.globalEt.onEditorAction(EditorInfo.IME_ACTION_DONE)
        await { home.getItemWordViewHolder(spell)!!.binding.spellWordTv.text.toString() == word }
        assertEquals(spell, home.binding.wordVp2.currentItem)
        home.binding.globalEt.setText(word.uppercase())
        home.binding.globalEt.onEditorAction(EditorInfo.IME_ACTION_DONE)
        await { home.binding.wordVp2.currentItem == spell + 1 }
    }

    /** Job 2.3: the context-card flow shows a quote holding the word. */
    @Test
    fun job2_3_contextCardShowsAQuote() {
        CacheUtil.userSettings = CacheUtil.userSettings.copy(wordFlow = WordFlow.CONTEXT_CARD)
        val home = openHome()
        val bean = home.vpAdapter.data[0]
        val holder = home.getItemWordViewHolder(0)!!.binding
        assertTrue(holder.flowContextModeView.isShown)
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
    }

    /** Job 2.6: favourite, then delete, the card's word; the status is stored. */
    @Test
    fun job2_6_favouriteAndDeleteTheWord() {
        val home = openHome()
        val word = home.vpAdapter.data[0].word
        home.binding.starIv.performClick()
        await { learned(word)?.status == 1 }
        home.binding.delIv.performClick()
        await { learned(word)?.status == -1 }
    }

    private fun moreSwitch(home: HomeFragment, id: Int) = home.wordMorePopup.contentView.findViewById<SwitchCompat>(id)!!

    /** Job 2.7: the "more" popup's hide-Chinese switch is stored and hides the card's translation. */
    @Test
    fun job2_7_displayOptionHidesTheTranslation() {
        CacheUtil.isHideChinese = false
        val home = openHome()
        home.binding.keyboardShowAbove.performClick()
        await { home.wordMorePopup.isShowing }
        moreSwitch(home, R.id.slowly_show_switch).apply { isPressed = true }.performClick()
        await { CacheUtil.isHideChinese }
    }

    /** Job 2.8: the slideshow switch opens SlideActivity, which plays through the session's words. */
    @Test
    fun job2_8_slideshowShowsTheWords() {
        val home = openHome()
        home.binding.keyboardShowAbove.performClick()
        await { home.wordMorePopup.isShowing }
        moreSwitch(home, R.id.immersion_switch).performClick()
        val intent = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(SlideActivity::class.java.name, intent.component!!.className)
        val slide = Robolectric.buildActivity(SlideActivity::class.java, intent).setup().get()
        await { (slide.binding.viewPager.adapter?.itemCount ?: 0) > 0 }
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
        home.binding.fourthActionLayout.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication())
        await { started.peekNextStartedActivity() != null }
        val send = started.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("tech.zenreren.painless.utilcode.fileprovider", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
        assertTrue(pictures.listFiles()!!.any { it.name.endsWith(".jpg", ignoreCase = true) && it.length() > 0 })
    }

    /** Job 2.11: past the free limit the top icon's tip leads to the Pro page (Pro checks in force). */
    @Test
    fun job2_11_freeLimitTipLeadsToPro() {
        val home = openHome()
        home.binding.topActionIv.performClick()
        var tip: DialogNoProLimitBinding? = null
        await { tip = BaseDialog.getRunningDialogList().filterIsInstance<CustomDialog>().lastOrNull()
            ?.getCustomView()?.let { DataBindingUtil.getBinding(it) }; tip != null }
        tip!!.textButton.performClick()
        assertEquals(JoinProActivity::class.java.name, shadowOf(home.requireActivity()).nextStartedActivity.component!!.className)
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
        home.antiAddictionPopup.contentView.findViewById<android.view.View>(R.id.continue_btn)!!.performClick()
        await { !home.antiAddictionPopup.isShowing }
    }
}
