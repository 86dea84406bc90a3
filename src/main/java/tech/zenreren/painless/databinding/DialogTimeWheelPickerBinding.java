/*
 * Provides inflate and bind entry points for the time-wheel picker dialog layout,
 * R.layout.dialog_time_wheel_picker. The class holds no view fields, so callers get a binding
 * whose only use is its root view. Both inflate overloads and bind return a concrete subclass
 * chosen by the layout's tag.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

/**
 * No view references are declared; find any views through the root view.
 */
public abstract class DialogTimeWheelPickerBinding extends ViewDataBinding {
  /**
   * Unlike the other dialog bindings, this constructor takes the component as an Object and takes
   * the local field count from the caller instead of fixing it at 0.
   */
  public DialogTimeWheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTimeWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<DialogTimeWheelPickerBinding>inflateInternal(inflater, R.layout.dialog_time_wheel_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimeWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogTimeWheelPickerBinding>inflateInternal(inflater, R.layout.dialog_time_wheel_picker, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from dialog_time_wheel_picker.
   */
  public static DialogTimeWheelPickerBinding bind(@NonNull View view) {
    return (DialogTimeWheelPickerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_time_wheel_picker);
  }
}
