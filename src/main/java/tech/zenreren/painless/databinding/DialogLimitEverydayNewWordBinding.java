/*
 * Declares an abstract binding that exposes one SleTextButton child as a non-null field. Its
 * static factories inflate the layout or bind an existing view through the data binding runtime,
 * with the default component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

public abstract class DialogLimitEverydayNewWordBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass maps, so callers can use it
   * directly instead of looking it up by id.
   */
  @NonNull
  public final SleTextButton button;

  public DialogLimitEverydayNewWordBinding(Object _bindingComponent, View _root,
      SleTextButton button) {
    // Zero observable local fields are tracked, so onFieldChange has nothing to watch.
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  @NonNull
  public static DialogLimitEverydayNewWordBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogLimitEverydayNewWordBinding)ViewDataBinding.<DialogLimitEverydayNewWordBinding>inflateInternal(inflater, 2131492928, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLimitEverydayNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogLimitEverydayNewWordBinding)ViewDataBinding.<DialogLimitEverydayNewWordBinding>inflateInternal(inflater, 2131492928, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLimitEverydayNewWordBinding bind(@NonNull View view) {
    return (DialogLimitEverydayNewWordBinding)ViewDataBinding.<DialogLimitEverydayNewWordBinding>bind(DataBindingUtil.getDefaultComponent(), view, 2131492928);
  }
}
