package tech.zenreren.painless.platform

import android.content.Context

/**
 * 设备ID管理接口
 */
interface IDeviceIdManager {
    /**
     * 初始化设备ID管理
     * @param context 应用上下文
     * @param isDebug 是否调试模式
     */
    fun init(context: Context, isDebug: Boolean)

    /**
     * 异步获取设备ID
     * @param callback 返回设备ID结果的回调函数
     */
    @Throws(InterruptedException::class)
    fun fetchDeviceId(callback: (DeviceIdResult) -> Unit)

    /**
     * 设备ID结果
     * @param deviceId 设备ID
     * @param idType ID类型
     * @param isLimited 是否启用限制跟踪
     */
    data class DeviceIdResult(
        val deviceId: String,
        val idType: String,
        val isLimited: Boolean = false   // 限制跟踪
    )
}
