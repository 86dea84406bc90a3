package tech.zenreren.painless.ui

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import tech.zenreren.painless.R
import tech.zenreren.painless.ui.activity.MainActivity
import tech.zenreren.painless.ui.fragment.SettingFragment

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = StubServer.start()

    @Test
    fun job10_1_settingsTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.tab_setting)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is SettingFragment && it.isResumed })
    }
}
