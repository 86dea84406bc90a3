/*
 * Jobs 8.1-8.5 (login, profile, binding, logout, log-off) and 13.3 through the real screens, App, DI
 * graph, UserViewModel and UserRepository, against the server stand-in.
 */
package tech.zenreren.painless.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.PopTip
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
import stubserver.StubServer
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.databinding.ActivityProfileBindingImpl
import tech.zenreren.painless.databinding.DialogLoginBinding
import tech.zenreren.painless.ui.activity.NotificationActivity
import tech.zenreren.painless.ui.activity.ProfileActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.vm.UserViewModel
import tech.zenreren.painless.vm.MainViewModel
import tech.zenreren.painless.ui.fragment.RankFragment
import tech.zenreren.painless.data.remote.model.SubSectionType
import tech.zenreren.painless.data.remote.response.RankItem
import com.drake.brv.utils.models
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val server = StubServer.start()

    init { org.robolectric.shadows.ShadowLog.stream = System.out } // DEBUG

    @After
    fun stopServer() = server.stop()

    private fun signIn(email: String = "") = server.state.signIn(server.state.newAccount().also { it.email = email }).also {
        CacheUtil.user = UserBean(uid = it.uid, id = it.id, ticket = it.ticket, email = email, nickname = it.nickname)
        CacheUtil.ticket = it.ticket
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until check holds (the repository answers on other threads). */
    private fun awaitMain(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(check())
    }

    private inline fun <reified T : BaseDialog> dialog() = BaseDialog.getRunningDialogList().filterIsInstance<T>().last()

    private fun tips() = BaseDialog.getRunningDialogList().filterIsInstance<PopTip>()
        .mapNotNull { it.customView?.findViewById<TextView>(R.id.pop_tip_text)?.text?.toString() }

    /** The debounced buttons take one tap a second. */
    private fun tap(view: android.view.View) {
        Thread.sleep(1000)
        view.performClick()
        idle()
    }

    private fun RecyclerView.clickRow(position: Int) {
        measure(0, 0); layout(0, 0, 1000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.item_profile_view)!!.performClick()
        idle()
    }

    /** Job 8.1 and its error paths: an empty address and a wrong code are refused; the mailed code signs in. */
    @Test
    fun job8_1_emailCodeLogin() {
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        screen.onClickInterceptor { }
        idle()
        val login = DialogLoginBinding.bind(dialog<BottomDialog>().customView!!)
        login.getCodeBtn.performClick()
        idle()
        assertTrue(screen.getString(R.string.email_error) in tips().last())
        assertTrue(server.state.codes.isEmpty())

        login.emailText.setText("anna@example.org")
        tap(login.getCodeBtn)
        awaitMain { "anna@example.org" in server.state.codes }
        val code = server.state.codes.getValue("anna@example.org")
        login.codeText.setText(if (code == "000000") "111111" else "000000")
        login.privacyCheckBox.isChecked = true
        login.loginBtn.performClick()
        awaitMain { tips().any { screen.getString(R.string.verification_code_error) in it } }
        assertFalse(CacheUtil.user.isRealLogin())

        login.codeText.setText(code)
        tap(login.loginBtn)
        awaitMain { CacheUtil.user.isRealLogin() }
        assertEquals("anna@example.org", CacheUtil.user.email)
        awaitMain { BaseDialog.getRunningDialogList().none { it is BottomDialog } }
    }

    /** Jobs 8.2 and 13.3: a new nickname and a picked avatar (uploaded with a fresh token) reach the server. */
    @Test
    fun job8_2_profileUpdate() {
        val account = signIn()
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        screen.binding.basicInfoList.clickRow(1)
        dialog<InputDialog>().dialogImpl.run {
            txtInput.setText("Anna")
            btnSelectPositive.performClick()
        }
        awaitMain { CacheUtil.user.nickname == "Anna" }
        assertEquals("Anna", account.nickname)

        // 13.3: the upload token comes from the server through QiNiuTokenWorker
        ViewModelProvider(screen)[UserViewModel::class.java].updateQNTokenWork(WorkManager.getInstance(screen))
        awaitMain { !CacheUtil.uploadToken.isNullOrEmpty() }
        screen.binding.basicInfoList.clickRow(0)
        val picked = Uri.parse("content://media/picked/1")
        shadowOf(screen.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        val request = shadowOf(screen).peekNextStartedActivityForResult()
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        awaitMain { CacheUtil.user.avatar.isNotEmpty() }
        assertTrue(server.state.files.getValue(account.avatar).contentEquals(byteArrayOf(1, 2, 3)))
    }

    /** Job 8.3: an email is bound with its mailed code; WeChat, not installed, binds nothing and a refused code changes nothing. */
    @Test
    fun job8_3_bindEmailAndWechat() {
        val account = signIn()
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        screen.binding.bindInfoList.clickRow(0)
        val sheet = dialog<BottomDialog>().customView!!
        sheet.findViewById<TextView>(R.id.emailText)!!.text = "bob@example.org"
        sheet.findViewById<android.view.View>(R.id.getCodeBtn)!!.performClick()
        awaitMain { "bob@example.org" in server.state.codes }
        sheet.findViewById<TextView>(R.id.codeText)!!.text = server.state.codes["bob@example.org"]
        sheet.findViewById<android.view.View>(R.id.bind_email_btn)!!.performClick()
        awaitMain { CacheUtil.user.email == "bob@example.org" }
        assertEquals("bob@example.org", account.email)
        awaitMain { BaseDialog.getRunningDialogList().none { it is BottomDialog } }

        screen.binding.bindInfoList.clickRow(1)
        FlowBus.with<String>("wx-auth-code").post(screen.lifecycleScope, "code-from-wechat")
        awaitMain { tips().isNotEmpty() }
        assertEquals("", CacheUtil.user.wechat)
        assertEquals("", account.wechat)
    }

    /** Job 8.4: a free user confirms the logout; the local account is wiped and the screen closes. */
    @Test
    fun job8_4_logout() {
        signIn("carl@example.org")
        val controller = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        (controller.get().binding as ActivityProfileBindingImpl).mboundView1.performClick()
        idle()
        dialog<CustomDialog>().customView!!.findViewById<android.view.View>(R.id.btn_log_out)!!.performClick()
        awaitMain { controller.get().isFinishing }
        assertFalse(CacheUtil.user.isLogin())
        assertEquals("", CacheUtil.ticket)
    }

    /** Job 8.5: log-off is confirmable only after the 10 s countdown and deletes the account on the server. */
    @Test
    fun job8_5_logoff() {
        val account = signIn("dora@example.org")
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        (screen.binding as ActivityProfileBindingImpl).mboundView2.performClick()
        idle()
        val confirm = dialog<CustomDialog>().customView!!.findViewById<android.view.View>(R.id.confirm_btn)!!
        confirm.performClick()
        idle()
        assertTrue(account.uid in server.state.accounts)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        confirm.performClick()
        awaitMain { account.uid !in server.state.accounts && !CacheUtil.user.isLogin() }
    }

    /**
     * Jobs 2.9 and 7.2, server side: a finished session reports energy (the summary card shows the gain and
     * the days in a row), and the week's ranking lists the user with it.
     */
    @Test
    fun job7_2_energyAndRanking() {
        val account = signIn("erin@example.org")
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val main = ViewModelProvider(screen)[MainViewModel::class.java]
        main.loadSubSection(screen, 12, 90_000)
        awaitMain { main.subSection.value != null }
        assertEquals(SubSectionType.LEARNING_INFO, main.subSection.value!!.type)
        assertEquals("+10", main.subSection.value!!.energyUp)
        assertTrue(main.subSection.value!!.content.contains("1"))

        val rank = RankFragment()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, rank).commitNow()
        rank.binding.rankLastWeekRb.isChecked = true
        val list = rank.binding.rankListLayout.rankRv
        awaitMain { list.models.orEmpty().isNotEmpty() }
        val top = list.models!!.first() as RankItem
        assertEquals(account.uid, top.userId.toString())
        assertEquals(10, top.totalEnergy)
    }
}
