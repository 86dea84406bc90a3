/*
 * Wraps the remote UserService calls for accounts, login and binding, rankings, rewards,
 * notifications and payments, and runs each one off the main thread. Every call that acts on an
 * existing account reads the uid from CacheUtil.user when its block runs, while the login calls
 * send only their request body. Two call styles appear: executeHttp from BaseRepository, whose
 * result type is the payload itself (null when the call fails), and withContext(Dispatchers.IO), which returns the service
 * result as is, so the caller must read any ApiResponse wrapper. getMembership alone also writes
 * back into CacheUtil, storing product prices.
 */
package tech.zenreren.painless.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.zenreren.painless.data.remote.api.UserService
import tech.zenreren.painless.data.remote.model.MembershipBean
import tech.zenreren.painless.data.remote.model.ReportData
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.data.remote.request.GooglePlayPurchaseVerifyReq
import tech.zenreren.painless.data.remote.request.Login
import tech.zenreren.painless.data.remote.request.LoginDevice
import tech.zenreren.painless.data.remote.request.LoginGoogle
import tech.zenreren.painless.data.remote.request.LoginWX
import tech.zenreren.painless.data.remote.request.User
import tech.zenreren.painless.data.remote.request.WechatNotifyReq
import tech.zenreren.painless.data.remote.request.ZoneReq
import tech.zenreren.painless.data.remote.response.ApiResponse
import tech.zenreren.painless.data.remote.response.EmptyResp
import tech.zenreren.painless.data.remote.response.UpdateZoneResp
import tech.zenreren.painless.data.remote.response.UserRankResp
import tech.zenreren.painless.data.remote.response.UserRankRespV2
import tech.zenreren.painless.data.remote.response.WXPayResponse
import tech.zenreren.painless.data.remote.response.WordRewardResp
import tech.zenreren.painless.utils.CacheUtil

/**
 * Keeps no state of its own beyond the injected service; the account identity always comes from
 * CacheUtil at call time.
 */
class UserRepository(private val service: UserService) : BaseRepository() {

    //clear learned data
    suspend fun clearLearnedData(): ApiResponse<Boolean> {
        // Runs on the IO dispatcher without executeHttp, so the ApiResponse comes back as the
        // service returned it and any exception from the call reaches the caller.
        return withContext(Dispatchers.IO) {
            val uid = CacheUtil.user.uid
            service.clearLearnedData(uid)
        }
    }

    //设备登录
    suspend fun deviceLogin(login: LoginDevice): UserBean? {
        // Sends only the device request and reads no cached uid, like the other login calls.
        return executeHttp {
            service.deviceLogin(login)
        }
    }

    //绑定邮箱
    suspend fun emailBind(login: Login): EmptyResp? {
        return executeHttp {
            val uid = CacheUtil.user.uid
            service.bindEmail(uid, login)
        }
    }

    //邮箱登录
    suspend fun emailLogin(login: Login): UserBean? {
        return executeHttp {
            service.emailLogin(login)
        }
    }

    //阿里支付获取订单信息
    suspend fun getAliPayOrder(productId: String): ApiResponse<EmptyResp> {
        return withContext(Dispatchers.IO) {
            val uid = CacheUtil.user.uid
            service.getAliOrderInfo(uid, productId)
        }
    }

    //获取验证码
    suspend fun getCode(login: Login): EmptyResp? {
        return executeHttp {
            service.fetchEmailCode(login)
        }
    }

    //获取会员列表
    suspend fun getMembership(): Boolean {
        return withContext(Dispatchers.IO) {
            var isMember = false
            // runCatching turns any failure of the list request into the false result instead of
            // an exception.
            runCatching {
                service.getMembershipList2()
            }.onSuccess { listData ->
                cachePrices(listData.filterNotNull())
                // Set on any successful fetch, even when the list is empty or no product id
                // matched, so the result reports that the request succeeded rather than anything
                // in the list.
                isMember = true
            }.onFailure {
                // On failure the cached prices keep whatever values they held before.
                isMember = false
            }
            isMember
        }
    }

    /** Stores the prices of the membership list in CacheUtil, which the coupon guide and the paywall read. */
    private fun cachePrices(list: List<MembershipBean>) {
        for (bean in list) {
            // Only these three product ids are stored; any other entry in the list is
            // skipped.
            when (bean.productId) {
                "painless_year" -> {
                    // Divides the amount by 100 before caching, so a totalAmount of 6800
                    // is stored as 68; the same scaling applies to the two prices below.
                    CacheUtil.yearPrice = bean.totalAmount / 100
                }

                "painless_ever" -> {
                    CacheUtil.afterCouponPrice = bean.totalAmount / 100
                }

                "painless_ever_original" -> {
                    CacheUtil.originalPrice = bean.totalAmount / 100
                }
            }
        }
    }

    //获取会员价格列表, 价格如 getMembership 一样存入 CacheUtil
    suspend fun getMembershipList(): List<MembershipBean> {
        return withContext(Dispatchers.IO) {
            service.getMembershipList2().filterNotNull().also { cachePrices(it) }
        }
    }

