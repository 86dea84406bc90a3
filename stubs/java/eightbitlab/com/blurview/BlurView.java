/*
 * Stand-in for BlurView (eightbitlab.com.blurview, JitPack only, not served by a registry). Once
 * set up with a root view, it draws the blurred part of the root that lies under it, then its own
 * children. The root is drawn at a quarter of its size to keep the blur cheap; disabled, it draws
 * only its children.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
  private static final float SCALE = 0.25f;
  private ViewGroup rootView;
  private BlurAlgorithm algorithm;
  private float blurRadius = 16f;
  private boolean drawingRoot;

  public BlurView(Context context) {
    super(context);
  }

  public BlurView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
    this.rootView = rootView;
    this.algorithm = algorithm;
    setWillNotDraw(false);
    invalidate();
    return new BlurViewFacade();
  }

  @Override
  public void draw(Canvas canvas) {
    if (drawingRoot) return;
    if (isEnabled() && rootView != null && getWidth() > 0 && getHeight() > 0) {
      int[] root = new int[2];
      int[] self = new int[2];
      rootView.getLocationInWindow(root);
      getLocationInWindow(self);
      int w = Math.max(1, (int) (getWidth() * SCALE));
      int h = Math.max(1, (int) (getHeight() * SCALE));
      Bitmap under = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      Canvas underCanvas = new Canvas(under);
      underCanvas.scale(SCALE, SCALE);
      underCanvas.translate(root[0] - self[0], root[1] - self[1]);
      drawingRoot = true;
      try {
        rootView.draw(underCanvas);
      } finally {
        drawingRoot = false;
      }
      Bitmap blurred = algorithm.blur(under, blurRadius * SCALE);
      canvas.drawBitmap(blurred, null, new Rect(0, 0, getWidth(), getHeight()), null);
    }
    super.draw(canvas);
  }

  public class BlurViewFacade {
    public BlurViewFacade setBlurRadius(float radius) {
      blurRadius = radius;
      invalidate();
      return this;
    }
  }
}
