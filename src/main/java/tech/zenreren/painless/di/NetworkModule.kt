/*
 * Builds the app's HTTP stack and a few other shared singletons for Hilt. A request passes through
 * the header interceptor and then body-level logging. Its host is resolved by a custom DNS that
 * keeps only IPv4 results and, when that fails, falls back to a fixed per-host IP table. Retrofit
 * sits on that client and decodes JSON with the shared Json instance, and UserService and
 * TokenRepository are built on top of it. Everything here is singleton-scoped, so one client, one
 * Retrofit and one ExoPlayer serve the whole app. The system properties painless.api.url and
 * painless.api.ip, when set, replace the base URL and the fallback IP (the tests and the start
 * command point both at the server stand-in on this machine).
 */
package tech.zenreren.painless.di

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isAppDebug
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import profiler.ProfilerInterceptor
import okhttp3.Dns
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import tech.zenreren.painless.data.remote.MyHeadInterceptor
import tech.zenreren.painless.data.remote.api.UserService
import tech.zenreren.painless.data.repository.TokenRepository

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    // 当系统DNS无法解析某些域名时，使用的备用IP映射
    private val FALLBACK_DNS_MAPPING = mapOf(
        "api.backend.example" to System.getProperty("painless.api.ip", "203.0.113.10")
    )
    
    @Provides
    @Suppress("UnusedPrivateMember")
    @Singleton
    fun provideMyHeaderInterceptor(): MyHeadInterceptor {
        return MyHeadInterceptor()
    }

    @Provides
    @Singleton
    fun provideCustomDns(): Dns {
        // OkHttp calls lookup for each new connection, and any UnknownHostException thrown out of
        // it fails that call.
        return object : Dns {
            override fun lookup(hostname: String): List<InetAddress> {
                try {
                    // 先尝试系统默认DNS解析，显式过滤只保留IPv4地址（过滤掉IPv6地址）

                    val ipv4Addresses = Dns.SYSTEM.lookup(hostname)
                        .filter { it is Inet4Address }

                    // The log tag is the simple class name of the first stack frame that longan
                    // does not treat as ignorable, or an empty string if there is none.
                    log(
                        LogLevel.INFO,
                        Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
                        "Standard DNS lookup for $hostname, result: ${ipv4Addresses.map { it.hostAddress }}",
                        null
                    )
                    // An empty IPv4 list is turned into UnknownHostException on purpose, so it
                    // lands in the same catch as a real resolution failure and reaches the
                    // fallback table. Example: a host that resolves only to IPv6 addresses gives
                    // an empty list, throws here, and is then served from the table if it is
                    // listed.
                    if (ipv4Addresses.isEmpty()) {
                        log(
                            LogLevel.INFO,
                            Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
                            "No IPv4 addresses found for $hostname, trying fallback",
                            null
                        )
                        throw UnknownHostException("No IPv4 addresses found")
                    }
                    return ipv4Addresses
                } catch (exception: UnknownHostException) {
                    // The table is keyed by the exact hostname string. A host that is not listed
                    // skips straight to logging and rethrowing the original exception.
                    val fallbackIp = FALLBACK_DNS_MAPPING[hostname]
                    if (fallbackIp != null) {
                        try {
                            // The table holds literal IPs, so getAllByName parses them rather than
                            // querying DNS. The IPv4 filter still drops an IPv6 literal.
                            val fallbackAddresses = InetAddress.getAllByName(fallbackIp)
                                .filter { it is Inet4Address }

                            if (fallbackAddresses.isNotEmpty()) {
                                log(
                                    LogLevel.INFO,
                                    Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
                                    "Fallback DNS lookup for $hostname using $fallbackIp, result: ${fallbackAddresses.map { it.hostAddress }}",
                                    null
                                )
                                return fallbackAddresses
                            } else {
                                log(
                                    LogLevel.INFO,
                                    Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
                                    "Fallback DNS lookup for $hostname using $fallbackIp failed, no IPv4 address found",
                                    null
                                )
                                // The inner catch just below catches this throw, so this case logs
                                // twice before the exception leaves lookup.
                                throw UnknownHostException("No IPv4 address for $hostname")
                            }
                        } catch (e: UnknownHostException) {
                            log(
                                LogLevel.INFO,
                                Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
                                "Fallback DNS lookup for $hostname using $fallbackIp failed: ${e.message}",
                                null
                            )
                            // On the fallback path the caller sees the fallback's exception, not
                            // the original system DNS one.
                            throw e
                        }
                    }

                    log(
                        LogLevel.INFO,
                        Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: "",
                        "Standard DNS lookup for $hostname failed: ${exception.message}, and no fallback IP configured",
                        null
                    )
                    // Rethrowing the original exception passes the system resolver's message on to
                    // OkHttp's failure.
                    throw exception
                }
            }
        }
    }

    @Provides
    @Singleton
    fun provideOkHttpProfilerInterceptor(): ProfilerInterceptor {
        return ProfilerInterceptor()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        headInterceptor: MyHeadInterceptor,
        profilerInterceptor: ProfilerInterceptor,
        customDns: Dns
    ): OkHttpClient {
        // The header interceptor is added before logging, and OkHttp runs application interceptors
        // in the order added, so the logged request already carries any headers it sets.
        val builder = OkHttpClient.Builder()
            .addInterceptor(headInterceptor)
        
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            // In debuggable builds, BODY logs request and response lines, headers and full bodies for
            // every call through this client; other builds log nothing.
            level = if (isAppDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        builder.addInterceptor(httpLoggingInterceptor)

        // The 60-second limits apply separately to connecting, to each read and to each write, not
        // to the call as a whole.
        return builder.dns(customDns)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        json: Json
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("painless.api.url", "https://api.backend.example/app/"))
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit): UserService {
        return retrofit.create(UserService::class.java)
    }

    @Provides
    @Singleton
    fun provideJson(): Json {
        // coerceInputValues turns nulls for non-null fields with defaults, and unknown enum
        // values, into property defaults. ignoreUnknownKeys lets the server add fields without
        // breaking decoding. allowSpecialFloatingPointValues accepts NaN and Infinity.
        return Json {
            coerceInputValues = true
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }
    }

    @Provides
    @Singleton
    fun provideAppContext(@ApplicationContext context: Context): Context =
        context

    @Provides
    @Singleton
   fun providerTokenRepository(userService: UserService): TokenRepository {
        // Constructed directly from the singleton UserService, so one repository and one service
        // instance are shared.
        return TokenRepository(userService)
    }
    
    @Provides
    @Singleton
    fun provideExoPlayer(@ApplicationContext context: Context): ExoPlayer {
        // One player bound to the application context is shared by every class that injects it, so
        // its playback state is common to all of them.
        return ExoPlayer.Builder(context).build()
    }
}
