/*
 * Wires the same eleven player controls for the Sw600dpLand layout variant, using an id table
 * identical to the default Impl's. mapBindings fills a 12-slot array, with the ConstraintLayout
 * root in slot 0, and the private constructor casts each slot to the field type the parent
 * expects. Afterwards the root carries this binding as its tag, and a dirty flag makes
 * hasPendingBindings return true until executeBindings clears it.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class DialogPlayerControlBindingSw600dpLandImpl extends DialogPlayerControlBinding {
  /**
   * Same id-to-slot pairs as the default Impl, so code reading the parent's fields works the same
   * on either layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seekbar, 1);
    sViewsWithIds.put(R.id.current_time_text, 2);
    sViewsWithIds.put(R.id.total_time_text, 3);
    sViewsWithIds.put(R.id.play_pause_button, 4);
    sViewsWithIds.put(R.id.play_pause_image, 5);
    sViewsWithIds.put(R.id.play_pause_text, 6);
    sViewsWithIds.put(R.id.stop_button, 7);
    sViewsWithIds.put(R.id.rewind_button, 8);
    sViewsWithIds.put(R.id.change_speed_button, 9);
    sViewsWithIds.put(R.id.speed_text, 10);
    sViewsWithIds.put(R.id.forward_button, 11);
  }

  public DialogPlayerControlBindingSw600dpLandImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Twelve slots: the root plus eleven ids. A layout variant missing one of these ids would
    // leave its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private DialogPlayerControlBindingSw600dpLandImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts fail with ClassCastException if this layout variant gives a control a different view
    // type; for example, slot 1 must be an AppCompatSeekBar.
    super(bindingComponent, root
      , (com.lihang.ShadowLayout) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (com.lihang.ShadowLayout) bindings[11]
      , (com.lihang.ShadowLayout) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (com.lihang.ShadowLayout) bindings[8]
      , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (com.lihang.ShadowLayout) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so it can later be retrieved from the view.
    setRootTag(root);
    // Field initializers have already run by this point, so this sets the flags to 0x1 and asks
    // for a rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only whether the value is zero matters to the other methods.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the instance lock so it sees the latest write from invalidateAll or
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as accepted, and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed, so no rebind follows from a field change.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resets the flags, so hasPendingBindings returns false until the next invalidateAll; no
      // view is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
