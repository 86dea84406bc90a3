/*
 * Holds typed references to the six views of the list_item_derivative layout as final fields: line
 * and circle views, a divider, and two text views. Static factories either inflate the layout or
 * wrap an existing view, both through the default binding component. The base data binding class
 * builds the concrete subclass and passes the found views into the constructor. Callers then set
 * the text and visibility on these fields directly.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemDerivativeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View centerCircle;

  /**
   * dividerView is typed as a LinearLayout rather than a plain View, so callers can use container
   * methods on it.
   */
  @NonNull
  public final LinearLayout dividerView;

  @NonNull
  public final View topLine;

  @NonNull
  public final AppCompatTextView translateTv;

  @NonNull
  public final AppCompatTextView wordTv;

  public ListItemDerivativeBinding(DataBindingComponent _bindingComponent, View _root,
      View bottomLine, View centerCircle, LinearLayout dividerView, View topLine,
      AppCompatTextView translateTv, AppCompatTextView wordTv) {
    // Zero local fields, so the base class observes no objects and a rebind never changes these
    // views by itself.
    super((Object) _bindingComponent, _root, 0);
    this.bottomLine = bottomLine;
    this.centerCircle = centerCircle;
    this.dividerView = dividerView;
    this.topLine = topLine;
    this.translateTv = translateTv;
    this.wordTv = wordTv;
  }

  @NonNull
  public static ListItemDerivativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The returned binding's root view comes from the base class's getRoot. Whether it is attached
    // depends on attachToRoot.
    return ViewDataBinding.<ListItemDerivativeBinding>inflateInternal(inflater, R.layout.list_item_derivative, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDerivativeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Equivalent to the three-argument form with a null parent and false.
    return ViewDataBinding.<ListItemDerivativeBinding>inflateInternal(inflater, R.layout.list_item_derivative, null, false, component);
  }

  public static ListItemDerivativeBinding bind(@NonNull View view) {
    // The cast is needed because the base bind returns the general binding type for any layout.
    return (ListItemDerivativeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_derivative);
  }
}
