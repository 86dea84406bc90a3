/*
 * Resolves the report dialog's views for its layout. mapBindings walks the tree into a five-slot
 * array: slot 0 is the LinearLayout root, and slots 1 to 4 hold the close icon, the report field,
 * the contact field and the send button. The private constructor casts each slot to the parent's
 * field type, tags the root with this binding and flags it dirty. executeBindings then only resets
 * the flags, leaving view contents to the caller.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class DialogReportBindingImpl extends DialogReportBinding {
  /**
   * Maps the four view ids to slots 1 to 4; slot 0 is left for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_btn, 1);
    sViewsWithIds.put(R.id.report_et, 2);
    sViewsWithIds.put(R.id.contact_et, 3);
    sViewsWithIds.put(R.id.report_btn, 4);
  }

  public DialogReportBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Five slots are the root plus four ids, so a new id needs both a table entry and a larger
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DialogReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // contactEt takes bindings[3] and reportEt takes bindings[2], following the parent's
    // alphabetical parameters.
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
      , (com.freddy.silhouette.widget.button.SleTextButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding on the root find this instance.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Set under the lock that hasPendingBindings also takes.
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
    // Returns true for any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so there is never anything to rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only clears the pending state; the text fields keep their user input.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
