/*
 * Reads a text file into a string, splits it into lines, and adds each distinct trimmed line as a
 * word to the custom dictionary shown by the given activity. importTxt first checks the file with
 * isFileExists, then loads every byte with readFileBytes and decodes them with the requested
 * charset or the platform default. After all words are added through the activity's view model, it
 * reloads that dictionary by the activity's dictTag and syncs to the server. logError tags each
 * log line with the calling class name.
 */
package tech.zenreren.painless.ui.activity

import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.Utils
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import tech.zenreren.painless.data.local.table.CustomDictWordEntity
import tech.zenreren.painless.utils.ext.showTip
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Date

class ImportTxt{
    /**
     * 将txt文件导入到数据库(支持各种中文编码)
     *
     * @param file   待导入的txt文件
     * @param encode txt文件的中文编码(比如：GBK、UTF-8等)
     * @param activity 导入到其单词本的详情页
     */
    suspend fun importTxt(file: File?, encode: String?,activity:CustomDictDetailActivity) {

        var text: String? = null      //txt文本字符串
        // Reading happens only when the file exists on disk or, on API 29 and up, its path opens
        // as a content URI; otherwise text stays null.
        if (file != null && isFileExists(file)) {       //file必须存在
            val bytes: ByteArray? = readFileBytes(file)        //txt文件的字节数组
            if (bytes == null) {
                text = null
            }
            //未指定编码，则按照系统默认编码转换
            else if (encode == null || encode.isBlank()) {
                text = String(bytes, Charset.defaultCharset())
            }
            //指定字符编码格式，按照指定编码转换txt文件为字符串
            else {
                try {
                    // An unknown or malformed charset name throws IllegalArgumentException, and
                    // text then stays null, so the failure branch runs.
                    text = String(bytes, charset(encode))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    text = null
                }
            }
        }

        // A null text covers a file that was not found, a read that failed and an unknown charset.
        if (text == null) {
            showTip("导入失败，当前安卓版本读取文件权限受限", true)
        } else {
            val upperCaseTxt =  "导入的txt文本为：$text"
            logError(upperCaseTxt)
            val tags = mutableListOf<String>()
            // Trimming each piece also drops the trailing carriage return of CRLF lines, so
            // "apple\r\nbanana" yields "apple" and "banana".
            text.split("\n").forEach {
                if (it.isNotBlank()) tags.add(it.trim())
            }
            // Duplicates are removed after trimming, so " cat" and "cat" add only one word.
            tags.distinct().forEach {tag->
                val upperCaseTxt =  "每一行的txt文本为：$tag"
                logError(upperCaseTxt)
                activity.customDictViewModel.addWord2CustomDict(CustomDictWordEntity(activity.dictTag, tag.trim(), Date().time))
            }
            // The dictionary is reloaded once, after all adds, and only then synced and reported
            // as a success.
            activity.customDictViewModel.getCustomDictByTag(activity.dictTag)
            activity.mainViewModel.syncToServer()
            showTip("导入成功！")
        }
    }

    /**
     * 文件存在，或其路径可作为 content uri 打开(Android 10 及以上)
     */
    private fun isFileExists(file: File): Boolean {
        if (file.exists()) {
            return true
        }
        val path = file.absolutePath
        val pathFile = if (path == null || path.isBlank()) null else File(path)
        if (pathFile == null) {
            return false
        }
        if (pathFile.exists()) {
            return true
        }
        // The content URI fallback is tried only on Android 10 (API 29) or later; on older
        // versions a missing file counts as absent.
        if (Build.VERSION.SDK_INT < 29) {
            return false
        }
        // A FileNotFoundException or a null descriptor means the path cannot be opened as a URI.
        val descriptor = try {
            Utils.getApp().contentResolver.openAssetFileDescriptor(Uri.parse(path), "r")
        } catch (e: FileNotFoundException) {
            return false
        } ?: return false
        try {
            // The descriptor is used only to prove the path can be opened, so it is closed at once
            // and a close error is ignored.
            descriptor.close()
        } catch (ignored: IOException) {
        }
        return true
    }

    /**
     * 读取文件全部字节，失败时返回 null
     */
    private fun readFileBytes(file: File): ByteArray? {
        val input: InputStream = try {
            // The input stream and the copy buffer both use 512 KiB (524288 bytes).
            BufferedInputStream(FileInputStream(file), 524288)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }
        var output: ByteArrayOutputStream? = null
        try {
            output = ByteArrayOutputStream()
            val buffer = ByteArray(524288)
            while (true) {
                // Chunks are appended until read returns -1 at end of stream, so the result holds
                // the whole file.
                val read = input.read(buffer, 0, 524288)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            return output.toByteArray()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            // Both streams are closed on every path, and close errors are only printed.
            try {
                input.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 以调用处的类名为 tag 输出错误级别日志
     */
    private fun logError(message: String) {
        // The tag comes from the first stack frame that isIgnorable does not filter out; with no
        // such frame the tag is empty.
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
        val tag = element?.simpleClassName ?: ""
        log(LogLevel.ERROR, tag, message, null)
    }
}
