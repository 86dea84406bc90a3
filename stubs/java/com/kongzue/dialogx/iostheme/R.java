/*
 * Stand-in for DialogX IOSStyle's R class (DialogXIOSStyle is not served, so the build makes no R
 * for it): the names the app uses, pointing at the app's own resources of the same name.
 */
package com.kongzue.dialogx.iostheme;

public final class R {
  public static final class color {
    public static final int black = tech.zenreren.painless.R.color.black;
  }
}
