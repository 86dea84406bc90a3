/*
 * Shows a word's entries from several online dictionaries in an embedded web view, with a row of
 * tabs to switch between sources. The word arrives as an intent extra set by the companion start
 * function. It is shown as the title and placed into the page address that getUrl picks by tab
 * position. initView builds the web view, loads position 0 and fills the tab list, whose order
 * must match getUrl. A tab click updates the selected flags, redraws the tabs and loads the new
 * page, while a network observer swaps the web container for a no-network panel.
 */
package tech.zenreren.painless.ui.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.dylanc.longan.NetworkAvailableLiveData
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.topActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.just.agentweb.AgentWeb
import dagger.hilt.android.AndroidEntryPoint
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.DictTagBean
import tech.zenreren.painless.databinding.ActivityWebSearchBinding
import tech.zenreren.painless.databinding.ListItemWordStatTabBinding
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.vdb.DataBindingConfig

/**
 * 网络查询页面
 *
 */
@AndroidEntryPoint
class WebSearchActivity : Hilt_WebSearchActivity<ActivityWebSearchBinding>() {

    /**
     * Assigned in initView; the lifecycle, key and click handlers all read it, so they rely on
     * initView having run first, since reading an unassigned lateinit throws.
     */
    private lateinit var agentWeb: AgentWeb

    /**
     * Reads the extra that start puts in the bundle, so both places must use the same key string.
     */
    private val searchWord: String by safeIntentExtras("search-word")

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_web_search)
    }

    override fun initView() {
        // -1 for width and height makes the web view fill its container. The first page loaded is
        // position 0, which is the tab marked selected in the model list.
        agentWeb = AgentWeb
            .with(this)
            .setAgentWebParent(binding.webContainer, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(getCompatColor(R.color.colorTheme30))
            .createAgentWeb()
            .ready()
            .go(getUrl(0))

        binding.goBack.doOnClick(1000) {
            finishActivity()
        }
        binding.title.text = searchWord
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        binding.tagRv.apply {
            layoutManager = flexboxLayoutManager
            divider { setHorizontalDivider() }
            divider { setVerticalDivider() }
            setup {
                addType<DictTagBean>(R.layout.list_item_word_stat_tab)
                onBind {
                    bindTagHolder()
                }
                onClick(R.id.list_item) {
                    onTabClick(this)
                }
            }
            // List order defines the tab positions: the tab at index i loads getUrl(i), so adding
            // a source needs both an entry here and a branch there. Only the first starts
            // selected, matching the initial load.
            setModels(
                listOf(
                    DictTagBean("", "Dictionary", true),
                    DictTagBean("", "Urban"),
                    DictTagBean("", "Collins"),
                    DictTagBean("", "Oxford"),
                    DictTagBean("", "Webster"),
                    DictTagBean("", "Longman"),
                )
            )
        }
    }

    override fun onDestroy() {
        // Each lifecycle override forwards to the web view's lifecycle before calling super.
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When the web view consumes the key, for example by going back in its own page history,
        // the activity does not handle it.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun startObserve() {
        // Observed with this activity as lifecycle owner, so updates stop once the activity is
        // destroyed.
        val networkState = NetworkAvailableLiveData()
        networkState.observe(this) { active ->
            updateNetworkState(active)
        }
    }

    private fun updateNetworkState(networkState: Boolean) {
        // The two views always take opposite states, so exactly one is shown.
        binding.webContainer.visibleOrGone(networkState)
        binding.noNetworkRl.visibleOrGone(!networkState)
    }

    // Marks the clicked tab as selected and loads the matching dictionary page
    private fun onTabClick(holder: BindingAdapter.BindingViewHolder) {
        holder.adapter.models?.forEachIndexed { index, data ->
            val rankTitleBean = data as? DictTagBean
            if (rankTitleBean != null) {
                // Only the clicked position gets true. For example, clicking position 3 clears the
                // flag on the other five tabs.
                rankTitleBean.selected = index == holder.modelPosition
                rankTitleBean.notifyChange()
            }
        }
        // Rebinds every row through bindTagHolder so each tab's selected look follows its new
        // flag.
        holder.adapter.notifyDataSetChanged()
        agentWeb.clearWebCache()
        agentWeb.webCreator.webView.loadUrl(getUrl(holder.modelPosition))
    }

    private fun getUrl(position: Int): String {
        // Positions 0 to 5 map to the six tabs in list order; any other position yields an empty
        // address.
        return when (position) {
            0 -> "https://www.dictionary.com/browse/" + searchWord
            1 -> "https://www.urbandictionary.com/define.php?term=" + searchWord
            2 -> "https://www.collinsdictionary.com/dictionary/english/$searchWord"
            3 -> "https://www.oxfordlearnersdictionaries.com/definition/english/$searchWord"
            4 -> "https://www.merriam-webster.com/dictionary/$searchWord"
            5 -> "https://www.ldoceonline.com/dictionary/$searchWord"
            else -> ""
        }
    }

    companion object {
        fun start(word: String) {
            val bundle = bundleOf("search-word" to word)
            // Launches from the current top activity instead of a caller context, so callers only
            // need to pass the word.
            val context: Context = topActivity
            context.startActivity(Intent(context, WebSearchActivity::class.java).putExtras(bundle))
        }
    }
}

private fun WebSearchActivity.finishActivity() {
    this.finish()
}

private fun DefaultDecoration.setHorizontalDivider() {
    orientation = DividerOrientation.HORIZONTAL
    // Uses the same spacing as the vertical divider, so tags are spaced evenly in both directions.
    setDivider(10, true)
}

private fun DefaultDecoration.setVerticalDivider() {
    orientation = DividerOrientation.VERTICAL
    setDivider(10, true)
}

private fun BindingAdapter.BindingViewHolder.bindTagHolder() {
    val dictTagBean = this.getModel<DictTagBean>()
    // The binding type must match the layout registered for DictTagBean in addType.
    val binding = this.getBinding<ListItemWordStatTabBinding>()
    binding.tvRankTag.text = dictTagBean.title
    // The selected state drives how the tab looks.
    binding.shadowLayout.isSelected = dictTagBean.selected
}
