/*
 * Forwards user, login, binding and payment requests to UserService, attaching the cached user's
 * uid to every call that acts on an existing account. Most methods go through the inherited
 * executeHttp and yield a nullable result. The payment, membership and unbind methods instead
 * switch to Dispatchers.IO and return the service's response object unchanged. Each uid is read
 * from CacheUtil when the call runs, so these methods act for whichever user is cached at that
 * moment.
 */
package tech.zenreren.painless.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.zenreren.painless.data.remote.api.UserService
import tech.zenreren.painless.data.remote.model.MembershipBean
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.data.remote.request.Login
import tech.zenreren.painless.data.remote.request.LoginWX
import tech.zenreren.painless.data.remote.request.User
import tech.zenreren.painless.data.remote.response.ApiResponse
import tech.zenreren.painless.data.remote.response.EmptyResp
import tech.zenreren.painless.data.remote.response.WXPayResponse
import tech.zenreren.painless.utils.CacheUtil

class UserRepositoryImpl(private val service: UserService) : BaseRepository(), UserRepository {
    override suspend fun logoff(): EmptyResp? = executeHttp {
        return@executeHttp service.delUser(CacheUtil.getUser().uid)
    }

    override suspend fun updateUser(user: User): EmptyResp? = executeHttp {
        return@executeHttp service.updateUserInfo(CacheUtil.getUser().uid, user)
    }

    override suspend fun getUserInfo(): UserBean? = executeHttp {
        return@executeHttp service.getUserInfo(CacheUtil.getUser().uid)
    }


    /**
     * Unlike the executeHttp methods, this returns the whole ApiResponse rather than a nullable
     * payload, so the caller must inspect it itself.
     */
    override suspend fun getAliPayOrder(productId: String): ApiResponse<EmptyResp> {
        return withContext(Dispatchers.IO) {
            service.getAliOrderInfo(CacheUtil.getUser().uid, productId)
        }
    }

    override suspend fun getWXPayOrder(productId: String): WXPayResponse {
        return withContext(Dispatchers.IO) {
            service.getWXOrderInfo(CacheUtil.getUser().uid, productId)
        }
    }

    /**
     * Fetches the membership list with no uid, so the result does not depend on the cached user.
     */
    override suspend fun getMembership(): List<MembershipBean> {
        return withContext(Dispatchers.IO) {
            service.getMembershipList2()
        }
    }

    /**
     * Takes no uid and does not read CacheUtil; emailLogin and getCode below work the same way.
     */
    override suspend fun wxLogin(loginWX: LoginWX): UserBean? = executeHttp {
        return@executeHttp service.loginWX(loginWX)
    }

    override suspend fun wxBind(loginWX: LoginWX): UserBean? = executeHttp {
        return@executeHttp service.bindWX(CacheUtil.getUser().uid, loginWX)
    }

    /**
     * Returns the raw ApiResponse, like unbindEmail below, instead of going through executeHttp.
     */
    override suspend fun unbindWx(): ApiResponse<EmptyResp> = withContext(Dispatchers.IO) {
        return@withContext service.unbindWX(CacheUtil.getUser().uid)
    }

    override suspend fun unbindEmail(): ApiResponse<EmptyResp> = withContext(Dispatchers.IO) {
        return@withContext service.unbindEmail(CacheUtil.getUser().uid)
    }

    override suspend fun emailBind(login: Login): EmptyResp? = executeHttp {
        return@executeHttp service.bindEmail(CacheUtil.getUser().uid, login)
    }

    override suspend fun emailLogin(login: Login): UserBean? = executeHttp {
        return@executeHttp service.emailLogin(login)
    }

    override suspend fun getCode(login: Login): EmptyResp? = executeHttp {
        return@executeHttp service.fetchEmailCode(login)
    }
}
