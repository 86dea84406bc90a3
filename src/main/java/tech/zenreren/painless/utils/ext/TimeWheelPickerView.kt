/*
 * Binds a bottom dialog holding a wheel of time strings from generateTimeList, scrolled to the
 * caller's current time. Confirming looks up the wheel's selected index in that same list, passes
 * the string to the callback and then dismisses.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.DialogWheelPickerBinding

class TimeWheelPickerView(private val time: String, private val callback: (time: String) -> Unit, layoutId: Int) :
    OnBindView<BottomDialog>(layoutId) {
    override fun onBind(dialog: BottomDialog?, v: View?) {
        v ?: return
        val binding: DialogWheelPickerBinding = DialogWheelPickerBinding.bind(v)

        val timeList = generateTimeList()
        val loop_view = binding.loopView
        // indexOf yields -1 when the given time is not in the list.
        val default_index = timeList.indexOf(time)

        // The colours come from theme resources: one for the divider, one for the centred item and
        // a fainter one for the items around it.
        loop_view.run {
            setDividerColor(getCompatColor(R.color.colorBorder))
            setCenterTextColor(getCompatColor(R.color.colorFore))
            setOuterTextColor(getCompatColor(R.color.colorFore3))

            setItems(timeList)
            setInitPosition(default_index)
        }

        binding.submitBtn.doOnClick(1000) {
            // selectedItem is an index, and it is valid here because the wheel was filled with
            // timeList itself.
            val select_time = timeList[loop_view.selectedItem]

            callback.invoke(select_time)

            dialog?.dismiss()
        }
    }
}
