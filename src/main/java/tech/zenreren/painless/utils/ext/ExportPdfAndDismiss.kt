/*
 * Calls exportPdf with the options chosen in the dialog, then re-enables the export button and
 * closes the dialog.
 */
package tech.zenreren.painless.utils.ext

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.dylanc.longan.getCompatColor
import com.kongzue.dialogx.dialogs.BottomDialog
import java.io.File
import tech.zenreren.painless.R
import tech.zenreren.painless.data.ToastType
import tech.zenreren.painless.databinding.DialogExportPdfBinding
import tech.zenreren.painless.pdf.PDFGenerator
import tech.zenreren.painless.pdf.WordData
import tech.zenreren.painless.ui.SaveAsProxyActivity

/**
 * Writes the word list as a PDF into the app's files, then offers the export menu: save copies it
 * to a place the user picks (SaveAsProxyActivity), share hands it to another app through the
 * FileProvider. With isShare the menu is skipped and the file shared at once.
 */
fun exportPdf(
    activity: FragmentActivity,
    dictName: String,
    wordList: List<WordData>,
    templateType: Int,
    pagerSize: Int,
    lineSpaceStyle: Int,
    isShare: Boolean
) {
    val path = PDFGenerator.generatePDF(activity, dictName, wordList, templateType, pagerSize, lineSpaceStyle)
    if (path == null) {
        showTip(activity.getCombineString("\uD83D\uDE41", R.string.failed_again), ToastType.WARNING)
        return
    }
    val file = File(path)
    val share = {
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileProvider", file)
        val send = Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, file.name))
    }
    val save = {
        activity.startActivity(
            Intent(activity, SaveAsProxyActivity::class.java).putExtra("file_path", path).putExtra("file_name", file.name)
        )
    }
    if (isShare) share() else activity.showExportMenuDialog(save, share)
}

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
        binding.exportBtn.setLayoutBackground(
            activity.getCompatColor(R.color.colorTheme)
        )
    }
    dialog?.dismiss()
}
