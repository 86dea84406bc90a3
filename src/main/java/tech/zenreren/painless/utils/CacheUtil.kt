/*
 * Persists the app's user, study, purchase and display state in one MMKV store, exposing each key
 * as a delegated property whose getter and setter read and write that store. Structured values
 * such as statistics, home words, articles, settings, word-expand order and rewards are kept as
 * JSON strings. Paired get/set functions handle them through one lenient Json instance. Every
 * decode falls back to an empty list or a default object, and a failed encode leaves the stored
 * string unchanged. updateAnalysisNew and mergeAnalysis both rewrite the statistics through
 * setAnalysis. initFestivalDiscount sets couponType, which getRecommendedGooglePlayOfferId then
 * reads.
 */
package tech.zenreren.painless.utils

import com.dylanc.longan.logE
import com.dylanc.longan.logI
import com.dylanc.mmkv.IMMKVOwner
import com.dylanc.mmkv.mmkvParcelable
import com.tencent.mmkv.MMKV
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import tech.zenreren.painless.data.BgOfTheme
import tech.zenreren.painless.data.DictBookStatus
import tech.zenreren.painless.data.DiscountType
import tech.zenreren.painless.data.FontOfTheme
import tech.zenreren.painless.data.ScreenMode
import tech.zenreren.painless.data.UserSettings
import tech.zenreren.painless.data.WordExpand
import tech.zenreren.painless.data.local.table.AnalysisBean
import tech.zenreren.painless.data.remote.model.ArticleGuideBean
import tech.zenreren.painless.data.remote.model.UserBean
import tech.zenreren.painless.data.remote.model.WordBean
import tech.zenreren.painless.data.remote.model.WordExpandBean
import tech.zenreren.painless.data.remote.response.WordRewardResp
import tech.zenreren.painless.utils.ext.isInFestivalDiscount
import tech.zenreren.painless.utils.ext.toLocalDateTime
import tech.zenreren.painless.utils.ext.toPatternString
import tech.zenreren.painless.utils.ext.toTimestamp
import tech.zenreren.painless.utils.ext.today
import kotlin.math.abs
import kotlin.math.max

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER")
object CacheUtil : IMMKVOwner {
  /**
   * Every delegated property below is stored under this ID, so changing it points them all at a
   * different store and previously saved values would no longer be read.
   */
  override val mmapID: String = "app"
  /**
   * Opened once, when the object is first accessed, so MMKV has to be initialized before any
   * property here is touched.
   */
  override val kv: MMKV = MMKV.mmkvWithID(mmapID)

  /**
   * Json 配置
   */
  @OptIn(ExperimentalSerializationApi::class)
  private val json = Json {
    // 自动将无效值（如 null）强制转换为默认值，增强兼容性
    coerceInputValues = true
    
    // 忽略未知字段
    ignoreUnknownKeys = true
    
    // 允许序列化和解析特殊浮点值 (NaN, Infinity)
    allowSpecialFloatingPointValues = true
    
    // 编码时包含默认值字段
    encodeDefaults = true
  }

  /**
   * 用户信息
   */
  var user by mmkvParcelable(UserBean())

  /**
   * 用户 token
   */
  var ticket by mmkvString("")

  /**
   * 当前学习的词汇
   */
  var currentWord by mmkvString("")

  /**
   * 当前词库 bookTag
   */
  var currentDictTag by mmkvString("cet4")

  /**
   * 当前词库 bookTag（新版）
   */
  var currentDictTagNew by mmkvString("")

  /**
   * 当前词库名称
   */
  var currentDictTagName by mmkvString("")

  /**
   * 当前词库总数
   */
  var currentDictTotalCount by mmkvInt(0)

  /**
   * 是否首次打开（第二版）
   */
  var firstOpen2 by mmkvBool(true)

  /**
   * 首次打开时间戳，用于判断用户是否已使用超过一年
   */
  var firstOpenTimeMillis by mmkvLong()

  /**
   * 优惠券类型
   */
  var couponType by mmkvInt(-1)

  /**
   * 最近一次购买会员状态
   */
  var lastProStatus by mmkvInt(0)

  /**
   * 新人优惠券领取状态
   */
  var newComerCouponReceive by mmkvBool(false)

