/*
 * Holds typed references to the seven views of the list_item_derivative_has_child layout as final
 * fields. It matches the plain derivative item but adds a nested RecyclerView. Static factories
 * either inflate the layout or wrap an inflated view, both using the default binding component.
 * The base data binding class builds the concrete subclass and supplies the views to the
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public abstract class ListItemDerivativeHasChildBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View centerCircle;

  /**
   * A RecyclerView shows no items until it has both a layout manager and an adapter, so whoever
   * fills this item must set both.
   */
  @NonNull
  public final RecyclerView childRv;

  /**
   * As in ListItemDerivativeBinding, dividerView is a LinearLayout rather than a plain View.
   */
  @NonNull
  public final LinearLayout dividerView;

  @NonNull
  public final View topLine;

  @NonNull
  public final AppCompatTextView translateTv;

  @NonNull
  public final AppCompatTextView wordTv;

  public ListItemDerivativeHasChildBinding(DataBindingComponent _bindingComponent, View _root,
      View bottomLine, View centerCircle, RecyclerView childRv,
      LinearLayout dividerView, View topLine, AppCompatTextView translateTv,
      AppCompatTextView wordTv) {
    // Zero local fields: nothing is observed, so every change to these views is made by callers
    // directly.
    super((Object) _bindingComponent, _root, 0);
    this.bottomLine = bottomLine;
    this.centerCircle = centerCircle;
    this.childRv = childRv;
    this.dividerView = dividerView;
    this.topLine = topLine;
    this.translateTv = translateTv;
    this.wordTv = wordTv;
  }

  @NonNull
  public static ListItemDerivativeHasChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false and a parent given, the root borrows the parent's layout parameters
    // without being added to it.
    return ViewDataBinding.<ListItemDerivativeHasChildBinding>inflateInternal(inflater, R.layout.list_item_derivative_has_child, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDerivativeHasChildBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Equivalent to passing a null parent and false.
    return ViewDataBinding.<ListItemDerivativeHasChildBinding>inflateInternal(inflater, R.layout.list_item_derivative_has_child, null, false, component);
  }

  public static ListItemDerivativeHasChildBinding bind(@NonNull View view) {
    // Wraps an already inflated list_item_derivative_has_child view. The cast narrows the base
    // class's general return type.
    return (ListItemDerivativeHasChildBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_derivative_has_child);
  }
}
