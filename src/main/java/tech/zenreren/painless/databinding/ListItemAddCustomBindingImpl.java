/*
 * Concrete add-custom binding with no variables, so a rebind only clears the one dirty bit set by
 * invalidateAll. The flag is always read and written under the binding's lock.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public class ListItemAddCustomBindingImpl extends ListItemAddCustomBinding  {

  public ListItemAddCustomBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatImageView addIcon) {
    super(bindingComponent, root, addIcon);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used; any nonzero value makes hasPendingBindings return true.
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

  /**
   * Always returns true, for any id, since there is no variable to store.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  /**
   * No view is written; clearing the flag simply ends the pending rebind.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
