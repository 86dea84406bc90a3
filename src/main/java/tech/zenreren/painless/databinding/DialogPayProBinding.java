/*
 * Binding for a dialog layout that exposes no view fields, only its root. bind wraps an existing
 * view and the inflate overloads create one. All three pass the same layout id and the default
 * component to ViewDataBinding.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPayProBinding extends ViewDataBinding {
  public DialogPayProBinding(Object _bindingComponent, View _root) {
    // The last argument 0 means no local observable fields are tracked.
    super(_bindingComponent, _root, 0);
  }

  public static DialogPayProBinding bind(@NonNull View view) {
    return (DialogPayProBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131492934);
  }

  @NonNull
  public static DialogPayProBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogPayProBinding)ViewDataBinding.inflateInternal(inflater, 2131492934, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the new view is also added to
   * it.
   */
  @NonNull
  public static DialogPayProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogPayProBinding)ViewDataBinding.inflateInternal(inflater, 2131492934, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
