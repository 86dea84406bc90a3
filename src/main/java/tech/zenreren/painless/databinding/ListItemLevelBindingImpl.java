/*
 * Concrete level item binding that binds no data; it keeps the id map for the title and content
 * views and a dirty flag that executeBindings clears.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.widgets.GradientTextView;

/**
 * DataBinding implementation of {@link ListItemLevelBinding}.
 */
public class ListItemLevelBindingImpl extends ListItemLevelBinding {

  /**
   * Pairs level_title with index 1 and level_content with index 2, the id-to-slot form that
   * mapBindings takes.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.level_title, 1);
    sViewsWithIds.put(R.id.level_content, 2);
  }

  // Control Flags
  public long mDirtyFlags;

  public ListItemLevelBindingImpl(View root, AppCompatTextView titleView,
      DataBindingComponent bindingComponent, GradientTextView contentView) {
    // Keeps the base class's argument order, with the component third.
    super(root, titleView, bindingComponent, contentView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any non-zero value makes hasPendingBindings report true.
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
      // Only the flag is reset; the title and content views keep whatever the caller set.
      mDirtyFlags = 0;
    }
  }
}
