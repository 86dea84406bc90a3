/*
 * Declares the Retrofit endpoints the app calls for login and account binding, payments, custom
 * word books, generated articles and audio, rankings, reports and learning-data sync. Retrofit
 * builds each call from its annotation, resolved against the client's base URL. Most calls put the
 * user id into the {userId} path segment and return an ApiResponse envelope, while a few decode
 * the body straight into a model. The interface holds no state, so callers must already have a
 * uid, such as one from a login result, before calling the user-scoped endpoints. None of these
 * suspend functions returns Response, so a non-2xx status is thrown as an exception at the call
 * site rather than returned as a value.
 */
package tech.zenreren.painless.data.remote.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import tech.zenreren.painless.data.local.table.PersonalArticleEntity
import tech.zenreren.painless.data.remote.model.ArticleDetailBean
import tech.zenreren.painless.data.remote.model.MembershipBean
import tech.zenreren.painless.data.remote.model.ReportData
import tech.zenreren.painless.data.remote.model.SyncData
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.data.remote.request.CustomDictSyncReq
import tech.zenreren.painless.data.remote.request.CustomWordBookReq
import tech.zenreren.painless.data.remote.request.GenerateArticleAudioReq
import tech.zenreren.painless.data.remote.request.GenerateArticleReq
import tech.zenreren.painless.data.remote.request.GooglePlayPurchaseVerifyReq
import tech.zenreren.painless.data.remote.request.Login
import tech.zenreren.painless.data.remote.request.LoginDevice
import tech.zenreren.painless.data.remote.request.LoginGoogle
import tech.zenreren.painless.data.remote.request.LoginWX
import tech.zenreren.painless.data.remote.request.PostEnergyReq
import tech.zenreren.painless.data.remote.request.User
import tech.zenreren.painless.data.remote.request.WechatNotifyReq
import tech.zenreren.painless.data.remote.request.WordReportReq
import tech.zenreren.painless.data.remote.request.ZoneReq
import tech.zenreren.painless.data.remote.response.ApiResponse
import tech.zenreren.painless.data.remote.response.ArticleAudioHighlight
import tech.zenreren.painless.data.remote.response.AzureTokenResp
import tech.zenreren.painless.data.remote.response.ContinuousDaysResp
import tech.zenreren.painless.data.remote.response.CustomWordBookResp
import tech.zenreren.painless.data.remote.response.EmptyResp
import tech.zenreren.painless.data.remote.response.GenerateArticleAudioResp
import tech.zenreren.painless.data.remote.response.PostEnergyResp
import tech.zenreren.painless.data.remote.response.TokenResp
import tech.zenreren.painless.data.remote.response.UpdateZoneResp
import tech.zenreren.painless.data.remote.response.UserRankResp
import tech.zenreren.painless.data.remote.response.UserRankRespV2
import tech.zenreren.painless.data.remote.response.WXPayResponse
import tech.zenreren.painless.data.remote.response.WordRewardResp

/**
 * Endpoint contract; the paths are relative, so they are appended to whatever base URL the
 * Retrofit instance was built with.
 */
interface UserService {

    /**
     * Posts the same Login model that emailLogin and bindEmail send, so one request type carries
     * the email fields for all three calls.
     */
    @POST("login/mailcode")
    suspend fun fetchEmailCode(@Body login: Login): ApiResponse<EmptyResp>

    /**
     * The payload type is nullable, so a successful envelope can still hold no UserBean and
     * callers must check it before use.
     */
    @POST("login/mail")
    suspend fun emailLogin(@Body login: Login): ApiResponse<UserBean?>

    @POST("login/deviceId")
    suspend fun deviceLogin(@Body login: LoginDevice): ApiResponse<UserBean?>

    /**
     * loginGoogle and bindGoogle send the same LoginGoogle body; the bind variant only adds the
     * uid in the path, tying the credential to an existing account.
     */
    @POST("login/google")
    suspend fun loginGoogle(@Body body: LoginGoogle): ApiResponse<UserBean?>

    @POST("users/{userId}/bindGoogle")
    suspend fun bindGoogle(
        @Path("userId") uid: String,
        @Body body: LoginGoogle
    ): ApiResponse<UserBean?>

    @POST("login/wxlogin")
    suspend fun loginWX(@Body body: LoginWX): ApiResponse<UserBean?>

    @POST("users/{userId}/bindWeixin")
    suspend fun bindWX(
        @Path("userId") uid: String,
        @Body body: LoginWX
    ): ApiResponse<UserBean?>

    /**
     * Unbinding is a GET with only the path parameter and no body, so the uid alone selects the
     * account.
     */
    @GET("users/{userId}/unbind_weixin")
    suspend fun unbindWX(@Path("userId") uid: String): ApiResponse<EmptyResp>

    @POST("users/{userId}/bindEmail")
    suspend fun bindEmail(
        @Path("userId") uid: String,
        @Body body: Login
    ): ApiResponse<EmptyResp>

    @GET("users/{userId}/unbind_email")
    suspend fun unbindEmail(@Path("userId") uid: String): ApiResponse<EmptyResp>

