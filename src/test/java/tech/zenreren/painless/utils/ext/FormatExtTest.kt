package tech.zenreren.painless.utils.ext

import android.app.Application
import com.tencent.mmkv.MMKV
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.DefinitionBean
import tech.zenreren.painless.data.remote.model.DefinitionContentEntry
import tech.zenreren.painless.data.remote.model.TranslationBean
import tech.zenreren.painless.utils.CacheUtil

/** The display rules of FormatExt that the word cards and lists rest on (jobs 2.1, 2.4, 3.1, 7.x). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormatExtTest {

    private fun def(type: String, vararg entries: Pair<String, Map<String, String>>) =
        DefinitionBean(type, entries.map { (cefr, translation) -> DefinitionContentEntry(cefr, "", translation, emptyList()) }, 0)

    /** Jobs 2.1/2.4: the translation line is in the app language, and the word's lowest CEFR level is bolded. */
    @Test
    fun translationLineFollowsLanguageAndBoldsLowestLevel() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val defs = listOf(
            def("v", "B2" to mapOf("zh-CN" to "经营", "en" to "manage"), "A1" to mapOf("zh-CN" to "跑")),
            def("n", "B1" to mapOf("en" to "a run")),
        )
        CacheUtil.appLanguage = "zh-CN"
        assertEquals(
            listOf(TranslationBean("v. **跑**, 经营", listOf("**跑**")), TranslationBean("n. ", null)),
            defs.toTranslationList(needMarkBold = true)
        )
        assertEquals("v. 跑, 经营 n. ", defs.toTranslationList().toTranslationWithType())
        // The lowest level is taken over the whole word: B1 of the noun, so the verb's B2 stays plain.
        CacheUtil.appLanguage = "en"
        assertEquals(
            listOf(TranslationBean("v. manage", null), TranslationBean("n. **a run**", listOf("**a run**"))),
            defs.toTranslationList(needMarkBold = true)
        )
        assertNull("not json".toTranslationWithType(Json))
        assertEquals("not json", "not json".toTranslations(Json))
    }

    /** Durations, frequency and learned-count levels, and the colour of a deleted word. */
    @Test
    fun numbersToDisplayValues() {
        assertEquals("01:02:03 ", formatTime(3_723_999L))
        assertEquals(listOf(20, 20, 19, 1), listOf(1, 3000, 3001, 60000).map { it.frqLevel() })
        assertEquals(listOf(0, 1, 2, 5), listOf(-1, 19, 20, 80).map(::formatLevel))
        assertArrayEquals(intArrayOf(R.color.colorQuality5, R.color.colorQuality5Gradient), formatQuality2Color(-1, inCurrentDict = true, isDeleted = true))
        assertArrayEquals(intArrayOf(R.color.colorDelete, R.color.colorDeleteGradient), formatQuality2Color(-1, inCurrentDict = true))
    }
}
