/*
 * Concrete binding for the quality state row, with no data to bind. Its dirty bit only records
 * that invalidateAll asked for a pass, and executeBindings clears it without touching the button.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;

public class ListItemQualityStateBindingImpl extends ListItemQualityStateBinding {

  /**
   * Only bit 0x1 is used. invalidateAll sets it and executeBindings clears it.
   */
  public long mDirtyFlags;

  public ListItemQualityStateBindingImpl(DataBindingComponent bindingComponent, View root, SleTextButton stateButton) {
    super(bindingComponent, root, stateButton);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, because 0x1 is the only bit there is.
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
      // Clearing the bit makes hasPendingBindings return false afterwards; no view is written.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
