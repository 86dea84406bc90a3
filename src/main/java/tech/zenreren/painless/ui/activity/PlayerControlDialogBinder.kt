/*
 * Binds the player control dialog layout to ArticleDetailActivity when the dialog builds its view.
 * onBind stores the first binding on the activity, fades the seek bar in and sets up two-way
 * binding and progress updates. It then wires each button to a companion helper that calls the
 * activity's player, popup or stop logic. Seek bar touches stop progress updates on press. On
 * release the seek is applied first and updates start again, so no updates run during a drag.
 */
package tech.zenreren.painless.ui.activity

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import com.dylanc.longan.doOnClick
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tech.zenreren.painless.databinding.DialogPlayerControlBinding

/**
 *
 * <p>
 * dialog_player_control.xml<br></br>
 * 文章音频播放器<br></br>
 */
class PlayerControlDialogBinder(private val activity: ArticleDetailActivity, layoutId: Int) :
    OnBindView<CustomDialog?>(layoutId) {
    override fun onBind(dialog: CustomDialog?, v: View?) {
        if (v == null) return
        val binder = DialogPlayerControlBinding.bind(v)
        // Only the first binding is stored on the activity. A later onBind still wires its own new
        // binder, but the activity keeps the earlier one.
        if (activity.dialogPlayerControlBinding == null) {
            activity.dialogPlayerControlBinding = binder
        }
        // 1. 定义动画
        val animator = ObjectAnimator.ofFloat(binder.seekBar, "alpha", 0.7f, 1.0f)
        animator.setDuration(300)
        // 2. 播放动画
        animator.start()
        // 3. 统一设置 OnTouchListener 来控制手势
        binder.seekBar.setOnTouchListener { view, event -> onSeekTouch(activity, binder, view, event) }

        activity.setupTwoWayBinding(binder)
        activity.startProgressUpdates(binder)

        // The 1000 passed to doOnClick is a click interval, so each button acts at most once per
        // second.
        binder.playPauseButton.doOnClick(1000) { togglePlay(activity) }
        binder.stopButton.doOnClick(1000) { stopAndDismiss(activity, dialog) }

        binder.rewindButton.doOnClick(1000) { rewind(activity) }
        binder.forwardButton.doOnClick(1000) { fastForward(activity) }

        binder.changeSpeedButton.doOnClick(1000) { showSpeedPopup(activity, binder) }
    }

    companion object {
        @JvmStatic
        fun togglePlay(activity: ArticleDetailActivity) {
            activity.togglePlay(activity.articlePlayer)
        }

        @JvmStatic
        fun rewind(activity: ArticleDetailActivity) {
            with(activity) { articlePlayer.fastRewind() }
        }

        @JvmStatic
        fun fastForward(activity: ArticleDetailActivity) {
            with(activity) { articlePlayer.fastForward() }
        }

        @JvmStatic
        fun stopAndDismiss(activity: ArticleDetailActivity, dialog: CustomDialog?) {
            activity.stopPlayer()
            dialog?.dismiss()
        }

        @JvmStatic
        fun showSpeedPopup(activity: ArticleDetailActivity, binding: DialogPlayerControlBinding) {
            activity.mediaSpeedPopup.showPopupWindow(binding.changeSpeedButton)
        }

        @JvmStatic
        fun onSeekTouch(
            activity: ArticleDetailActivity, binder: DialogPlayerControlBinding, v: View?, event: MotionEvent
        ): Boolean {
            // Press and release add their side effects; every action returns false and goes on to
            // the seek bar's own touch handling.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    activity.cancelProgressUpdates() // Pause UI updates while dragging
                    return false // Let the seek bar see the press
                }

                MotionEvent.ACTION_UP -> {
                    activity.handleSeekAction(binder)
                    activity.startProgressUpdates(binder) // Resume UI updates
                    return false // Let the seek bar see the release
                }
            }
            return false // Allow other events to propagate
        }
    }
}
