/*
 * Concrete binding for the empty rank row. It tracks only whether a full pass was requested and
 * writes nothing when that pass runs.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

public class ListItemRankEmptyBindingImpl extends ListItemRankEmptyBinding {

  public long mDirtyFlags;

  /**
   * Unlike the other row bindings, it takes the field count from the caller instead of fixing it.
   */
  public ListItemRankEmptyBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // invalidateAll sets 0x1, so hasPendingBindings reports true until executeBindings runs.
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
    // Clearing the bit is the whole pass, since there are no views or variables to update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
