/*
 * Requests audio generation for one article on behalf of the cached user and returns the service
 * response unchanged.
 */
package tech.zenreren.painless.data.repository

import tech.zenreren.painless.data.VoiceType
import tech.zenreren.painless.data.remote.request.GenerateArticleAudioReq
import tech.zenreren.painless.data.remote.response.ApiResponse
import tech.zenreren.painless.data.remote.response.GenerateArticleAudioResp
import tech.zenreren.painless.utils.CacheUtil

suspend fun ArticleRepository.generateArticleAudioResponse(articleId: String): ApiResponse<GenerateArticleAudioResp?> {
    val uid = CacheUtil.user.uid
    // The cached voice type goes through VoiceType.ordinal2Name before it is put into the request,
    // so the voice is read from the cache on every call.
    val req = GenerateArticleAudioReq(VoiceType.ordinal2Name(CacheUtil.voiceType))
    return service.generateAudio(uid, articleId, req)
}
