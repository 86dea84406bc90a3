/*
 * Gives fragment_article its sw600dp-port form. It resolves the root, two containers, two included
 * layouts and two id-mapped views into seven slots and wires them into the shared parent fields.
 * The two included bindings become children, so invalidation, pending checks, lifecycle owner and
 * binding passes all cascade to them. One long holds the dirty bits: 0x1 for the header, 0x2 for
 * the toolbar and 0x4 for this binding.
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

public class FragmentArticleBindingSw600dpPortImpl extends FragmentArticleBinding {

  /**
   * Seven slots. The toolbar include lives in slot 1 and binds into slot 3; the header include
   * lives in slot 2 and binds into slot 4.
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
    // refresh_layout and article_list_view take slots 5 and 6. Lower slots go to the root, the
    // containers and the includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.article_list_view, 6);
  }

  public FragmentArticleBindingSw600dpPortImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 7 must match the IncludedLayouts size, or the include slots 3 and 4 would not fit the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * bindings[3] and bindings[4] are binding objects for the includes, while the other slots are
   * views.
   */
  private FragmentArticleBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ListItemArticleHeaderBinding) bindings[4]
        , (RecyclerView) bindings[6]
        , (SmartRefreshLayout) bindings[5]
        , (LayoutToolbarBinding) bindings[3]
        , (FrameLayout) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    // The content frame, like the root and slot 2, has its tag cleared once mapping is done,
    // before the root is tagged with this binding.
    this.contentFrame.setTag(null);
    // Registers the toolbar binding as a child, so it is executed from this binding's pass rather
    // than scheduling its own.
    setContainedBinding(this.layoutToolbar);
    // Registers the header binding as a child in the same way.
    setContainedBinding(this.listItemArticleHeader);
    setRootTag(root);
    // Leaves bit 0x4 set and both children dirty, so the first pass binds all three.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with 0x4. The children's own flags are reset by their
        // invalidateAll calls below.
        mDirtyFlags = 0x4L;
    }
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
    // Either child with work still pending makes this binding pending too.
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
    // The owner reaches both children so their observation follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
    listItemArticleHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches on local field id: 0 is the header binding and 1 is the toolbar binding. Any
    // other id yields false.
    switch (localFieldId) {
      case 0 :
        return onChangeListItemArticleHeader((tech.zenreren.painless.databinding.ListItemArticleHeaderBinding) object, fieldId);
      case 1 :
        return onChangeLayoutToolbar((tech.zenreren.painless.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListItemArticleHeader(tech.zenreren.painless.databinding.ListItemArticleHeaderBinding ListItemArticleHeader, int fieldId) {
    // fieldId 0 sets 0x1 and returns true so a rebind is scheduled. Other ids leave the flags
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(tech.zenreren.painless.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
    // fieldId 0 sets 0x2 for the toolbar. Other ids are ignored.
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
    // One clear drops all three bits. The children then run, toolbar first, each doing only what
    // it has pending.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolbar);
    executeBindingsOn(listItemArticleHeader);
  }
  /**
   * Set to all ones once super() returns, then narrowed to 0x4 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listItemArticleHeader
      flag 1 (0x2L): layoutToolbar
      flag 2 (0x4L): null
    flag mapping end*/
}