    /**
     * The trailing slash is part of the relative path, so getUserInfo, updateUserInfo and delUser
     * all resolve to the same URL and differ only in HTTP method.
     */
    @GET("users/{userId}/")
    suspend fun getUserInfo(@Path("userId") uid: String): ApiResponse<UserBean?>

    @PUT("users/{userId}/")
    suspend fun updateUserInfo(
        @Path("userId") uid: String,
        @Body body: User
    ): ApiResponse<EmptyResp>

    @DELETE("users/{userId}/")
    suspend fun delUser(@Path("userId") uid:String): ApiResponse<EmptyResp>

    /**
     * Unlike most calls here, the payload is a non-null Boolean, so the envelope's data field must
     * be present for deserialization to yield a value.
     */
    @POST("users/{userId}/notification")
    suspend fun setNotification(
        @Path("userId") uid: String,
        @Body body: WechatNotifyReq
    ): ApiResponse<Boolean>

    /**
     * Returns a bare list instead of an ApiResponse, so the response body must be a top-level JSON
     * array; elements are nullable and must be filtered by callers.
     */
    @GET("membership/platform/2")
    suspend fun getMembershipList(): List<MembershipBean?>

    /**
     * Same shape as getMembershipList; only the path differs.
     */
    @GET("membership/painless_platform/2")
    suspend fun getMembershipList2(): List<MembershipBean?>

    /**
     * Decodes straight into WXPayResponse with no envelope, unlike the Ali variant below, which is
     * wrapped in ApiResponse.
     */
    @GET("users/{userId}/pay/weixin/product/{productId}")
    suspend fun getWXOrderInfo(
        @Path("userId") uid: String,
        @Path("productId") productId: String
    ): WXPayResponse

    @GET("users/{userId}/pay/ali/product/{productId}")
    suspend fun getAliOrderInfo(
        @Path("userId") uid: String,
        @Path("productId") productId: String
    ): ApiResponse<EmptyResp>

    /**
     * Returns a TokenResp scoped to the given uid.
     */
    @GET("users/{userId}/medias-token")
    suspend fun getQNToken(@Path("userId") uid: String): ApiResponse<TokenResp>

    /**
     * Takes no uid in the path, so any user identity must travel inside WordReportReq.
     */
    @POST("report/word/collect")
    suspend fun collectWord(
        @Body body: WordReportReq
    ): ApiResponse<Boolean>
    /**
     * Shares the WordReportReq body with collectWord and differs only by path.
     */
    @POST("report/words")
    suspend fun reportWordError(
        @Body body: WordReportReq
    ): ApiResponse<Boolean>

    //自定义词典
    @POST("painless/users/{userId}/wordsbook")
    suspend fun createCustomWordBook(
        @Path("userId") uid: String,
        @Body body: CustomWordBookReq
    ): ApiResponse<CustomWordBookResp?>

    /**
     * The list type argument is non-null, so an empty book list is expected as [] rather than
     * null.
     */
    @GET("painless/users/{userId}/wordsbook/list")
    suspend fun getCustomWordBookList(
        @Path("userId") uid: String
    ): ApiResponse<List<CustomWordBookResp>>

    @GET("painless/users/{userId}/wordsbook/{tag}/words")
    suspend fun getCustomWordBook(
        @Path("userId") uid: String,
        @Path("tag") tag: String
    ): ApiResponse<CustomWordBookResp?>

    /**
     * Same base path as updateCustomWordBookWords; the /name suffix selects a rename, while /words
     * replaces the word contents, both using CustomWordBookReq.
     */
    @PUT("painless/users/{userId}/wordsbook/{tag}/name")
    suspend fun updateCustomWordBook(
        @Path("userId") uid: String,
        @Path("tag") tag: String,
        @Body body: CustomWordBookReq
    ): ApiResponse<CustomWordBookResp>


    @PUT("painless/users/{userId}/wordsbook/{tag}/words")
    suspend fun updateCustomWordBookWords(
        @Path("userId") uid: String,
        @Path("tag") tag: String,
        @Body body: CustomWordBookReq
    ): ApiResponse<Boolean?>

    // DELETE 请求需要带 body，所以用 @HTTP
    @HTTP(method = "DELETE", path = "painless/users/{userId}/wordsbook/{tag}/words", hasBody = true)
    suspend fun deleteCustomBookWords(
        @Path("userId") uid: String,
        @Path("tag") tag: String,
        @Body body: CustomWordBookReq
    ): ApiResponse<Boolean?>

    /**
     * Removes the whole book by tag, whereas deleteCustomBookWords removes only the words listed
     * in its body.
     */
    @DELETE("painless/users/{userId}/wordsbook/{tag}")
    suspend fun deleteCustomWordBook(
        @Path("userId") uid: String,
        @Path("tag") tag: String
    ): ApiResponse<Boolean?>

    /**
     * verify and restore post the same GooglePlayPurchaseVerifyReq and both return the updated
     * user, differing only in the final path segment.
     */
    @POST("users/{userId}/pay/googleplay/verify")
    suspend fun verifyGooglePlayPurchase(
        @Path("userId") uid: String,
        @Body body: GooglePlayPurchaseVerifyReq
    ): ApiResponse<UserBean?>

