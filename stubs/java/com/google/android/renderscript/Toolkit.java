/*
 * Stand-in for the RenderScript Intrinsics Replacement Toolkit (com.google.android.renderscript,
 * native code, not served by a registry). Only blur is called: a box blur run three times in each
 * direction over the ARGB pixels, which approaches a Gaussian of the given radius.
 */
package com.google.android.renderscript;

import android.graphics.Bitmap;

public final class Toolkit {
  private Toolkit() {}

  public static Bitmap blur(Bitmap input, int radius) {
    int w = input.getWidth();
    int h = input.getHeight();
    int[] pixels = new int[w * h];
    input.getPixels(pixels, 0, w, 0, 0, w, h);
    int box = Math.max(1, radius / 3);
    int[] tmp = new int[pixels.length];
    for (int pass = 0; pass < 3; pass++) {
      boxBlur(pixels, tmp, w, h, box, true);
      boxBlur(tmp, pixels, w, h, box, false);
    }
    Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    output.setPixels(pixels, 0, w, 0, 0, w, h);
    return output;
  }

  /** Averages each channel over 2r+1 neighbours along a row (horizontal) or a column. */
  private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
    int lines = horizontal ? h : w;
    int length = horizontal ? w : h;
    for (int line = 0; line < lines; line++) {
      for (int i = 0; i < length; i++) {
        long a = 0, red = 0, g = 0, b = 0;
        int n = 0;
        for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
          int c = src[horizontal ? line * w + k : k * w + line];
          a += c >>> 24;
          red += (c >> 16) & 0xFF;
          g += (c >> 8) & 0xFF;
          b += c & 0xFF;
          n++;
        }
        dst[horizontal ? line * w + i : i * w + line] =
            (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
      }
    }
  }
}
