/*
 * Mirrors word-study settings from CacheUtil into observable fields for a settings screen.
 * initSettingsData copies the pro flag first. Spell, anti-addiction and prodigy modes show as on
 * only for pro users whose saved settings enable them, while auto-speak ignores the pro flag. The
 * update methods set one field each and write nothing to the cache. The exception is
 * updateStudyPlanStyle, which can rewrite the saved daily limit.
 */
package tech.zenreren.painless.vdb

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dylanc.longan.loge
import tech.zenreren.painless.R
import tech.zenreren.painless.data.StudyPlanStyle
import tech.zenreren.painless.utils.CacheUtil

class WordMoreSettingData(val context: Context) {

    val isPro = ObservableBoolean()
    val studyPlanStyleStr = ObservableField<String>()
    val studyPlanStyle = ObservableField<StudyPlanStyle>()
    val studyPlanMaxValue = ObservableInt()
    val isOpenAutoSpeak = ObservableBoolean(false)
    val isOpenSpellMode = ObservableBoolean(false)
    val isOpenProdigyMode = ObservableBoolean(false)
    val isOpenAntiAddiction = ObservableBoolean(false)

    init {
        initSettingsData()
    }

    fun initSettingsData() {
        isPro.set(CacheUtil.user.isPro())
        updateAutoSpeakState(CacheUtil.isAutoSpeakWord)
        updateSpellState(isPro.get() && CacheUtil.userSettings.spellCheckEnabled)
        updateAntiAddiction(isPro.get() && CacheUtil.userSettings.antiAddictionSystemEnabled)
        updateProdigyState(isPro.get() && CacheUtil.userSettings.prodigyModeEnabled)
    }

    fun updateAntiAddiction(isOpen: Boolean) {
        isOpenAntiAddiction.set(isOpen)
    }

    fun updateAutoSpeakState(isOpen: Boolean) {
        isOpenAutoSpeak.set(isOpen)
    }

    fun updateProdigyState(isOpen: Boolean) {
        isOpenProdigyMode.set(isOpen)
    }

    fun updateSpellState(isOpen: Boolean) {
        isOpenSpellMode.set(isOpen)
    }

    fun updateStudyPlanStyle(style: StudyPlanStyle) {
        studyPlanStyleStr.set(when (style) {
            // Only STRICT gets a label. Every other style shows an empty string.
            StudyPlanStyle.STRICT -> context.getString(R.string.daily_new_learned)
            else -> ""
        })
        studyPlanStyle.set(style)

        // Migrate a daily limit that is not a multiple of 20
        CacheUtil.userSettings.apply {
            loge("之前的 dailyNewWordLimit = ${dailyNewWordLimit}")
            // A null limit counts as 60, which is a multiple of 20, so nothing is saved. For 50,
            // 50 % 20 = 10, so the limit becomes 60 and is saved. Values such as 60 or 80 pass
            // unchanged.
            var limit = dailyNewWordLimit ?: 60
            if (limit % 20 != 0 ) {
                limit += 10
                dailyNewWordLimit = limit
                loge("新版的 dailyNewWordLimit = ${dailyNewWordLimit}")
            }
        }

        // The maximum is fixed at 200 whatever style is passed.
        studyPlanMaxValue.set(200)
    }

}
