/*
 * Stand-in for BlurView's BlurAlgorithm (eightbitlab.com.blurview, JitPack only, not served).
 */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
  Bitmap blur(Bitmap bitmap, float blurRadius);
}
