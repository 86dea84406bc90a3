/*
 * Binds the mnemonic pager item. setVariable stores hidden, visible or buttonText
 * and sets that variable's bit. executeBindings pushes only the changed values into
 * customMnemonicView and yellowButton, then runs both children. Invalidation, pending checks and
 * the lifecycle owner are forwarded to the two included bindings, so they rebind along with this
 * one.
 */
package tech.zenreren.painless.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public class PagerItemWordMnemonicBindingImpl extends PagerItemWordMnemonicBinding  {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, 1 and 2 are the included view_custom_mnemonic and layout_yellow_btn, and
    // 3 is the empty_placeholder view.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"view_custom_mnemonic", "layout_yellow_btn"},
            new int[] {1, 2},
            new int[] {tech.zenreren.painless.R.layout.view_custom_mnemonic, tech.zenreren.painless.R.layout.layout_yellow_btn});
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
    // 0x30 is buttonText (0x10) or invalidateAll (0x20); 0x24 and 0x28 pair hidden (0x4)
    // and visible (0x8) with 0x20. Example: after setVariable(5, "x") the flags are 0x10,
    // so both children get the text and setHidden and setVisible are skipped.
    if ((dirtyFlags & 0x30L) != 0) {
        customMnemonicView.setButtonText(buttonText);
        yellowButton.setText(buttonText);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        customMnemonicView.setHidden(hidden);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        customMnemonicView.setVisible(visible);
    }
    // The children run after their values are set, on every pass, so the 0x1 and 0x2 bits from
    // onFieldChange take effect here although no mask above tests them.
    executeBindingsOn(customMnemonicView);
    executeBindingsOn(yellowButton);
  }
  // dirty flag
  public long mDirtyFlags;

  public PagerItemWordMnemonicBindingImpl(DataBindingComponent bindingComponent, View root,
      LinearLayout emptyPlaceholder, ViewCustomMnemonicBinding customMnemonicView,
      RelativeLayout mnemonicRoot, LayoutYellowBtnBinding yellowButton) {
    super(bindingComponent, root, emptyPlaceholder, customMnemonicView, mnemonicRoot, yellowButton);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 satisfies every mask. The children are invalidated too, before a single rebind is
        // requested for the parent.
        mDirtyFlags = 0x20L;
    }
    customMnemonicView.invalidateAll();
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
    // Pending work in either included binding makes the parent pending as well.
    if (customMnemonicView.hasPendingBindings()) {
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
          // The cast comes before the lock, so a non-String throws ClassCastException and leaves
          // both the field and the flags unchanged.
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
    // 0 maps to customMnemonicView and 1 to yellowButton, the two local fields counted by the base
    // constructor; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeCustomMnemonicView((tech.zenreren.painless.databinding.ViewCustomMnemonicBinding) object, fieldId);
        case 1 :
            return onChangeYellowButton((tech.zenreren.painless.databinding.LayoutYellowBtnBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCustomMnemonicView(tech.zenreren.painless.databinding.ViewCustomMnemonicBinding CustomMnemonicView, int fieldId) {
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
    // Keeps the included bindings on the same lifecycle owner as the parent.
    customMnemonicView.setLifecycleOwner(lifecycleOwner);
    yellowButton.setLifecycleOwner(lifecycleOwner);
  }
}
