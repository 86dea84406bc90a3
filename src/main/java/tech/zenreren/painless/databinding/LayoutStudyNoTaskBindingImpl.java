/*
 * Concrete no-task binding whose rebind cycle only tracks a single dirty bit. invalidateAll marks
 * it and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it. Every
 * read and write of mDirtyFlags happens under the binding's lock.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class LayoutStudyNoTaskBindingImpl extends LayoutStudyNoTaskBinding  {

  // view ids paired with their binding index
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only one view id, paired with index 1, is recorded for this layout.
    sViewsWithIds.put(R.id.horizontal_guideline, 1);
  }

  public LayoutStudyNoTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout) {
    super(bindingComponent, root, rootLayout);
  }

  /**
   * Sets the flag to exactly 0x1 rather than OR-ing, which is enough because 0x1 is the only bit
   * this layout has.
   */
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

  /**
   * Always returns true, for any id, because there is no variable to accept or refuse.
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
   * Clearing the flag is the whole rebind; after it, hasPendingBindings returns false.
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
