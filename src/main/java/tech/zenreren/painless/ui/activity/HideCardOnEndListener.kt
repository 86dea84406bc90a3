/*
 * Calls the gone extension on the wrapped card only once an animation ends, so the card is left
 * untouched while it runs.
 */
package tech.zenreren.painless.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import androidx.cardview.widget.CardView

import tech.zenreren.painless.utils.ext.gone

class HideCardOnEndListener(private val view: CardView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.gone()
    }
}
