/*
 * Handles a button of an SSL error dialog. It cancels the pending SslErrorHandler, reports an
 * SSLDenied event, stores AppUtils.getResultDescription() in AppUtils.cachedToken, and finishes
 * the activity. The SslArgs fields are cast, so they must hold those types.
 */
package app.web;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import app.ssl.SslArgs;
import app.support.StatsReporter;
import app.pdf.AppUtils;

public final class SslDeniedClickListener implements DialogInterface.OnClickListener {

  public final SslArgs args;

  public SslDeniedClickListener(SslArgs op) {
    super();
    this.args = op;
  }

  @Override
  public void onClick(DialogInterface op, int which) {
    ((SslErrorHandler) this.args.errorHandler).cancel();
    WebContainer container = (WebContainer) this.args.container;
    StatsReporter.report(container.statsContext, "net", "SSLDenied", "2");
    AppUtils.cachedToken = AppUtils.getResultDescription();
    ((Activity)this.args.activity).finish();
  }
}
