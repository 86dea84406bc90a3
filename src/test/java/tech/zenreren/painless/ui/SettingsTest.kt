/*
 * The settings jobs (10.x) through the real App, its DI graph and the screens, against the server stand-in.
 */
package tech.zenreren.painless.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.drake.brv.BindingAdapter
import com.kongzue.dialogx.dialogs.BottomMenu
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTypeface
import tech.zenreren.painless.databinding.ActivityThemeBindingImpl
import tech.zenreren.painless.databinding.ListItemNotificationTitleBinding
import tech.zenreren.painless.ui.activity.WordStatActivity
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
import tech.zenreren.painless.databinding.ItemWordSettingBinding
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
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import stubserver.Account
import stubserver.Stored
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.coroutines.runBlocking
import tech.zenreren.painless.App
import tech.zenreren.painless.data.UserType
import tech.zenreren.painless.SingletonComponentImpl
import tech.zenreren.painless.data.local.table.LearnedDictEntity
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.ui.activity.JoinProActivity
import tech.zenreren.painless.utils.ext.beforeRate
import com.drake.brv.utils.models

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Clicks the view [id] inside row [position] of a laid-out list. */
fun RecyclerView.clickRow(position: Int, id: Int) {
    scrollToPosition(position)
    idle()
    findViewHolderForAdapterPosition(position)!!.itemView.let { it.findViewById<View>(id) ?: it }.performClick()
    idle()
}

/** The view of the dialog shown last (DialogX keeps its dialogs in one list). */
fun dialogView(): View = BaseDialog.getRunningDialogList().last { it is CustomDialog || it is BottomDialog }
    .let { (it as? CustomDialog)?.customView ?: (it as BottomDialog).customView }

/** Signs a new account in on the server stand-in and in the app, as the login dialog leaves it. */
fun StubServer.signIn(pro: Int = 0): Account = state.signIn(state.newAccount()).also {
    it.email = "anna@example.org"
    it.pro = pro
    CacheUtil.ticket = it.ticket
    CacheUtil.user = UserBean(uid = it.uid, email = it.email, ticket = it.ticket, pro = pro)
}

/** The typeface's font file (Robolectric's typeface records the asset path it was built from). */
private fun TextView.fontFile(): String = Shadow.extract<ShadowTypeface>(typeface).fontDescription.familyName