  /**
   * 优惠券结束时间戳
   */
  var couponEndTimeMillis by mmkvLong()

  /**
   * 是否已经弹出优惠券弹窗
   */
  var isShowedCouponDialog by mmkvBool(false)

  /**
   * 是否显示首次删除词汇提示
   */
  var firstDelTipShow by mmkvBool(true)

  /**
   * 当前词库完成时是否第一次显示提示
   */
  var firstCurrentDictCompleteTipShow by mmkvBool(true)

  /**
   * 今日新词上限触发时是否第一次显示提示
   */
  var firstNewWordLimitTipShow by mmkvBool(true)

  /**
   * 是否第一次显示旧词已学提示
   */
  var firstOldWordLearnedTipShow by mmkvBool(false)

  /**
   * Set back to false by resetDailyStatusFlags on the day's first launch and by clearCache.
   */
  var isStudyCompleteShownToday by mmkvBool(false)

  /**
   * Shares the daily reset and the clearCache reset with isStudyCompleteShownToday.
   */
  var isAdvancementShownToday by mmkvBool(false)

  /**
   * 当前日期字符串
   */
  var currentDate by mmkvString("")

  /**
   * 用户开始使用 APP 的日期
   */
  var startUserDate by mmkvString("")

  /**
   * 是否自动朗读单词
   */
  var isAutoSpeakWord by mmkvBool(true)

  /**
   * 是否朗读单词例句
   */
  var isAutoSpeakSentence by mmkvBool(false)

  /**
   * 是否朗读单词释义
   */
  var isAutoSpeakQuote by mmkvBool(false)

  /**
   * 是否重复朗读三次
   */
  var isAutoSpeakRepeat3Times by mmkvBool(false)

  /**
   * 是否自动拼读
   */
  var isAutomaticSyllabification by mmkvBool(true)

  /**
   * 是否启用慢速显示模式
   */
  var isSlowlyShow by mmkvBool(false)

  /**
   * 是否隐藏中文
   */
  var isHideChinese by mmkvBool(false)

  /**
   * 是否隐藏进度
   */
  var isHideProgress by mmkvBool(false)

  /**
   * 是否启用沉浸模式
   */
  var isImmersionMode by mmkvBool(false)

  /**
   * 是否隐藏翻译
   */
  var isHideTranslate by mmkvBool(false)

  /**
   * 是否使用真人语音
   */
  var isHumanSpeaker by mmkvBool(false)

  /**
   * 语音类型
   */
  var voiceType by mmkvInt(0)

  /**
   * 是否显示文章提示
   */
  var isShowArticleTip by mmkvBool(true)

  /**
   * 是否开发者模式
   */
  var isDevModel by mmkvBool(false)

  /**
   * 是否已经同意隐私政策
   */
  var isAgreePrivacy by mmkvBool(false)

  /**
   * 是否启用极简模式
   */
  var isMinimalist by mmkvBool(false)

  /**
   * 是否隐藏翻译
   */
  var isTranslateHide by mmkvBool(false)

  /**
   * 搜索历史记录
   */
  var searchHistory by mmkvString("")

  /**
   * 上传凭证
   */
  var uploadToken by mmkvString()

  /**
   * UI 模式
   */
  var uiMode by mmkvInt(0)

  /**
   * UI 模式是否已改变
   */
  var isUIModeChanged by mmkvBool(false)

  /**
   * 无新词时的策略
   */
  var noNewWordStrategy by mmkvInt(0)

  /**
   * 用户词频
   */
  var tempUserFrq by mmkvInt(4000)

  /**
   * 调节系数
   */
  var adjustment by mmkvInt(1)

  /**
   * 学习统计列表的 JSON 字符串
   */
  var analysisList by mmkvString("[]")

  /**
   * 每次打开app开始的毫秒数
   */
  var everyStartMillisecond by mmkvLong(0)

  /**
   * 数据同步时间戳
   */
  var lastSyncTime by mmkvLong(0)

  var deviceId by mmkvString("")

  /**
   * 设备名称
   */
  var deviceName by mmkvString("")

  /**
   * OAID
   */
  var oaid by mmkvString("")

  /**
   * 渠道
   */
  var channel by mmkvString("")

