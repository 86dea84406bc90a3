package tech.zenreren.painless.platform

import android.content.Context

/**
 * 数据分析管理接口
 */
interface IAnalyticsManager {

    /**
     * 初始化数据分析
     * @param context 上下文
     * @param isDebug 是否为调试模式
     */
    fun init(context: Context, isDebug: Boolean)

    /**
     * 记录事件
     * @param eventName 事件名称
     * @param params 事件参数
     */
    fun logEvent(eventName: String, params: Map<String, Any>? = null)

    /**
     * 设置用户ID
     * @param userId 用户ID
     */
    fun setUserId(userId: String)

    /**
     * 设置用户属性
     * @param key 属性键
     * @param value 属性值
     */
    fun setUserProperty(key: String, value: String)

    /**
     * 记录页面浏览
     * @param screenName 页面名称
     * @param screenClass 页面类名
     */
    fun logScreenView(screenName: String, screenClass: String? = null)
}
