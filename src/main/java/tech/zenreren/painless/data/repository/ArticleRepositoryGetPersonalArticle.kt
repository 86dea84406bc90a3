/*
 * Fetches the server copies of personal articles for the cached user. articleIds is one string,
 * passed to the service unchanged.
 */
package tech.zenreren.painless.data.repository

import tech.zenreren.painless.data.local.table.PersonalArticleEntity
import tech.zenreren.painless.data.remote.response.ApiResponse
import tech.zenreren.painless.utils.CacheUtil

suspend fun ArticleRepository.getPersonalArticleResponse(articleIds: String): ApiResponse<List<PersonalArticleEntity>> {
    val uid = CacheUtil.user.uid
    return service.getServerArticle(uid, articleIds)
}
