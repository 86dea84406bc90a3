/*
 * Drives the home progress bar from an animator's callbacks: start shows it, end hides it, cancel
 * sets it visible, and repeats change nothing.
 */
package tech.zenreren.painless.ui.fragment

import android.animation.Animator
import tech.zenreren.painless.databinding.FragmentHomeBinding
import tech.zenreren.painless.utils.ext.gone
import tech.zenreren.painless.utils.ext.visible

/**
 * Each callback writes to its own binding, so the three bindings passed in decide which
 * progressBar each event touches.
 */
class HomeFragmentInitViewLambdaLambdaInlinedAddListenerDefaultClosure10x9x1(
    private val endBinding: FragmentHomeBinding,
    private val cancelBinding: FragmentHomeBinding,
    private val startBinding: FragmentHomeBinding
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) {
        cancelBinding.progressBar.visible()
    }

    override fun onAnimationEnd(animator: Animator) {
        endBinding.progressBar.gone()
    }

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
        startBinding.progressBar.visible()
    }
}
