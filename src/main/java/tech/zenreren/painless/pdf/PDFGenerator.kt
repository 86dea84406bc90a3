/*
 * Builds a word-list recitation PDF by handing rendering to OpenPDFGenerator.generate, then places
 * the result in one of three destinations: the app's own files directory, the public Downloads
 * collection, or a caller-supplied Uri. The template, paper and row-style ints are passed through
 * unchanged to the renderer. The Downloads and Uri routes always render into a cache-directory
 * temp file first and then stream-copy it to the destination. Once rendering succeeds, that temp
 * file is deleted whether the copy succeeds or throws.
 */
package tech.zenreren.painless.pdf

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import java.io.File

import tech.zenreren.painless.utils.ext.formatToday

/**
 * PDF 生成器
 * 使用 OpenPDF 生成背诵表格 PDF
 */
object PDFGenerator {

    private const val TAG = "PDFGenerator"

    //模板类型
    const val TEMPLATE_EBBINGHAUS = 0  // 间隔重复背诵表格（艾宾浩斯）- 默认
    const val TEMPLATE_SINGLE = 1      // 单行模版
    const val TEMPLATE_DOUBLE = 2      // 双行模版
    const val TEMPLATE_QUADRANT = 3    // 四象限模版

    // 纸张尺寸常量
    const val PAPER_A4 = 0
    const val PAPER_LETTER = 1

    // 行列交替方式
    const val STYLE_ALTERNATING = 0  // 行列交替穿插
    const val STYLE_DIVIDER = 1      // 分隔线区分 - 默认

    /**
     * 生成背诵表格 PDF（保存到应用私有目录）
     * @param context 上下文
     * @param dictName 词典名称
     * @param words 单词列表
     * @param templateType 模版类型（0=艾宾浩斯, 1=单行, 2=双行, 3=四象限）
     * @param paperSize 纸张尺寸（PAPER_A4 或 PAPER_LETTER）
     * @param rowStyle 行列交替方式（STYLE_ALTERNATING 或 STYLE_DIVIDER）
     * @return 生成的 PDF 文件路径，失败返回 null
     */
    fun generatePDF(
        context: Context,
        dictName: String,
        words: List<WordData>,
        templateType: Int = TEMPLATE_EBBINGHAUS,
        paperSize: Int = PAPER_A4,
        rowStyle: Int = STYLE_DIVIDER
    ): String? {
        // getExternalFilesDir returns null when external storage is unavailable, so output then
        // falls back to internal storage.
        val outputDir = context.getExternalFilesDir(null) ?: context.filesDir
        // The name depends only on dictName and an eight-digit day stamp, so a second export of
        // the same dictionary on the same day targets the same file.
        val fileName = "painless-$dictName-${formatToday("yyyyMMdd")}.pdf"
        val file = File(outputDir, fileName)

        // The path is returned only when generate reports true; any failure inside the renderer
        // surfaces here as null.
        return if (OpenPDFGenerator.generate(context, file.absolutePath, dictName, words, templateType, paperSize, rowStyle)) {
            file.absolutePath
        } else {
            null
        }
    }

    /**
     * 生成 PDF 到公共 Downloads 目录
     * @return Pair<success, filePath> - 成功时返回文件路径
     */
    fun generatePDFToDownloads(
        context: Context,
        dictName: String,
        words: List<WordData>,
        templateType: Int = TEMPLATE_EBBINGHAUS,
        paperSize: Int = PAPER_A4,
        rowStyle: Int = STYLE_DIVIDER
    ): Pair<Boolean, String?> {
        // 先生成到临时目录
        val tempFile = File(context.cacheDir, "temp_${System.currentTimeMillis()}.pdf")
        // Rendering happens before any Downloads entry exists, so a render failure leaves nothing
        // behind in shared storage.
        if (!OpenPDFGenerator.generate(context, tempFile.absolutePath, dictName, words, templateType, paperSize, rowStyle)) {
            Log.e(TAG, "Failed to generate PDF")
            return Pair(false, null)
        }

        val fileName = "painless-$dictName-${formatToday("yyyyMMdd")}.pdf"

        return try {
            // Q is API 29, where scoped storage requires writing to Downloads through MediaStore
            // rather than a raw path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 使用 MediaStore
                val contentValues = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                    put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
                    // IS_PENDING set to 1 keeps the new entry hidden from other apps while its
                    // bytes are still being written.
                    put(MediaStore.Downloads.IS_PENDING, 1)
                }

                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

                if (uri == null) {
                    Log.e(TAG, "Failed to create MediaStore entry")
                    tempFile.delete()
                    return Pair(false, null)
                }

                // The use blocks close both streams, so the data is flushed before the entry is
                // published below.
                resolver.openOutputStream(uri)?.use { out ->
                    tempFile.inputStream().use { input ->
                        input.copyTo(out)
                    }
                }

                // Clearing the values first means the update changes only IS_PENDING, and setting
                // it to 0 makes the finished file visible.
                contentValues.clear()
                contentValues.put(MediaStore.Downloads.IS_PENDING, 0)
                resolver.update(uri, contentValues, null, null)

                tempFile.delete()
                Log.i(TAG, "PDF saved to Downloads: $uri")
                // On this branch the returned string is a content Uri, whereas the legacy branch
                // returns a filesystem path, so callers receive different forms depending on API
                // level.
                Pair(true, uri.toString())
            } else {
                // Android 9 及以下使用传统方式
                @Suppress("DEPRECATION")
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // Opening an output stream on an existing file of the same name truncates and
                // replaces it.
                val destFile = File(downloadsDir, fileName)

                tempFile.inputStream().use { input ->
                    destFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }

                tempFile.delete()
                Log.i(TAG, "PDF saved to Downloads: ${destFile.absolutePath}")
                Pair(true, destFile.absolutePath)
            }
        } catch (e: Exception) {
            // Any exception from the resolver or the stream copy ends here, so the method reports
            // failure instead of throwing.
            Log.e(TAG, "Failed to save PDF to Downloads", e)
            tempFile.delete()
            Pair(false, null)
        }
    }

    /**
     * 生成 PDF 到指定目录
     */
    fun generatePDFToUri(
        context: Context,
        uri: Uri,
        dictName: String,
        words: List<WordData>,
        templateType: Int = TEMPLATE_EBBINGHAUS,
        paperSize: Int = PAPER_A4,
        rowStyle: Int = STYLE_DIVIDER
    ): Boolean {
        // 先生成到临时文件
        val tempFile = File(context.cacheDir, "temp_${System.currentTimeMillis()}.pdf")
        if (!OpenPDFGenerator.generate(context, tempFile.absolutePath, dictName, words, templateType, paperSize, rowStyle)) {
            Log.e(TAG, "Failed to generate PDF")
            return false
        }

        return try {
            // The caller must already hold write access to uri; the resolver opens it directly and
            // the temp file's bytes are copied across unchanged.
            context.contentResolver.openOutputStream(uri)?.use { out ->
                tempFile.inputStream().use { input ->
                    input.copyTo(out)
                }
            }
            tempFile.delete()
            Log.i(TAG, "PDF saved to Uri: $uri")
            true
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save PDF to Uri", e)
            tempFile.delete()
            false
        }
    }
}
