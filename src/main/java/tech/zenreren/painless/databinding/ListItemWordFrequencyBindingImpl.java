/*
 * Concrete binding for the single-text-view item, with the same dirty-flag cycle as the learned
 * item. The constructor sets the flag and requests a rebind, and executeBindings only clears it
 * because there are no variables to apply.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemWordFrequencyBindingImpl extends ListItemWordFrequencyBinding {
  /**
   * -1 until the constructor's invalidateAll sets it to 1; any nonzero value counts as pending.
   */
  public long mDirtyFlags = -1L;

  public ListItemWordFrequencyBindingImpl(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // One slot and no id table, so slot 0, the root view itself, must be the text view; a root of
    // any other type fails this cast.
    super(bindingComponent, view
        , (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]
        );
    this.textView.setTag(null);
    setRootTag(view);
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
        return true;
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
