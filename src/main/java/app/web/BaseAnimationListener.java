/*
 * An animation listener whose start and repeat callbacks are final no-ops, so subclasses implement
 * only onAnimationEnd.
 */
package app.web;

import android.view.animation.Animation;

public abstract class BaseAnimationListener implements Animation.AnimationListener {

  public BaseAnimationListener() {
    super();
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }
}
