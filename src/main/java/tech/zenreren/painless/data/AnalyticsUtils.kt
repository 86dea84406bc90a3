/*
 * Sends one analytics event as a JSON POST to the analytics endpoint (the painless.api.url setting
 * points it at another host, such as the server stand-in). The caller supplies the event
 * type, value and date, and the device and user fields come from CacheUtil at call time. The
 * request runs on the IO dispatcher because OkHttp's execute blocks. Any exception is logged and
 * swallowed, so callers never see a failure. encodeUrlParameter is a separate helper for UTF-8 URL
 * encoding.
 */
package tech.zenreren.painless.data

import com.dylanc.longan.loge
import com.dylanc.longan.logi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import tech.zenreren.painless.data.remote.MyHeadInterceptor
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.ext.formatNow
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * URLEncoder does form encoding, so a space becomes "+" rather than "%20". The declared exception
 * cannot occur in practice, because UTF-8 is a standard charset.
 */
@Throws(UnsupportedEncodingException::class)
fun encodeUrlParameter(value: String): String =
    URLEncoder.encode(value, StandardCharsets.UTF_8.toString())

/**
 * The default eventDate is evaluated on every call, so it records when the call was made unless
 * the caller passes a date.
 */
suspend fun sendAnalyticsEvent(
    eventValue: String,
    eventType: String,
    eventDate: String = formatNow("yyyy-MM-dd HH:mm:ss"),
) {
    withContext(Dispatchers.IO) {
        try {
            // A new client, with the header interceptor, is built for each event, so nothing is
            // shared between calls.
            val client = OkHttpClient.Builder()
                .addInterceptor(MyHeadInterceptor())
                .build()
            val jsonObject = JSONObject().apply {
                put("oaid", CacheUtil.oaid)
                put("uid", CacheUtil.user.uid)
                put("channel", CacheUtil.channel)
                put("eventType", eventType)
                put("eventValue", eventValue)
                put("eventDate", eventDate)
                put("deviceName", CacheUtil.deviceName)
            }
            val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val request = Request.Builder()
                .url((System.getProperty("painless.api.url") ?: "https://app.analytics.example/app/") + "events")
                .post(body)
                .build()
            logi("sendAnalyticsEvent  url : ${request.url}")
            // use closes the response without reading its body. The success log is written
            // whenever execute returns, whatever the HTTP status code.
            client.newCall(request).execute().use { response ->
                logi("sendAnalyticsEvent $eventType success")
            }
        } catch (e: Exception) {
            // Failures in building the JSON, the request or the network call all end here and are
            // only logged, so the function returns normally.
            loge("sendAnalyticsEvent Exception: ${e.message}")
        }
    }
}
