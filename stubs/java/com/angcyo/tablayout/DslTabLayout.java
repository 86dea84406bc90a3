/*
 * Stand-in for DslTabLayout (com.angcyo.tablayout, JitPack only, not served by a registry). Own
 * code written from the app's callers: a horizontal row whose children are the tabs. A tap selects
 * a tab; the selected child is marked selected and underlined; the listener set with
 * observeIndexChange hears (fromIndex, toIndex, reselect, fromUser), the one set through
 * configTabLayoutConfig (fromIndex, [toIndex], reselect, fromUser). After the tabs are laid out,
 * tabDefaultIndex is selected with fromUser false.
 */
package com.angcyo.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class DslTabLayout extends LinearLayout {
  private int tabDefaultIndex = 0;
  private int currentItemIndex = -1;
  private boolean defaultPending = true;
  private Function4<Integer, Integer, Boolean, Boolean, Unit> indexListener;
  private ViewPagerDelegate viewPagerDelegate;
  /** Set through configTabLayoutConfig { setOnSelectIndexChange { ... } }. */
  public Function4<Integer, List<Integer>, Boolean, Boolean, Unit> onSelectIndexChange;
  private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public DslTabLayout(Context context) {
    this(context, null);
  }

  public DslTabLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DslTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(HORIZONTAL);
    setWillNotDraw(false);
    TypedValue accent = new TypedValue();
    context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
    indicatorPaint.setColor(accent.type >= TypedValue.TYPE_FIRST_COLOR_INT ? accent.data : 0xFF3F51B5);
  }

  public int getTabDefaultIndex() {
    return tabDefaultIndex;
  }

  public void setTabDefaultIndex(int index) {
    tabDefaultIndex = index;
    defaultPending = true;
    requestLayout();
  }

  public int getCurrentItemIndex() {
    return currentItemIndex;
  }

  public void observeIndexChange(Function4<Integer, Integer, Boolean, Boolean, Unit> listener) {
    indexListener = listener;
  }

  /** The pager that follows the tab the user picks. */
  public void setupViewPager(ViewPagerDelegate delegate) {
    viewPagerDelegate = delegate;
  }

  public void setCurrentItem(int index) {
    setCurrentItem(index, true, false);
  }

  public void setCurrentItem(int index, boolean notify, boolean fromUser) {
    if (index < 0 || index >= getChildCount()) return;
    int from = currentItemIndex;
    currentItemIndex = index;
    for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == index);
    invalidate();
    if (fromUser && from != index && viewPagerDelegate != null) viewPagerDelegate.onSetCurrentItem(from, index);
    if (notify && indexListener != null) indexListener.invoke(from, index, from == index, fromUser);
    if (notify && onSelectIndexChange != null) {
      onSelectIndexChange.invoke(from, Collections.singletonList(index), from == index, fromUser);
    }
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true, true));
    defaultPending = true;
  }

  @Override
  public void onViewRemoved(View child) {
    super.onViewRemoved(child);
    if (getChildCount() == 0) currentItemIndex = -1;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (defaultPending && tabDefaultIndex < getChildCount()) {
      defaultPending = false;
      post(() -> setCurrentItem(tabDefaultIndex, true, false));
    }
  }

  @Override
  protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    View selected = currentItemIndex >= 0 ? getChildAt(currentItemIndex) : null;
    if (selected == null) return;
    float height = getResources().getDisplayMetrics().density * 2;
    canvas.drawRect(selected.getLeft(), getHeight() - height, selected.getRight(), getHeight(), indicatorPaint);
  }

  public interface ViewPagerDelegate {
    void onSetCurrentItem(int fromIndex, int toIndex);
  }

  public static class LayoutParams extends LinearLayout.LayoutParams {
    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(int width, int height, float weight) {
      super(width, height, weight);
    }
  }
}
