/*
 * Renders a section's share view, captures it as a 1080 by 1440 bitmap, saves that bitmap to a
 * file and starts sharing the file's URI. The view is built on the main dispatcher and awaited, so
 * capture starts only after it has been returned.
 */
package tech.zenreren.painless.ui

import com.dylanc.longan.LogLevel
import com.dylanc.longan.getSimpleClassName
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.shareImage

import com.blankj.utilcode.util.UriUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

import com.blankj.utilcode.util.ImageUtils

import tech.zenreren.painless.data.remote.model.SubSectionBean
import tech.zenreren.painless.utils.ext.createBitmap

suspend fun CoroutineScope.shareFooterSection(
  adapter: WordViewPager2Adapter,
  bindBean: SubSectionBean,
  avatar: String
) {
  val shareView = async(Dispatchers.Main) { loadFooterShareView(adapter, bindBean, avatar) }.await()
  // Errors raised while building the view happen before this try block, so they reach the caller
  // instead of being logged here.
  try {
    val bitmap = shareView.createBitmap(1080, 1440)
    // If saving gives no path, the function returns without sharing and without logging anything.
    val bitmapPath = ImageUtils.save2Album(bitmap, android.graphics.Bitmap.CompressFormat.JPEG) ?: return
    delay(1200L)
    shareImage(UriUtils.file2Uri(bitmapPath))
  } catch (e: Exception) {
    // Tag is the simple class name of the first caller that is not ignorable
    val tag = Thread.currentThread().stackTrace
      .find { !it.isIgnorable() }
      ?.getSimpleClassName()
    // Failures in capture, saving or sharing are logged with both the message and the exception
    // object.
    log(LogLevel.ERROR, tag ?: "", "分享失败：${e.message}", e)
  }
}