  /**
   * 安装数据是否发送成功
   */
  var sendInstall by mmkvBool(true)

  /**
   * 用户词库是否改变，需要同步到服务器
   */
  var userDictChange by mmkvBool(false)

  /**
   * 用户设置是否改变，需要同步到服务器
   */
  var userSettingChange by mmkvBool(false)

  /**
   * 版本信息
   */
  var versionInfo by mmkvString("")

  /**
   * 是否通过付费会员登录
   */
  var loginByPayPro by mmkvBool(false)

  /**
   * 用户设置的 JSON 字符串
   */
  var userSettingsString by mmkvString("")

  /**
   * 词组列表
   */
  var wordGroupsString by mmkvString("")

  /**
   * 当前选中的词组
   */
  var currentWordGroup by mmkvString("")

  /**
   * google 在售商品 年费 价格
   */
  var yearPrice by mmkvInt(0)

  /**
   * google 在售商品 年费 原价
   */
  var originalPrice by mmkvInt(0)

  /**
   * 使用优惠券后的价格
   */
  var afterCouponPrice by mmkvInt(0)

  // ==================== Google 商品价格 ====================

  /**
   * Google 商品第一年优惠价格
   */
  var googleFirstYearPrice by mmkvDouble()

  /**
   * Google 商品年费标准价格
   */
  var googleYearStandardPrice by mmkvDouble()

  /**
   * Google 商品免费试用 offerToken
   */
  var googleFreeTrialToken by mmkvString()

  /**
   * Google 商品第一年 offerToken
   */
  var googleFirstYearToken by mmkvString()

  /**
   * Google 商品年费标准 offerToken
   */
  var googleYearStandardToken by mmkvString()

  /**
   * Google 剩余时间价格
   */
  var googleLeftTimePrice by mmkvDouble()

  /**
   * 是否已完成自定义词库规范化
   */
  var isNormalizeCustomDict by mmkvBool(false)

  var startRateTimeMillis by mmkvLong(0)

  /**
   * Reset to 0 by clearCache.
   */
  var toRateSecond by mmkvLong(0)

  /**
   * JSON text of a WordRewardResp, read and written through getWordRewardInfo and
   * setWordRewardInfo and emptied by clearCache.
   */
  var wordRewardString by mmkvString("")

  /**
   * 全局字体选择
   */
  var fontOfTheme by mmkvInt(FontOfTheme.DEFAULT.index)

  /**
   * 背景主题选择
   */
  var bgOfTheme by mmkvInt(BgOfTheme.DEFAULT.index)

  /**
   * 自动学习是否已清除
   */
  var isAutoLearnCleared by mmkvBool(false)

  /**
   * FSRS 算法版本迁移是否已完成
   */
  var isFsrsMigrationCompleted by mmkvBool(false)

  /**
   * 是否自动清除音频缓存
   */
  var isClearAudioCache by mmkvBool(false)

  /**
   * 是否启用自动横屏滑动模式
   */
  var isAutoLandscapeSlideMode by mmkvBool(true)

  /**
   * 滑动模式是否使用夜间模式
   */
  var isSlideNightMode by mmkvBool(true)

  /**
   * 最近的文章列表
   */
  var latelyArticles by mmkvString("")

  /**
   * 是否已使用过试用私有文章功能
   */
  var isTrialPrivateArticle by mmkvBool(false)

  /**
   * 首页待学词汇列表
   */
  var homePageWords by mmkvString("[]")

  /**
   * 首页学习流程状态
   */
  var homePageStudyFlowStatus by mmkvInt(0)

  // 首页最后学习到的单词位置
  var lastLearnedIndex by mmkvInt(0)

  /**
   * 首页 Session 完成状态
   */
  var homePageSessionEndStatus by mmkvBool(false)

  /**
   * 单词扩展功能当前位置
   */
  var wordExpandPosition by mmkvInt(0)

  /**
   * 单词扩展功能是否开启 自动返回功能
   */
  var wordExpandAutoBack by mmkvBool(false)

  /**
   * 单词扩展功能排序
   */
  var wordExpands by mmkvString("")

  /**
   * 上个优惠券结束时间戳
   */
  private var lastCouponEndTimeMillis by mmkvLong(0)

