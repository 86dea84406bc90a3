/*
 * Holds the signed-in user's state for the screens. Each public method launches a coroutine in
 * viewModelScope that calls UserRepository, or the learned, dict or custom-dict repository. The
 * result goes into a private MutableLiveData exposed through a read-only LiveData, or into
 * CacheUtil, and changes are announced on FlowBus channels such as "login-state" and "bind-state".
 * A sign-in stores the ticket and user, clears local learning data for pro users, enqueues a
 * LearnRecordWorker through syncUserData and re-enqueues the periodic QiNiuTokenWorker. Logout and
 * logoff upload for pro users, clear local records and the cache, and then post 0.
 */
package tech.zenreren.painless.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.dylanc.longan.logError
import com.dylanc.longan.logInfo
import kotlinx.coroutines.launch
import tech.zenreren.painless.App
import tech.zenreren.painless.data.EventType
import tech.zenreren.painless.data.local.table.AnalysisBean
import tech.zenreren.painless.data.remote.model.MembershipBean
import tech.zenreren.painless.data.remote.model.ReportData
import tech.zenreren.painless.data.remote.request.LoginDevice
import tech.zenreren.painless.data.remote.request.WechatNotifyReq
import tech.zenreren.painless.data.remote.response.UserRankRespV2
import tech.zenreren.painless.data.remote.response.WordRewardResp
import tech.zenreren.painless.data.repository.CustomDictRepository
import tech.zenreren.painless.data.repository.DictRepository
import tech.zenreren.painless.data.repository.TokenRepository
import tech.zenreren.painless.platform.IPaymentManager
import java.util.TimeZone
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.data.remote.request.Login
import tech.zenreren.painless.data.remote.request.LoginWX
import tech.zenreren.painless.data.remote.request.User
import tech.zenreren.painless.data.remote.response.WXPayResponse
import tech.zenreren.painless.data.repository.LearnedRepository
import tech.zenreren.painless.data.repository.UserRepository
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus
import tech.zenreren.painless.utils.ext.initOneTimeWorker
import tech.zenreren.painless.utils.ext.showTip
import tech.zenreren.painless.utils.ext.toTimestamp
import tech.zenreren.painless.utils.ext.today
import tech.zenreren.painless.data.sendAnalyticsEvent
import tech.zenreren.painless.work.LearnRecordWorker
import tech.zenreren.painless.work.QiNiuTokenWorker
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Dependencies come in through the constructor. repository, tokenRepository and paymentManager are
 * internal rather than private, so other code in this module can reach them.
 */
