/*
 * Shows a popup menu with import, rename and delete entries. Each entry runs the matching callback
 * passed to the constructor and then dismisses the popup.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.view.View

import com.dylanc.longan.doOnClick
import com.dylanc.longan.getCompatColor

import razerdp.basepopup.BasePopupWindow

import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.PopupCustomDictMoreBinding

class CustomDictMorePopup(
    context: Context, private val importDict: () -> Unit,
    private val rename: () -> Unit,
    private val del: () -> Unit,
) : BasePopupWindow(context) {
    private lateinit var binding: PopupCustomDictMoreBinding

    init {
        this.setContentView(createPopupById(R.layout.popup_custom_dict_more))
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupCustomDictMoreBinding.bind(contentView).apply {
            // The callback runs before dismiss, so the caller's action starts while the popup is
            // still showing.
            importTv.doOnClick(1000) {
                importDict()
                dismiss()
            }
            renameTv.doOnClick(1000) {
                rename()
                dismiss()
            }
            delTv.doOnClick(1000) {
                del()
                dismiss()
            }
        }
    }

    /**
     * binding is lateinit and is only assigned in onViewCreated, so this must be called after the
     * content view exists. It greys out the delete entry and switches off both clicking and the
     * enabled state.
     */
    fun disableDel() {
        binding.delTv.apply {
            setTextColor(getCompatColor(R.color.custom_red_50))
            isClickable = false
            isEnabled = false
        }
    }
}