  /**
   * 老用户优惠券弹窗显示次数
   */
  private var lastOldUserCouponShowedTimes by mmkvInt(0)


  /**
   * Cleared by initFestivalDiscount once the user is recognised as a member.
   */
  var hasFreeTrial by mmkvBool(false)

  var isFirstOpenToday by mmkvBool(false)

  /**
   * Holds ScreenMode.name as written by setScreenMode; getScreenMode turns it back into a
   * ScreenMode through ScreenMode.fromName.
   */
  var screenModeStr by mmkvString("")

  /**
   * Stores DictBookStatus.value rather than the enum itself, and clearCache resets it to NORMAL.
   */
  var dictBookStatus by mmkvInt(DictBookStatus.NORMAL.value)

  /**
   * 是否今天首次启动 App（用于每日重置标记）
   */
  var isFirstLaunchToday by mmkvBool(false)

  var lastVersionCode by mmkvLong(0L)

  /**
   * 字体缩放比例
   */
  var fontScale by mmkvFloat(1.0f)

  /** 用户是否手动修改过字体大小 */
  var isFontScaleChanged by mmkvBool(false)

  /**
   * 文章朗读的倍速
   */
  var articleMediaSpeed by mmkvFloat(1f)

  /**
   * 是否已展示过分享礼物弹窗
   */
  var isShareGiftDialogShown by mmkvBool(false)

  /**
   * 是否已展示过分享礼物操作
   */
  var isShareGiftActionShown by mmkvBool(false)

  /**
   * 上次更新自定义词典列表的时间戳
   */
  var lastUpdateCustomDictListMillis by mmkvLong(0L)

  /**
   * 应用语言代码
   */
  var appLanguage by mmkvString("")

  /**
   * 语言设置是否改变
   */
  var isLanguageChanged by mmkvBool(false)

  /**
   * 偏好数据版本号
   */
  var prefDbVersion by mmkvInt(0)

  /**
   * 当前词库是否需要更新
   */
  var currentDictNeedUpdate by mmkvBool(false)

  // ==================== 清除缓存 ====================

  /**
   * 首页首次打开时间、最近一次弹出优惠券弹窗时间
   */
  var firstStartHomeTimeMillis by mmkvLong(0L)
  var lastShowCouponDialogTimeMillis by mmkvLong(0L)

  /**
   * 学满 100 个新词、非会员超过 500 词时是否第一次显示提示
   */
  var firstNewWord100TipShow by mmkvBool(true)
  var firstNoProLimitTipShow by mmkvBool(true)

  /**
   * 评分弹窗：是否已反馈、请求次数、最近一次请求时间
   */
  var isFeedbacked by mmkvBool(false)
  var requestNum by mmkvInt(0)
  var lastReviewRequestDate by mmkvLong(0L)

  /**
   * 清除用户相关缓存
   */
  fun clearCache() {
    // Resets only the keys listed here to fixed values. Device identity, reading preferences,
    // coupon state and first-open data are not touched, so they survive this call.
    user = UserBean()
    ticket = ""
    uploadToken = ""
    noNewWordStrategy = 0
    lastSyncTime = 0
    analysisList = "[]"
    currentDictTagNew = "cet4"
    tempUserFrq = 4000
    adjustment = 1
    wordGroupsString = ""
    currentWordGroup = ""
    userSettingsString = ""
    toRateSecond = 0
    wordRewardString = ""
    fontOfTheme = FontOfTheme.DEFAULT.index
    bgOfTheme = BgOfTheme.DEFAULT.index
    isFsrsMigrationCompleted = false
    dictBookStatus = DictBookStatus.NORMAL.value
    isStudyCompleteShownToday = false
    isAdvancementShownToday = false
  }

  // ==================== 分析函数 ====================

  /**
   * 向前寻找最接近 [referenceTime] 的 AnalysisBean（createDate <= referenceTime）
   */
  fun List<AnalysisBean>.findLastClosest(referenceTime: Long) =
    filter { it.createDate <= referenceTime }.maxByOrNull { it.createDate }

