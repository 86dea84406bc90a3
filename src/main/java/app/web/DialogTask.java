/*
 * Shows or hides a DialogHolder's loading dialog depending on type. Type 0 creates the
 * non-cancelable dialog on first use, shows it, and schedules message 1 on the holder's handler
 * after 10 seconds. Any other type removes that message and dismisses the dialog if it is showing,
 * and exceptions from either path are reported, not thrown.
 */
package app.web;

import android.app.Dialog;

import app.support.ErrorLogger;

public final class DialogTask implements Runnable {

  public final DialogHolder owner;
  public final int type;

  public DialogTask(final DialogHolder op, final int tp) {
    this.type = tp;
    this.owner = op;
  }

  @Override
  public void run() {
    switch (type) {
      case 0:
        final DialogHolder owner = this.owner;
        if (owner.dialog == null) {
          owner.dialog = new LoadingDialog(owner, owner.activity);
          owner.dialog.setCancelable(false);
        }
        try {
          // Skipping a dialog that is already showing keeps a repeat call from scheduling a second
          // message.
          if (!owner.dialog.isShowing()) {
            owner.dialog.show();
            owner.handler.sendEmptyMessageDelayed(1, 10000L);
          }
        } catch (Exception e) {
          ErrorLogger.report(e);
        }
        break;

      default:
        DialogHolder op = this.owner;
        Dialog dialog = op.dialog;
        if (dialog != null && dialog.isShowing()) {
          try {
            op.handler.removeMessages(1);
            op.dialog.dismiss();
          } catch (Exception e) {
            ErrorLogger.report(e);
          }
        }
        break;
    }
  }

}
