/*
 * Concrete header binding with no variables and no bound expressions; it only keeps a dirty flag
 * so the rebind machinery sees pending work until executeBindings clears it.
 */
package tech.zenreren.painless.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * DataBinding implementation of {@link ListItemHoverHeaderBinding}.
 */
public class ListItemHoverHeaderBindingImpl extends ListItemHoverHeaderBinding {

  // Control Flags
  public long mDirtyFlags;

  public ListItemHoverHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      TextView headerView) {
    super(bindingComponent, root, headerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A single bit: only whether any bit is set is ever checked.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero from invalidateAll until the next executeBindings clears it.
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
    // Clearing the flag is the whole pass; headerView's content is never touched here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
