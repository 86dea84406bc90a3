/*
 * Binding for item_rate with nothing to bind. executeBindings only clears the dirty mask.
 * invalidateAll sets the mask to 1, so hasPendingBindings reports true until the next pass.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

public class ItemRateBindingImpl extends ItemRateBinding {

  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the mask is the whole pass, because no view here depends on data.
        mDirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  public ItemRateBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
