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

class StorageHelper() : i1.h_2 {
    var context: Context? = null

    constructor(context: Context) : this() {

        this.context = context
    }

    constructor(context: Context?, flag: Boolean) : this() {
        this.context = context
    }

    fun clearPickerPrefs(){
        context!!.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }

    fun retrieveLostData(): String? {
        return f5.b_2.f(context!!, null)
    }

    fun readCredential(scope: String?): String? {
        val encoded = context!!.getSharedPreferences(SECURE_STORAGE_PREFERENCE_NAME, Context.MODE_PRIVATE)
            .getString(resolveScope(scope), null) ?: return null
        // Stored payload: the GCM IV followed by the ciphertext.
        val payload = Base64.decode(encoded, Base64.DEFAULT)
        require(payload.size > GCM_IV_LENGTH_BYTES) { "Invalid encrypted credential" }
        val iv = payload.copyOfRange(0, GCM_IV_LENGTH_BYTES)
        val cipherBytes = payload.copyOfRange(GCM_IV_LENGTH_BYTES, payload.size)
        val cipher = Cipher.getInstance(GCM_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), GCMParameterSpec(GCM_TAG_LENGTH_BITS, iv))
        return String(cipher.doFinal(cipherBytes), StandardCharsets.UTF_8)
    }

    fun resizeImage(path: String, outputImageWidth: Double?, outputImageHeight: Double?, imageQuality: Int): String {
        val bmOptions = BitmapFactory.Options()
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
            return path
        }

        try {
            val pathSegments: List<String?> = path.split("/")
            val imageName = pathSegments[pathSegments.size - 1]

            val aspectRatio = originalWidth.toDouble() / originalHeight.toDouble()
            var maxWidth = if (outputImageWidth == null) originalWidth.toDouble() else Math.min(originalWidth.toDouble(), Math.round(outputImageWidth).toDouble())
            var maxHeight = if (outputImageHeight == null) originalHeight.toDouble() else Math.min(originalHeight.toDouble(), Math.round(outputImageHeight).toDouble())
            val shouldDownscaleWidth = if (outputImageWidth == null) false else outputImageWidth < originalWidth
            val shouldDownscaleHeight = if (outputImageHeight == null) false else outputImageHeight < originalHeight
            val shouldDownscale = shouldDownscaleWidth || shouldDownscaleHeight
            if (shouldDownscale) {
                // Keep the original aspect ratio within the requested bounds.
                val widthForMaxHeight = maxHeight * aspectRatio
                val heightForMaxWidth = maxWidth / aspectRatio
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
            val decodedBmp = BitmapFactory.decodeFile(path, sampleOptions)
            scaledBmp = decodedBmp ?: return path
            val finalBmp = saveScaledBitmap(scaledBmp, scaledWidth.toDouble(), scaledHeight.toDouble(), imageQuality, imageName)
            // Preserve EXIF data.
            try {
                q1.a.t(o0.h_2(path), o0.h_2(finalBmp.path))
            } catch (e: Exception) {
                Log.e("ImageResizer", "Error preserving Exif data on selected image: $e")
            }
            return finalBmp.path
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    @Throws(IOException::class)
    fun saveScaledBitmap(bitmap: Bitmap, width: Double, height: Double, imageQuality: Int, originalImageName: String?): File {
        val scaledBitmap = imageQuality.let { Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), false) }
        val scaledImageName = "/scaled_$originalImageName"
        val out = ByteArrayOutputStream()
        val isPNG = scaledBitmap.hasAlpha()
        if (isPNG) {
            Log.d("ImageResizer", "image_picker: compressing is not supported for type PNG. Returning the image with original quality")
        }
        scaledBitmap.compress((if (isPNG) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG), imageQuality, out)
        val file = File(context!!.cacheDir, scaledImageName)
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        val fs = FileOutputStream(file)
        fs.write(out.toByteArray())
        fs.close()
        return file
    }

    fun saveResult(paths: ArrayList<String>?, errorCode: String?, errorMessage: String?) {
        val sharedPrefs = context!!.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()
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

    fun writeCredential(value: String, scope: String?) {
        require(value.isNotEmpty()) { "Credential must not be empty" }
        val cipher = Cipher.getInstance(GCM_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
        val iv = cipher.iv
        val cipherBytes = cipher.doFinal(value.toByteArray(StandardCharsets.UTF_8))
        val payload = iv.copyOf(iv.size + cipherBytes.size)
        System.arraycopy(cipherBytes, 0, payload, iv.size, cipherBytes.size)
        check(
            context!!.getSharedPreferences(SECURE_STORAGE_PREFERENCE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(resolveScope(scope), Base64.encodeToString(payload, Base64.NO_WRAP))
                .commit()
        ) { "Could not persist encrypted credential" }
    }

    @Throws(IOException::class)
    override fun v(configuration: i1.g_2): i1.i_2 {
        val sdkInt = v0.t_2.a_3
        if (sdkInt >= 23) {
            val appContext = context
            // Below API 31 the asynchronous adapter is only used on API 28+ devices with an Amazon TV screen.
            if (sdkInt >= 31 || (appContext != null && sdkInt >= 28 &&
                    appContext.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen"))
            ) {
                val trackType = s0.x_2.g(configuration.c.m)
                v0.a.p(
                    "DMCodecAdapterFactory",
                    "Creating an asynchronous MediaCodec adapter for track type " + v0.t_2.D(trackType)
                )
                return o4.a(trackType).v(configuration)
            }
        }
        return f3.l_2().v(configuration)
    }

    companion object {
        private const val SHARED_PREFERENCE_NAME = "flutter_image_picker_shared_preference"
        private const val LOST_DATA_KEY_NAME = "flutter_image_picker_image_path"
        private const val ERROR_CODE = "flutter_image_picker_error_code"
        private const val ERROR_MESSAGE = "flutter_image_picker_error_message"
        private const val KEY_ALIAS = "painless_auth_ticket"
        private const val SECURE_STORAGE_PREFERENCE_NAME = "painless_secure_storage"
        private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
        private const val GCM_TRANSFORMATION = "AES/GCM/NoPadding"
        private const val GCM_IV_LENGTH_BYTES = 12
        private const val GCM_TAG_LENGTH_BITS = 128


        fun getInstance(): StorageHelper {
            if (instance == null) {
                instance = StorageHelper()
            }
            return instance!!
        }

        var instance: StorageHelper? = null

        fun resolveScope(scope: String?): String {
            return when (scope) {
                null -> "auth_ticket"
                "guest_commerce_v1" -> "guest_commerce_v1"
                "store_purchase_bindings_v1" -> "store_purchase_bindings_v1"
                else -> throw IllegalArgumentException("Unsupported secure storage scope")
            }
        }

        fun getOrCreateSecretKey(): SecretKey {
            val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
            keyStore.load(null)
            if (keyStore.containsAlias(KEY_ALIAS)) {
                val existingKey = keyStore.getEntry(KEY_ALIAS, null) as KeyStore.SecretKeyEntry
                return existingKey.secretKey
            }
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER)
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            return keyGenerator.generateKey()
        }
    }

}

private fun inSampleOptionsWithImageSize(
    width: Int,
    height: Int
): BitmapFactory.Options {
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

    if (height > reqHeight || width > reqWidth) {
        val halfHeight = height / 2
        val halfWidth = width / 2

        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}
