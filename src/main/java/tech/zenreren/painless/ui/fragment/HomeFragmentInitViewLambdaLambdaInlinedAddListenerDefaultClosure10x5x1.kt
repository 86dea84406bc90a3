/*
 * Toggles the home mask view around an animation: it is shown on start and hidden on end or
 * cancel, each through its own binding.
 */
package tech.zenreren.painless.ui.fragment

import android.animation.Animator
import com.dylanc.longan.doOnClick
import tech.zenreren.painless.databinding.FragmentHomeBinding
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.visible

class HomeFragmentInitViewLambdaLambdaInlinedAddListenerDefaultClosure10x5x1(
    private val endBinding: FragmentHomeBinding,
    private val cancelBinding: FragmentHomeBinding,
    private val startBinding: FragmentHomeBinding
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) {
        cancelBinding.maskView.gone()
    }

    override fun onAnimationEnd(animator: Animator) {

        endBinding.maskView.gone()
    }

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
        startBinding.maskView.visible()
        // Clicking the mask cancels the running animator, which calls onAnimationCancel and
        // onAnimationEnd, and also hides the mask here directly.
        startBinding.maskView.doOnClick(1000) {
            animator.cancel()
            startBinding.maskView.gone()
        }
    }
}
