/*
 * Popup dismiss listener. For type 1 it clears the background of the text view with id 2131297172
 * inside the given view. Other types do nothing, and a view without that child is skipped.
 */
package tech.zenreren.painless.ui.activity

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import razerdp.basepopup.BasePopupWindow

/** 弹窗关闭回调：type 为 1 时清除被点击文字的背景 */
class WordStatActivityShowDefinitionPopupClosure2x1x2(private val type: Int, private val view: View) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        if (type == 1) {
            view.findViewById<AppCompatTextView>(2131297172)?.setBackgroundColor(0)
        }
    }
}
