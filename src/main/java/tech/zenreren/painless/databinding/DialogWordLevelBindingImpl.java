/*
 * Maps the dialog_word_level views into a three-slot array and passes slots 1 and 2 to the
 * parent's fields. It keeps one dirty bit that marks a requested rebind. With no variables or
 * observable fields, a binding pass only clears that bit under the instance lock.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public class DialogWordLevelBindingImpl extends DialogWordLevelBinding {

  /**
   * Slot 0 is the root LinearLayout, so close_btn and word_level_list take slots 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_btn, 1);
    sViewsWithIds.put(R.id.word_level_list, 2);
  }

  public DialogWordLevelBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Array size 3 covers the root plus the two ids. No included layouts, so the includes argument
    // is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  /**
   * The arguments follow the parent's unusual order: root, close view, component, list.
   */
  private DialogWordLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root
        , (AppCompatImageView) bindings[1]
        , bindingComponent
        , (RecyclerView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root after its tag is cleared, so the same view resolves back to
    // this instance.
    setRootTag(root);
    // Sets bit 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, so this overwrites the all-ones initial value.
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
    // No observable field exists, so nothing ever marks the binding dirty from here.
    return false;
  }

  @Override
  public final void executeBindings() {
    // The pass has no expressions to evaluate, so clearing the flag completes it.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Set to all ones after super() returns, then narrowed to 0x1 by the constructor's
   * invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
