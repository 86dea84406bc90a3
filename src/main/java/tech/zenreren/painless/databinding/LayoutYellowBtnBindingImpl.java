/*
 * Carries one String variable into the gradient text view through a two-bit dirty mask. setText
 * sets bit 0x1, and invalidateAll replaces the mask with 0x2. executeBindings copies the mask,
 * clears it, then writes mText to the view if either bit was set. For example, calling
 * setText("Go") and then invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so "Go" is still
 * applied.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.layout.SleRelativeLayout;

import tech.zenreren.painless.ui.widgets.GradientTextView;

public class LayoutYellowBtnBindingImpl extends LayoutYellowBtnBinding  {

  public LayoutYellowBtnBindingImpl(View root, DataBindingComponent bindingComponent,
      SleRelativeLayout rootLayout, GradientTextView gradientTextView) {
    super(root, bindingComponent, rootLayout, gradientTextView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means "rebind everything". Assigning it drops a pending 0x1, but executeBindings
        // tests both bits together, so no text update is lost.
        mDirtyFlags = 0x2L;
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
    // 5 is the id of the text variable
    if (5 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setText(@Nullable String Text) {
    // The field is written before the flag is raised, so a rebind that sees bit 0x1 also reads the
    // new text.
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 5, the text variable, before the rebind is requested.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask under the lock means a setText that arrives during the view
    // write raises a new bit and gets its own rebind.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String text = mText;
    // 0x3 covers both setText (0x1) and invalidateAll (0x2); a mask of 0 skips the write entirely.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradientTextView, text);
    }
  }

  // dirty flag
  public long mDirtyFlags;
}
