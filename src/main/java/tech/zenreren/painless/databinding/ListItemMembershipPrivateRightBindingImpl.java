/*
 * Concrete membership item binding that binds no data; it keeps the id map for the icon and
 * content views and a dirty flag that each binding pass clears.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

/**
 * DataBinding implementation of {@link ListItemMembershipPrivateRightBinding}.
 */
public class ListItemMembershipPrivateRightBindingImpl extends ListItemMembershipPrivateRightBinding {

  /**
   * Pairs icon_iv with index 1 and content_tv with index 2, the id-to-slot form that mapBindings
   * takes.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.icon_iv, 1);
    sViewsWithIds.put(R.id.content_tv, 2);
  }

  // Control Flags
  public long mDirtyFlags;

  public ListItemMembershipPrivateRightBindingImpl(View root, AppCompatImageView iconView,
      AppCompatTextView contentView, DataBindingComponent bindingComponent) {
    // Keeps the base class's argument order, with the component last.
    super(root, iconView, contentView, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only whether a bit is set matters; no expression reads which one.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The pass has nothing to bind, so it only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
