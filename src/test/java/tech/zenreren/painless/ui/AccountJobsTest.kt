/*
 * Jobs 8.1-8.5 (login, profile, binding, logout, log-off), 13.3 and the server side of 2.9 and 7.2, through
 * the real screens, App, DI graph, UserViewModel and repositories, against the server stand-in.
 */
package tech.zenreren.painless.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.drake.brv.utils.models
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import java.io.ByteArrayInputStream
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubserver.StubServer
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.SubSectionType
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.data.remote.response.RankItem
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.activity.NotificationActivity
import tech.zenreren.painless.ui.activity.ProfileActivity
import tech.zenreren.painless.ui.fragment.ChartFragment
import tech.zenreren.painless.ui.fragment.RankFragment
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import android.os.Bundle
import tech.zenreren.painless.vm.MainViewModel
import tech.zenreren.painless.vm.UserViewModel

/**
 * Each test drives real screens against a stub server, then reads the server's state (codes,
 * accounts, files) and CacheUtil to see what the app sent and stored.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own stub server, and
     * stopServer stops it afterwards.
     */
    private val server = StubServer.start()

    /**
     * This runs after the server property is set, because Kotlin runs initializers in declaration
     * order. It leaves the app signed out, with a fresh WorkManager and a validated network,
     * before any screen is built.
     */
    init {
        freshAppState()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Creates an account on the stub server with the given email and signs it in there. It then
     * copies uid, id, ticket and nickname into CacheUtil, so screens start as a signed-in user
     * without going through the login sheet. The returned record is the server's own, so tests
     * read its fields to check what reached the server.
     */
    private fun signIn(email: String = "") = server.state.signIn(server.state.newAccount().also { it.email = email }).also {
        CacheUtil.user = UserBean(uid = it.uid, id = it.id, ticket = it.ticket, email = email, nickname = it.nickname)
        CacheUtil.ticket = it.ticket
    }


    /**
     * Moves the app clock 100 ms so the list can bind its rows, then measures and lays it out at a
     * fixed 1000 by 2000 so a view holder exists for the position. It clicks the row's
     * item_profile_view and idles the main looper to run what the click posted.
     */
    private fun RecyclerView.clickRow(position: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.item_profile_view)!!.performClick()
        idleMain()
    }

    /** Job 8.1 and its error paths: an empty address and a wrong code are refused; the mailed code signs in. */
    @Test
    fun job8_1_emailCodeLogin() {
        // Nobody is signed in, so the intercepted click brings up the login bottom sheet that the
        // test reads next.
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        screen.onClickInterceptor { }
        idleMain()
        val sheet = runningDialog<BottomDialog>().customView!!
        val email = sheet.findViewById<TextView>(R.id.emailText)!!
        val code = sheet.findViewById<TextView>(R.id.codeText)!!
        val getCode = sheet.findViewById<View>(R.id.getCodeBtn)!!
        val login = sheet.findViewById<View>(R.id.loginBtn)!!
        assertShows(email)
        assertEquals(screen.getString(R.string.email_hint), email.hint)
        assertEquals(screen.getString(R.string.verification_code_hint), code.hint)
        assertShows(getCode, screen.getString(R.string.get_verification_code))
        assertShows(login, screen.getString(R.string.login_interaction))
        // This is the first tap, so the debounce cannot swallow it. With the address empty, the
        // app shows email_error and the server stores no code.
        getCode.performClick()
        idleMain()
        assertTrue(screen.getString(R.string.email_error) in tips().last())
        assertTrue(server.state.codes.isEmpty())

        email.text = "anna@example.org"
        // getCode was tapped just before, so this tap has to wait out the one-second debounce.
        tapDebounced(getCode)
        awaitMain { "anna@example.org" in server.state.codes }
        val mailed = server.state.codes.getValue("anna@example.org")
        // The guess always differs from the mailed code: if the server sent "000000" the test
        // types "111111", otherwise it types "000000".
        code.text = if (mailed == "000000") "111111" else "000000"
        // Ticking the privacy box first means the refusal awaited next can only come from the
        // wrong code.
        sheet.findViewById<View>(R.id.privacyCheck)!!.also { assertShows(it) }.performClick()
        login.performClick()
        awaitMain { tips().any { screen.getString(R.string.verification_code_error) in it } }
        assertFalse(CacheUtil.user.isRealLogin())

        code.text = mailed
        // login was tapped before, so this tap must be debounced.
        tapDebounced(login)
        awaitMain { CacheUtil.user.isRealLogin() }
        assertEquals("anna@example.org", CacheUtil.user.email)
        // After a successful login the bottom sheet closes.
        awaitMain { BaseDialog.getRunningDialogList().none { it is BottomDialog } }
    }

    /** Job 8.1 with spaces typed around the address: the code goes to the address the login then sends. */
    @Test
    fun job8_1_emailWithSpacesGetsCode() {
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        screen.onClickInterceptor { }
        idleMain()
        val sheet = runningDialog<BottomDialog>().customView!!
        // The server's codes are checked under the trimmed address, so the app must trim the
        // spaces before it asks for a code.
        sheet.findViewById<TextView>(R.id.emailText)!!.text = " anna@example.org "
        tapDebounced(sheet.findViewById<View>(R.id.getCodeBtn)!!)
        awaitMain { "anna@example.org" in server.state.codes }
    }

    /** Jobs 8.2 and 13.3: a new nickname and a picked avatar (uploaded with a fresh token) reach the server. */
    @Test
    fun job8_2_profileUpdate() {
        val account = signIn()
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // Row 1 of the basic-info list opens an input dialog. Its positive button sends the typed
        // nickname.
        screen.binding.basicInfoList.clickRow(1)
        runningDialog<InputDialog>().dialogImpl.run {
            txtInput.setText("Anna")
            btnSelectPositive.performClick()
        }
        awaitMain { CacheUtil.user.nickname == "Anna" }
        // The server's own record has changed too, not only the local cache.
        assertEquals("Anna", account.nickname)

        // 13.3: the upload token comes from the server through QiNiuTokenWorker
        ViewModelProvider(screen)[UserViewModel::class.java].updateQNTokenWork(WorkManager.getInstance(screen))
        awaitMain { !CacheUtil.uploadToken.isNullOrEmpty() }
        // Row 0 starts an image picker for a result. The test answers that request instead of a
        // real picker.
        screen.binding.basicInfoList.clickRow(0)
        val picked = Uri.parse("content://media/picked/1")
        // The content resolver gives three known bytes for the picked Uri, so the server's stored
        // file can be compared byte for byte.
        shadowOf(screen.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        val request = shadowOf(screen).peekNextStartedActivityForResult()
        // The test replays the picker's request with RESULT_OK and the picked Uri, as a picker app
        // would return it.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        awaitMain { CacheUtil.user.avatar.isNotEmpty() }
        // The server keeps uploaded files under the avatar key it gave the account.
        assertTrue(server.state.files.getValue(account.avatar).contentEquals(byteArrayOf(1, 2, 3)))
    }

    /** Job 8.3: an email is bound with its mailed code; WeChat, not installed, binds nothing, and its code is refused. */
    @Test
    fun job8_3_bindEmailAndWechat() {
        val account = signIn()
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        screen.binding.bindInfoList.clickRow(0)
        val sheet = runningDialog<BottomDialog>().customView!!
        assertEquals(screen.getString(R.string.email_hint), sheet.findViewById<TextView>(R.id.emailText)!!.hint)
        sheet.findViewById<TextView>(R.id.emailText)!!.text = "bob@example.org"
        // This is the first tap on this sheet, so it needs no debounce wait.
        sheet.findViewById<View>(R.id.getCodeBtn)!!.also { assertShows(it, screen.getString(R.string.get_verification_code)) }.performClick()
        awaitMain { "bob@example.org" in server.state.codes }
        // The code is read straight from the server's record of what it mailed.
        sheet.findViewById<TextView>(R.id.codeText)!!.text = server.state.codes["bob@example.org"]
        sheet.findViewById<View>(R.id.bind_email_btn)!!.also { assertShows(it, screen.getString(R.string.bind_email)) }.performClick()
        awaitMain { CacheUtil.user.email == "bob@example.org" }
        assertEquals("bob@example.org", account.email)
        awaitMain { BaseDialog.getRunningDialogList().none { it is BottomDialog } }

        // Row 1 is the WeChat binding.
        screen.binding.bindInfoList.clickRow(1)
        // WeChat is not installed, so nothing opens; a code WeChat still sent back (16.2) is refused by the server
        assertTrue(BaseDialog.getRunningDialogList().none { it is BottomDialog })
        // The bundle is built the way the WeChat SDK delivers an auth response, and then handed to
        // WXEntryActivity.
        val granted = Bundle().also { SendAuth.Resp().apply { code = "code-from-wechat" }.toBundle(it) }
        Robolectric.buildActivity(WXEntryActivity::class.java, Intent().putExtras(granted)).setup()
        awaitMain { ShadowLog.getLogs().any { it.type == Log.ERROR && it.msg == "-40300" } } // the server's refusal reached the app
        // Neither the local user nor the server account gains a WeChat binding.
        assertEquals("", CacheUtil.user.wechat)
        assertEquals("", account.wechat)
    }

    /** Job 8.4: a free user confirms the logout; the local account is wiped and the screen closes. */
    @Test
    fun job8_4_logout() {
        // The account has no pro value set, so the user is free.
        signIn("carl@example.org")
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        idleMain()
        screen.findViewById<View>(R.id.log_out_btn)!!.also { assertShows(it, screen.getString(R.string.log_out)) }.performClick()
        idleMain()
        // Logging out takes a second tap, on the confirm dialog's button.
        runningDialog<CustomDialog>().customView!!.findViewById<View>(R.id.btn_log_out)!!
            .also { assertShows(it, screen.getString(R.string.log_out)) }.performClick()
        awaitMain { screen.isFinishing }
        assertFalse(CacheUtil.user.isLogin())
        // The ticket is cleared along with the user.
        assertEquals("", CacheUtil.ticket)
    }

    /** Job 8.5: log-off is confirmable only after the 10 s countdown and deletes the account on the server. */
    @Test
    fun job8_5_logoff() {
        val account = signIn("dora@example.org")
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        idleMain()
        screen.findViewById<View>(R.id.log_off_btn)!!.also { assertShows(it, screen.getString(R.string.log_off)) }.performClick()
        idleMain()
        val confirm = runningDialog<CustomDialog>().customView!!.findViewById<View>(R.id.confirm_btn)!!
        assertShows(confirm, screen.getString(R.string.confirm))
        // A tap before the countdown ends is ignored, as the next assert shows: the account is
        // still on the server.
        confirm.performClick()
        idleMain()
        assertTrue(account.uid in server.state.accounts)
        // This moves the app's clock 11 s, past the 10 s countdown, without waiting that long in
        // real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        confirm.performClick()
        // The second tap deletes the account on the server and signs the user out locally.
        awaitMain { account.uid !in server.state.accounts && !CacheUtil.user.isLogin() }
    }

    /**
     * Jobs 2.9 and 7.2, server side: a finished session reports energy (the summary card shows the gain), and
     * the statistics tab's week ranking lists the user with it.
     */
    @Test
    fun job7_2_energyAndRanking() {
        val account = signIn("erin@example.org")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val session = ViewModelProvider(main)[MainViewModel::class.java]
        session.loadSubSection(main, 12, 90_000)
        // The sub-section arrives on another thread, so the test waits for it to be set.
        awaitMain { session.subSection.value != null }
        assertEquals(SubSectionType.LEARNING_INFO, session.subSection.value!!.type)
        // This +10 is the energy the ranking later shows as the user's total.
        assertEquals("+10", session.subSection.value!!.energyUp)

        main.findViewById<View>(R.id.tab_stat)!!.performClick()
        idleMain()
        val chart = main.supportFragmentManager.fragments.filterIsInstance<ChartFragment>().single()
        // Page 1 of the statistics pager holds the rank fragment. Switching pages does not resume
        // it at once, so the next line waits before the test touches its binding.
        chart.binding.viewPager.currentItem = 1
        awaitMain { chart.childFragmentManager.fragments.any { it is RankFragment && it.isResumed } }
        val rank = chart.childFragmentManager.fragments.filterIsInstance<RankFragment>().single()
        // Checking the last-week option makes the rank list load that ranking.
        rank.binding.rankLastWeekRb.isChecked = true
        val list = rank.binding.rankListLayout.rankRv
        awaitMain { list.models.orEmpty().isNotEmpty() }
        val top = list.models!!.first() as RankItem
        // The signed-in user comes first, with the 10 energy gained from the session above.
        assertEquals(account.uid, top.userId.toString())
        assertEquals(10, top.totalEnergy)
    }
}
