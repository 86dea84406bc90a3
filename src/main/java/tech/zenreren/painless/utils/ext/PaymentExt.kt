/*
 * Helpers the pay sheets and paywalls share: the discount percentage, the login gate in front of
 * a pay button, the membership page, and restoring Google Play purchases.
 */
package tech.zenreren.painless.utils.ext

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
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

/** Sends every active purchase the store still holds to the server's restore endpoint. */
fun handleRestorePurchase(activity: FragmentActivity, paymentManager: IPaymentManager, userViewModel: UserViewModel) {
    activity.lifecycleScope.launch {
        val active = paymentManager.queryPurchaseHistory().filter { it.isActive }
        if (active.isEmpty()) showTip("No purchase to restore", ToastType.WARNING)
        active.forEach { userViewModel.restoreGooglePlayPurchase(it.productId, it.purchaseToken) }
    }
}
