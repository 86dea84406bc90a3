/*
 * Calls the visible extension on the wrapped card when an animation it is attached to starts; the
 * other animation events keep the adapter's default handling.
 */
package tech.zenreren.painless.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import androidx.cardview.widget.CardView

import tech.zenreren.painless.utils.ext.visible

class ShowCardOnStartListener(private val view: CardView) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.visible()
    }
}
