/*
 * Stand-in for LoopView (com.weigan.loopview, not served by a registry): a vertical wheel picker.
 * It shows seven rows around the selected item between two divider lines, in the centre colour
 * for the selected row and the outer colour for the rest; dragging scrolls the wheel and letting
 * go snaps to the nearest item, which becomes getSelectedItem().
 */
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's LoopView, the list does not wrap around, there is no fling after release
 * and no selection listener exists, so the choice is read only through getSelectedItem().
 */
public class LoopView extends View {
  private static final int VISIBLE_ITEMS = 7;
  private final List<String> items = new ArrayList<>();
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int centerTextColor = 0xFF313131;
  private int outerTextColor = 0xFFAFAFAF;
  private int selectedItem;
  private float scrollOffset;
  private float lastY;

  public LoopView(Context context) {
    this(context, null);
  }

  public LoopView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = getResources().getDisplayMetrics().density;
    textPaint.setTextSize(16 * density);
    textPaint.setTextAlign(Paint.Align.CENTER);
    dividerPaint.setColor(0xFFD5D5D5);
    dividerPaint.setStrokeWidth(density);
  }

  public void setDividerColor(int color) {
    dividerPaint.setColor(color);
    invalidate();
  }

  public void setCenterTextColor(int color) {
    centerTextColor = color;
    invalidate();
  }

  public void setOuterTextColor(int color) {
    outerTextColor = color;
    invalidate();
  }

  public void setItems(List<String> list) {
    items.clear();
    items.addAll(list);
    selectedItem = Math.max(0, Math.min(selectedItem, items.size() - 1));
    invalidate();
  }

  public void setInitPosition(int position) {
    selectedItem = Math.max(0, Math.min(position, items.size() - 1));
    scrollOffset = 0;
    invalidate();
  }

  public int getSelectedItem() {
    return selectedItem;
  }

  private float itemHeight() {
    return textPaint.getTextSize() * 2.2f;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float itemHeight = itemHeight();
    float centerY = getHeight() / 2f;
    float x = getWidth() / 2f;
    canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
    canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
    Paint.FontMetrics metrics = textPaint.getFontMetrics();
    float baseline = -(metrics.ascent + metrics.descent) / 2;
    for (int i = 0; i < items.size(); i++) {
      float y = centerY + (i - selectedItem) * itemHeight + scrollOffset;
      if (y < -itemHeight || y > getHeight() + itemHeight) continue;
      // Rows are drawn flat at full size in this stub; the library draws them scaled as on a
      // curved wheel.
      textPaint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? centerTextColor : outerTextColor);
      canvas.drawText(items.get(i), x, y + baseline, textPaint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        lastY = event.getY();
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
      case MotionEvent.ACTION_MOVE:
        scrollOffset += event.getY() - lastY;
        lastY = event.getY();
        invalidate();
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        int moved = Math.round(-scrollOffset / itemHeight());
        selectedItem = Math.max(0, Math.min(selectedItem + moved, items.size() - 1));
        scrollOffset = 0;
        invalidate();
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }
}
