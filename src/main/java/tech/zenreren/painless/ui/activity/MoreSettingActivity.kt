/*
 * Shows a settings screen with a back-arrow toolbar, a two-row list that opens legal pages in a
 * browser, and bound click actions for log upload and problem reporting. The layout binding
 * receives a ClickProxy, whose methods run those actions through UserViewModel. startObserve
 * watches the same view model's upload result and shows a success tip. The row order in models
 * must match the position checks in the list's click handler.
 */
package tech.zenreren.painless.ui.activity

import androidx.activity.viewModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.browse
import com.dylanc.longan.doOnClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.ReportData
import tech.zenreren.painless.databinding.ActivityMoreSettingBinding
import tech.zenreren.painless.databinding.ItemContactMarketAccountBinding
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.utils.ext.getCombineString
import tech.zenreren.painless.utils.ext.onClickInterceptor
import tech.zenreren.painless.utils.ext.showUploadErrorLogDialog
import tech.zenreren.painless.utils.ext.showReportDialog
import tech.zenreren.painless.utils.ext.showTip
import tech.zenreren.painless.vdb.DataBindingConfig
import tech.zenreren.painless.vm.UserViewModel

@AndroidEntryPoint
class MoreSettingActivity :
    Hilt_MoreSettingActivity<ActivityMoreSettingBinding>() {

    /**
     * Scoped to this activity, so ClickProxy's actions and the upload observer share one view
     * model instance.
     */
    private val userViewModel by viewModels<UserViewModel>()
    @Inject
    lateinit var authManager: IAuthManager

    override fun getDataBindingConfig(): DataBindingConfig {
        // 6 and 14 are the layout's data binding variable ids
        return DataBindingConfig(R.layout.activity_more_setting)
            .addBindingParams(
                6, ClickProxy()
            ).addBindingParams(
                14, false
            )
    }

    override fun initView() {
        binding.toolbarBinding.run {
            // The 1000 argument is the click interval, which keeps rapid repeated taps from
            // running finish again.
            goBack.doOnClick(1000) {
                finish()
            }
            titleCustomFont.text = getString(R.string.more_settings)
        }
        binding.marketAccountList.linear().divider {
            setColorRes(R.color.colorSeparator)
        }.setup {
            addType<String>(R.layout.item_contact_market_account)
            onBind {
                val binding = getBinding<ItemContactMarketAccountBinding>()
                val text = getModel<String>()
                binding.title = text
            }
            R.id.list_item.onClick {
                // Position 0 opens the terms page and 1 the privacy page, matching the order of
                // models below. Any other position does nothing, so a new row needs a matching
                // branch here.
                when (modelPosition) {
                    0 -> browse(getString(R.string.url_terms_and_conditions))
                    1 -> browse(getString(R.string.url_privacy_policy))
                    else -> {}
                }
            }
        }.models = mutableListOf(
            getString(R.string.terms_of_use),
            getString(R.string.privacy_policy),
        )
    }

    override fun startObserve() {
        userViewModel.uploadLogResult.observe(this) {
            // Only a true result shows the tip, and a false result gives no message here.
            if (it) {
                showTip(getCombineString("🥳", R.string.upload_success))
            }
        }
    }

    inner class ClickProxy {

        fun toIcp() {
            browse("http://beian.miit.gov.cn/")
        }

        fun toUploadLog() {
            showUploadErrorLogDialog {
                userViewModel.uploadLogFile(this@MoreSettingActivity)
            }
        }

        fun toReport() {
            // The report dialog opens only if onClickInterceptor lets the click through, based on
            // the view model and auth manager it is given.
            onClickInterceptor(userViewModel, authManager) {
                showReportDialog { report, contact ->
                    userViewModel.reportProblem(ReportData(report, contact))
                }
            }
        }

    }

}
