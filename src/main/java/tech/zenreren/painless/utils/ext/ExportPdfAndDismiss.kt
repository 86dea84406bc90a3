/*
 * Calls exportPdf with the options chosen in the dialog, then re-enables the export button and
 * closes the dialog.
 */
package tech.zenreren.painless.utils.ext

import androidx.fragment.app.FragmentActivity
import com.dylanc.longan.getCompatColor
import com.kongzue.dialogx.dialogs.BottomDialog
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.DialogExportPdfBinding
import tech.zenreren.painless.pdf.WordData

fun exportPdfAndDismiss(
    activity: FragmentActivity,
    dictName: String,
    wordList: List<WordData>,
    templateType: Int,
    pagerSize: Int,
    lineSpaceStyle: Int,
    binding: DialogExportPdfBinding,
    dialog: BottomDialog?
) {
    try {
        exportPdf(
            activity,
            dictName,
            wordList,
            templateType,
            pagerSize,
            lineSpaceStyle,
            false
        )
    } finally {
        // This runs in finally, so the button is re-enabled even if exportPdf throws. The
        // exception then propagates, dismiss is skipped, and the dialog stays open.
        binding.exportBtn.isEnabled = true
        binding.exportBtn.e(
            activity.getCompatColor(R.color.colorTheme)
        )
    }
    dialog?.dismiss()
}
