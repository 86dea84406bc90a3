/*
 * Uploads local files to Qiniu storage through one UploadManager whose configuration is built once
 * for this singleton. Single files go up either asynchronously with callbacks or synchronously
 * with the ResponseInfo returned. Both paths use a random UUID prefix plus the file name as the
 * key, with the token from CacheUtil. Log directories are first packed into logs.zip inside that
 * same directory, then uploaded under a name built from the current time and the user's uid.
 */
package tech.zenreren.painless.utils

import com.dylanc.longan.LogLevel
import com.dylanc.longan.format
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import tech.zenreren.painless.utils.ext.now

object QiNiuUtil {

    /**
     * All uploads through uploadManager share this configuration, so changing a value here affects
     * all three upload methods.
     */
    private val configuration =
        Configuration.Builder().connectTimeout(90)                    // 链接超时
            .useHttps(true)                               // 是否使用https上传域名
            .useConcurrentResumeUpload(true) // 使用并发上传
            .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2) // 使用分片上传2.0版本
            .concurrentTaskCount(3) // 并发上传线程数量为3
            .responseTimeout(90) // 服务器响应超时
            .build()

    private val uploadManager = UploadManager(configuration)

    fun upload(filePath: String, success: (String) -> Unit, fail: (ResponseInfo) -> Unit) {
        val split = filePath.split("/")
        // The last segment after '/' is taken as the file name, e.g. "/sdcard/a/c.jpg" gives
        // "c.jpg"; a path without '/' yields the whole string.
        val file = split.getOrNull(split.size - 1)
        // 不带分隔符拆分，得到的就是完整文件名
        val fileName = file?.split(*charArrayOf())?.getOrNull(0)
        val filePathTag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
        log(LogLevel.ERROR, filePathTag ?: "", "filePath = $filePath", null)
        val fileNameTag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
        log(LogLevel.ERROR, fileNameTag ?: "", "fileName = $fileName", null)
        // The UUID prefix keeps same-named files from sharing a key, e.g. "<uuid>+c.jpg".
        val key = UUID.randomUUID().toString() + "+" + fileName
        uploadManager.put(filePath, key, CacheUtil.uploadToken, { _, responseInfo, _ ->
            if (responseInfo.isOK) {
                // On success the stored key is read from the JSON response and passed to success;
                // on failure fail gets the whole ResponseInfo.
                val path = responseInfo.response.getString("key")
                success(path)
            } else {
                fail(responseInfo)
            }
        }, null)
    }

    /**
     * 同步方式上传
     */
    fun uploadSync(filePath: String): ResponseInfo? {
        val split = filePath.split("/")
        val file = split.getOrNull(split.size - 1)
        // 不带分隔符拆分，得到的就是完整文件名
        val fileName = file?.split(*charArrayOf())?.getOrNull(0)
        val key = UUID.randomUUID().toString() + "+" + fileName
        // Returns the result instead of calling back, so the caller must check isOK itself.
        return uploadManager.syncPut(filePath, key, CacheUtil.uploadToken, null)
    }

    /**
     * 压缩并上传
     */
    fun zipAndUploadLogFiles(logDir: File, success: (String) -> Unit, fail: (ResponseInfo) -> Unit) {
        // If logDir is missing or not a directory, nothing is zipped or uploaded and neither
        // callback is called.
        if (logDir.exists() && logDir.isDirectory) {
            val zipFilePath = "${logDir.absolutePath}${File.separator}logs.zip"
            val zipFile = File(zipFilePath)

            // 如果ZIP文件已存在，先删除它
            if (zipFile.exists()) {
                zipFile.delete()
            }

            // 创建zip流
            val zipOutputStream = ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFilePath)))

            // 遍历并添加文件到ZIP包中
            logDir.listFiles()?.forEach { file ->
                if (!file.name.endsWith(".zip")) {
                    // The stream above has already created logs.zip in this directory, so the .zip
                    // filter keeps the archive from adding itself.
                    val fileInputStream = FileInputStream(file)
                    zipOutputStream.putNextEntry(ZipEntry(file.name))
                    val bytesRead = ByteArray(1024)
                    var bytesReadCount: Int
                    // read returns the count for each chunk of up to 1024 bytes and -1 at end of
                    // file, which ends the loop; only the bytes actually read are written.
                    while (fileInputStream.read(bytesRead).also { bytesReadCount = it } >= 0) {
                        zipOutputStream.write(bytesRead, 0, bytesReadCount)
                    }
                    fileInputStream.close()
                }
            }
            // 关闭流
            zipOutputStream.close()
            val now = now()
            val formatDate = now.format("yyyy-MM-dd HH:mm:ss")
            // Unlike upload, this key has no random part; it depends only on the timestamp to the
            // second and the uid.
            val fileName = "painless-log-$formatDate-${CacheUtil.user.uid}.zip"
            uploadManager.put(zipFilePath, fileName, CacheUtil.uploadToken, { _, responseInfo, _ ->
                if (responseInfo.isOK) {
                    val downloadUrl = responseInfo.response.getString("key")
                    success(downloadUrl)
                } else {
                    fail(responseInfo)
                }
            }, null)
        }
    }

}
