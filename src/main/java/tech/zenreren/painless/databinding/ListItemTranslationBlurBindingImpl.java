/*
 * Gives the translation-blur row the rebind cycle for a layout with no variables or expressions.
 * invalidateAll sets one dirty bit and asks for a rebind, executeBindings only clears that bit,
 * and hasPendingBindings reports whether it is still set. Every read and write of mDirtyFlags
 * synchronizes on the instance.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.ui.view.BlurredTextView;

public class ListItemTranslationBlurBindingImpl extends ListItemTranslationBlurBinding {

  public long mDirtyFlags;

  public ListItemTranslationBlurBindingImpl(DataBindingComponent bindingComponent,
      View root, BlurredTextView blurredTextView) {
    super(bindingComponent, root, blurredTextView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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

  /**
   * Clearing the flags is the whole rebind, since there are no views to update; hasPendingBindings
   * then stays false until invalidateAll runs again.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
