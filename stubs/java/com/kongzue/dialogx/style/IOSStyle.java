/*
 * Stand-in for DialogX's IOSStyle (com.kongzue.dialogx.style:DialogXIOSStyle, not served). The app
 * uses it only to build pop tips with its own custom view, so the style is DialogX's served
 * MaterialStyle under this name.
 */
package com.kongzue.dialogx.style;

public class IOSStyle extends MaterialStyle {
  public static IOSStyle style() {
    return new IOSStyle();
  }
}