  /**
   * 读取 analysisList（List<AnalysisBean>）
   */
  fun getAnalysis(): List<AnalysisBean> {
    // Decodes into a nullable list so that a stored JSON null also ends up as an empty list;
    // malformed text yields an empty list instead of throwing.
    return runCatching { json.decodeFromString<List<AnalysisBean>?>(analysisList) }.getOrNull() ?: emptyList()
  }

  /**
   * 写入 analysisList（List<AnalysisBean>）
   */
  fun setAnalysis(value: List<AnalysisBean>) {
    // If encoding throws, analysisList keeps its previous content rather than being overwritten
    // with nothing.
    val str = runCatching { json.encodeToString(value) }.getOrNull()
    if (str != null) analysisList = str
  }

  // ==================== 首页待学词汇持久化（HomePageWords） ====================

  /**
   * 读取首页待学词汇列表
   * 解析失败返回空列表
   */
  var homePageWordsList: List<WordBean>
    get() {
      // Any decoding failure is swallowed by runCatching and reported as an empty list, so callers
      // cannot tell corrupt data from having no words.
      return runCatching { json.decodeFromString<List<WordBean>>(homePageWords) }.getOrNull() ?: emptyList()
    }

    /**
     * 写入首页待学词汇列表
     * 保存失败忽略
     */
    set(value) {
      runCatching { json.encodeToString(value) }.getOrNull()?.let { homePageWords = it }
    }

  // ==================== 最近的文章持久化（LatelyArticles） ====================

  /**
   * 读取最近的文章列表
   * 解析失败返回空列表
   */
  var latelyArticlesList: List<ArticleGuideBean>
    get() {
      // Same fallback as the home words: bad or absent JSON reads as an empty list, and the setter
      // below skips the write when encoding fails.
      return runCatching { json.decodeFromString<List<ArticleGuideBean>>(latelyArticles) }.getOrNull() ?: emptyList()
    }

    /**
     * 写入最近的文章列表
     * 保存失败忽略
     */
    set(value) {
      runCatching { json.encodeToString(value) }.getOrNull()?.let { latelyArticles = it }
    }

  // ==================== 优惠券逻辑 ====================

  /**
   * 检查用户是否已超过一年（基于首次打开时间）
   */
  fun isUserOverOneYear(): Boolean {
    // A zero timestamp means it was never recorded. The first call stamps the current time and
    // returns false, so this check also starts the one-year clock as a side effect.
    if (firstOpenTimeMillis == 0L) {
      firstOpenTimeMillis = System.currentTimeMillis()
      return false
    }
    // 31,536,000,000 ms is 365 × 24 × 3600 × 1000, one 365-day year. For example, a first open 400
    // days ago gives 34,560,000,000 ms and returns true.
    return System.currentTimeMillis() - firstOpenTimeMillis > 31_536_000_000L
  }

  /**
   * 根据当前状态返回推荐的 Google Play Offer ID
   *
   * 判断优先级：
   * 1. couponType == Int.MAX_VALUE 且老用户优惠券未达上限（<3次）→ "yearly-intro-offer"
   * 2. 用户使用超一年（isUserOverOneYear）→ "yearly-direct"
   * 3. 默认 → "yearly-trial-offer"
   *
   * @return Google Play 订阅 Offer ID
   */
  fun getRecommendedGooglePlayOfferId(): String {
    // Branches are tested in order, so an old-user coupon wins even for a user past one year.
    // isUserOverOneYear runs only when the first branch fails, and it may initialise
    // firstOpenTimeMillis during this call.
    return when {
      // 1. 老用户优惠券，未达弹窗上限
      couponType == Int.MAX_VALUE && lastOldUserCouponShowedTimes < 3 -> "yearly-intro-offer"
      
      // 2. 使用超一年的用户
      isUserOverOneYear() -> "yearly-direct"
      
      // 3. 默认
      else -> "yearly-trial-offer"
    }
  }

