/*
 * Binds a bottom dialog with three buttons: close, open the share-rewards page in WebActivity, and
 * go to payment. Each button dismisses the dialog after its action. Taps within 1000 ms of each
 * other are ignored.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dylanc.longan.doOnClick
import com.dylanc.longan.getString
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.R
import tech.zenreren.painless.databinding.DialogShareGiftBinding
import tech.zenreren.painless.ui.WebActivity
import tech.zenreren.painless.ui.activity.MainActivity

class ShareGiftView(private val activity: FragmentActivity, layoutId: Int) : OnBindView<BottomDialog>(layoutId) {
    override fun onBind(dialog: BottomDialog?, v: View?) {
        v ?: return
        val binding: DialogShareGiftBinding = DialogShareGiftBinding.bind(v)

        binding.closeBtn.doOnClick(1000) {
            dialog?.dismiss()
        }

        binding.toShareBtn.doOnClick(1000) {
            WebActivity.start(v.getString(R.string.url_share_rewards))
            dialog?.dismiss()
        }

        binding.toPayBtn.doOnClick(1000) {
            // The pay action runs only when the host is a MainActivity, and it is passed through
            // that activity's onClickInterceptor. Any other host just dismisses the dialog.
            if (activity is MainActivity) {
                activity.onClickInterceptor {
                    activity.toPayPage()
                }
            }
            dialog?.dismiss()
        }
    }
}
