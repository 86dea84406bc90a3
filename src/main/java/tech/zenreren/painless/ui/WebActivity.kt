/*
 * Shows a web page inside the layout's container using AgentWeb, with a close button that finishes
 * the activity. start opens it from the current top activity and passes the URL under the
 * "WEB_URL" extra. initView reads that URL and loads it as soon as the AgentWeb instance is built.
 */
package tech.zenreren.painless.ui

import android.widget.FrameLayout
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.just.agentweb.AgentWeb
import dagger.hilt.android.AndroidEntryPoint
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.ActivityWebBinding
import tech.zenreren.painless.vdb.DataBindingConfig

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity<ActivityWebBinding>() {

    /**
     * The key must match the one used in start, or no URL is found when initView loads the page.
     */
    private val webUrl: String by safeIntentExtras("WEB_URL")

    private var agentWeb: AgentWeb? = null

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_web)

    override fun initView() {
        binding.closeButton.doOnClick(1000) {
            finish()
        }
        // Loading begins as soon as go is called, inside the layout's webContainer, which fills
        // its parent. The progress indicator uses the theme color.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.webContainer,
                FrameLayout.LayoutParams(
                    /* width = */ FrameLayout.LayoutParams.MATCH_PARENT,
                    /* height = */ FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(getCompatColor(R.color.colorTheme30))
            .createAgentWeb()
            .ready()
            .go(webUrl)
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        super.onDestroy()
    }


    companion object {
        fun start(webUrl: String) {
            topActivity.startActivity<WebActivity>("WEB_URL" to webUrl)
        }
    }
}
