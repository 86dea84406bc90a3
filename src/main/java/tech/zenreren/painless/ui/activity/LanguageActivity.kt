/*
 * Lists the languages the app can switch to and changes the app language when a row is tapped.
 * Rows are bound from LanguageManager's selectable list, with a tick on the one whose code equals
 * the language stored by CacheUtil. Tapping a different language saves it, flags the change,
 * rebinds the list and queues a one-time worker that regenerates the article list.
 */
package tech.zenreren.painless.ui.activity

import androidx.work.WorkManager
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.logError
import dagger.hilt.android.AndroidEntryPoint
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ActivityLanguageBinding
import tech.zenreren.painless.databinding.ListItemLanguageBinding
import tech.zenreren.painless.utils.AppLanguage
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.LanguageManager
import tech.zenreren.painless.utils.ext.initOneTimeWorker
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.work.GenerateArticleListWorker

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<ActivityLanguageBinding>() {

    /**
     * This is a getter, so each read asks LanguageManager for a fresh list instead of keeping one.
     */
    private val languages: List<AppLanguage>
        get() = LanguageManager.selectableLanguages

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_language)

    override fun initView() {
        binding.toolbarBinding.goBack.doOnClick(1000) {
            finish()
        }

        binding.toolbarBinding.titleNormal.text = getString(R.string.language)

        binding.languageList.linear().divider {
            setColorRes(R.color.colorSeparator)
        }.setup {
            addType<AppLanguage>(R.layout.list_item_language)
            onBind {
                val model = getModel<AppLanguage>()
                // getBindingOrNull skips the row quietly when it has no ListItemLanguageBinding.
                getBindingOrNull<ListItemLanguageBinding>()?.let { binding ->
                    binding.nameView.text = getString(model.displayNameRes)
                    binding.selectedIv.visibleOrGone(model.code == CacheUtil.appLanguage)
                }
            }
            onClick(R.id.list_item) {
                val model = getModel<AppLanguage>()
                logError("选中的语言是：${model.code}")

                // Tapping the current language does nothing: no save, no rebind and no worker.
                if (model.code == CacheUtil.appLanguage) {
                    return@onClick
                }

                LanguageManager.setAppLanguage(model)
                CacheUtil.isLanguageChanged = true
                // Reassigning models rebinds every row, so the tick moves to the newly stored
                // code.
                adapter.models = languages

                val request = initOneTimeWorker(GenerateArticleListWorker::class.java)
                WorkManager.getInstance(context).enqueue(request)
            }
        }.models = languages
    }

}
