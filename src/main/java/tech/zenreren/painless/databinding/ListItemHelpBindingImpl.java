/*
 * Fills the help item's three text views from a HelpBean. setVariable stores the bean and sets bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings copies ask, answer and annotation into
 * mboundView1, mboundView2 and mboundView3 whenever either bit is set. The annotation view's
 * visibility follows whether its text is non-empty. No fields inside the bean are observed, so
 * later changes to the bean show only after it is set again or the binding is invalidated.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * DataBinding implementation of {@link ListItemHelpBinding}.
 */
public class ListItemHelpBindingImpl extends ListItemHelpBinding {

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView3;

  // Control Flags
  public long mDirtyFlags = -1L;

  public ListItemHelpBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Four slots: index 0 holds the root LinearLayout and 1 to 3 the text views; no id map is
    // passed, so only tagged views are collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ListItemHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing inside HelpBean is observed.
    super(bindingComponent, root, 0);

    ((android.widget.LinearLayout) bindings[0]).setTag(null);

    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);

    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);

    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);

    setRootTag(root);
    // Forces a first pass before any bean is set, which binds null texts.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means full invalidation; executeBindings masks with 0x3, so either this bit or the
      // bean bit runs its one block.
      mDirtyFlags = 2L;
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
    // Only id 13 is accepted; any other id returns false and leaves state unchanged, and a value
    // that is not a HelpBean throws ClassCastException.
    if (13 == variableId) {
      this.mHelpBean = (tech.zenreren.painless.data.remote.model.HelpBean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(13);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a setVariable call during the pass schedule
      // another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String helpBeanAnswer = null;
    java.lang.String helpBeanAsk = null;
    java.lang.String helpBeanAnnotation = null;
    boolean helpBeanAnnotationIsEmptyJavaLangStringBoolean = true;
    tech.zenreren.painless.data.remote.model.HelpBean helpBean = mHelpBean;

    if ((dirtyFlags & 0x3L) != 0) {

                if (helpBean != null) {
                    // read helpBean.ask
                    helpBeanAsk = helpBean.getAsk();
                    // read helpBean.annotation
                    helpBeanAnnotation = helpBean.getAnnotation();
                    // read helpBean.answer
                    helpBeanAnswer = helpBean.getAnswer();
                }

                // Trace: a null bean or null annotation leaves isEmpty true, which the negation
                // turns false; an empty string gives true, negated to false; a non-empty string
                // ends true.
                if (helpBeanAnnotation != null) {
                    // read helpBean.annotation.isEmpty()
                    helpBeanAnnotationIsEmptyJavaLangStringBoolean = helpBeanAnnotation.isEmpty();
                }
                // read !helpBean.annotation.isEmpty()
                helpBeanAnnotationIsEmptyJavaLangStringBoolean = !helpBeanAnnotationIsEmptyJavaLangStringBoolean;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, helpBeanAsk);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, helpBeanAnswer);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, helpBeanAnnotation);
      // For an empty or null annotation the flag passed here is false.
      tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView3, helpBeanAnnotationIsEmptyJavaLangStringBoolean);
    }
  }
}
