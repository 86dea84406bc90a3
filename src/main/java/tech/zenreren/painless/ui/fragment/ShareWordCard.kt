/*
 * Shares a word as an image. The card view is built on the IO dispatcher, drawn into a 1080×1440
 * bitmap, saved to a file, and the file's Uri is passed to shareImage. Exceptions from the
 * bitmap-to-share steps are logged at ERROR level and not rethrown.
 */
package tech.zenreren.painless.ui.fragment

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.shareImage
import com.dylanc.longan.simpleClassName
import com.blankj.utilcode.util.UriUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.utils.ext.createBitmap

internal suspend fun HomeFragment.shareWordCard(
    bean: WordBean,
    matchWords: List<Pair<String, LearnedWordAndQuality>>,
    ) {
    coroutineScope {
        // Calling await straight after async suspends until the view is built, and any exception
        // from the build propagates because it is outside the try.
        val cardView = async(Dispatchers.IO) {
            buildShareView(bean, matchWords)
        }.await()

        try {
            // 创建Bitmap并截图
            val bitmap = cardView.createBitmap(1080, 1440)

            // 将图片保存为文件
            val imageFile = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)

            if (imageFile == null) {
                // A null file ends the share silently, without logging.
                return@coroutineScope
            }

            delay(1200)
            // 获取文件 Uri
            val imageUri = UriUtils.file2Uri(imageFile)

            // 调用分享
            shareImage(imageUri)
        } catch (e: Exception) {
            // 以调用栈中第一个非日志框架的类名作为 tag
            val tag = Thread.currentThread().stackTrace
                .firstOrNull { !it.isIgnorable }
                ?.simpleClassName
            // The tag is an empty string if no stack frame passes the filter.
            log(LogLevel.ERROR, tag ?: "", "分享失败：${e.message}", e)
        }
    }
}
