package app.pdf

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.article.CallbackRunnable
import app.article.PendingSave
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * What the PDF channel works with: the activity that renders and opens the document picker, a
 * single background executor for rendering and saving, the main-thread handler for replies, and
 * the save that waits for the picker's answer.
 */
class PdfExportContext(@JvmField val activity: Activity) {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField val handler = Handler(Looper.getMainLooper())
    var pendingSave: PendingSave? = null

    /** The picker's answer for request 20548: the pending save is written to the chosen document, or answered false. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != 20548) return false
        val save = pendingSave ?: return true
        pendingSave = null
        val uri = data?.data
        if (resultCode == Activity.RESULT_OK && uri != null) executor.execute(CallbackRunnable(this, save, uri, 0)) else save.result.success(false)
        return true
    }

    /** Copies the rendered PDF into the document the user chose. */
    fun writeTo(source: File, uri: Uri) {
        val output = activity.contentResolver.openOutputStream(uri) ?: error("Cannot open $uri")
        output.use { out -> source.inputStream().use { it.copyTo(out) } }
    }
}
