/*
 * Holds typed references to the five views of the list_item_derivative_theme layout as final
 * fields. Static factories inflate the layout or wrap an existing view, using the default binding
 * component. The base data binding class then builds the concrete subclass and passes the views to
 * the constructor. The item carries no divider and no nested list.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemDerivativeThemeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View centerCircle;

  /**
   * Here topLine is a plain View, unlike the LinearLayout dividerView in the same position in
   * ListItemDerivativeBinding.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final AppCompatTextView translateTv;

  @NonNull
  public final AppCompatTextView wordTv;

  public ListItemDerivativeThemeBinding(DataBindingComponent _bindingComponent, View _root,
      View bottomLine, View centerCircle, View topLine, AppCompatTextView translateTv,
      AppCompatTextView wordTv) {
    // Zero local fields, so the base class tracks no observable objects for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.bottomLine = bottomLine;
    this.centerCircle = centerCircle;
    this.topLine = topLine;
    this.translateTv = translateTv;
    this.wordTv = wordTv;
  }

  @NonNull
  public static ListItemDerivativeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // attachToRoot true adds the root to the given parent; false only uses the parent for layout
    // parameters.
    return ViewDataBinding.<ListItemDerivativeThemeBinding>inflateInternal(inflater, R.layout.list_item_derivative_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDerivativeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Same as the three-argument form with a null parent and false.
    return ViewDataBinding.<ListItemDerivativeThemeBinding>inflateInternal(inflater, R.layout.list_item_derivative_theme, null, false, component);
  }

  public static ListItemDerivativeThemeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from list_item_derivative_theme. The cast narrows the base
    // class's general return type.
    return (ListItemDerivativeThemeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_derivative_theme);
  }
}
