/*
 * Fills the article-difficulty bottom dialog: it wires the close button and turns the level list
 * into a vertical RecyclerView of seven (code, description) pairs. The companion helpers set the
 * divider, register the single row type and bind each row. In each row, the code text gets
 * gradient colors derived from the code string by formatArticleLevel2Colors, and the description
 * goes into the title view.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.lang.reflect.InvocationTargetException
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.DialogArticleLevelBinding
import tech.zenreren.painless.databinding.ListItemLevelBinding

/**
 * 文章难度说明弹窗
 */
class ArticleLevelDialogBinder : OnBindView<BottomDialog> {
    constructor(i: Int) : super(i)

    public override fun onBind(dialog: BottomDialog?, v: View?) {
        if (v != null) {
            DialogArticleLevelBinding.bind(v).apply {
                // 关闭按钮
                closeBtn.doOnClick(1000) {
                    dismissOnCloseClick(dialog)
                }
                // 等级列表视图
                articleLevelList.linear()
                    .divider {
                        configureDivider(this)
                    }
                    .setup {
                        // setup runs before models is assigned, so the row type is already
                        // registered when the pairs arrive.
                        setupLevelList(this, it)
                    }
                    .models =
                        listOf(
                            "Pre" to "Pre-beginners level",
                            "A1" to "Beginners level",
                            "A2" to "Pre-intermediate level",
                            "B1" to "Intermediate level",
                            "B2" to "Upper-intermediate level",
                            "C1" to "Advanced level",
                            "C2" to "Proficiency level",
                        )
            }
        }
    }

    companion object {
        private fun dismissOnCloseClick(dialog: BottomDialog?) {
            dialog?.dismiss()
        }

        private fun configureDivider(decoration: DefaultDecoration) {
            // Rows are spaced by a 15-unit divider, and true makes that unit dp rather than
            // pixels.
            decoration.setDivider(15, true)
        }

        private fun setupLevelList(
            adapter: BindingAdapter,
            view: RecyclerView
        ) {
            // Every model is a Pair<String, String>, so this one layout serves all rows. A model
            // of any other type would have no registered layout.
            adapter.addType<Pair<String, String>>(R.layout.list_item_level)
            adapter.onBind {
                bindLevelItem()
            }
        }

        private fun BindingAdapter.BindingViewHolder.bindLevelItem() {
            // first is the level code such as "B1", and second is its description.
            val model = getModel<Pair<String, String>>()
            // 没有缓存的绑定时通过反射创建, 创建失败则不绑定数据
            val binding = if (this.viewBinding == null) {
                try {
                    (ListItemLevelBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, this.itemView) as? ListItemLevelBinding)
                        .also {
                            this.viewBinding = it
                        }
                } catch (e: InvocationTargetException) {
                    // Only InvocationTargetException is caught here, and it leaves the row without
                    // data.
                    null
                }
            } else {
                // as? yields null if the cached binding is of another type, and then the row is
                // left unfilled.
                this.viewBinding as? ListItemLevelBinding
            }
            binding?.apply {
                contentView.text = model.first
                // For ("B1", "Intermediate level"), contentView shows "B1" tinted with the colors
                // of formatArticleLevel2Colors("B1"), and titleView shows "Intermediate level".
                contentView.setGradientColors(formatArticleLevel2Colors(model.first))
                titleView.text = model.second
            }
        }
    }
}
