/*
 * Fills the player-control fields from the default dialog_player_control layout. The public
 * constructor runs mapBindings over the view tree into a 12-slot array, with slot 0 for the root
 * and slots 1 to 11 for the ids in sViewsWithIds, and then passes the cast views up to the parent
 * constructor. It then tags the root with this binding and marks it dirty. executeBindings later
 * only clears the flags, because no view values are set from this class.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class DialogPlayerControlBindingImpl extends DialogPlayerControlBinding {
  /**
   * Maps each view id to its slot in the bindings array; it is shared by all instances and filled
   * once when the class loads.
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

  public DialogPlayerControlBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // The count 12 is the highest slot index plus one, so an id mapped to slot 12 would fall
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private DialogPlayerControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the parent's alphabetical argument order. For example, changeSpeedButton
    // takes bindings[9] because R.id.change_speed_button maps to 9, and seekBar takes bindings[1].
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
    // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns this
    // instance.
    setRootTag(root);
    // Runs after super() and the field initializer, so it replaces the all-ones starting value
    // with 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means work is pending; a single bit covers the whole layout.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the same instance lock that invalidateAll and executeBindings take when they
      // write the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value, stores nothing and always returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind: no view is written here, so text and images keep
      // whatever the caller set.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
