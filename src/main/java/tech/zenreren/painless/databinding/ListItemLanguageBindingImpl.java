/*
 * Concrete language item binding that binds no data; it carries an id map for the name and
 * selected icon views and a dirty flag that each binding pass clears.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

/**
 * DataBinding implementation of {@link ListItemLanguageBinding}.
 */
public class ListItemLanguageBindingImpl extends ListItemLanguageBinding {

  /**
   * Pairs language_name with index 1 and selected_iv with index 2, the id-to-slot form that
   * mapBindings takes.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.language_name, 1);
    sViewsWithIds.put(R.id.selected_iv, 2);
  }

  // Control Flags
  public long mDirtyFlags;

  public ListItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatTextView nameView, ConstraintLayout rootLayout, AppCompatImageView selectedIcon) {
    // Views go straight to the base class; nothing is tagged or looked up here.
    super(bindingComponent, root, nameView, rootLayout, selectedIcon);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only whether a bit is set matters, since there are no expressions to select.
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
  public final boolean setVariable(int variableId, Object variable)  {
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
      // The pass has no expressions, so it only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
