/*
 * Shows a word-statistics popup whose translation switch and two action rows drive MainViewModel
 * directly, instead of posting bus events. The switch is seeded from CacheUtil before its listener
 * is attached, and user toggles go to changeTranslateState. The edit row and the PDF-export row
 * each set their view-model flag to true and then close the popup.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.dylanc.longan.doOnClick
import razerdp.basepopup.BasePopupWindow
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.PopupWordStatBinding
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.visibleOrGone
import tech.zenreren.painless.utils.ext.wasEnglish
import tech.zenreren.painless.vm.MainViewModel

/**
 * 单词统计弹窗
 *
 */
class WordStatPopup(context: Context, private val mainViewModel: MainViewModel) :
    BasePopupWindow(context) {

    private lateinit var binding: PopupWordStatBinding


    init {
        setContentView(createPopupById(R.layout.popup_word_stat))
    }

    override fun onViewCreated(contentView: View) {
        binding = PopupWordStatBinding.bind(contentView)
        binding.apply {
            // The hide-translation row appears only when wasEnglish() is false.
            hideTranslateLayout.visibleOrGone(!wasEnglish())
            translationSwitch.isChecked = CacheUtil.isTranslateHide
            translationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onTranslateCheckedChanged(buttonView, isChecked)
            }
            editTv.doOnClick(1000) { onEditModeClicked() }
            exportPdfRl.doOnClick(1000) { onExportPdfClicked() }
        }
    }

    private fun onTranslateCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Changes not made by a press, such as isChecked set from code, never reach the view
        // model.
        if (!buttonView.isPressed) {
            return
        }
        mainViewModel.changeTranslateState(isChecked)
    }

    private fun onExportPdfClicked() {
        // The popup only raises the flag; showing the PDF export is left to whatever observes
        // MainViewModel.
        mainViewModel.changeShowPdf(true)
        dismiss()
    }

    private fun onEditModeClicked() {
        mainViewModel.changeEditMode(true)
        dismiss()
    }
} //end class
