/*
 * Keeps one media cache on disk in the app's cache directory, filled over HTTP through a
 * cache-backed data source. The companion holds the single instance. init must run first, because
 * every other companion call does nothing while that instance is null. cacheMedia writes a whole
 * URL into the cache, and getMediaSourceFactory lets players read through the same cache.
 * cancelCache, clearCache and release remove entries, and release also rebuilds the instance.
 */
package tech.zenreren.painless.ui.widgets

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.dylanc.longan.logError
import com.dylanc.longan.logInfo
import java.util.concurrent.ConcurrentHashMap
import tech.zenreren.painless.App

@UnstableApi
class CacheController(context: Context) {

    /**
     * NoOpCacheEvictor never evicts entries, so the cache shrinks only through the removeResource
     * calls made here.
     */
    private val cache: Cache
    /**
     * Keyed by the same URL string that callers pass to cacheMedia and cancelCache.
     */
    private val cacheTask: ConcurrentHashMap<String, CacheWriter> = ConcurrentHashMap()

    init {
        val databaseProvider = StandaloneDatabaseProvider(context)
        val cacheDirectory = context.cacheDir
        cache = SimpleCache(
            cacheDirectory,
            NoOpCacheEvictor(),  // 不自动淘汰缓存
            databaseProvider
        )
    }

    /**
     * This is declared after init, so cache is already assigned when it runs, because Kotlin runs
     * property initializers and init blocks in source order. FLAG_IGNORE_CACHE_ON_ERROR makes
     * reads fall back to HTTP when the cache fails.
     */
    private val cacheDataSourceFactory: CacheDataSource.Factory =
        CacheDataSource.Factory().setCache(cache)
            .setUpstreamDataSourceFactory(
                DefaultHttpDataSource.Factory()
                    .setAllowCrossProtocolRedirects(true)
            ).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    companion object {

        private var cacheController: CacheController? = null

        /**
         * 缓存进度日志
         * @param url 缓存地址
         * @param length 总长度
         * @param bytesCached 已经缓存的长度
         * @param newBytesCached 新缓存的长度
         */
        private fun logCacheProgress(
            url: String,
            length: Long,
            bytesCached: Long,
            newBytesCached: Long
        ) {
            // The percentage is computed in Double. For example, 5,000 of 20,000 bytes gives
            // 25.0%.
            logError(
                    "$url 缓存进度: ${bytesCached * 100.0 / length}%"
            )
        }

        /**
         * 缓存媒体文件
         */
        fun cacheMedia(mediaSource: String) {
            cacheController?.let { controller ->
                val cacheWriter = CacheWriter(
                    controller.cacheDataSourceFactory.createDataSource(),
                    DataSpec.Builder().setUri(mediaSource).build(),
                    null) { length, bytesCached, newBytesCached ->
                    logCacheProgress(mediaSource, length, bytesCached, newBytesCached)
                }
                // CacheWriter.cache() blocks until the resource is fully written or throws, so
                // cacheMedia blocks its caller. On failure, cancelCache removes any partly written
                // data for the URL.
                runCatching {
                    controller.cacheTask[mediaSource] = cacheWriter
                    cacheWriter.cache()
                }.onFailure {
                    // 取消缓存
                    cancelCache(mediaSource)
                    logError("$mediaSource 缓存失败！")
                }
            }
        }

        /**
         * 获取缓存控制文件数量
         */
        fun cachedKeySize(): Int {
            return cacheController?.let {
                // Counts cache keys, which come from the request URI, so there is one per distinct
                // URL.
                it.cache.keys.size
            } ?: 0
        }

        fun init(context: Context) {
            // Double-checked: the outer test skips the lock once the instance exists. The inner
            // test stops a thread that waited on the lock from building a second SimpleCache on
            // the same directory, which SimpleCache does not allow.
            if (cacheController == null) {
                synchronized(CacheController::class.java) {
                    cacheController ?: CacheController(context).also { cacheController = it }
                }
            }
        }

        /**
         * 取消缓存
         * @param url 取消缓存的媒体文件路径
         */
        fun cancelCache(url: String) {
            cacheController?.let {
                val cacheWriter = it.cacheTask[url]
                cacheWriter?.cancel()
                // Removing by the URL string drops whatever cacheMedia wrote under that URL,
                // partial or complete.
                it.cache.removeResource(url)
            }
        }

        val mediaSourceFactory: MediaSource.Factory?
            get() = cacheController?.let {
                // Each read returns a new factory, but all of them read through the one shared
                // cache.
                ProgressiveMediaSource.Factory(it.cacheDataSourceFactory)
            }

        /**
         * 清理所有缓存文件
         */
        fun clearCache() {
            cacheController?.let { controller ->
                controller.cache.keys.forEach {
                    logInfo("cacheController 删除key: $it")
                    // Each removal is caught on its own, so one failing key does not stop the
                    // others from being deleted.
                    runCatching {
                        controller.cache.removeResource(it)
                    }.onFailure { ex ->
                        logError(ex.message, ex)
                    }
                }
            }
        }

        /**
         * 释放缓存资源并重新初始化
         */
        fun release() {
            cacheController?.let {controller ->
                if (cachedKeySize() > 0) {
                    controller.cacheTask.clear()
                    clearCache()
                    // The old SimpleCache must release its directory before init creates a new one
                    // on the same directory.
                    controller.cache.release()
                    cacheController = null
                    // Rebuilds with the application context, so later calls see a fresh, empty
                    // cache.
                    CacheController.init(App.instance())
                }
            }
        }
    }
}
