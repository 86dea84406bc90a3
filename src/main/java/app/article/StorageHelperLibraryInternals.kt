/*
 * Library internals moved out of StorageHelper.kt (not built): the image_picker plugin's resize, lost-data and result cache, and media3's DefaultMediaCodecAdapterFactory.createAdapter (StorageHelper implemented MediaCodecAdapter.Factory). They need the image_picker plugin (not served) and media3 internals (obfuscated i1/o4/f3/v0 names).
 */
package app.article

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The members read context, SHARED_PREFERENCE_NAME and the key constants from elsewhere in the
 * package. Each use of context!! throws NullPointerException while context is null.
 */
internal object StorageHelperLibraryInternals {
    fun clearPickerPrefs(){
        // Clears every entry in the preferences file, not only the keys saveResult writes. apply()
        // commits asynchronously.
        context!!.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }

    fun retrieveLostData(): String? {
        return f5.b_2.f(context!!, null)
    }
    fun resizeImage(path: String, outputImageWidth: Double?, outputImageHeight: Double?, imageQuality: Int): String {
        val bmOptions = BitmapFactory.Options()
        // A bounds-only decode fills outWidth and outHeight without allocating pixels. They stay
        // -1 when the file cannot be decoded.
        bmOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, bmOptions)
        val originalWidth = bmOptions.outWidth.toFloat()
        val originalHeight = bmOptions.outHeight.toFloat()
        o5.a.m(originalWidth, "width")
        o5.a.m(originalHeight, "height")

        // no need to resize, return the original path
        if (((originalWidth == -1f) || (originalHeight == -1f)) ||
            ((outputImageWidth == null) && (outputImageHeight == null) && (imageQuality >= 100))
        ) {
            // The original path comes back for an undecodable file, or when no size is given and
            // quality is 100 or more. A quality below 100 alone still goes on, to recompress.
            return path
        }

