/*
 * Fills a bottom dialog that lists word levels, each row a title over content text with gradient
 * colours. onBind binds the view and wires a throttled close button. It then builds a linear list
 * whose divider and adapter come from companion functions, and hands it the wordLevels pairs.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.R
import tech.zenreren.painless.data.wordLevels
import tech.zenreren.painless.databinding.DialogWordLevelBinding
import tech.zenreren.painless.databinding.ListItemLevelBinding

class WordLevelDialogBind(layout: Int) : OnBindView<BottomDialog>(layout) {
    companion object {
        /**
         * 配置等级适配器
         */
        fun setupLevelAdapter(
            adapter: BindingAdapter,
            recyclerView: RecyclerView
        ) {
            adapter.addType<Pair<String, String>>(R.layout.list_item_level)
            adapter.onBind {
                // Each pair holds the content in first and the title in second, and the gradient
                // colours are worked out from the content string.
                val model = getModel<Pair<String, String>>()
                getBindingOrNull<ListItemLevelBinding>()?.apply {
                    // 1. 设置标题内容
                    titleView.text = model.second

                    // 2. 设置带渐变的内容文本
                    contentView.text = model.first
                    val levelColor = formatWordDefinitionLevel2Colors(model.first)
                    contentView.setGradientColors(levelColor)
                }
            }

        }

        /**
         * 配置分割线
         */
        fun configureDivider(decoration: DefaultDecoration) {
            decoration.setDivider(15, true)
        }

        fun dismissDialog(dialog: BottomDialog?) {
            dialog?.dismiss()
        }
    }

    override fun onBind(dialog: BottomDialog?, v: View?) {
        v ?: return

        val viewBinding = DialogWordLevelBinding.bind(v)

        viewBinding.closeBtn.doOnClick(1000) { dismissDialog(dialog) }

        // setup registers the Pair item type before models is assigned at the end of the chain, so
        // every wordLevels entry has a layout to bind to.
        viewBinding.wordLevelList.linear().divider(::configureDivider).setup(::setupLevelAdapter).models = wordLevels
    }

}
