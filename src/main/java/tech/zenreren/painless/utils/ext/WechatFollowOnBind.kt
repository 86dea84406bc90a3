/*
 * Binds a bottom sheet that either just closes or opens WeChat through launchWechat and then
 * closes; the activity given at construction is the one used for the launch.
 */
package tech.zenreren.painless.utils.ext

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.databinding.DialogWechatFollowBinding
import tech.zenreren.painless.utils.launchWechat

// 微信关注对话框绑定器，引导用户打开微信关注
class WechatFollowOnBind(
    private val activity: FragmentActivity,
    @LayoutRes layoutResId: Int
):OnBindView<BottomDialog>(layoutResId) {
    /**
     * Handlers are attached only when a view is supplied, and both paths end by dismissing the
     * dialog, which is skipped when it is null.
     */
    override fun onBind(dialog: BottomDialog?, v: View?) {
        v?.run {
            val binding = DialogWechatFollowBinding.bind(v)
            // 设置关闭按钮点击事件
            binding.closeBtn.doOnClick(1000) { dismissDialog(dialog) }
            // 设置关注按钮点击事件
            binding.followBtn.doOnClick(1000) { launchWechatAndDismiss(activity, dialog) }
        }
    }

    companion object {
        // 启动微信并关闭对话框
        private fun launchWechatAndDismiss(activity: FragmentActivity, dialog: BottomDialog?) {
            // WeChat is launched before the dismissal, so it still starts when no dialog reference
            // was passed.
            launchWechat(activity)
            dialog?.dismiss()
        }

        // 关闭对话框
        private fun dismissDialog(dialog: BottomDialog?) {
            dialog?.dismiss()
        }
    }
}
