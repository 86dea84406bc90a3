/*
 * Popup dismiss listener that logs the dismissal and clears the shared clicked flag, then
 * invalidates the TextView. Because the flag is cleared first, the next draw already sees it as
 * false.
 */
package tech.zenreren.painless.ui.fragment

import android.widget.TextView

import com.dylanc.longan.logError

import razerdp.basepopup.BasePopupWindow

import tech.zenreren.painless.utils.spannable.IsClickedState

class ArticleFragmentShowDefinitionPopupClosure2x1x1x2(
    private val isClickedState: IsClickedState,
    private val textView: TextView
) : BasePopupWindow.OnDismissListener() {

    override fun onDismiss() {
        logError("wordMiniPopup onDismiss")
        isClickedState.isClicked = false
        textView.invalidate()
    }

}
