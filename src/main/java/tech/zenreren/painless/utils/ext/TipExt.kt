/*
 * The app's pop tips: a message in a pill coloured by its ToastType, closed after a few seconds or
 * kept until the caller dismisses the returned PopTip.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dylanc.longan.getCompatColor
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.R
import tech.zenreren.painless.data.ToastType
import tech.zenreren.painless.databinding.PopTipCustomBinding
import tech.zenreren.painless.ui.MyDialogStyle

/**
 * Blank or whitespace-only messages return null, so callers must handle a null result. Otherwise
 * the tip is returned already shown. With alwaysShow set it stays up until the caller dismisses
 * the returned PopTip. Otherwise it closes after second * 1000 ms, which is 2000 ms by default.
 */
fun showTip(msg: String, type: ToastType = ToastType.NORMAL, second: Int = 2, alwaysShow: Boolean = false, activity: FragmentActivity? = null): PopTip? {
    if (msg.trim().isEmpty())   // 空白消息不弹出
        return null

    // Both values are declared without initial values, so every ToastType branch of the when must
    // assign both. Adding a new ToastType requires a new branch.
    val strokeColorRes: Int
    val backgroundColorRes: Int
    when (type) {
        ToastType.NORMAL -> {
            strokeColorRes = R.color.colorTheme
            backgroundColorRes = R.color.colorLabelTheme
        }

        ToastType.ERROR -> {
            strokeColorRes = R.color.colorThemeEmphasis
            backgroundColorRes = R.color.colorLabelThemeEmphasis
        }

        ToastType.WARNING -> {
            strokeColorRes = R.color.colorThemeBrightFore
            backgroundColorRes = R.color.colorLabelThemeBright
        }
    }

    return PopTip.build(MyDialogStyle())
        .setCustomView(object : OnBindView<PopTip>(R.layout.pop_tip_custom) {
            // onBind runs when DialogX inflates pop_tip_custom. msg and both color resources are
            // captured from the enclosing call, and binding is skipped when no view is supplied.
            override fun onBind(dialog: PopTip?, v: View?) {
                if (v != null) {
                    val binding = PopTipCustomBinding.bind(v)
                    binding.apply {
                        popTipText.text = msg
                        // The color is resolved through the inflated view's context, not through
                        // any activity passed in.
                        val strokeColorStrokeDark = v.getCompatColor(strokeColorRes)
                        shadowLayout.apply {
                            // 设置描边颜色，然后设置背景色
                            setStrokeColor(strokeColorStrokeDark)
                            setLayoutBackground(v.getCompatColor(backgroundColorRes))
                        }
                    }
                }
            }
        })
        .setRadius(dp2px(50f))
        .setBackgroundColorRes(R.color.colorReverse)
    .apply {
            // The apply blocks return the PopTip itself, so the whole expression's value is the
            // tip that gets shown.
            if (alwaysShow) showAlways()
            else autoDismiss(second * 1000L)
    }
    .apply {
            // Without an activity the tip is shown wherever DialogX places it; otherwise it is
            // attached to the given activity.
            if (activity == null) {
                this.show()
            } else {
                this.show(activity)
            }
    }
}

/** The error or the normal tip. */
fun showTip(msg: String, isError: Boolean, second: Int = 2): PopTip? =
    showTip(msg, if (isError) ToastType.ERROR else ToastType.NORMAL, second)
