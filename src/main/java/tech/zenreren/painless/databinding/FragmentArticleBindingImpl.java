/*
 * Maps the fragment_article views and its two included layouts into a seven-slot array, then
 * registers the included bindings as children of this one. Its dirty flags use bit 0x1 for the
 * header, 0x2 for the toolbar and 0x4 for its own invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on the children as well as this binding.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tech.zenreren.painless.R;

public class FragmentArticleBindingImpl extends FragmentArticleBinding {

  /**
   * Sized for the 7 binding slots. Slot 1, the content frame, holds the layout_toolbar include
   * bound into slot 3, and slot 2, a LinearLayout, holds the list_item_article_header include
   * bound into slot 4.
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
    // The refresh and list ids take slots 5 and 6, after the root, two containers and two includes
    // in slots 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.article_list_view, 6);
  }

  public FragmentArticleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 7 matches the slot count of sIncludes: root, two containers, two includes and two id-mapped
    // views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Slots 3 and 4 hold the included layouts' binding objects rather than views, so they are cast
   * to binding types.
   */
  private FragmentArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ListItemArticleHeaderBinding) bindings[4]
        , (RecyclerView) bindings[6]
        , (SmartRefreshLayout) bindings[5]
        , (LayoutToolbarBinding) bindings[3]
        , (FrameLayout) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    // Together with the root and slot 2, the content frame has its tag cleared after mapping,
    // leaving the root free for setRootTag below.
    this.contentFrame.setTag(null);
    // Makes the toolbar binding a child of this one, so its binding pass is run through
    // executeBindingsOn here.
    setContainedBinding(this.layoutToolbar);
    setContainedBinding(this.listItemArticleHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks this binding's own invalidation. The children are invalidated separately
        // on the next lines.
        mDirtyFlags = 0x4L;
    }
    // Both children are marked dirty before requestRebind, so the single scheduled pass finds work
    // for them too.
    layoutToolbar.invalidateAll();
    listItemArticleHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts, even when this binding's own flags are 0.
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
    // The same owner is passed to both children, so they observe under the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
    listItemArticleHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header and 1 is the toolbar, matching the count of 2 passed to the
    // parent. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeListItemArticleHeader((tech.zenreren.painless.databinding.ListItemArticleHeaderBinding) object, fieldId);
      case 1 :
        return onChangeLayoutToolbar((tech.zenreren.painless.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListItemArticleHeader(tech.zenreren.painless.databinding.ListItemArticleHeaderBinding ListItemArticleHeader, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and asks for a rebind. Any other field id returns false and
    // changes nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(tech.zenreren.painless.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
    // Same rule as for the header, using bit 0x2 for the toolbar.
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
    // All bits are cleared at once. The children's pending passes then run, toolbar before header.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolbar);
    executeBindingsOn(listItemArticleHeader);
  }
  /**
   * All bits are set after super() returns, then narrowed to 0x4 by the constructor's
   * invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listItemArticleHeader
      flag 1 (0x2L): layoutToolbar
      flag 2 (0x4L): null
    flag mapping end*/
}
