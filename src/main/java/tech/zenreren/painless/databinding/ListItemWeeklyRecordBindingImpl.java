/*
 * Gives the weekly-record row the rebind cycle for a layout with no variables: invalidateAll sets
 * one dirty bit and requests a rebind, and executeBindings only clears it. mDirtyFlags starts at
 * zero and the constructor does not invalidate, so hasPendingBindings is false until invalidateAll
 * is called.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class ListItemWeeklyRecordBindingImpl extends ListItemWeeklyRecordBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps week_number to index 1 and status_icon to index 2 of a binding array; the constructor
    // here takes both views directly.
    sViewsWithIds.put(R.id.week_number, 1);
    sViewsWithIds.put(R.id.status_icon, 2);
  }

  public long mDirtyFlags;
  public ListItemWeeklyRecordBindingImpl(DataBindingComponent bindingComponent,
      View root, ImageView statusIcon, TextView weekNumber) {
    super(bindingComponent, root, statusIcon, weekNumber);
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

  @Override
  public final void executeBindings() {
    // There are no expressions to evaluate, so clearing the flags under the lock finishes the
    // rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
