/*
 * Copies an existing local PDF to a place the user picks in the system document creator, then
 * closes itself. onCreate reads the source path and a suggested name from the intent extras and
 * launches the picker. The path is kept in a field that the result callback reads later, and the
 * callback copies the file into the returned URI. The activity finishes whatever the outcome.
 */
package tech.zenreren.painless.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import androidx.activity.result.ActivityResultLauncher
import com.dylanc.longan.activityresult.registerForStartActivityResult
import com.dylanc.longan.logError
import com.dylanc.longan.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream

@AndroidEntryPoint
class SaveAsProxyActivity : Hilt_SaveAsProxyActivity() {


    private var filePath: String? = null

    /**
     * The launcher is registered when the activity is built, before onCreate, because result
     * launchers must be registered before the activity starts.
     */
    private val startIntentResult: ActivityResultLauncher<Intent> = registerForStartActivityResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.also { uri ->
                filePath?.let { path ->
                    copyFileToUri(path, uri)
                }
            }
        }
        // This runs on cancel and on failure too, so the activity never stays on screen after the
        // picker closes.
        finish()
    }

    private fun copyFileToUri(sourcePath: String, destinationUri: Uri) {
        try {
            // If openOutputStream returns null, nothing is copied and no toast is shown. Errors
            // from opening or copying are caught below and reported with a failure toast.
            FileInputStream(File(sourcePath)).use { inputStream ->
                contentResolver.openOutputStream(destinationUri)?.use { outputStream ->
                    inputStream.copyTo(outputStream)
                    logError("file saved to: $destinationUri")
                    toast("文件保存成功")
                }
            }
        } catch (e: Exception) {
            logError("Failed to save file: ${e.message}", e)
            toast("文件保存失败")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filePath = intent.getStringExtra("file_path")
        // If no name is passed, this fixed name is suggested to the picker.
        val fileName = intent.getStringExtra("file_name") ?: "default_file.pdf"

        // A missing extra or a path that no longer exists closes the activity at once, without
        // opening the picker.
        if (filePath != null && File(filePath!!).exists()) {
            val startIntent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "application/pdf"
                putExtra(Intent.EXTRA_TITLE, fileName)
                putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI,
                    DocumentsContract.buildRootsUri("com.android.externalstorage.documents")
                )
            }
            if (savedInstanceState == null) startIntentResult.launch(startIntent)
        } else {
            toast("文件不存在")
            finish()
        }
    }
}
