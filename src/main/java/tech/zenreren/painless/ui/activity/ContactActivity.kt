/*
 * Builds a contact screen: a toolbar with a back button and title, and a divided list of three
 * channel labels. Tapping a row opens a profile page in the browser or, for the last row, copies
 * the company name to the clipboard and shows a follow dialog. ClickProxy is handed to data
 * binding so the layout can trigger toEmail.
 */
package tech.zenreren.painless.ui.activity

import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.browse
import com.dylanc.longan.copyToClipboard
import com.dylanc.longan.doOnClick
import com.dylanc.longan.email
import dagger.hilt.android.AndroidEntryPoint
import tech.zenreren.painless.BR
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ActivityContactBinding
import tech.zenreren.painless.databinding.ItemContactMarketAccountBinding
import tech.zenreren.painless.utils.ext.showWechatFollowDialog
import tech.zenreren.painless.vdb.DataBindingConfig

@AndroidEntryPoint
class ContactActivity : Hilt_ContactActivity<ActivityContactBinding>() {

    /**
     * Layout-side click handlers; toEmail starts an email to the address in the company_email
     * string resource.
     */
    inner class ClickProxy {
        fun toEmail() {
            email(getString(R.string.company_email))

        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_contact)
            .addBindingParams(BR.clickProxy, ClickProxy())
    }

    override fun initView() {
        // Taps within 1000 ms of the previous one are ignored.
        binding.layoutToolbar.goBack.doOnClick(1000) {
            finish()
        }
        binding.layoutToolbar.titleCustomFont.setText(getString(R.string.contact))
        // Row order is fixed here and must match the modelPosition branches in the click handler
        // below.
        val listDiscLink = listOf(
            R.string.contact_channel_01,
            R.string.contact_channel_02,
            R.string.wechat_public
        )
        binding.marketAccountList.linear().divider {
            setColorRes(R.color.colorSeparator)
        }.setup {
            addType<String>(R.layout.item_contact_market_account)
            onBind {
                val item = getModel<String>()
                val itemBinding = getBinding<ItemContactMarketAccountBinding>()
                itemBinding.title = item
            }
            onClick(R.id.list_item) {
                // Positions past 2 match no branch, so a new row needs a new branch here.
                when(modelPosition) {
                    0-> {
                        browse("https://profile-one.example/user/profile/example-account")
                    }
                    1-> {
                        browse("https://profile-two.example/share/user/example-account")
                    }
                    2-> {
                        getString(R.string.company_name).copyToClipboard()
                        showWechatFollowDialog()
                    }
                }
            }
        }.models = listDiscLink.map { getString(it) }
    }

}
