/*
 * Sends the given custom dictionaries to the server, tagged with the current user's uid from
 * CacheUtil, and returns the server's response.
 */
package tech.zenreren.painless.data.repository

import tech.zenreren.painless.data.remote.request.CustomDict
import tech.zenreren.painless.data.remote.request.CustomDictSyncReq
import tech.zenreren.painless.data.remote.response.ApiResponse
import tech.zenreren.painless.data.remote.response.CustomWordBookResp
import tech.zenreren.painless.utils.CacheUtil

/**
 * 与服务器同步词典
 */
internal class CustomDictSyncCall(
    private val repository: CustomDictRepository,
    private val syncData: List<CustomDict>
) {

    /**
     * The response is passed back unchanged, and nothing local is written here.
     */
    suspend fun sync(): ApiResponse<List<CustomWordBookResp>?> {
        return repository.service.syncBooks(
            CacheUtil.user.uid,
            CustomDictSyncReq(syncData)
        )
    }
}