        try {
            val pathSegments: List<String?> = path.split("/")
            // The name is the text after the last slash; a path without slashes gives the whole
            // path.
            val imageName = pathSegments[pathSegments.size - 1]

            val aspectRatio = originalWidth.toDouble() / originalHeight.toDouble()
            // Each bound is the requested size, rounded, but never above the original, so the
            // image is never enlarged. For example, original 4000 and requested 1000.4 give 1000.
            var maxWidth = if (outputImageWidth == null) originalWidth.toDouble() else Math.min(originalWidth.toDouble(), Math.round(outputImageWidth).toDouble())
            var maxHeight = if (outputImageHeight == null) originalHeight.toDouble() else Math.min(originalHeight.toDouble(), Math.round(outputImageHeight).toDouble())
            val shouldDownscaleWidth = if (outputImageWidth == null) false else outputImageWidth < originalWidth
            val shouldDownscaleHeight = if (outputImageHeight == null) false else outputImageHeight < originalHeight
            val shouldDownscale = shouldDownscaleWidth || shouldDownscaleHeight
            if (shouldDownscale) {
                // Keep the original aspect ratio within the requested bounds.
                val widthForMaxHeight = maxHeight * aspectRatio
                val heightForMaxWidth = maxWidth / aspectRatio
                // For example, 4000x3000 (ratio 1.333) with 1000x1000 requested: heightForMaxWidth
                // 750 is not above 1000, so the height becomes 750, giving 1000x750. With 2000x500
                // requested, the bounds are 2000x500 and heightForMaxWidth 1500 exceeds 500, so
                // the width becomes round(500*1.333) = 667.
                if (heightForMaxWidth > maxHeight) {
                    maxWidth = Math.round(widthForMaxHeight).toDouble()
                } else {
                    maxHeight = Math.round(heightForMaxWidth).toDouble()
                }
            }
            val scaledWidth = maxWidth.toFloat()
            val scaledHeight = maxHeight.toFloat()
            o5.a.m(scaledWidth, "width")
            o5.a.m(scaledHeight, "height")

            var scaledBmp: Bitmap
            val sampleOptions = inSampleOptionsWithImageSize(scaledWidth.toInt(), scaledHeight.toInt())
            // This uses bmOptions, which holds the original bounds. For 4000x3000 to 1000x750, the
            // halves are 2000 and 1500. Both still reach the target at 1 and 2, so the size
            // doubles to 4. At 4, 2000/4 = 500 falls short and the loop stops, so the decode
            // returns 1000x750.
            sampleOptions.inSampleSize = calculateInSampleSize(bmOptions, scaledWidth.toInt(), scaledHeight.toInt())
            val decodedBmp = BitmapFactory.decodeFile(path, sampleOptions)
            // A failed sampled decode returns the original path instead of throwing.
            scaledBmp = decodedBmp ?: return path
            val finalBmp = saveScaledBitmap(scaledBmp, scaledWidth.toDouble(), scaledHeight.toDouble(), imageQuality, imageName)
            // Preserve EXIF data.
            try {
                // A failure to copy EXIF is only logged; the scaled file's path is still returned.
                q1.a.t(o0.h_2(path), o0.h_2(finalBmp.path))
            } catch (e: Exception) {
                Log.e("ImageResizer", "Error preserving Exif data on selected image: $e")
            }
            return finalBmp.path
        } catch (e: IOException) {
            // An IOException, such as one from writing the scaled file, is rethrown unchecked as a
            // RuntimeException.
            throw RuntimeException(e)
        }
    }

    @Throws(IOException::class)
    fun saveScaledBitmap(bitmap: Bitmap, width: Double, height: Double, imageQuality: Int, originalImageName: String?): File {
        // Unfiltered scaling to exactly width by height, each truncated to Int.
        val scaledBitmap = imageQuality.let { Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), false) }
        val scaledImageName = "/scaled_$originalImageName"
        val out = ByteArrayOutputStream()
        // Any bitmap with an alpha channel is written as PNG, which is lossless, so imageQuality
        // has no effect on it.
        val isPNG = scaledBitmap.hasAlpha()
        if (isPNG) {
            Log.d("ImageResizer", "image_picker: compressing is not supported for type PNG. Returning the image with original quality")
        }
        scaledBitmap.compress((if (isPNG) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG), imageQuality, out)
        // The output goes to the cache directory as scaled_ plus the original name, so resizing
        // another file with the same name overwrites it.
        val file = File(context!!.cacheDir, scaledImageName)
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        // use closes the stream even when write throws.
        FileOutputStream(file).use { fs ->
            fs.write(out.toByteArray())
        }
        return file
    }

    fun saveResult(paths: ArrayList<String>?, errorCode: String?, errorMessage: String?) {
        val sharedPrefs = context!!.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        // Only non-null arguments are written, so a null leaves any earlier value under that key.
        // Paths are stored as a set, so their order and any duplicates are lost.
        if (paths != null) {
            editor.putStringSet(LOST_DATA_KEY_NAME, HashSet<String>(paths))
        }
        if (errorCode != null) {
            editor.putString(ERROR_CODE, errorCode)
        }
        if (errorMessage != null) {
            editor.putString(ERROR_MESSAGE, errorMessage)
        }
        editor.apply()
    }
    @Throws(IOException::class)
    override fun v(configuration: i1.g_2): i1.i_2 {
        val sdkInt = v0.t_2.a_3
        // Below API 23, the f3.l_2 adapter is always chosen.
        if (sdkInt >= 23) {
            val appContext = context
            // Below API 31 the asynchronous adapter is only used on API 28+ devices with an Amazon TV screen.
            if (sdkInt >= 31 || (appContext != null && sdkInt >= 28 &&
                    appContext.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen"))
            ) {
                // The track type derived from configuration.c.m both picks the o4.a adapter and
                // appears in the log line.
                val trackType = s0.x_2.g(configuration.c.m)
                v0.a.p(
                    "DMCodecAdapterFactory",
                    "Creating an asynchronous MediaCodec adapter for track type " + v0.t_2.D(trackType)
                )
                return o4.a(trackType).v(configuration)
            }
        }
        // Every case not taking the asynchronous branch falls through to f3.l_2().
        return f3.l_2().v(configuration)
    }

private fun inSampleOptionsWithImageSize(
    width: Int,
    height: Int
): BitmapFactory.Options {
    // resizeImage replaces this inSampleSize with one computed from the real bounds.
    val options = BitmapFactory.Options()
    options.inSampleSize = calculateInSampleSize(options, width, height)
    return options
}

private fun calculateInSampleSize(
    options: BitmapFactory.Options,
    reqWidth: Int,
    reqHeight: Int
): Int {
    val height = options.outHeight
    val width = options.outWidth
    var inSampleSize = 1

    // The result is 1 unless the image exceeds the request in some dimension. Otherwise it is the
    // largest power of two at which both halved dimensions, divided by it, still reach the
    // request.
    if (height > reqHeight || width > reqWidth) {
        val halfHeight = height / 2
        val halfWidth = width / 2

        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}
}
