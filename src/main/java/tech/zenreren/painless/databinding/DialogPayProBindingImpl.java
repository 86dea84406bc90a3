/*
 * Maps fifteen ids in the dialog's view tree when it is built but keeps none of them as fields,
 * only the root. Its only binding state is one dirty flag. The constructor sets that flag through
 * invalidateAll and executeBindings clears it; setVariable and onFieldChange never touch it.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.layout.SleRelativeLayout;

public class DialogPayProBindingImpl extends DialogPayProBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, becomes 1 in invalidateAll and 0 in executeBindings; hasPendingBindings reports
   * true for any nonzero value.
   */
  public long mDirtyFlags = -1L;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296599, 1);
    sViewsWithIds.put(2131296843, 2);
    sViewsWithIds.put(2131296844, 3);
    sViewsWithIds.put(2131296814, 4);
    sViewsWithIds.put(2131296815, 5);
    sViewsWithIds.put(2131297179, 6);
    sViewsWithIds.put(2131297180, 7);
    sViewsWithIds.put(2131296367, 8);
    sViewsWithIds.put(2131296368, 9);
    sViewsWithIds.put(2131297085, 10);
    sViewsWithIds.put(2131297076, 11);
    sViewsWithIds.put(2131296473, 12);
    sViewsWithIds.put(2131296417, 13);
    sViewsWithIds.put(2131297059, 14);
    sViewsWithIds.put(2131296440, 15);
  }

  public DialogPayProBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // The array has 16 slots: index 0 holds the root and indexes 1 to 15 hold the views for the
    // ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private DialogPayProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((SleRelativeLayout) bindings[0]).setTag(null);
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
