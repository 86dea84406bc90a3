/*
 * Binds a bottom sheet that holds a wheel list. The loop view is coloured with theme colours,
 * filled with items and set to the initValue position. The submit button reports the chosen
 * position to the callback and then closes the dialog.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import androidx.annotation.LayoutRes
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.DialogWheelPickerBinding

// 滚轮选择器对话框绑定器，提供列表选择功能
class WheelPickerOnBind(
    private val items: List<String>,
    private val initValue: Int,
    private val callback: (Int) -> Unit,
    @LayoutRes layoutResId: Int
): OnBindView<BottomDialog>(layoutResId) {
    override fun onBind(dialog: BottomDialog?, v: View?) {
        v?.run {
            // 获取布局绑定
            val binding = DialogWheelPickerBinding.bind(v)
            
            // initValue is a position in items, the same kind of index the callback later
            // receives, not the text of an entry.
            binding.loopView.apply {
                // 设置颜色样式
                setDividerColor(getCompatColor(R.color.colorBorder))
                setCenterTextColor(getCompatColor(R.color.colorFore))
                setOuterTextColor(getCompatColor(R.color.colorFore3))
                // 设置数据项
                setItems(items)
                // 设置初始位置
                setInitPosition(initValue)
            }

            // 设置确认按钮点击事件
            binding.submitBtn.doOnClick(1000) {
                // The selection is read when submit is tapped, not when the view is bound, so the
                // callback gets the position the wheel shows at that moment.
                confirmSelection(callback, binding, dialog)
            }
        }
    }

    companion object {
        // 私有方法：确认选择并关闭对话框
        private fun confirmSelection(
            callback: (Int) -> Unit,
            binding: DialogWheelPickerBinding,
            dialog: BottomDialog?
        ) {
            // 执行回调，传递选中项的位置
            callback.invoke(binding.loopView.selectedItem)
            // 关闭对话框
            dialog?.dismiss()
        }
    }
}
