/*
 * Resolves the share-gift dialog's three views and accepts three known variable ids without using
 * their values. mapBindings fills a four-slot array with the root in slot 0, and the private
 * constructor casts the slots to the parent's field types in alphabetical order. setVariable
 * reports success only for the three known ids. The dirty flags work as in the other dialogs: set
 * on construction or invalidateAll, and cleared by executeBindings with no view writes.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class DialogShareGiftBindingImpl extends DialogShareGiftBinding {
  /**
   * Maps the three view ids to slots 1 to 3, in the order share, pay, close.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.to_share_btn, 1);
    sViewsWithIds.put(R.id.to_pay_btn, 2);
    sViewsWithIds.put(R.id.close_btn, 3);
  }

  public DialogShareGiftBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Four slots are the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private DialogShareGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots come out reversed from the table: closeBtn takes bindings[3] and toShareBtn takes
    // bindings[1].
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (com.lihang.ShadowLayout) bindings[1]
      );
    ((com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so it can be retrieved from the view later.
    setRootTag(root);
    // Overwrites the all-ones initializer with the value set in invalidateAll and schedules a
    // rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This class uses 0x8 where the others use 0x1; hasPendingBindings and executeBindings
        // only test for or reset nonzero, so the behavior is the same.
        mDirtyFlags = 0x8L;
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
    // Starts as true and becomes false only when the id matches none of the three branches.
    boolean variableSet = true;
    // known variables are only type-checked; the layout does not use their values
    if (21 == variableId) {
      java.lang.String value = (java.lang.String) variable;
    }
    else if (19 == variableId) {
      java.lang.String value = (java.lang.String) variable;
    }
    else if (16 == variableId) {
      java.lang.Boolean flag = (java.lang.Boolean) variable;
    }
    else {
      // For an unknown id, the false result tells the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so this never requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resets every bit; the variable values were never stored, so there is nothing else to
      // apply.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
