/*
 * Base activity that binds its layout through a DataBindingConfig from the subclass and applies
 * the cached font scale and the app language. attachBaseContext wraps the incoming context with
 * that font scale and LanguageManager's locale. onCreate fixes the orientation, runs beforeCreate
 * and turns on edge-to-edge before super.onCreate. After super.onCreate it applies the locale,
 * binds the layout, then calls initView and startObserve. currentLanguageCode holds the language
 * in effect at setup. onResume compares it with LanguageManager's current display language and
 * recreates the activity when they differ.
 */
package tech.zenreren.painless.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.util.Locale
import tech.zenreren.painless.ui.activity.SlideActivity
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.LanguageManager
import tech.zenreren.painless.utils.ext.isTablet
import tech.zenreren.painless.vdb.DataBindingConfig

abstract class BaseDBActivity<DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: DB

    /**
     * Empty until setupLanguage runs; set to "en" if setup throws.
     */
    private var currentLanguageCode: String = ""

    /**
     * Read in setContentView for the layout id, the optional view model variable and extra binding
     * variables.
     */
    abstract fun getDataBindingConfig(): DataBindingConfig

    /**
     * Runs before super.onCreate and before binding exists, so binding must not be touched here.
     */
    open fun beforeCreate() {

    }

    /**
     * init Views
     */
    abstract fun initView()

    open fun startObserve() {

    }

    /**
     * Applies the cached font scale and the app locale to the base context.
     */
    public override fun attachBaseContext(newBase: Context) {
        // super.attachBaseContext is called inside getConfigurationContext and must not be called
        // again here.
        getConfigurationContext(newBase)
        LanguageManager.registerActivity(this)
    }

    private fun getConfigurationContext(context: Context) {
        val configuration = context.resources.configuration
        // Sets fontScale on the incoming context's configuration object before LanguageManager
        // builds the localized context from it.
        configuration.fontScale = CacheUtil.fontScale
        super.attachBaseContext(LanguageManager.updateBaseContextLocale(context, configuration))
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public override fun onCreate(savedInstanceState: Bundle?) {
        if (!isTablet(this)) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Checked after the tablet rule, so SlideActivity is landscape on every device.
        if (this is SlideActivity) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        beforeCreate()
        // Edge-to-edge with a transparent navigation bar
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        super.onCreate(savedInstanceState)
        setupLanguage()
        // Must run before initView and startObserve, since reading the lateinit binding earlier
        // throws.
        setContentView()

        // Runs only on Android 10 (API 29) and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        initView()
        startObserve()

    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        checkLanguageChange()

    }

    /**
     * Setup language configuration
     */
    fun setupLanguage() {
        try {
            val currentLanguage = LanguageManager.getDisplayLanguage()
            currentLanguageCode = currentLanguage.code
            updateConfiguration()

        } catch (e: Exception) {
            e.printStackTrace()
            // Falls back to "en", so a later successful lookup that returns another code recreates
            // the activity on resume.
            currentLanguageCode = "en"
        }
    }

    /**
     * Update configuration for language change
     */
    private fun updateConfiguration() {
        val locale = LanguageManager.currentLocale
        // Changes the process-wide default locale as well as the resources, using a copy of the
        // current configuration.
        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)

        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Check if language has changed and recreate if necessary
     */
    private fun checkLanguageChange() {
        try {
            val newLanguage = LanguageManager.getDisplayLanguage()
            if (currentLanguageCode != newLanguage.code) {
                currentLanguageCode = newLanguage.code
                // recreate() runs onCreate again, and with it setupLanguage.
                recreate()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 绑定视图
     *
     * use DataBindingConfig and DataBindingUtil to bind View,instead of use R.layout.xx
     */
    private fun setContentView() {
        val dataBindingConfig = getDataBindingConfig()
        binding = DataBindingUtil.setContentView(this, dataBindingConfig.layout)
        binding.lifecycleOwner = this
        // A variable id of 0 means no view model variable is bound.
        if (dataBindingConfig.vmVariableId != 0) {
            binding.setVariable(dataBindingConfig.vmVariableId, dataBindingConfig.viewModel)
        }
        val bindingParams = dataBindingConfig.bindingParams
        val size: Int = bindingParams.size()
        for (i in 0 until size) {
            // Each key is used as a binding variable id and its value as that variable's value.
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
    }



}
