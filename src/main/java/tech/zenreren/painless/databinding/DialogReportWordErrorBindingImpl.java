/*
 * Finds the word-error dialog's views by id and passes the four that the parent keeps to its
 * constructor. mapBindings fills a seven-slot array, with the root in slot 0 and six ids in slots
 * 1 to 6, two of which belong to container layouts. Construction then tags the root and sets a
 * dirty bit, and executeBindings only clears that bit.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class DialogReportWordErrorBindingImpl extends DialogReportWordErrorBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six ids are mapped, but only slots 1, 3, 5 and 6 feed parent fields; slots 2 and 4 are the
    // two ShadowLayout containers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_btn, 1);
    sViewsWithIds.put(R.id.radio_layout, 2);
    sViewsWithIds.put(R.id.radio_list, 3);
    sViewsWithIds.put(R.id.report_desc_layout, 4);
    sViewsWithIds.put(R.id.report_et, 5);
    sViewsWithIds.put(R.id.submit_btn, 6);
  }

  public DialogReportWordErrorBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Seven slots are the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DialogReportWordErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, radioList takes bindings[3] because R.id.radio_list maps to 3.
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
      , (com.lihang.ShadowLayout) bindings[6]
      );
    // the radio and description containers are only type-checked, not kept
    com.lihang.ShadowLayout radioLayout = (com.lihang.ShadowLayout) bindings[2];
    com.lihang.ShadowLayout reportDescLayout = (com.lihang.ShadowLayout) bindings[4];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding as the root's tag for later lookup.
    setRootTag(root);
    // Runs after the field initializer and sets the flags to 0x1 before requesting a rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks the binding as pending.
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
    // Every id is accepted and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, since no field is observed.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is written to views; the list and text field keep their state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