  /**
   * 初始化优惠券，包括节日优惠活动，外加老用户特殊处理和新人优惠券
   */
  fun initFestivalDiscount() {
    // Runs a fixed sequence: expire an ended coupon, drop coupons for members, keep an existing
    // festival coupon, grant a current festival, grant the one-time newcomer coupon, keep a valid
    // newcomer coupon, otherwise consider the old-user coupon. Each return stops all later steps.
    logE("优惠券类型：$couponType, 优惠券结束时间：$couponEndTimeMillis")
    logE("最近一次购买会员状态：$lastProStatus")

    // 如果优惠券有结束时间且当前时间已超过，则表示优惠结束，重置优惠券信息
    if (couponEndTimeMillis != 0L && System.currentTimeMillis() >= couponEndTimeMillis) {
      logE("优惠结束，重置优惠券信息")
      lastCouponEndTimeMillis = couponEndTimeMillis
      couponType = -1
      couponEndTimeMillis = 0
      isShowedCouponDialog = false
    }
    // 购买了会员
    if (lastProStatus == 2 || user.isPro()) {
      logE("用户已购买会员，不显示优惠券")
      couponType = -1
      hasFreeTrial = false
      return
    }

    // 已有节日优惠券时不处理
    if (couponType in intArrayOf(1, 2, 3, 4, 5, 6, 7)) return

    // 节日优惠
    DiscountType.entries.forEach {
      // 如果是节日优惠，执行替换
      if (it.isInFestivalDiscount()) {
        // Resetting the shown flag lets the dialog appear again for the newly granted festival
        // coupon. The first entry of DiscountType.entries that reports an active festival wins.
        if (isShowedCouponDialog) {
          isShowedCouponDialog = false
        }
        logE("恭喜您获得 ${it.name} 优惠券")
        couponType = it.index
        couponEndTimeMillis = it.endDay()
        return
      }
    }

    // 新人优惠券 第一次下载必得
    if (lastProStatus == 0) {
      // lastProStatus 0 is the never-granted state, and setting it to 1 means this branch fires
      // once only. The end time is now plus 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms.
      logE("恭喜您获得 新人 优惠券")
      couponType = 0
      couponEndTimeMillis = System.currentTimeMillis() + 3 * 24 * 60 * 60 * 1000
      lastProStatus = 1
      return
    }

    /**
     * 新人优惠券仍在有效期内
     */
    if (couponType == 0 && System.currentTimeMillis() < couponEndTimeMillis) {
      // Returning while the newcomer coupon is unexpired keeps the old-user branch from replacing
      // it.
      couponType = 0
      return
    }

    /**
     * 老用户优惠券，最多弹出 3 次
     */
    if (couponType != Int.MAX_VALUE && lastOldUserCouponShowedTimes < 3) {
      // Whole days between the previous coupon's end and now, with the sign ignored below. A
      // coupon that ended 10 days ago gives -10, abs 10, and a coupon is granted; one that ended 3
      // days ago gives -3 and nothing happens. With lastCouponEndTimeMillis still 0 the magnitude
      // is huge, so the check passes.
      val lastCouponDays = (lastCouponEndTimeMillis - System.currentTimeMillis()) / (24 * 60 * 60 * 1000)
      logE(" lastCouponDays: $lastCouponDays")
      if (abs(lastCouponDays) >= 7) {
        couponType = Int.MAX_VALUE
        // 2 × 60 × 1000 × 15 = 1,800,000 ms, a 30-minute window, computed in Long because of the
        // 15L. Each grant counts toward the limit of 3 that getRecommendedGooglePlayOfferId also
        // checks.
        couponEndTimeMillis = System.currentTimeMillis() + (2 * 60 * 1000 * 15L)
        lastOldUserCouponShowedTimes++
      }
    }
  }

  var screenMode: ScreenMode
    get() = ScreenMode.fromName(screenModeStr)
    set(mode) {
      screenModeStr = mode.name
    }

  // ==================== 用户设置（POJO → JSON 字符串） ====================

  /**
   * 读取用户设置（String → UserSettings POJO）
   */
  var userSettings: UserSettings
    get() {
      // Missing or unparsable text yields a fresh UserSettings(). coerceInputValues and
      // ignoreUnknownKeys let stored JSON with null, extra or absent fields still decode.
      return runCatching { json.decodeFromString<UserSettings>(userSettingsString) }.getOrNull() ?: UserSettings()
    }

