/*
 * Binds the player-control dialog for the Sw600dpPort layout variant, with the same eleven
 * id-to-slot pairs and the same field wiring as the other two Impl classes. Construction runs
 * mapBindings into a 12-slot array, casts each slot to the parent's field type, tags the root and
 * sets a dirty bit. The flags are the only mutable state; invalidateAll, hasPendingBindings and
 * executeBindings all read or write them under the instance lock.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class DialogPlayerControlBindingSw600dpPortImpl extends DialogPlayerControlBinding {
  /**
   * Lookup from view id to array slot, filled once in the static block and read by every
   * constructor call.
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

  public DialogPlayerControlBindingSw600dpPortImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // The count must stay one above the largest slot in sViewsWithIds, which is 11 here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private DialogPlayerControlBindingSw600dpPortImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order and argument order differ. For example, forwardButton receives bindings[11] and
    // stopButton bindings[7], exactly as their ids are mapped above.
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
    // Attaches this binding to the root view as its tag.
    setRootTag(root);
    // Must follow setRootTag; it overwrites the all-ones initializer with 0x1 and schedules
    // executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single nonzero bit; the exact value only matters in that it is not zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Pending means any bit is set; only executeBindings clears them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored for any id, yet the method still reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: there are no observed fields to react to.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The rebind does nothing but clear the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
