/*
 * Links a Google account to the cached user, sending the ID token with that user's uid.
 */
package tech.zenreren.painless.vm

import com.dylanc.longan.logI
import tech.zenreren.painless.data.remote.request.LoginGoogle
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.utils.bus.FlowBus

internal suspend fun UserViewModel.runBindGoogle(idToken: String) {
    logI("绑定Google账号, idToken: ${idToken.take(20)}...")
    val loginGoogle = LoginGoogle(idToken, CacheUtil.user.uid)
    val user = repository.googleBind(loginGoogle)
    // A null reply skips both the googleId cache update and the bind-state event.
    user?.let {
        CacheUtil.updateUser(googleId = it.googleId)
        // 通知绑定状态已变更
        FlowBus.with<Boolean>("bind-state").post(true)
    }
}
