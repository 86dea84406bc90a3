package tech.zenreren.painless.platform

import androidx.fragment.app.FragmentActivity

/**
 * 第三方登录管理接口
 */
interface IAuthManager {

    /**
     * 登录结果回调接口
     */
    interface AuthCallback {
        /**
         * 登录成功
         * @param authCode 授权码
         * @param authType 授权类型
         */
        fun onSuccess(authCode: String, authType: String)

        /**
         * 登录失败
         * @param errorCode 错误代码
         * @param errorMessage 错误信息
         */
        fun onError(errorCode: Int, errorMessage: String)

        /**
         * 用户取消
         */
        fun onCancel()
    }

    /**
     * 检查是否支持第三方登录
     * @return 是否支持
     */
    fun isThirdPartyLoginSupported(): Boolean

    /**
     * 获取第三方登录图标资源ID
     * @return 图标资源ID
     */
    fun getThirdPartyLoginIcon(): Int

    /**
     * 获取第三方登录名称
     * @return 登录名称
     */
    fun getThirdPartyLoginName(): String

    /**
     * 启动第三方登录流程
     * @param activity Activity
     * @param callback 登录结果回调
     */
    fun startThirdPartyLogin(activity: FragmentActivity, callback: AuthCallback)

    /**
     * 处理登录结果
     * @param code 授权码
     * @param callback 登录结果回调
     */
    fun handleLoginResult(code: String, callback: AuthCallback)

    /**
     * 检查是否安装了第三方应用
     * @return 是否安装
     */
    fun isThirdPartyAppInstalled(): Boolean

    /**
     * 绑定第三方账号
     * @param activity Activity
     * @param callback 绑定结果回调
     */
    fun startThirdPartyBind(activity: FragmentActivity, callback: AuthCallback)
}
