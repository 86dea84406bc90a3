/*
 * Returns all custom dictionaries from the local DAO, but first refreshes them through the
 * repository if mustUpdate is set or more than ten minutes (600000 ms) have passed since the time
 * stored in CacheUtil.
 */
package tech.zenreren.painless.data.repository

import tech.zenreren.painless.data.local.table.CustomDictEntity
import tech.zenreren.painless.utils.CacheUtil

/**
 * 获取词典列表
 */
internal class CustomDictListLoader(
    private val mustUpdate: Boolean,
    private val repository: CustomDictRepository
) {

    suspend fun load(): List<CustomDictEntity> {
        // 每次间隔10分钟，更新一下本地缓存
        if (mustUpdate || System.currentTimeMillis() - CacheUtil.lastUpdateCustomDictListMillis > 1000L * 60 * 10) {
            // The time is recorded only after updateDictList returns, so an update that throws
            // leaves the old time and the next load tries again.
            repository.updateDictList()
            // 记录一下更新时间
            CacheUtil.lastUpdateCustomDictListMillis = System.currentTimeMillis()
        }
        // 获取所有词典
        return repository.customDictDao.getDictList()
    }
}
