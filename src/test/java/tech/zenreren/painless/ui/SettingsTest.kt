/*
 * The settings jobs (10.x) through the real App, its DI graph and the screens, against the server stand-in.
 */
package tech.zenreren.painless.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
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
import tech.zenreren.painless.ui.activity.ContactActivity
import tech.zenreren.painless.ui.activity.FontScaleActivity
import tech.zenreren.painless.ui.activity.HelpActivity
import tech.zenreren.painless.ui.activity.LanguageActivity
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.activity.MoreSettingActivity
import tech.zenreren.painless.ui.activity.NotificationActivity
import tech.zenreren.painless.ui.activity.ThemeActivity
import tech.zenreren.painless.ui.activity.WordMoreSettingActivity
import tech.zenreren.painless.ui.fragment.SettingFragment
import tech.zenreren.painless.utils.AppLanguage
import tech.zenreren.painless.work.GenerateArticleListWorker
import tech.zenreren.painless.work.finished
import tech.zenreren.painless.work.syncWorkManager
import androidx.work.WorkInfo
import tech.zenreren.painless.utils.CacheUtil
import com.drake.brv.utils.models

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Clicks the view [id] inside row [position] of a laid-out list. */
fun RecyclerView.clickRow(position: Int, id: Int) {
    idle()
    findViewHolderForAdapterPosition(position)!!.itemView.let { it.findViewById<View>(id) ?: it }.performClick()
    idle()
}

/** The activity the last click started, as a class name. */
fun Activity.started(): String? = shadowOf(this).nextStartedActivity?.component?.className

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = StubServer.start()

    // A device creates the manifest's providers (Longan's initializer) before the app starts; Robolectric
    // creates them on first use only.
    init { com.dylanc.longan.application }

    @After
    fun stop() = server.stop()

    private fun settingsTab(): Pair<MainActivity, SettingFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_setting)!!.performClick()
        idle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
    }

    /** Job 10.1: the settings tab's rows open their screens. */
    @Test
    fun job10_1_settingsRowsOpenTheirScreens() {
        val (main, settings) = settingsTab()
        val b = settings.binding
        b.wordSettingList.clickRow(1, R.id.list_item)
        assertEquals(WordMoreSettingActivity::class.java.name, main.started())
        b.wordSettingList.clickRow(3, R.id.list_item)
        assertEquals(NotificationActivity::class.java.name, main.started())
        for ((row, screen) in listOf(1 to ThemeActivity::class, 2 to FontScaleActivity::class, 3 to LanguageActivity::class)) {
            b.systemSettingList.clickRow(row, R.id.list_item)
            assertEquals(screen.java.name, main.started())
        }
        b.userInteractionList.clickRow(3, R.id.item_setting_view)
        assertEquals(ContactActivity::class.java.name, main.started())
        b.userInteractionBinding.itemSettingView.performClick()
        assertEquals(MoreSettingActivity::class.java.name, main.started())
    }

    /** Job 10.2: choosing dark on the appearance spinner applies night mode and keeps the choice. */
    @Test
    fun job10_2_appearanceSpinnerAppliesNightMode() {
        val (_, settings) = settingsTab()
        val row = settings.binding.systemSettingList.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<com.skydoves.powerspinner.PowerSpinnerView>(R.id.spinner_view)!!.selectItemByIndex(1)
        idle()
        assertEquals(1, CacheUtil.uiMode)
        assertTrue(CacheUtil.isUIModeChanged)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /** Job 10.4: the reset button and leaving the screen store the scale; the next screen is drawn at it. */
    @Test
    fun job10_4_fontScaleAppliesOnLeaving() {
        CacheUtil.fontScale = 1.3f
        val screen = Robolectric.buildActivity(FontScaleActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.reset_font_scale_container)!!.performClick()
        screen.findViewById<View>(R.id.go_back)!!.performClick()
        idle()
        assertTrue(screen.isFinishing)
        assertEquals(1.0f, CacheUtil.fontScale)
        assertTrue(CacheUtil.isFontScaleChanged)
        CacheUtil.fontScale = 1.15f
        val next = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        assertEquals(1.15f, next.resources.configuration.fontScale)
    }

    /** Jobs 10.5 and 13.5: tapping a language stores it, the next screen speaks it, the article list is regenerated. */
    @Test
    fun job10_5_languageSwitchesTheAppLanguage() {
        val work = syncWorkManager()
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = screen.binding.languageList
        list.clickRow(list.models!!.indexOfFirst { (it as AppLanguage).code == "ja" }, R.id.list_item)
        assertEquals("ja", CacheUtil.appLanguage)
        assertTrue(CacheUtil.isLanguageChanged)
        val next = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        assertEquals("ja", next.resources.configuration.locales[0].language)
        val regenerate = work.getWorkInfosByTag(GenerateArticleListWorker::class.java.name).get().single()
        assertEquals(WorkInfo.State.SUCCEEDED, work.finished(regenerate.id).state)
    }

    /** Job 10.11: help scrolls to the entry asked for; a web page opens with its address. */
    @Test
    fun job10_11_helpScrollsAndWebPageOpens() {
        val help = Robolectric.buildActivity(HelpActivity::class.java, Intent().putExtra("scroll-index-in-help", 7)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the smooth scroll advances as frames are drawn, which Robolectric does not do
        repeat(30) { help.binding.scrollView.computeScroll(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        assertTrue(help.binding.scrollView.scrollY > 0)
        WebActivity.start("https://example.org/rewards")
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.org/rewards", web.getStringExtra("WEB_URL"))
        Robolectric.buildActivity(WebActivity::class.java, web).setup()
    }

    /** Job 11.2: the exported PDF is copied to the place the user picks. */
    @Test
    fun job11_2_saveAsCopiesThePdf() {
        val app = RuntimeEnvironment.getApplication()
        val source = File(app.filesDir, "words.pdf").apply { writeBytes(byteArrayOf(37, 80, 68, 70, 1, 2, 3)) }
        val target = File(app.cacheDir, "picked.pdf")
        val proxy = Robolectric.buildActivity(SaveAsProxyActivity::class.java,
            Intent().putExtra("file_path", source.path).putExtra("file_name", "words.pdf")).setup().get()
        val picker = shadowOf(proxy).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        shadowOf(proxy).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(target)))
        idle()
        assertTrue(target.readBytes().contentEquals(source.readBytes()))
        assertTrue(proxy.isFinishing)
    }
}
