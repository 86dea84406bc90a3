/*
 * Concrete binding for the study-complete layout. The layout has no variables, so its whole state
 * is one dirty bit. invalidateAll sets the bit and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it. All three touch mDirtyFlags under the binding's own lock, so
 * a set and a clear never interleave.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public class LayoutStudyCompleteBindingImpl extends LayoutStudyCompleteBinding  {

  // view ids paired with their binding index
  public static final SparseIntArray sViewsWithIds;
  static {
    // Pairs each view id with a binding index from 1 to 5; index 0 is not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vertical_guideline, 1);
    sViewsWithIds.put(R.id.text, 2);
    sViewsWithIds.put(R.id.study_time, 3);
    sViewsWithIds.put(R.id.study_word_count, 4);
    sViewsWithIds.put(R.id.relearn_btn, 5);
  }

  public LayoutStudyCompleteBindingImpl(View root, TextView studyTimeText,
      TextView studyWordCountText, ConstraintLayout rootLayout,
      DataBindingComponent bindingComponent, SleTextButton relearnButton) {
    super(root, studyTimeText, studyWordCountText, rootLayout, bindingComponent, relearnButton);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this layout uses; any nonzero value means a rebind is pending.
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
   * Returns true for any variable id, although nothing is stored, because the layout declares no
   * variables to reject.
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
   * Only resets the flags; no view is written, so the pending state clears without any visible
   * change.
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
