/*
 * Checks whether a remote file exists by sending an HTTP HEAD request and treating any successful
 * status as present.
 */
package tech.zenreren.painless.tts

import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class QiniuFileChecker {
    private val client = OkHttpClient()

    @Throws(IOException::class)
    fun checkFileExists(fileUrl: String): Boolean {
        val request = Request.Builder()
            .url(fileUrl)
            .head()
            .build()

        client.newCall(request).execute().use { response ->
            return response.isSuccessful
        }
    }
}
