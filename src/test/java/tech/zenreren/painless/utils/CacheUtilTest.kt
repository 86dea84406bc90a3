/*
 * Checks that CacheUtil's setters persist into its MMKV store. The test writes a string, an int, a
 * float, a Parcelable user, a copied settings object and an enum, then closes the store and
 * reopens it by CacheUtil.mmapID. It then reads each raw key back from the new handle. The
 * settings come back as a string and the enum as its name, each under a key of its own.
 */
package tech.zenreren.painless.utils

import android.app.Application
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.zenreren.painless.data.ScreenMode
import tech.zenreren.painless.data.remote.model.UserBean

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheUtilTest {

    /** What CacheUtil writes is in its store file: a store opened again after a restart reads the same values. */
    @Test
    fun valuesSurviveRestart() {
        // MMKV throws if a store is opened before initialize, so this has to come first.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        CacheUtil.ticket = "ticket-1"
        CacheUtil.voiceType = 1
        CacheUtil.fontScale = 1.2f
        CacheUtil.user = UserBean(uid = "u1", nickname = "Ann", pro = 2)
        // copy keeps every other setting as it was read, so only the two spell-check fields
        // change.
        CacheUtil.userSettings = CacheUtil.userSettings.copy(spellCheckEnabled = true, spellCheckWordGroupSize = 15)
        CacheUtil.screenMode = ScreenMode.entries.last()

        // Closing the handle means the asserts below read through a handle opened anew on the same
        // ID, as after a restart.
        CacheUtil.kv.close()
        val restarted = MMKV.mmkvWithID(CacheUtil.mmapID)

        assertEquals("ticket-1", restarted.decodeString("ticket", ""))
        assertEquals(1, restarted.decodeInt("voiceType", 0))
        assertEquals(1.2f, restarted.decodeFloat("fontScale", 1f))
        assertEquals(UserBean(uid = "u1", nickname = "Ann", pro = 2), restarted.decodeParcelable("user", UserBean::class.java, UserBean()))
        assertEquals(CacheUtil.userSettingsString, restarted.decodeString("userSettingsString", ""))
        assertEquals(ScreenMode.entries.last().name, restarted.decodeString("screenModeStr", ""))
        assertEquals(true, CacheUtil.userSettings.spellCheckEnabled)
    }
}
