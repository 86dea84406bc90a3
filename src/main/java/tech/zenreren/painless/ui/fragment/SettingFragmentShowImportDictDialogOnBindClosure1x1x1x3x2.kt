/*
 * A click handler for a custom wordbook row that opens CustomDictDetailActivity for that wordbook
 * and then closes the import dialog.
 */
package tech.zenreren.painless.ui.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.dylanc.longan.topActivity
import com.kongzue.dialogx.dialogs.BottomDialog
import tech.zenreren.painless.data.local.table.CustomDictWithWords
import tech.zenreren.painless.ui.activity.CustomDictDetailActivity

/**
 * 点击自定义单词本：打开词本详情页并关闭对话框
 */
class SettingFragmentShowImportDictDialogOnBindClosure1x1x1x3x2(private val dialog: BottomDialog?) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<CustomDictWithWords>()
        // The detail screen receives the wordbook's tag and name under the custom-dict-tag and
        // custom-dict-name keys.
        val bundle = bundleOf(
            "custom-dict-tag" to model.wordbook.tag,
            "custom-dict-name" to model.wordbook.name
        )
        // The activity is launched from topActivity, the foreground activity, rather than from the
        // row's own context.
        topActivity.startActivity(
            Intent(topActivity, CustomDictDetailActivity::class.java).putExtras(bundle)
        )
        // The dialog is dismissed only after the launch, and a null dialog skips this step.
        dialog?.dismiss()
    }
}
