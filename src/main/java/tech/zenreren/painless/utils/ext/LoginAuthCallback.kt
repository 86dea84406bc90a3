/*
 * Handles the result of a platform login authorization. Success and cancel are only logged, and an
 * error shows its message as an error tip.
 */
package tech.zenreren.painless.utils.ext

import com.dylanc.longan.logi
import tech.zenreren.painless.data.ToastType
import tech.zenreren.painless.platform.IAuthManager

/**
 * 登录授权回调实现
 */
class LoginAuthCallback(
) : IAuthManager.AuthCallback {

    override fun onSuccess(authCode: String, authType: String) {
        logi("微信登录成功: type=$authType")
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        showTip("🙁 $errorMessage", ToastType.ERROR)
    }

    override fun onCancel() {
        logi("用户取消微信登录")
    }
}
