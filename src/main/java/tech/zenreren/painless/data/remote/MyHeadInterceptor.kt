/*
 * Adds an Authorization header from CacheUtil.ticket and a fixed app-id header to each request
 * passing through this OkHttp interceptor.
 */
package tech.zenreren.painless.data.remote

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import tech.zenreren.painless.utils.CacheUtil

class MyHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests are immutable, so headers are added to a copy, and addHeader appends rather
        // than replacing any header of the same name.
        val builder = request.newBuilder()

        //添加请求头部
        builder.addHeader("Authorization", CacheUtil.ticket)
            .addHeader("zenreren-app-id","2")

        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }
}
