/*
 * Requests a QN token from UserService for the cached user's uid through the base repository's
 * executeHttp; the result may be null.
 */
package tech.zenreren.painless.data.repository

import tech.zenreren.painless.data.remote.api.UserService
import tech.zenreren.painless.data.remote.response.TokenResp
import tech.zenreren.painless.utils.CacheUtil

class TokenRepository(
    private val service: UserService,
) : BaseRepository() {
    suspend fun getQNToken(): TokenResp? = executeHttp {
        service.getQNToken(CacheUtil.user.uid)
    }
}
