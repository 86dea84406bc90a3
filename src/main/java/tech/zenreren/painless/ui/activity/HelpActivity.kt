/*
 * Shows a fixed list of ten help entries, each a title and body from string resources, and can
 * scroll to one of them on open. start puts the wanted index into the intent extras under the same
 * key that scrollIndex reads, so the two keys must stay equal. initView binds each HelpBean to its
 * row layout. For a nonzero index, it then waits before reading the row's position, so the rows
 * exist first.
 */
package tech.zenreren.painless.ui.activity

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.os.bundleOf
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.dylanc.longan.intentExtras
import com.dylanc.longan.topActivity
import dagger.hilt.android.AndroidEntryPoint
import tech.zenreren.painless.BR
import tech.zenreren.painless.R
import tech.zenreren.painless.data.remote.model.HelpBean
import tech.zenreren.painless.databinding.ActivityHelpBinding
import tech.zenreren.painless.databinding.ListItemHelpBinding
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.vdb.DataBindingConfig

@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity<ActivityHelpBinding>() {

    /**
     * Defaults to 0 when the extra is absent, and 0 also means no scroll, since the first entry
     * already sits at the top.
     */
    private val scrollIndex by intentExtras("scroll-index-in-help", 0)

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_help)
    }

    override fun initView() {
        binding.toolbar.titleNormal.gone()
        binding.toolbar.goBack.doOnClick(1000) {
            finish()
        }

        val helpList = binding.helpList
        // The list always holds the same ten entries in resource order, so an index passed to
        // start maps help_01 to 0 through help_10 to 9.
        helpList.linear().setup {
            addType<HelpBean>(R.layout.list_item_help)
            onBind {
                val model = getModel<HelpBean>()
                val binding = getBinding<ListItemHelpBinding>()
                binding.setVariable(BR.helpBean, model)
            }
        }.models =
            listOf(
                HelpBean(
                    getString(R.string.help_01_title),
                    getString(R.string.help_01),
                ), HelpBean(
                    getString(R.string.help_02_title),
                    getString(R.string.help_02),
                ), HelpBean(
                    getString(R.string.help_03_title),
                    getString(R.string.help_03),
                ), HelpBean(
                    getString(R.string.help_04_title),
                    getString(R.string.help_04),
                ), HelpBean(
                    getString(R.string.help_05_title),
                    getString(R.string.help_05),
                ), HelpBean(
                    getString(R.string.help_06_title),
                    getString(R.string.help_06),
                ), HelpBean(
                    getString(R.string.help_07_title),
                    getString(R.string.help_07),
                ), HelpBean(
                    getString(R.string.help_08_title),
                    getString(R.string.help_08),
                ), HelpBean(
                    getString(R.string.help_09_title),
                    getString(R.string.help_09),
                ), HelpBean(
                    getString(R.string.help_10_title),
                    getString(R.string.help_10),
                )
            )

        if (scrollIndex != 0) {
            // The 600 ms delay gives the list time to create its rows, because getChildAt only
            // sees children that are already attached.
            binding.helpList.postDelayed({
                binding.run {
                    // The target offset is the row's y within the list plus 10dp, converted with
                    // the system display metrics; for example, a row at y 400 on a density-3
                    // screen gives 400 + 30 = 430 px.
                    val top = (helpList.getChildAt(scrollIndex).y +
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                10f,
                                Resources.getSystem().displayMetrics,
                            )).toInt()

                    scrollView.smoothScrollTo(0, top)
                }
            }, 600)
        }
    }

    companion object {
        /**
         * Launches from whichever activity longan reports as topmost, so callers need no Context.
         */
        fun start(index: Int) {
            topActivity.startActivity(
                Intent(topActivity, HelpActivity::class.java)
                    .putExtras(bundleOf("scroll-index-in-help" to index))
            )
        }
    }
}
