/*
 * Stand-in for BlurView's RenderScriptBlur (eightbitlab.com.blurview, JitPack only, not served;
 * RenderScript itself does not run on the JVM): blurs with the Toolkit stand-in.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import com.google.android.renderscript.Toolkit;

public class RenderScriptBlur implements BlurAlgorithm {
  public RenderScriptBlur(Context context) {}

  @Override
  public Bitmap blur(Bitmap bitmap, float blurRadius) {
    return Toolkit.blur(bitmap, Math.round(blurRadius));
  }
}