    //获取排名
    suspend fun getRankInfo(type: Int): UserRankResp? {
        return executeHttp {
            val uid = CacheUtil.user.uid
            service.getRankList(uid, type)
        }
    }
    /**
     * Takes the same uid and type as getRankInfo; only the endpoint and the response type differ.
     */
    suspend fun getRankInfoV2(type: Int): UserRankRespV2? {
        return executeHttp {
            val uid = CacheUtil.user.uid
            service.getRankListV2(uid, type)
        }
    }

    //获取用户信息
    suspend fun getUserInfo(): UserBean? {
        return executeHttp {
            val uid = CacheUtil.user.uid
            service.getUserInfo(uid)
        }
    }

    //微信支付获取订单信息
    suspend fun getWXPayOrder(productId: String): WXPayResponse {
        return withContext(Dispatchers.IO) {
            val uid = CacheUtil.user.uid
            // The WXPayResponse is returned directly, with no executeHttp handling around it.
            service.getWXOrderInfo(uid, productId)
        }
    }

    //获取学习奖励信息
    suspend fun getWordRewardInfo(): WordRewardResp? {
        return executeHttp {
            val uid = CacheUtil.user.uid
            service.getWordRewardInfo(uid)
        }
    }

    //绑定谷歌
    suspend fun googleBind(loginGoogle: LoginGoogle): UserBean? {
        return executeHttp {
            val uid = CacheUtil.user.uid
            service.bindGoogle(uid, loginGoogle)
        }
    }

    //谷歌登录
    suspend fun googleLogin(loginGoogle: LoginGoogle): UserBean? {
        return executeHttp {
            service.loginGoogle(loginGoogle)
        }
    }

    //注销
    suspend fun logoff(): EmptyResp? {
        return executeHttp {
            val uid = CacheUtil.user.uid
            service.delUser(uid)
        }
    }

    /**
     * Sends the report under the cached uid and returns the ApiResponse without unwrapping it.
     */
    suspend fun report(reportData: ReportData): ApiResponse<Boolean?> {
        return withContext(Dispatchers.IO) {
            val uid = CacheUtil.user.uid
            service.reportProblem(uid, reportData)
        }
    }

    /**
     * Builds the same GooglePlayPurchaseVerifyReq as verifyGooglePlayPurchase but sends it to the
     * restore endpoint.
     */
    suspend fun restoreGooglePlayPurchase(productId: String, purchaseToken: String): UserBean? {
        return executeHttp {
            val uid = CacheUtil.user.uid
            val req = GooglePlayPurchaseVerifyReq(productId, purchaseToken)
            service.restoreGooglePlayPurchase(uid, req)
        }
    }

    //是否打开通知
    suspend fun setNotification(body: WechatNotifyReq): ApiResponse<Boolean> {
        return withContext(Dispatchers.IO) {
            val uid = CacheUtil.user.uid
            service.setNotification(uid, body)
        }
    }

    //解绑邮箱
    suspend fun unbindEmail(): ApiResponse<EmptyResp> {
        return withContext(Dispatchers.IO) {
            val uid = CacheUtil.user.uid
            service.unbindEmail(uid)
        }
    }

    //解绑微信
    suspend fun unbindWx(): ApiResponse<EmptyResp> {
        return withContext(Dispatchers.IO) {
            val uid = CacheUtil.user.uid
            service.unbindWX(uid)
        }
    }

    //更新用户信息
    suspend fun updateUser(user: User): EmptyResp? {
        return executeHttp {
            val uid = CacheUtil.user.uid
            service.updateUserInfo(uid, user)
        }
    }

    //更新圈子
    suspend fun updateZone(cityCode: Int?, schoolCode: Int?): UpdateZoneResp? {
        return executeHttp {
            val uid = CacheUtil.user.uid
            // The uid goes both as the path argument and, converted with toLong, inside ZoneReq;
            // cityCode and schoolCode are passed through even when null.
            service.updateZone(
                uid,
                ZoneReq(CacheUtil.user.uid.toLong(), cityCode, schoolCode)
            )
        }
    }

    /**
     * Shares the request shape with restoreGooglePlayPurchase; only the service method called
     * differs.
     */
    suspend fun verifyGooglePlayPurchase(productId: String, purchaseToken: String): UserBean? {
        return executeHttp {
            val uid = CacheUtil.user.uid
            val req = GooglePlayPurchaseVerifyReq(productId, purchaseToken)
            service.verifyGooglePlayPurchase(uid, req)
        }
    }

    //绑定微信
    suspend fun wxBind(loginWX: LoginWX): UserBean? {
        return executeHttp {
            val uid = CacheUtil.user.uid
            service.bindWX(uid, loginWX)
        }
    }

    //微信登录
    suspend fun wxLogin(loginWX: LoginWX): UserBean? {
        return executeHttp {
            service.loginWX(loginWX)
        }
    }

}
