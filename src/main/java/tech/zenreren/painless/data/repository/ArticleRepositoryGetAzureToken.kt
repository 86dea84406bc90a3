/*
 * Fetches an Azure token from the service for the cached user's uid and returns the response
 * unchanged.
 */
package tech.zenreren.painless.data.repository

import tech.zenreren.painless.data.remote.response.ApiResponse
import tech.zenreren.painless.data.remote.response.AzureTokenResp
import tech.zenreren.painless.utils.CacheUtil

suspend fun ArticleRepository.getAzureTokenResponse(): ApiResponse<AzureTokenResp?> {
    val uid = CacheUtil.user.uid
    return service.getAzureToken(uid)
}
