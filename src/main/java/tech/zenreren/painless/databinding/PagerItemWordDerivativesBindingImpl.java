/*
 * Binds the derivatives pager item. setVariable stores each of the three variables under its own
 * dirty bit. executeBindings copies the changed values into the included customDerivativeView and
 * yellowButton bindings, then runs those bindings' own passes. The included bindings are also
 * observed as local fields. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to
 * them, so the parent and its children rebind and report pending work together.
 */
package tech.zenreren.painless.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public class PagerItemWordDerivativesBindingImpl extends PagerItemWordDerivativesBinding  {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 and 2 are the two included layouts inside view 0, and 3 is the
    // empty_placeholder view listed in sViewsWithIds.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"view_custom_derivative", "layout_yellow_btn"},
            new int[] {1, 2},
            new int[] {tech.zenreren.painless.R.layout.view_custom_derivative, tech.zenreren.painless.R.layout.layout_yellow_btn});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(tech.zenreren.painless.R.id.empty_placeholder, 3);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean hidden = this.hidden;
    java.lang.Boolean visible = this.visible;
    java.lang.String buttonText = this.buttonText;
    // Bits: 0x1 and 0x2 are child changes, 0x4 hidden, 0x8 visible, 0x10
    // buttonText, 0x20 invalidateAll. Each mask pairs one variable bit with 0x20. Example:
    // setVariable(17, true) leaves 0x8, so only the placeholder branch runs.
    if ((dirtyFlags & 0x30L) != 0) {
        customDerivativeView.setButtonText(buttonText);
        yellowButton.setText(buttonText);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        customDerivativeView.setHidden(hidden);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        customDerivativeView.setVisible(visible);
    }
    // Runs on every pass whatever the bits are, so child changes flagged with 0x1 or 0x2, which no
    // mask above tests, are still applied here.
    executeBindingsOn(customDerivativeView);
    executeBindingsOn(yellowButton);
  }
  // dirty flag
  public long mDirtyFlags;

  public PagerItemWordDerivativesBindingImpl(DataBindingComponent bindingComponent, View root,
      ViewCustomDerivativeBinding customDerivativeView, LinearLayout emptyPlaceholder,
      RelativeLayout derivativesRoot, LayoutYellowBtnBinding yellowButton) {
    super(bindingComponent, root, customDerivativeView, emptyPlaceholder, derivativesRoot, yellowButton);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 passes all three masks, so a full invalidate pushes every variable to the children
        // again, nulls included.
        mDirtyFlags = 0x20L;
    }
    customDerivativeView.invalidateAll();
    yellowButton.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child makes the parent pending too, so callers waiting on this
    // binding also wait for the included layouts.
    if (customDerivativeView.hasPendingBindings()) {
        return true;
    }
    if (yellowButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 15, 17 and 5 are the generated ids of the bound variables
      if (15 == variableId) {
          // A value that is not a Boolean throws ClassCastException before the bit is set. A null
          // is stored and later passed to setHidden as it is.
          this.hidden = (java.lang.Boolean) variable;
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          notifyPropertyChanged(15);
          super.requestRebind();
      }
      else if (17 == variableId) {
          this.visible = (java.lang.Boolean) variable;
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          notifyPropertyChanged(17);
          super.requestRebind();
      }
      else if (5 == variableId) {
          this.buttonText = (java.lang.String) variable;
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          notifyPropertyChanged(5);
          super.requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 is customDerivativeView and 1 is yellowButton, matching the field count of 2 given to the
    // base class; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeCustomDerivativeView((tech.zenreren.painless.databinding.ViewCustomDerivativeBinding) object, fieldId);
        case 1 :
            return onChangeYellowButton((tech.zenreren.painless.databinding.LayoutYellowBtnBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCustomDerivativeView(tech.zenreren.painless.databinding.ViewCustomDerivativeBinding CustomDerivativeView, int fieldId) {
    // field id 0 means any property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeYellowButton(tech.zenreren.painless.databinding.LayoutYellowBtnBinding YellowButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included bindings observe with the same owner as this one.
    customDerivativeView.setLifecycleOwner(lifecycleOwner);
    yellowButton.setLifecycleOwner(lifecycleOwner);
  }
}