    @POST("users/{userId}/pay/googleplay/restore")
    suspend fun restoreGooglePlayPurchase(
        @Path("userId") uid: String,
        @Body body: GooglePlayPurchaseVerifyReq
    ): ApiResponse<UserBean?>

    //生成文章

    @POST("users/{userId}/generateArticle")
    suspend fun generateArticle(
        @Path("userId") uid: String,
        @Query("language") language: String,
        @Body body: GenerateArticleReq
    ): ApiResponse<PersonalArticleEntity?>

    /**
     * articleIds is a single String, so several ids must be joined into one value by the caller;
     * Retrofit emits it as one articleIds= query pair, URL-encoded.
     */
    @GET("users/{userId}/personalArticles")
    suspend fun getServerArticle(
        @Path("userId") uid: String,
        @Query("articleIds") articleIds: String
    ): ApiResponse<List<PersonalArticleEntity>>

    @GET("users/{userId}/wordsLimit")
    suspend fun getWordRewardInfo(
        @Path("userId") uid: String
    ): ApiResponse<WordRewardResp?>

    /**
     * Both uid and articleId are path segments, so an empty articleId would produce an empty
     * segment in the URL.
     */
    @POST("users/{userId}/articles/{articleId}/generateAudio")
    suspend fun generateAudio(
        @Path("userId") uid: String,
        @Path("articleId") articleId: String,
        @Body body: GenerateArticleAudioReq
    ): ApiResponse<GenerateArticleAudioResp?>

    @GET
    suspend fun getArticleAudioJson(@Url cdnUrl: String): ArticleAudioHighlight

    /**
     * One article's content; a private one is the signed-in user's own (the ticket header tells whose).
     */
    @GET("articles/{articleId}")
    suspend fun getArticleById(
        @Path("articleId") articleId: String,
        @Query("isPrivate") isPrivate: Boolean,
        @Query("isTrial") isTrial: Boolean
    ): ApiResponse<ArticleDetailBean?>

    @DELETE("users/{userId}/painlessData")
    suspend fun clearLearnedData(
        @Path("userId") uid: String
    ): ApiResponse<Boolean>

    /**
     * type is appended as a query, e.g. type=1 gives .../rank/v2/list?type=1; getRankList takes
     * the same parameter but returns the older UserRankResp.
     */
    @GET("painless/users/{userId}/rank/v2/list")
    suspend fun getRankListV2(
        @Path("userId") uid: String,
        @Query("type") type: Int,
    ): ApiResponse<UserRankRespV2?>

    @PUT("painless/users/{userId}/zone")
    suspend fun updateZone(
        @Path("userId") uid: String,
        @Body body: ZoneReq,
    ): ApiResponse<UpdateZoneResp>

    @GET("painless/users/{userId}/rank/list")
    suspend fun getRankList(
        @Path("userId") uid: String,
        @Query("type") type: Int,
    ): ApiResponse<UserRankResp?>

    @POST("painless/users/{userId}/report/energy")
    suspend fun reportEnergy(
        @Path("userId") uid: String,
        @Body body: PostEnergyReq,
    ): ApiResponse<PostEnergyResp?>

    /**
     * The uid sits after report/ rather than after users/, so this path does not share the
     * users/{userId} prefix.
     */
    @POST("report/{userId}/error")
    suspend fun reportProblem(
        @Path("userId") uid: String,
        @Body reportData: ReportData
    ): ApiResponse<Boolean?>

    /**
     * Both the envelope payload and its list may be null, so callers must handle a missing list as
     * well as an empty one.
     */
    @POST("painless/users/{userId}/sync_books")
    suspend fun syncBooks(
        @Path("userId") uid: String,
        @Body body: CustomDictSyncReq
    ): ApiResponse<List<CustomWordBookResp>?>


    /**
     * days is sent as an integer query, e.g. 7 becomes ?days=7.
     */
    @GET("painless/users/{userId}/continuous/days")
    suspend fun getContinuousDays(
        @Path("userId") uid: String,
        @Query("days") continuousDays:Int
    ): ApiResponse<ContinuousDaysResp?>

    // 获取 Azure token
    @GET("users/{userId}/azure-token")
    suspend fun getAzureToken(
        @Path("userId") uid: String,
    ): ApiResponse<AzureTokenResp?>

    //获取更新用户数据
    @GET("painlessData/{userId}/get")
    suspend fun getUserData(
        @Path("userId") uid: String,
        @Query("lastSyncTime") lastSyncTime: Long,
        @Query("deviceId") deviceId: String,
        @Query("deviceName") deviceName: String,
    ): ApiResponse<SyncData?>

    /**
     * Uploads the same SyncData model that getUserData downloads; getUserData filters by a Long
     * lastSyncTime plus device id and name, so one SyncData shape travels both ways.
     */
    @POST("painlessData/{userId}/sync")
    suspend fun syncUserData(
        @Path("userId") uid: String,
        @Body syncData: SyncData
    ): ApiResponse<Boolean>
}
