/*
 * Concrete binding for the rank tag row. A one-entry table gives the tag text view slot 1, and the
 * view itself arrives through the constructor. Its dirty bit only marks a pending full pass, which
 * updates nothing.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class ListItemRankTagBindingImpl extends ListItemRankTagBinding {

  /**
   * Pairs the tag view id with slot 1; slot 0 gets no id.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_rank_tag, 1);
  }

  public long mDirtyFlags;

  public ListItemRankTagBindingImpl(DataBindingComponent bindingComponent, View root, TextView tagText) {
    // The view is passed straight to the parent, which stores it in tagText.
    super(bindingComponent, root, tagText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the only bit, 0x1, so that a pass is pending.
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
      // The pass only resets the flag; tagText is left as the caller set it.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
