/*
 * Routes clicks by kind. Kind 0 serves a WebPage's back and reload buttons, kind 1 collapses a
 * Toolbar's expanded action view, and every other kind, including the 2 set by the ActionView
 * constructor, handles an ActionView. For kind 0 the clicked view is disabled, and an
 * ActionRunnable of kind 1 re-enables it 256 ms later through WebPage.mainHandler. The page's
 * event listener must be a WebContainer, and both button actions synchronize on it.
 */
package app.web;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.menu.ActionMenuItem;
import app.widget.ActionBarItem;
import app.widget.ActionView;

public final class ClickHandler implements View.OnClickListener {

  public final int kind;
  public final Object target;

  public ClickHandler(final ActionView v) {
    this.kind = 2;
    this.target = v;
    v.view.getContext();
  }

  /**
   * The kind given here decides how target is cast in onClick.
   */
  public ClickHandler(final ViewGroup tg, final int kn) {
    this.kind = kn;
    this.target = tg;
  }

  @Override
  public void onClick(final View view) {
    switch (kind) {
      default:
        final ActionView actionView = (ActionView) target;
        if (actionView.listener != null) {
          actionView.getClass();
        }
        break;

      case 1: {
        final ActionBarItem menuItem = ((Toolbar) this.target).I;
        final ActionMenuItem expanded = menuItem == null ? null : menuItem.expandedItem;

        if (expanded != null) {
          expanded.collapseActionView();
        }
      }
        break;

      case 0:
        final WebEventListener lnc = ((WebPage) target).eventListener;

        // Clicks do nothing at all when the page has no event listener.
        if (lnc != null) {
          view.setEnabled(false);
          WebPage.mainHandler.postDelayed(new ActionRunnable(1, view), 256L);

          final WebPage webView = (WebPage) this.target;

          // Views other than the back and reload buttons are still disabled for 256 ms but trigger
          // nothing else.
          if (view == webView.backButton) {
            final WebContainer manager;
            manager = (WebContainer) lnc;
            synchronized (manager) {
              manager.handleBack();
            }
          }
          else if (view == webView.reloadButton) {
            synchronized ((WebContainer) lnc) {
              webView.getWebView().reload();
              webView.getRefreshButton().setVisibility(View.INVISIBLE);
            }
          }
        }
        break;
    }
  }


}
