/*
 * Holds one activity's loading-dialog state for DialogTask: the activity, a tag, the lazily
 * created dialog, and a main-looper handler used for message 1.
 */
package app.web;

import android.app.Activity;
import android.os.Looper;

public final class DialogHolder {

  public final Activity activity;
  public final String tag;
  public LoadingDialog dialog;
  public final android.support.v4.media.session.m_2 handler =
      new android.support.v4.media.session.m_2(this, Looper.getMainLooper(), 1);

  public DialogHolder(Activity op, String tg) {
    this.activity = op;
    this.tag = tg;
  }
}
