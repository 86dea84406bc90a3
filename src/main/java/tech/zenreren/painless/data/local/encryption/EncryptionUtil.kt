/*
 * Turns stored ciphertext back into text. decrypt Base64-decodes a string and hands the bytes to
 * decryptBlob, which splits off a 16-byte IV, runs AES-CBC with a key built from a native-supplied
 * Base64 string, and passes the plaintext to decompress for zlib inflation into UTF-8. Every
 * failure along the path yields an empty string instead of an exception.
 */
package tech.zenreren.painless.data.local.encryption

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.zip.Inflater
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import tech.zenreren.painless.utils.spannable.JNIUtil

object EncryptionUtil {

    fun getSecretKey(): SecretKeySpec {
        // AES accepts only 16, 24 or 32 key bytes; any other length makes cipher.init throw, which
        // decryptBlob turns into "".
        val keyBytes = Base64.decode(JNIUtil.getCode(), Base64.DEFAULT)
        return SecretKeySpec(keyBytes, "AES")
    }

    /**
     * 二进制数据解密方法
     *
     * @param encryptedBlob 格式为 [16字节 IV] + [密文]
     */
    fun decryptBlob(encryptedBlob: ByteArray?): String {
        // A blob of exactly 16 bytes is only an IV with no ciphertext, so anything that short
        // returns "".
        if (encryptedBlob == null || encryptedBlob.size <= 16) return ""
        return try {
            val iv = encryptedBlob.copyOfRange(0, 16)
            val ciphertext = encryptedBlob.copyOfRange(16, encryptedBlob.size)

            val secretKey = getSecretKey()
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))

            val decryptedCompressedData = cipher.doFinal(ciphertext)

            decompress(decryptedCompressedData)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Base64 解码及解密
     */
    fun decrypt(encryptedText: String?): String {
        // Malformed Base64 throws IllegalArgumentException, caught below and returned as "".
        if (encryptedText.isNullOrBlank()) return ""
        return try {
            val encryptedBytes = Base64.decode(encryptedText, Base64.DEFAULT)
            decryptBlob(encryptedBytes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun decompress(compressedData: ByteArray): String {
        val inflater = Inflater()
        inflater.setInput(compressedData)
        val outputStream = ByteArrayOutputStream(compressedData.size)
        val buffer = ByteArray(4096)
        try {
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                outputStream.write(buffer, 0, count)
            }
            outputStream.close()
            return String(outputStream.toByteArray(), Charsets.UTF_8)
        } finally {
            // Runs even when inflate throws DataFormatException on bad data, freeing the native
            // zlib memory before decryptBlob maps the error to "".
            inflater.end()
        }
    }
}
