/*
 * Gives the wheel row a rebind cycle with nothing to evaluate: one dirty bit is set by
 * invalidateAll, checked by hasPendingBindings and cleared by executeBindings, always while
 * holding the instance lock. The constructor leaves the flags at zero.
 */
package tech.zenreren.painless.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ListItemWheelBindingImpl extends ListItemWheelBinding {

  public long mDirtyFlags;
  public ListItemWheelBindingImpl(DataBindingComponent bindingComponent,
      View root, TextView wheelText) {
    super(bindingComponent, root, wheelText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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

  /**
   * Clearing the flags is all a rebind does here; wheelText is never written by this class.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
