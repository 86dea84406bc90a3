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
        cancelBinding.gradientView.gone()
    }

    override fun onAnimationEnd(animator: Animator) {

        endBinding.gradientView.gone()
    }

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
        startBinding.gradientView.visible()
        startBinding.gradientView.doOnClick(1000) {
            animator.cancel()
            startBinding.gradientView.gone()
        }
    }
}