class UserViewModel(
    private val learnedRepository: LearnedRepository,
    internal val repository: UserRepository,
    internal val tokenRepository: TokenRepository,
    internal val paymentManager: IPaymentManager,
    private val dictRepository: DictRepository,
    private val customDictRepository: CustomDictRepository,
) : ViewModel() {

    /** The ranking period the rank screens show: 0 today, 1 last week, 2 last month. */
    var rankSelect = 0
    /**
     * The getter reads _rankInfoV2 at call time, so declaring the backing field after it is fine;
     * only this class writes the value.
     */
    val rankInfoV2: LiveData<UserRankRespV2?>
        get() = _rankInfoV2
    private val _rankInfoV2 = MutableLiveData<UserRankRespV2?>()
    val wordReward: LiveData<WordRewardResp?>
        get() = _wordReward
    private val _wordReward = MutableLiveData<WordRewardResp?>()
    val wechatNotifyResult: LiveData<Boolean>
        get() = _wechatNotifyResult
    private val _wechatNotifyResult = MutableLiveData<Boolean>()
    val uploadLogResult: LiveData<Boolean>
        get() = _uploadLogResult
    /**
     * Internal rather than private, so code elsewhere in the module can post the upload result.
     */
    internal val _uploadLogResult = MutableLiveData<Boolean>()

    fun getRankInfoV2(type: Int) {
        viewModelScope.launch {
            // A null response leaves the previous value in place, so observers keep the last
            // ranking instead of receiving null.
            repository.getRankInfoV2(type)?.also { _rankInfoV2.value = it }
        }
    }

    fun getWordRewardInfo() {
        viewModelScope.launch {
            // Same rule as the ranking: only a non-null reward replaces the current value.
            repository.getWordRewardInfo()?.also { _wordReward.value = it }
        }
    }

    /**
     * 开关微信通知; a failed request answers the switch's former state
     * */
    fun setWechatNotify(enabled: Boolean, notificationTime: String) {
        viewModelScope.launch {
            // Sends the cached uid together with the device's default time zone ID, such as
            // "Asia/Shanghai", alongside the notification time string.
            val req = WechatNotifyReq(CacheUtil.user.uid, enabled, notificationTime, TimeZone.getDefault().id)
            // Trace with enabled = true: server success gives true; a non-success answer or an
            // exception gives false, so the switch falls back to off. Exceptions are also logged.
            runCatching { repository.setNotification(req) }
                .onSuccess { _wechatNotifyResult.value = if (it.isSuccess()) enabled else !enabled }
                .onFailure { e -> logError(e.message, e); _wechatNotifyResult.value = !enabled }
        }
    }

    /**
     * Failures are only logged; the caller gets no result either way.
     */
    fun reportProblem(reportData: ReportData) {
        viewModelScope.launch {
            runCatching { repository.report(reportData) }.onFailure { e -> logError(e.message, e) }
        }
    }

    /**
     * 清空学习记录: on the server, then on this device
     * */
    fun clearLearnedData() {
        viewModelScope.launch {
            // Local records are cleared only after the server reports success. A non-success
            // answer shows its msg as a tip, and an exception is only logged; in both cases the
            // local data stays.
            runCatching { repository.clearLearnedData() }
                .onSuccess { if (it.isSuccess()) learnedRepository.clearLearnedData() else showTip(it.msg, true) }
                .onFailure { e -> logError(e.message, e) }
        }
    }

    /**
     * Reads CacheUtil.user at call time. No WorkManager is passed, so syncUserData fetches the
     * instance itself, and it does nothing unless pro > 0.
     */
    fun syncToServer(showSyncDialog: Boolean = false) {
        viewModelScope.launch {
            syncUserData(CacheUtil.user, showSyncDialog, "sync_worker_caller_setting")
        }
    }

    fun syncCustomDict() {
        // Fire and forget: the caller gets no completion signal.
        viewModelScope.launch { customDictRepository.syncAllOldDict() }
    }

    /**
     * These suspend forwards have no runCatching, so repository exceptions reach the calling
     * coroutine.
     */
    suspend fun getAllCustomDict() = customDictRepository.getCustomDictList(false)

    suspend fun updateCustomDictWords(tag: String) = customDictRepository.updateDictAndWords(tag)

    suspend fun getDictBookGroupList() = dictRepository.getDictBookGroupList()

    suspend fun searchDictBooks(keyword: String) = dictRepository.searchDictBooks(keyword)

    suspend fun searchCustomDictBooks(keyword: String) = dictRepository.searchCustomDictBooks(keyword)

    /**
     * Alias for getMembershipPrice; the price list arrives later through membershipPrice.
     */
    fun loadMembershipPrice() = getMembershipPrice()

    /**
     * Launches the suspend counterpart in viewModelScope, so the work is cancelled when the
     * ViewModel is cleared.
     */
    fun loginByGoogle(idToken: String) {
        viewModelScope.launch { runLoginByGoogle(idToken) }
    }

    fun bindGoogle(idToken: String) {
        viewModelScope.launch { runBindGoogle(idToken) }
    }

    fun verifyGooglePlayPurchase(productId: String, purchaseToken: String) {
        viewModelScope.launch { runVerifyGooglePlayPurchase(productId, purchaseToken) }
    }

    /**
     * 设备登录（静默）
     * */
    fun loginByDevice(login: LoginDevice) {
        viewModelScope.launch {
            // A null response ends here silently. The "device" type makes handleLoginSuccess skip
            // the login-state post.
            repository.deviceLogin(login)?.also { handleLoginSuccess(it, "device") }
        }
    }

    /**
     * What every sign-in does with the user it gets: keep the ticket and user, clear a pro user's local
     * learning data and sync it down, announce the login (not the silent device login) and refresh the
     * upload token.
     * */
    internal suspend fun handleLoginSuccess(user: UserBean, type: String) {
        logInfo("$type 登录成功 uid: ${user.uid}")
        CacheUtil.ticket = user.ticket
        CacheUtil.user = user
        val workManager = WorkManager.getInstance(App.instance())
        // This check is pro != 0, but syncUserData checks pro > 0. With a negative pro, local data
        // is cleared yet no sync worker is enqueued.
        if (user.pro != 0) {
            CacheUtil.analysisList = "[]"
            learnedRepository.clearLearnedData()
        }
        // Passes the same WorkManager instance down and asks for the sync dialog.
        syncUserData(user, true, "sync_worker_caller_login", workManager)
        // The string must match the "device" passed by loginByDevice exactly for the silent path
        // to skip the announcement.
        if (type != "device") FlowBus.with<Int>("login-state").post(1)
        // Runs for every sign-in type, pro or not.
        updateQNTokenWork(workManager)
    }

    fun updateCharData() {
        viewModelScope.launch {
            learnedRepository.updateChartData()
            // Runs only after updateChartData has returned. It takes the first cached analysis
            // whose createDate equals today's timestamp, or null when none matches.
            _chartData.value = CacheUtil.getAnalysis().find { it.createDate == today().toTimestamp() }
        }
    }

    val membershipPrice: LiveData<List<MembershipBean>>
        get() = _membershipPrice
    /**
     * Created on first access by lazy, which is synchronized by default; the same applies to
     * _wxOrderInfo.
     */
    private val _aliOrderInfo: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val aliOrderInfo: LiveData<String>
        get() = _aliOrderInfo
    val wxOrderInfo: LiveData<WXPayResponse>
        get() = _wxOrderInfo
    val chartData: LiveData<AnalysisBean>
        get() = _chartData
    private val _wxOrderInfo: MutableLiveData<WXPayResponse> by lazy {
        MutableLiveData()
    }
    private val _membershipPrice = MutableLiveData<List<MembershipBean>>()
    private val _chartData = MutableLiveData<AnalysisBean>()

    fun updateQNTokenWork(workManager: WorkManager) {
        // Periodic work every 50 minutes, above WorkManager's 15-minute minimum period.
        val workRequest = PeriodicWorkRequest.Builder(
            QiNiuTokenWorker::class.java,
            50,
            TimeUnit.MINUTES
        ).build()
        // Unique name plus CANCEL_AND_REENQUEUE: each login cancels any queued chain under
        // "qi-niu-token" and enqueues this one, so repeated logins leave at most one.
        workManager.enqueueUniquePeriodicWork(
            "qi-niu-token",
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            workRequest
        )

    }

    /**
     * 获取用户会员价格
     * */
    fun getMembershipPrice() {
        viewModelScope.launch {
            // A successful call replaces the whole list; a failure leaves the old list and is
            // logged.
            runCatching { repository.getMembershipList() }
                .onSuccess { _membershipPrice.value = it }
                .onFailure { e -> logError(e.message, e) }
        }
    }

    fun updateUser(user: User) {
        viewModelScope.launch {
            // After a non-null update, getUserInfo refetches the user, refreshes CacheUtil and
            // posts 2 on "login-state".
            repository.updateUser(user)?.also { getUserInfo() }
        }
    }

    /**
     * 绑定邮箱
     * */
    fun bindEmail(login: Login) {
        viewModelScope.launch {
            repository.emailBind(login)?.also {
                // The cached email comes from the request, not from the response.
                CacheUtil.updateUser(email = login.email)
                FlowBus.with<Boolean>("bind-state").post(true)
            }
        }
    }

    /**
     * 绑定微信
     * */
    fun bindWechat(loginWX: LoginWX) {
        viewModelScope.launch {
            repository.wxBind(loginWX)?.also {
                // Unlike email binding, the cached wechat value comes from the response.
                CacheUtil.updateUser(wechat = it.wechat)
                FlowBus.with<Boolean>("bind-state").post(true)
            }
        }
    }

    fun getCode(email: String) {
        viewModelScope.launch {
            // The response is discarded; only the request is sent.
            repository.getCode(Login(email))
        }
    }

    fun getOrderForAli(productId: String) {
        viewModelScope.launch {
            runCatching { repository.getAliPayOrder(productId) }
                .onSuccess {
                    // On success the order string is taken from msg; otherwise that msg is shown
                    // as a tip.
                    if (it.isSuccess()) _aliOrderInfo.value = it.msg
                    else showTip(it.msg, true)
                }.onFailure { e ->
                    logError("网络故障", e)
                    // Only thrown failures reach this branch and post 1 on "pay-result-error"; a
                    // non-success answer does not.
                    FlowBus.with<Int>("pay-result-error")
                        .post(1)
                }
            // Sits outside runCatching, so the event is sent after every order attempt, whatever
            // its outcome.
            sendAnalyticsEvent(CacheUtil.analysisList, EventType.PAY_START_ALI.toString())
        }
    }

    fun getOrderForWX(productId: String) {
        viewModelScope.launch {
            runCatching { repository.getWXPayOrder(productId) }
                .onSuccess { _wxOrderInfo.value = it }
                .onFailure { e ->
                    logError("网络故障", e)
                    FlowBus.with<Int>("pay-result-error")
                        .post(1)
                }
            sendAnalyticsEvent(CacheUtil.analysisList, EventType.PAY_START_WEIXIN.toString())
        }
    }

    fun getUserInfo() {
        viewModelScope.launch {
            repository.getUserInfo()?.also {
                CacheUtil.user = it
                // Posts 2, whereas a sign-in posts 1 and a sign-out posts 0.
                FlowBus.with<Int>("login-state").post(2)
            }
        }
    }

    fun loginByEmail(login: Login) {
        viewModelScope.launch {
            // Follows the same steps as handleLoginSuccess for a non-device type, then adds the
            // REGISTER_EMAIL event. The log line before the pro check is written for every user.
            repository.emailLogin(login)?.also {
                CacheUtil.ticket = it.ticket
                CacheUtil.user = it
                val workManager = WorkManager.getInstance(App.instance())

                // 当前登录的用户是会员，删除缓存数据和学习记录
                logInfo("登录前，会员清空本地学习数据")
                if (it.pro != 0) {
                    CacheUtil.analysisList = "[]"
                    learnedRepository.clearLearnedData()
                }
                logInfo("邮箱登录成功触发数据同步")
                syncUserData(it, true, "sync_worker_caller_login", workManager)

                FlowBus.with<Int>("login-state").post(1)
                sendAnalyticsEvent("", EventType.REGISTER_EMAIL.toString())
                updateQNTokenWork(workManager)
            }
        }
    }

    fun loginByWechat(loginWX: LoginWX) {
        viewModelScope.launch {
            // Same steps as loginByEmail, with the REGISTER_WEIXIN event and a success tip added.
            repository.wxLogin(loginWX)?.also {
                CacheUtil.ticket = it.ticket
                CacheUtil.user = it
                val workManager = WorkManager.getInstance(App.instance())

                // 当前登录的用户是会员，删除缓存数据和学习记录
                logInfo("登录前，会员清空本地学习数据")
                if (it.pro != 0) {
                    CacheUtil.analysisList = "[]"
                    learnedRepository.clearLearnedData()
                }
                logInfo("微信登录成功触发数据同步")
                syncUserData(it, true, "sync_worker_caller_login", workManager)

                FlowBus.with<Int>("login-state").post(1)
                sendAnalyticsEvent("", EventType.REGISTER_WEIXIN.toString())
                showTip("微信登录成功！")
                updateQNTokenWork(workManager)
            }
        }
    }

    fun logoff() {
        viewModelScope.launch {
            // Local cleanup runs only when the server returns a non-null result; a null leaves the
            // user signed in.
            repository.logoff()?.also {
                // 当前登录的用户是会员，则同步数据到服务器
                if (CacheUtil.user.pro != 0)
                    // Awaited before clearLearnedData, so the local clear starts only after it
                    // returns.
                    learnedRepository.syncToServerResult()
                learnedRepository.clearLearnedData()
                CacheUtil.clearCache()
                FlowBus.with<Int>("login-state").post(0)
            }
        }
    }

    fun logout() {
        // Unlike logoff, there is no server call, so the local clear and the cache reset always
        // happen.
        viewModelScope.launch {
            logInfo("开始退出登录")
            // 当前登录的用户是会员，则同步数据到服务器
            if (CacheUtil.user.pro != 0)
                learnedRepository.syncToServerResult()
            learnedRepository.clearLearnedData()
            CacheUtil.clearCache()
            FlowBus.with<Int>("login-state").post(0)
        }
    }

    fun sendAnalyticsData(eventType: EventType) {
        // Launches a named block object instead of a lambda; eventType is handed to it at
        // construction.
        viewModelScope.launch(block = UserViewModelSendAnalyticsDataClosure(eventType))
    }

    /**
     * 外层已经在协程中
     * */
    suspend fun syncUserData(
        user: UserBean,
        showSyncDialog: Boolean = false,
        callingFrom: String = "",
        workManager: WorkManager? = null,
    ) {
        // Non-pro users (pro <= 0) get neither a sync worker nor a dialog event.
        if (user.pro > 0) {
            // The caller tag travels in the worker input under "sync_worker_caller", for example
            // "sync_worker_caller_login" or "sync_worker_caller_setting". enqueue returns a
            // non-null Operation, so the fallback instance is used only when workManager is null.
            val request =
                initOneTimeWorker(
                    LearnRecordWorker::class.java,
                    Data.Builder()
                        .putString("sync_worker_caller", callingFrom)
                        .build()
                )
            // 立即同步本地数据
            workManager?.enqueue(request) ?: WorkManager.getInstance(App.instance())
                .enqueue(request)
            if (showSyncDialog)
                // Sends the request id so the observer can tie the dialog to this specific work.
                FlowBus.with<Pair<UUID, Boolean>>("show-sync-dialog").post(request.id to true)
        }
    }

    fun unbindEmail() {
        viewModelScope.launch {
            runCatching { repository.unbindEmail() }
                .onSuccess {
                    if (it.isSuccess()) {
                        // An unbound email is stored as an empty string, and "bind-state" gets
                        // false.
                        CacheUtil.updateUser(email = "")
                        FlowBus.with<Boolean>("bind-state").post(false)
                    } else showTip("解绑失败：${it.msg}", true)
                }.onFailure { e -> logError(e.message, e) }
        }
    }

    fun unbindWx() {
        viewModelScope.launch {
            runCatching { repository.unbindWx() }
                .onSuccess {
                    if (it.isSuccess()) {
                        // Same as email: wechat becomes an empty string, and false is posted.
                        CacheUtil.updateUser(wechat = "")
                        FlowBus.with<Boolean>("bind-state").post(false)
                    } else showTip("解绑失败：${it.msg}", true)
                }.onFailure { e -> logError(e.message, e) }
        }
    }

    fun uploadLogFile(context: Context?) {
        // The nullable context is passed through unchanged.
        viewModelScope.launch { runUploadLogFile(context) }
    }
}
