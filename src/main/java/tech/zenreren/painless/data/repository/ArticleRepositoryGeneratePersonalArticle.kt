/*
 * Asks the service to generate a personal article for the cached user and returns the response as
 * is.
 */
package tech.zenreren.painless.data.repository

import tech.zenreren.painless.data.local.table.PersonalArticleEntity
import tech.zenreren.painless.data.remote.request.GenerateArticleReq
import tech.zenreren.painless.data.remote.response.ApiResponse
import tech.zenreren.painless.utils.CacheUtil

suspend fun ArticleRepository.generatePersonalArticleResponse(req: GenerateArticleReq): ApiResponse<PersonalArticleEntity?> {
    val uid = CacheUtil.user.uid
    // The app language is read from the cache at call time, so a changed setting applies to the
    // next request.
    val appLanguage = CacheUtil.appLanguage
    return service.generateArticle(uid, appLanguage, req)
}