    /**
     * 写入用户设置（UserSettings POJO → String）
     */
    set(value) {
      logI("UserSettings set original: $userSettingsString")
      // Returning on a serialization failure leaves both the stored string and userSettingChange
      // untouched.
      val newStr = runCatching { json.encodeToString(value) }.getOrNull()
      if (newStr == null) {
        logE("Failed to serialize UserSettings: $value")
        return
      }
      logI("UserSettings set new: $newStr")
      // The old value is decoded before userSettingsString is overwritten and compared with equals.
      // Only a difference raises userSettingChange, and this function never lowers the flag.
      val oldValue = runCatching { json.decodeFromString<UserSettings>(userSettingsString) }.getOrNull() ?: UserSettings()
      if (oldValue != value) {
        userSettingChange = true
        logI("UserSettings changed, setting userSettingChange = true")
      }
      userSettingsString = newStr
    }

  // ==================== 单词扩展排序（List → JSON 字符串） ====================

  var wordExpandsList: List<WordExpandBean>
    get() {
      // A null here means the stored text is absent or could not be parsed as a list.
      val list = runCatching { json.decodeFromString<List<WordExpandBean>>(wordExpands) }.getOrNull()
      
      // 提供默认值列表，按枚举顺序排列
      val defaultList = listOf(
        WordExpandBean(0, WordExpand.SENTENCE, true),
        WordExpandBean(1, WordExpand.MNEMONIC, true),
        WordExpandBean(2, WordExpand.ROOT_AFFIX, true),
        WordExpandBean(3, WordExpand.DERIVATION, true),
        WordExpandBean(4, WordExpand.SYNONYM, true),
        WordExpandBean(5, WordExpand.ANTONYM, true),
        WordExpandBean(6, WordExpand.SIMILAR, true),
        WordExpandBean(7, WordExpand.EXCHANGE, true),
      )
      
      // 如果解析失败，返回默认值；否则返回去重后的列表
      return if (list == null) {
        // Default order is the eight WordExpand kinds at positions 0 to 7, all enabled.
        defaultList
      } else {
        // distinct drops repeated entries by equals and keeps the first occurrence. It does not add
        // kinds that are missing from a stored list.
        list.distinct()
      }
    }

    set(value) {
      // Duplicates are removed before saving too, so the stored list already matches what
      // getWordExpandsList returns.
      val uniqueValue = value.distinct()
      runCatching { json.encodeToString(uniqueValue) }.getOrNull()?.let { wordExpands = it }
    }

  // ==================== 单词奖励（WordRewardResp → JSON 字符串） ====================

  /**
   * 读取单词奖励信息，解析失败返回默认值
   */
  var wordRewardInfo: WordRewardResp
    get() {
      return runCatching { json.decodeFromString<WordRewardResp>(wordRewardString) }.getOrNull() ?: WordRewardResp()
    }

    /**
     * 写入单词奖励信息
     */
    set(value) {
      runCatching { json.encodeToString(value) }.getOrNull()?.let { wordRewardString = it }
    }

  // ==================== updateAnalysisNew 生成 ====================

  /**
   * 更新 analysisList 中今天的学习统计数据
   * 今天没有记录时新增一条
   */
  fun updateAnalysisNew(
    reviewed: Boolean? = null,
    review: Int? = null,
    news: Int? = null,
    openApp : Int? = null,// 非空时启动次数加一
    bookmark: Int? = null,
    del: Int? = null,
    learnedTime: Long? = null,
    totalCount: Int? = null,
  ) {
    @Suppress("TooGenericExceptionCaught")
    try {
      // Rows are keyed by today().toTimestamp(), and a row's createDate must equal it exactly to
      // count as today's.
      val todayTimestamp = today().toTimestamp()
      val analysis = getAnalysis().toMutableList()
      val index = analysis.indexOfFirst { bean: AnalysisBean -> bean.createDate == todayTimestamp }

      // When today has no row, an AnalysisBean(todayTimestamp) is appended and this call's
      // arguments are written into it.
      if (index == -1) {
        // 今天没有记录，新增一条
        logE("${todayTimestamp.toLocalDateTime()} 今天没有记录，新增一条")
        analysis.add(AnalysisBean(todayTimestamp))
      }
      analysis[if (index == -1) analysis.lastIndex else index].let { bean ->
        // Any non-null reviewed, even false, marks the review as done.
        reviewed?.let { bean.reviewDone = true }
        // review, news, bookmark, del and totalCount replace the stored counts, while openApp and
        // learnedTime accumulate. For example, learnedTime 90,000 on a stored 60,000 gives 150,000
        // ms, logged as 2 minutes.
        review?.let { bean.reviewCount = it }
        news?.let { bean.newCount = it }
        // The openApp value itself is ignored; any non-null value adds exactly one.
        openApp?.let { bean.appOpenCount = bean.appOpenCount + 1 }
        bookmark?.let { bean.bookmarkCount = it }
        del?.let { bean.deleteCount = it }
        learnedTime?.let { time ->
          bean.learnDuration = bean.learnDuration + time
          logI("学习时长已更新：learnDuration = ${bean.learnDuration} ms, 约 ${bean.learnDuration / 60_000} 分钟")
        }
        totalCount?.let { bean.totalMasterCount = it }
      }

      // Writes the whole list back. An exception anywhere above is logged and leaves the stored
      // list unchanged.
      setAnalysis(analysis)
    } catch (e: Exception) {
      logE("updateAnalysisNew error: ${e.message}", e)
    }
  }

