/*
 * Finds the dialog's views by id when it is built, passes four of them up as fields and marks
 * everything dirty so a rebind is scheduled. It has no variables or observed fields, so
 * executeBindings only clears the flag. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;

import com.freddy.silhouette.widget.button.SleTextButton;

public class DialogNewWord100BindingImpl extends DialogNewWord100Binding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Any nonzero value means a rebind is due. The constructor moves it from -1 to 1 through
   * invalidateAll and executeBindings sets it to 0, so hasPendingBindings turns from true to
   * false.
   */
  public long mDirtyFlags = -1L;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296666, 1);
    sViewsWithIds.put(2131296527, 2);
    sViewsWithIds.put(2131296813, 3);
    sViewsWithIds.put(2131296438, 4);
    sViewsWithIds.put(2131296434, 5);
  }

  public DialogNewWord100BindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // The array has 6 slots: index 0 holds the root and indexes 1 to 5 hold the views for the ids
    // in sViewsWithIds. null means there are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private DialogNewWord100BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5, 4, 2 and 3 become btnCancel, btnJoinPro, emojiTextView and secondTextView, in that
    // order.
    super(bindingComponent, root, (AppCompatTextView) bindings[5], (SleTextButton) bindings[4],
        (EmojiTextView) bindings[2], (AppCompatTextView) bindings[3]);
    ((CardView) bindings[0]).setTag(null);
    // The root's tag is cleared first, then setRootTag links this binding to its root view.
    this.setRootTag(root);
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
