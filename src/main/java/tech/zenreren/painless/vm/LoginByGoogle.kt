/*
 * Signs in with a Google ID token plus the cached uid; a returned user goes to handleLoginSuccess
 * tagged "google".
 */
package tech.zenreren.painless.vm

import com.dylanc.longan.logI
import tech.zenreren.painless.data.remote.request.LoginGoogle
import tech.zenreren.painless.utils.CacheUtil

internal suspend fun UserViewModel.runLoginByGoogle(idToken: String) {
    logI("Google登录, idToken: ${idToken.take(20)}...")
    val loginGoogle = LoginGoogle(idToken, CacheUtil.user.uid)
    val user = repository.googleLogin(loginGoogle)
    user?.let {
        handleLoginSuccess(it, "google")
    }
}
