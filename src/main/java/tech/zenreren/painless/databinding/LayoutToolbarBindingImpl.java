/*
 * Concrete toolbar binding with no variables, so rebinding only clears a dirty bit. invalidateAll
 * sets bit 0x1 and requests a rebind, hasPendingBindings reports whether the bit is set, and
 * executeBindings clears it. mDirtyFlags is always read and written under the binding's own lock.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

  // view ids paired with their binding index
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven view ids map to indexes 1 through 7. This includes cancel_btn, which has no matching
    // public field in the parent class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.go_back, 1);
    sViewsWithIds.put(R.id.cancel_btn, 2);
    sViewsWithIds.put(R.id.title_custom_font, 3);
    sViewsWithIds.put(R.id.title_normal, 4);
    sViewsWithIds.put(R.id.right_icon, 5);
    sViewsWithIds.put(R.id.menu_icon, 6);
    sViewsWithIds.put(R.id.right_btn, 7);
  }

  public LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatTextView cancelBtn, AppCompatImageView goBack, AppCompatImageView menuIcon,
      SleTextButton rightBtn, AppCompatImageView rightIcon, AppCompatTextView titleCustomFont,
      AppCompatTextView titleNormal) {
    super(bindingComponent, root, cancelBtn, goBack, menuIcon, rightBtn, rightIcon,
        titleCustomFont, titleNormal);
  }

  /**
   * Assigns 0x1 outright, because a single bit covers everything this layout can rebind.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * The lock makes this read agree with the last write from invalidateAll or executeBindings.
   */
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
   * Returns true for every id, even though no variable exists to receive the value.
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
   * No views are touched; the method only resets the flags so hasPendingBindings turns false.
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
