/*
 * Binds the record bottom dialog's layout. The inflated view is wrapped in its generated binding,
 * and the image view gets a click handler built from the dialog. The recycler view shows the given
 * learn records as a linear list with fixed spacing between items.
 */
package tech.zenreren.painless.ui.activity

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlin.math.roundToInt
import tech.zenreren.painless.R
import tech.zenreren.painless.data.local.table.LearnRecord
import tech.zenreren.painless.databinding.DialogWordRecordBinding

class ShowLearnedActivityShowRecordDialogClosure(
    private val records: List<LearnRecord>
) : OnBindView<BottomDialog>(R.layout.dialog_word_record) {

    override fun onBind(dialog: BottomDialog?, v: View?) {
        // The view parameter is nullable, and without a view there is nothing to bind, so no
        // listener or list is set up.
        if (v == null) return

        val binding = DialogWordRecordBinding.bind(v)

        // 关闭按钮事件
        binding.imageView.doOnClick(1000, block = ShowLearnedActivityShowRecordDialogOnBindClosure1x1x1x1(dialog))

        // 配置记录列表
        binding.recyclerView.run {
            // The 10 dp gap is converted to pixels using the system display metrics and rounded.
            // For example, density 2.75 gives 27.5, which rounds to 28 px.
            linear().dividerSpace(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            ).setup(ShowLearnedActivityShowRecordDialogOnBindClosure1x1x1x2).models = records
        }
    }

}
