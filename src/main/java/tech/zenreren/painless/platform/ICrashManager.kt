package tech.zenreren.painless.platform

import android.content.Context

/**
 * 崩溃统计接口
 */
interface ICrashManager {

    /**
     * 初始化崩溃统计功能
     * @param context 应用上下文
     * @param isDebug 是否为调试模式
     */
    fun init(context: Context, isDebug: Boolean)

    /**
     * 设置自定义键值
     * @param key 键
     * @param value 值
     */
    fun setCustomKey(key: String, value: String)

    /**
     * 记录异常信息
     * @param throwable 异常对象
     */
    fun recordException(throwable: Throwable)

    /**
     * 记录日志消息
     * @param message 消息
     */
    fun log(message: String)

    /**
     * 设置用户ID
     * @param userId 用户ID
     */
    fun setUserId(userId: String)

}
