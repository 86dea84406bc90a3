package tech.zenreren.painless.platform

import android.content.Context

/**
 * 渠道管理接口
 */
interface IChannelManager {

    /**
     * 获取渠道ID
     * @param context 上下文
     * @return 渠道ID
     */
    fun getChannel(context: Context): String?

}
