/*
 * Returning true for KEYCODE_BACK consumes back presses in the dialog, while other keys return
 * false and pass through.
 */
package app.web;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

  public BackKeyListener() {
    super();
  }

  @Override
  public boolean onKey(DialogInterface op, int keyCode, KeyEvent op2) {
    return (keyCode == KeyEvent.KEYCODE_BACK);
  }
}
