/*
 * Gives fragment_article its sw600dp-land form with the same fields, dirty bits and child
 * forwarding as the other variants. The constructor takes views and nested bindings that are
 * already resolved and hands them straight to the parent. It does no mapping, tag clearing, child
 * registration or invalidateAll call of its own. Dirty bits are 0x1 for the header, 0x2 for the
 * toolbar and 0x4 for this binding.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tech.zenreren.painless.R;

public class FragmentArticleBindingSw600dpLandImpl extends FragmentArticleBinding {

  /**
   * Same slot plan as the other variants: toolbar include in slot 3 inside slot 1, and header
   * include in slot 4 inside slot 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
    sIncludes.setIncludes(2, 
            new String[] {"list_item_article_header"},
            new int[] {4},
            new int[] {R.layout.list_item_article_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.article_list_view, 6);
  }

  /**
   * The caller supplies every view and nested binding already built, in the parent's order:
   * header, list, refresh layout, toolbar, content frame.
   */
  public FragmentArticleBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root,
      ListItemArticleHeaderBinding listItemArticleHeader, RecyclerView articleListView,
      SmartRefreshLayout refreshLayout, LayoutToolbarBinding layoutToolbar, FrameLayout contentFrame) {
    super(bindingComponent, root, listItemArticleHeader, articleListView, refreshLayout, layoutToolbar, contentFrame);
  }

  @Override
  public final void invalidateAll() {
    // Bit 0x4 marks this binding. The children are invalidated separately just below.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    layoutToolbar.invalidateAll();
    listItemArticleHeader.invalidateAll();
    // Called after the children are marked, so one scheduled pass covers all three bindings.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending pass in either child makes this report true, even when its own flags are 0.
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    if (listItemArticleHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is forwarded so both children share this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
    listItemArticleHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the header and field 1 the toolbar. Unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeListItemArticleHeader((tech.zenreren.painless.databinding.ListItemArticleHeaderBinding) object, fieldId);
      case 1 :
        return onChangeLayoutToolbar((tech.zenreren.painless.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListItemArticleHeader(tech.zenreren.painless.databinding.ListItemArticleHeaderBinding ListItemArticleHeader, int fieldId) {
    // Only fieldId 0 sets 0x1 and requests a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(tech.zenreren.painless.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
    // Only fieldId 0 sets 0x2 for the toolbar. Other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clears every bit, then runs the toolbar's pending pass and then the header's.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolbar);
    executeBindingsOn(listItemArticleHeader);
  }
  /**
   * No initializer, so the value is 0 until invalidateAll or a field change sets a bit. Until
   * then, hasPendingBindings reports only what the children report.
   */
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): listItemArticleHeader
      flag 1 (0x2L): layoutToolbar
      flag 2 (0x4L): null
    flag mapping end*/
}