/** The activity the last click started, as a class name. */
fun Activity.started(): String? = shadowOf(this).nextStartedActivity?.component?.className

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = StubServer.start()

    // A device creates the manifest's providers (Longan's initializer) before the app starts; Robolectric
    // creates them on first use only.
    init {
        com.dylanc.longan.application
        forgetEarlierActivities()
        // Earlier tests' tips and dialogs close on their timers, on windows already gone with their test.
        for (i in 0 until 20) if (runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) }.isSuccess) break
    }

    @After
    fun stop() {
        server.stop()
        forgetEarlierActivities()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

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

    /** Job 10.1: for a user without pro, the data sync row shows the pro badge. */
    @Test
    fun job10_1_syncRowShowsTheProBadge() {
        val (_, settings) = settingsTab()
        val row = settings.binding.wordSettingList.findViewHolderForAdapterPosition(2)!!.itemView
        val badge = androidx.databinding.DataBindingUtil.getBinding<ItemWordSettingBinding>(row)!!.proIv
        assertTrue(badge.isShown)
        assertEquals(R.drawable.ic_pro_badge, shadowOf(badge.drawable).createdFromResId)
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
        idle()
        val reset = screen.findViewById<View>(R.id.reset_font_scale_container)!!
        assertShows(reset)
        assertEquals(screen.getString(R.string.reset), (reset as ViewGroup).children.filterIsInstance<TextView>().single().text)
        reset.performClick()
        screen.findViewById<View>(R.id.go_back)!!.performClick()
        idle()
        assertTrue(screen.isFinishing)
        assertEquals(1.0f, CacheUtil.fontScale)
        assertTrue(CacheUtil.isFontScaleChanged)
        CacheUtil.fontScale = 1.15f
        val next = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        assertEquals(1.15f, next.resources.configuration.fontScale)
    }

    /**
     * Jobs 10.5 and 13.5: tapping a language stores it and ticks it, the next screen reads its translated texts, the
     * article list is regenerated.
     */
    @Test
    fun job10_5_languageSwitchesTheAppLanguage() {
        val work = syncWorkManager()
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = screen.binding.languageList
        val japanese = list.models!!.indexOfFirst { (it as AppLanguage).code == "ja" }
        val row = list.findViewHolderForAdapterPosition(japanese)!!.itemView
        assertShows(row)
        assertEquals("日本語", row.findViewById<TextView>(R.id.language_name)!!.text)
        row.performClick()
        idle()
        assertEquals("ja", CacheUtil.appLanguage)
        assertTrue(CacheUtil.isLanguageChanged)
        val next = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        idle()
        assertEquals("ja", next.resources.configuration.locales[0].language)
        assertShows(next.binding.languageList.findViewHolderForAdapterPosition(japanese)!!.itemView.findViewById<View>(R.id.selected_iv)!!)
        val title = next.binding.toolbarBinding.titleNormal
        assertShows(title)
        assertEquals("言語", title.text)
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

    /**
     * Job 10.3: the font row a user taps shows its font in the preview; the background tab shows the backgrounds; a
     * non-default font needs Pro (the pay page opens); a Pro user's choice is saved and the next theme screen shows it.
     */
    @Test
    fun job10_3_themeFontPickedShownAndSavedForProOnly() {
        server.signIn()
        val screen = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        idle()
        val preview = (screen.binding as ActivityThemeBindingImpl).mboundView3
        assertEquals("fonts/roboto_variable.ttf", preview.fontFile())
        val row = screen.binding.fontListView.findViewHolderForAdapterPosition(2)!!.itemView
        assertShows(row)
        assertEquals(screen.getString(R.string.font_style_03), row.findViewById<TextView>(R.id.title)!!.text)
        row.performClick()
        idle()
        assertEquals("fonts/jost_variable.ttf", preview.fontFile())
        val tab = screen.binding.tabLayout.getChildAt(1) as TextView
        assertShows(tab)
        assertEquals(screen.getString(R.string.theme_background), tab.text)
        tab.performClick()
        idle()
        assertShows(screen.binding.bgListView.findViewHolderForAdapterPosition(1)!!.itemView)
        val save = screen.findViewById<TextView>(R.id.right_btn)!!
        assertShows(save)
        assertEquals(screen.getString(R.string.complete), save.text)
        save.performClick()
        assertEquals(JoinProActivity::class.java.name, screen.started())
        assertEquals(0, CacheUtil.fontOfTheme)
        CacheUtil.user = CacheUtil.user.copy(pro = UserType.PRO_YEAR.value)
        Thread.sleep(1000) // the button ignores taps within 1 s
        save.performClick()
        idle()
        assertEquals(2, CacheUtil.fontOfTheme)
        assertTrue(screen.isFinishing)
        val next = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        idle()
        assertEquals("fonts/jost_variable.ttf", (next.binding as ActivityThemeBindingImpl).mboundView3.fontFile())
    }

    /**
     * Job 10.6: a study setting is stored as the user flips it; the context-card flow needs Pro; the screen scrolls to
     * the options below "Sentences", where the UK voice is picked.
     */
    @Test
    fun job10_6_studySettingsAreStored() {
        server.signIn()
        val screen = Robolectric.buildActivity(WordMoreSettingActivity::class.java).setup().get()
        idle()
        val before = CacheUtil.isAutoSpeakWord
        screen.binding.wordAutoSpeakItem.switchView.run { isPressed = true; performClick() }
        assertEquals(!before, CacheUtil.isAutoSpeakWord)
        val flow = CacheUtil.userSettings.wordFlow
        assertShows(screen.binding.flowContextLl)
        screen.binding.flowContextLl.performClick()
        idle()
        assertEquals(JoinProActivity::class.java.name, screen.started())
        assertEquals(flow, CacheUtil.userSettings.wordFlow)
        val voice = screen.binding.speakSettingList.findViewHolderForAdapterPosition(2)!!.itemView
        val uk = voice.findViewById<ViewGroup>(R.id.dsl_tab_view)!!.getChildAt(1) as TextView
        uk.requestRectangleOnScreen(Rect(0, 0, uk.width, uk.height), true)
        idle()
        assertShows(uk)
        assertTrue(uk.getGlobalVisibleRect(Rect()))
        assertTrue(screen.findViewById<View>(R.id.scroll_view)!!.scrollY > 0)
        assertEquals("UK", uk.text)
        uk.performClick()
        assertEquals(2, CacheUtil.voiceType)
    }

    /** Job 10.6: leaving the study settings for a moment and coming back shows the same word-expansion rows. */
    @Test
    fun job10_6_expansionRowsStayAfterReturning() {
        server.signIn()
        val controller = Robolectric.buildActivity(WordMoreSettingActivity::class.java).setup()
        val list = controller.get().binding.expandSettingRv
        idle()
        fun rows() = list.children.map { it.findViewById<TextView>(R.id.title_tv)!!.text.toString() }.toList()
        val before = rows()
        assertTrue(before.isNotEmpty())
        controller.pause().stop().restart().start().resume()
        list.requestLayout()
        idle()
        assertEquals(before, rows())
    }

    /** Job 10.7: after the 10 s countdown, confirming clears the learned words here and on the server. */
    @Test
    fun job10_7_resetRecordsClearsLocalAndServerData() {
        val account = server.signIn()
        server.state.userData(account.uid).learned["apple"] = Stored(JsonObject(emptyMap()), 0)
        val db = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl).appDataBaseProvider.get()
        runBlocking { db.learnedDictDao().insertData(LearnedDictEntity("apple", learningTime = 1)) }
        val screen = Robolectric.buildActivity(WordMoreSettingActivity::class.java).setup().get()
        screen.binding.resetRecordItem.listItem.performClick()
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        dialogView().findViewById<View>(R.id.confirm_btn)!!.performClick()
        awaitMain { runBlocking { db.learnedDictDao().getLearnedByWords(listOf("apple")).isEmpty() } }
        assertTrue(server.state.userData(account.uid).learned.isEmpty())
    }

    /** Job 10.8: the reminder screen shows the server's switch state and time, and a time picked on the wheel is sent back. */
    @Test
    fun job10_8_reminderStateIsShownAndTimeChanged() {
        val account = server.signIn()
        server.state.userData(account.uid).notification =
            JsonObject(mapOf("wechatNotificationsEnabled" to JsonPrimitive(true), "notificationTime" to JsonPrimitive("21:30")))
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = screen.binding.wechatNotificationRv
        awaitMain { list.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<TextView>(R.id.un_opened_tv)?.text == "21:30" }
        val switch = (list.findViewHolderForAdapterPosition(0) as BindingAdapter.BindingViewHolder)
            .getBinding<ListItemNotificationTitleBinding>().toggleSwitch
        assertShows(switch)
        assertTrue(switch.isChecked)
        val time = list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.un_opened_tv)!!
        assertShows(time)
        time.performClick()
        idle()
        dialogView().findViewById<com.weigan.loopview.LoopView>(R.id.loopView)!!.setInitPosition(14)
        dialogView().findViewById<View>(R.id.submit_btn)!!.run { assertShows(this); performClick() }
        awaitMain { server.state.userData(account.uid).notification.toString().contains("07:00") }
    }

    /** Job 10.8: a time picked while reminders are on stays on the server when the switch is then turned off. */
    @Test
    fun job10_8_switchKeepsThePickedTime() {
        val account = server.signIn()
        server.state.userData(account.uid).notification =
            JsonObject(mapOf("wechatNotificationsEnabled" to JsonPrimitive(true), "notificationTime" to JsonPrimitive("21:30")))
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = screen.binding.wechatNotificationRv
        awaitMain { list.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<TextView>(R.id.un_opened_tv)?.text == "21:30" }
        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.un_opened_tv)!!.performClick()
        idle()
        dialogView().findViewById<com.weigan.loopview.LoopView>(R.id.loopView)!!.setInitPosition(14)
        dialogView().findViewById<View>(R.id.submit_btn)!!.performClick()
        awaitMain { server.state.userData(account.uid).notification.toString().contains("07:00") }
        (list.findViewHolderForAdapterPosition(0) as BindingAdapter.BindingViewHolder)
            .getBinding<ListItemNotificationTitleBinding>().toggleSwitch.run { isPressed = true; performClick() }
        awaitMain { server.state.userData(account.uid).notification.toString().contains("false") }
        assertEquals("\"07:00\"", server.state.userData(account.uid).notification!!["notificationTime"].toString())
    }

    /** Job 10.9: the log folder is zipped and uploaded; a problem report reaches the server. */
    @Test
    fun job10_9_logsUploadedAndProblemReported() {
        val account = server.signIn()
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "logs").apply { mkdirs() }.resolve("log_2026-01-01.txt").writeText("a line")
        val screen = Robolectric.buildActivity(MoreSettingActivity::class.java).setup().get()
        screen.binding.mClickProxy!!.toUploadLog()
        idle()
        dialogView().findViewById<View>(R.id.upload_btn)!!.performClick()
        awaitMain { server.state.files.isNotEmpty() }
        screen.binding.mClickProxy!!.toReport()
        idle()
        dialogView().run {
            findViewById<android.widget.EditText>(R.id.report_et)!!.setText("the card does not turn")
            findViewById<android.widget.EditText>(R.id.contact_et)!!.setText("anna@example.org")
            findViewById<View>(R.id.report_btn)!!.performClick()
        }
        awaitMain { server.state.userData(account.uid).reports.toString().contains("the card does not turn") }
    }

    /**
     * Job 10.10: the rate row opens the store page; the rating prompt shows at most three times in 30 days; its feedback
     * button opens the feedback sheet, whose email button writes to the feedback address.
     */
    @Test
    fun job10_10_rateOpensTheStoreAndPromptIsLimited() {
        val (main, settings) = settingsTab()
        settings.binding.userInteractionList.clickRow(0, R.id.item_setting_view)
        val market = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertTrue(market.dataString!!.endsWith("id=" + main.packageName))
        repeat(4) { main.beforeRate(); idle() }
        assertEquals(3, CacheUtil.requestNum)
        dialogView().findViewById<View>(R.id.later_button)!!.run { assertShows(this); performClick() }
        idle()
        val sheet = dialogView()
        assertShows(sheet.findViewById<View>(R.id.close_btn)!!)
        assertShows(sheet.findViewById<View>(R.id.copy_public_wechat)!!)
        val email = sheet.findViewById<TextView>(R.id.email)!!
        assertShows(email)
        assertEquals(main.getString(R.string.email), email.text)
        email.performClick()
        val mail = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@studio.example", mail.dataString)
    }

    /** Job 11.1: the word list's "more" menu opens the export sheet, whose export button writes the PDF and offers to save it. */
    @Test
    fun job11_1_wordListExportsAPdf() {
        val db = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl).appDataBaseProvider.get()
        runBlocking { db.learnedDictDao().insertData(LearnedDictEntity("apple", learningTime = 1)) }
        val list = Robolectric.buildActivity(WordStatActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WordStatActivity::class.java)
            .putExtra("word-stat-today", false).putExtra("word-stat-filter", 0)).setup().get()
        idle()
        list.findViewById<View>(R.id.right_icon)!!.run { assertShows(this); performClick() }
        // the popup's window keeps its views from findViewById: look through its tree
        fun View.find(id: Int): View? = if (this.id == id) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(id) }
        awaitMain { windowViews().any { it.find(R.id.export_pdf_rl) != null } }
        val export = windowViews().reversed().firstNotNullOf { it.find(R.id.export_pdf_rl) }
        assertShows(export)
        export.performClick()
        awaitMain { BaseDialog.getRunningDialogList().any { it is BottomDialog && it.customView?.findViewById<View>(R.id.export_btn) != null } }
        val button = dialogView().findViewById<View>(R.id.export_btn)!!
        assertShows(button)
        assertEquals(list.getString(R.string.export), (button as ViewGroup).children.filterIsInstance<TextView>().single().text)
        button.performClick()
        idle()
        val menu = BaseDialog.getRunningDialogList().filterIsInstance<BottomMenu>().last()
        menu.onMenuItemClickListener.onClick(menu, menu.menuList[0], 0)
        val save = shadowOf(list).nextStartedActivity
        assertEquals(SaveAsProxyActivity::class.java.name, save.component!!.className)
        assertTrue(File(save.getStringExtra("file_path")!!).readBytes().decodeToString(endIndex = 4) == "%PDF")
    }
}
