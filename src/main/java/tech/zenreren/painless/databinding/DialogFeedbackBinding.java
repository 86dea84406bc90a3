/*
 * Declares an abstract binding for a layout whose views get no fields, plus three static ways to
 * obtain one: inflate with no parent, inflate into an optional parent, or bind a view that is
 * already inflated. Each route passes the same integer constant and the default binding component
 * to the data binding runtime, which builds the concrete subclass.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFeedbackBinding extends ViewDataBinding {
  public DialogFeedbackBinding(Object _bindingComponent, View _root) {
    // The final 0 tells the base class to track zero observable local fields.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogFeedbackBinding)ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, 2131492926, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogFeedbackBinding)ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, 2131492926, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFeedbackBinding bind(@NonNull View view) {
    return (DialogFeedbackBinding)ViewDataBinding.<DialogFeedbackBinding>bind(DataBindingUtil.getDefaultComponent(), view, 2131492926);
  }
}
