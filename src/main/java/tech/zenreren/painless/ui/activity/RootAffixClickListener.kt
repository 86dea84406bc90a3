/*
 * Gates root-affix clicks so non-pro users are led to the payment dialog.
 */
package tech.zenreren.painless.ui.activity

import android.view.View
import tech.zenreren.painless.utils.CacheUtil

class RootAffixClickListener(private val activity: WordDetailActivity) : View.OnClickListener {
    /**
     * Only non-pro users trigger anything; the dialog opens inside the activity's interceptor.
     */
    override fun onClick(v: View?) {
        // 非专业版用户：拦截点击
        if (!CacheUtil.user.isPro()) {
            activity.onClickInterceptor {
                // 显示付费弹窗
                activity.showPaymentDialog()
            }
        }
    }
}
