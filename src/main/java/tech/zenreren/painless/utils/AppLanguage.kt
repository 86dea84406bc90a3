/*
 * The display languages the app offers. code is the key of a translation in the dictionary data
 * and the value saved as the app language; locale is applied to the app's contexts; displayNameRes
 * names the language in the language list. Other system languages fall back to English.
 */
package tech.zenreren.painless.utils

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import tech.zenreren.painless.R

enum class AppLanguage(val code: String, val locale: Locale, val displayNameRes: Int) {
    SIMPLIFIED_CHINESE("zh-CN", Locale.SIMPLIFIED_CHINESE, R.string.language_simplified_chinese),
    TRADITIONAL_CHINESE("zh-TW", Locale.TRADITIONAL_CHINESE, R.string.language_traditional_chinese),
    ENGLISH("en", Locale.ENGLISH, R.string.language_english),
    JAPANESE("ja", Locale.JAPANESE, R.string.language_japanese),
    KOREAN("ko", Locale.KOREAN, R.string.language_korean);

    companion object {
        /** The device's first locale, whatever language the app shows. */
        @get:JvmName("systemLocaleValue")
        val systemLocale: Locale
            get() = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?: Locale.getDefault()

        fun getSystemLocale(): Locale = systemLocale

        fun fromCode(code: String): AppLanguage = entries.firstOrNull { it.code == code } ?: ENGLISH

        fun getSupportedLanguages(): List<AppLanguage> = entries
    }
}
