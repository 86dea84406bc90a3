/*
 * Gives typed access to a button and two text views of one dialog layout. bind wraps a view that
 * is already inflated and the two inflate overloads create one. Each hands the same layout id and
 * the default binding component to ViewDataBinding and casts the result to this type.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

public abstract class DialogNoProLimitBinding extends ViewDataBinding {
  @NonNull
  public final SleTextButton textButton;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  public DialogNoProLimitBinding(Object _bindingComponent, View _root,
      SleTextButton textButton, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView) {
    // The last argument 0 reserves no local observable fields.
    super(_bindingComponent, _root, 0);
    this.textButton = textButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public static DialogNoProLimitBinding bind(@NonNull View view) {
    return (DialogNoProLimitBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131492932);
  }

  /**
   * Inflates without a parent and without attaching the view; use the three-argument overload to
   * supply a parent.
   */
  @NonNull
  public static DialogNoProLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogNoProLimitBinding)ViewDataBinding.inflateInternal(inflater, 2131492932, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoProLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogNoProLimitBinding)ViewDataBinding.inflateInternal(inflater, 2131492932, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
