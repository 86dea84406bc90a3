/*
 * When a page's hide animation ends, calls the page's onHidden() and clears the container's
 * animating flag.
 */
package app.web;

import android.view.animation.Animation;

public final class HideAnimationListener extends BaseAnimationListener {

  public final WebContainer container;
  public final WebPage view;

  public HideAnimationListener(final WebContainer op, final WebPage ah) {
    super();
    this.container = op;
    this.view = ah;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    this.view.onHidden();
    this.container.animating = false;
  }
}