  // ==================== mergeAnalysis（从服务器拉取后合并） ====================

  /**
   * 将从服务器拉取的数据合并到本地：同一天的数据逐字段保留更大值，不同天追加
   */
  fun mergeAnalysis(analysisFromServer: List<AnalysisBean>) {
    @Suppress("TooGenericExceptionCaught")
    try {
      // Each server day is matched to a local row by exact createDate. For example, a local
      // reviewCount of 5 and a server value of 8 become 8, and reviewDone becomes true if either
      // side has it.
      val now = getAnalysis().toMutableList()
      // 遍历服务器数据，合并到本地
      for (serverItem in analysisFromServer) {
        logI("mergeAnalysis serverItem.createDate : ${serverItem.createDate.toPatternString()}   serverItem.totalMasterCount ${serverItem.totalMasterCount}")
        val index = now.indexOfFirst { it.createDate == serverItem.createDate }
        // Server rows are appended as they are, so a later server row with the same date merges
        // into the appended one instead of adding a second row.
        if (index == -1) {
          // 本地无该天数据，直接追加
          now.add(serverItem)
        } else {
          // 本地已有该天数据，合并字段（保留更大值）
          val local = now[index]
          if (serverItem.reviewDone) local.reviewDone = true
          local.reviewCount = max(local.reviewCount, serverItem.reviewCount)
          local.newCount = max(local.newCount, serverItem.newCount)
          local.appOpenCount = max(local.appOpenCount, serverItem.appOpenCount)
          local.bookmarkCount = max(local.bookmarkCount, serverItem.bookmarkCount)
          local.deleteCount = max(local.deleteCount, serverItem.deleteCount)
          // learnDuration also takes the larger value rather than a sum, so durations for the same
          // day from both sides are not added together.
          local.learnDuration = max(local.learnDuration , serverItem.learnDuration )
          local.totalMasterCount = max(local.totalMasterCount, serverItem.totalMasterCount)
        }
      }
      // The merged list is saved only if the whole loop completed; an exception is logged and
      // keeps the old stored list.
      setAnalysis(now)
    } catch (e: Exception) {
      logE("mergeAnalysis error: ${e.message}", e)
    }
  }

  // ==================== resetDailyStatusFlags 每日状态重置 ====================

  /**
   * 每日重置弹窗标志位
   */
  fun resetDailyStatusFlags() {
    // Acts only while isFirstLaunchToday is true. Clearing it here makes the reset happen once,
    // however often this is called.
    if (isFirstLaunchToday) {
      isStudyCompleteShownToday = false
      isAdvancementShownToday = false
      isFirstLaunchToday = false
    }
  }

  /**
   * 更新用户的绑定信息，参数为 null 时不修改
   */
  fun updateUser(wechat: String? = null, email: String? = null, googleId: String? = null) {
    // The user getter decodes a fresh copy, so the copy is changed and stored back.
    val user = CacheUtil.user
    if (wechat != null) {
      user.wechat = wechat
    }
    if (email != null) {
      user.email = email
    }
    if (googleId != null) {
      user.googleId = googleId
    }
    CacheUtil.user = user
  }
}
