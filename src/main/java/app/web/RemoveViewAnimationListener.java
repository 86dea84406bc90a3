/*
 * When a page's animation ends, removes the page view from its container. It then reports the
 * removal with the stored tag to the container's page listener and clears the animating flag.
 */
package app.web;

import android.view.animation.Animation;

public final class RemoveViewAnimationListener extends BaseAnimationListener {

  public final WebContainer container;
  public final WebPage view;
  public final String tag;

  public RemoveViewAnimationListener(final WebContainer op, final WebPage ah, final String ag) {
    super();
    this.container = op;
    this.view = ah;
    this.tag = ag;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    final WebPage view = this.view;
    final WebContainer container = this.container;

    container.removeView(view);
    container.pageListener.onPageRemoved(this.tag);
    container.animating = false;
  }
}
