/*
 * Helpers the pay sheets and paywalls share: the discount percentage, the login gate in front of
 * a pay button, the membership page, what a screen does when a payment comes back, and restoring
 * Google Play purchases.
 */
package tech.zenreren.painless.utils.ext

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.zenreren.painless.R
import tech.zenreren.painless.data.ToastType
import tech.zenreren.painless.platform.IAuthManager
import tech.zenreren.painless.ui.activity.JoinProActivity
import tech.zenreren.painless.platform.IPaymentManager
import tech.zenreren.painless.utils.CacheUtil
import tech.zenreren.painless.vm.UserViewModel
import tech.zenreren.painless.vm.restoreGooglePlayPurchase

/** part as a percentage of total, e.g. 99 of 198.0 gives 50.0. */
fun calculatePercentage(part: Int, total: Double): Double = part / total * 100

/** Runs callback for a logged-in user; anyone else gets the login sheet, opened for a purchase. */
fun FragmentActivity.onClickInterceptor(userViewModel: UserViewModel, authManager: IAuthManager, callback: () -> Unit) {
    if (CacheUtil.user.isLogin()) callback()
    else showLoginDialogWithAuthManager(userViewModel, authManager, true)
}

/** Opens the membership page. */
fun Activity.toPayPage() = startActivity(Intent(this, JoinProActivity::class.java))

/**
 * A payment came back: the user is fetched again, so Pro follows what the server says (as
 * JoinProActivity.payCallback does); a failure is told to the user; then callback runs.
 */
fun FragmentActivity.payCallback(userViewModel: UserViewModel, scope: CoroutineScope, isSuccess: Boolean = true, callback: () -> Unit = {}) {
    userViewModel.getUserInfo()
    scope.launch {
        if (!isSuccess) showTip(getString(R.string.failed_again), ToastType.ERROR)
        callback()
    }
}

/** Sends every active purchase the store still holds to the server's restore endpoint. */
fun handleRestorePurchase(activity: FragmentActivity, paymentManager: IPaymentManager, userViewModel: UserViewModel) {
    activity.lifecycleScope.launch {
        val active = paymentManager.queryPurchaseHistory().filter { it.isActive }
        if (active.isEmpty()) showTip("No purchase to restore", ToastType.WARNING)
        active.forEach { userViewModel.restoreGooglePlayPurchase(it.productId, it.purchaseToken) }
    }
}
