/*
 * Reads the packaging channel that VasDolly's ChannelReaderUtil finds for the app and logs it. Any
 * exception is logged and turned into null, so callers see null when reading fails.
 */
package tech.zenreren.painless.platform

import android.content.Context

import com.dylanc.longan.logI
import com.tencent.vasdolly.helper.ChannelReaderUtil

/**
 * 国内版渠道管理器（VasDolly实现）
 * 使用腾讯VasDolly多渠道打包方案
 */
class ChinaChannelManager : IChannelManager {

    override fun getChannel(context: Context): String? {
        return try {
            val channel = ChannelReaderUtil.getChannel(context.applicationContext)
            logI("VasDolly读取渠道: $channel")
            channel
        } catch (e: Exception) {
            logI("VasDolly读取渠道失败: ${e.message}")
            null
        }
    }
}
