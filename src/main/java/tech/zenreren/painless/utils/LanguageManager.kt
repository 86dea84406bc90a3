/*
 * Keeps the app's chosen language and applies it to contexts and to open activities. init stores
 * the application context and loads the saved language code from CacheUtil; when none is saved, it
 * maps the system locale to a supported language and saves that through setAppLanguage.
 * setAppLanguage persists a change and recreates registered activities. The display language and
 * currentLocale always re-read the saved code instead of the currentLanguage field.
 * updateBaseContextLocale returns a context built with that locale.
 */
package tech.zenreren.painless.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import com.dylanc.longan.loge
import java.lang.ref.WeakReference
import java.util.Locale
import tech.zenreren.painless.ui.base.BaseDBActivity

/**
 * 语言管理器，负责管理应用的语言设置
 */
object LanguageManager {

    /**
     * Defaults to English until init runs, and setAppLanguage compares against this field to
     * decide whether anything changed.
     */
    private var currentLanguage: AppLanguage = AppLanguage.ENGLISH

    private var applicationContext: Context? = null

    /**
     * Weak references let registration avoid keeping destroyed activities in memory.
     */
    private val activities = mutableListOf<WeakReference<Activity>>()

    /**
     * 初始化语言管理器
     * @param context 应用上下文
     */
    fun init(context: Context) {
        applicationContext = context.applicationContext
        loadSavedLanguage()
    }

    /**
     * 检测系统语言并匹配到支持的语言
     */
    private fun detectSystemLanguage(): AppLanguage {
        // 获取系统语言
        val systemLocale = AppLanguage.getSystemLocale()
        // Returns early when the system locale equals the current language's locale exactly, so no
        // mapping is needed.
        if (systemLocale == currentLanguage.locale) {
            return currentLanguage
        }
        // Only the language and country are checked: zh-HK maps to Traditional Chinese, zh with
        // any other or empty country maps to Simplified Chinese, and unknown languages fall back
        // to English.
        return when (systemLocale.language) {
            "zh" -> {
                when (systemLocale.country) {
                    "CN", "SG" -> AppLanguage.SIMPLIFIED_CHINESE
                    "TW", "HK", "MO" -> AppLanguage.TRADITIONAL_CHINESE
                    else -> AppLanguage.SIMPLIFIED_CHINESE
                }
            }
            "en" -> AppLanguage.ENGLISH
            "ja" -> AppLanguage.JAPANESE
            "ko" -> AppLanguage.KOREAN
            else -> AppLanguage.ENGLISH
        }
    }

    /**
     * 从本地缓存加载保存的语言设置
     */
    private fun loadSavedLanguage() {
        val savedLanguageCode = CacheUtil.appLanguage
        // If the detected language equals the English default, setAppLanguage sees no change and
        // saves nothing, so the preference stays empty and detection repeats on every init.
        if (savedLanguageCode.isEmpty()) {
            // 如果没有保存的语言设置，则使用展示的语言，也就是检测系统语言得到的语言
            setAppLanguage(getDisplayLanguage())
            return
        }
        currentLanguage = AppLanguage.fromCode(savedLanguageCode)
    }

    /**
     * 设置应用语言
     * @param language 要设置的语言
     * @return 如果语言已更改且有Activity被重启，返回true
     */
    fun setAppLanguage(language: AppLanguage): Boolean {
        // Choosing the current language again skips both the save and the restart and returns
        // false.
        val hasChanged = currentLanguage != language
        if (hasChanged) {
            currentLanguage = language
            saveLanguagePreference(language.code)
            // Returns true only when at least one registered activity that is still alive and is a
            // BaseDBActivity was recreated.
            return restartAllActivities()
        }
        return false
    }

    /**
     * 获取用于展示的语言
     * @return 用于展示的语言
     */
    fun getDisplayLanguage(): AppLanguage {
        // 如果有保存的语言设置，则使用保存的语言
        val savedLanguageCode = CacheUtil.appLanguage
        // A saved code takes priority over both the currentLanguage field and the system locale.
        return if (savedLanguageCode.isNotEmpty()) {
            AppLanguage.fromCode(savedLanguageCode)
        } else {
            // 没有保存的语言设置，则根据系统语言选择支持的语言
            detectSystemLanguage()
        }
    }

    /**
     * 获取当前语言对应的Locale
     */
    val currentLocale: Locale
        get() = getDisplayLanguage().locale

    /**
     * 获取所有支持的语言
     */
    val selectableLanguages: List<AppLanguage>
        get() = AppLanguage.getSupportedLanguages()

    /**
     * Check if the system language is supported by the app
     * @return true if system language is supported, false otherwise
     */
    fun isSystemLanguageSupported(): Boolean {
        val systemLocale = AppLanguage.getSystemLocale()

        loge("语言：${systemLocale.language}")

        loge("国家：${systemLocale.country}")
        return when (systemLocale.language) {
            // Both Chinese constants share the language "zh" and the country is ignored, so every
            // zh locale counts as supported.
            Locale.SIMPLIFIED_CHINESE.language, Locale.TRADITIONAL_CHINESE.language -> true
            Locale.ENGLISH.language -> true
            Locale.JAPANESE.language -> true
            Locale.KOREAN.language -> true
            else -> false
        }
    }

    /**
     * 更新Context的Locale
     * @param context 原始Context
     * @return 更新了Locale的Context
     */
    fun updateBaseContextLocale(context: Context, configuration: Configuration): Context {
        // This changes the passed configuration in place before building the new context from it.
        configuration.setLocale(currentLocale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * 注册Activity以便在语言更改时重启
     */
    fun registerActivity(activity: Activity) {
        activities.removeAll { it.get() == null }
        activities.add(WeakReference(activity))
    }

    /**
     * 重启所有注册的Activity以应用新的语言设置
     */
    private fun restartAllActivities(): Boolean {
        var hasRestarted = false
        // Cleared references return null and fail the type check, so they are skipped silently.
        activities.forEach { it ->
            val activity = it.get()
            if (activity is BaseDBActivity<*>) {
                activity.recreate()
                hasRestarted = true
            }
        }
        return hasRestarted
    }

    /**
     * 保存语言偏好到本地缓存
     */
    private fun saveLanguagePreference(languageCode: String) {
        CacheUtil.appLanguage = languageCode
    }
}
