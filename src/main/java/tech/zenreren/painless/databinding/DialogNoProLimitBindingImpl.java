/*
 * Finds the dialog's views by id when it is built, passes three of them up as fields and schedules
 * a first rebind. It holds no variables or observed fields and only tracks whether a rebind is
 * due, through mDirtyFlags. invalidateAll sets that flag, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

public class DialogNoProLimitBindingImpl extends DialogNoProLimitBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296527, 1);
    sViewsWithIds.put(2131296813, 2);
    sViewsWithIds.put(2131296668, 3);
    sViewsWithIds.put(2131296788, 4);
  }

  public DialogNoProLimitBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // The array has 5 slots: index 0 holds the root and indexes 1 to 4 hold the views for the four
    // ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogNoProLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes textButton, slot 4 becomes firstTextView and slot 2 becomes secondTextView.
    super(bindingComponent, root, (SleTextButton) bindings[3], (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
    // Sets mDirtyFlags from -1 to 1 and requests a rebind, so hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
        mDirtyFlags = 0;
    }
  }
}
