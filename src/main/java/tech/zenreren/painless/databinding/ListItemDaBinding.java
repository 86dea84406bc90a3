/*
 * Declares the binding type for the list_item_da layout. It exposes no view fields; the root is
 * reached through the base class. The static factories either inflate the layout or wrap an
 * already inflated view, both with the default binding component. The base class then creates the
 * concrete subclass.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemDaBinding extends ViewDataBinding {
  public ListItemDaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Unlike the sibling bindings, the caller supplies the local field count here instead of a
    // fixed zero.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // attachToRoot true adds the new root to root immediately; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ListItemDaBinding>inflateInternal(inflater, R.layout.list_item_da, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDaBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent leaves the root without layout parameters until a container adds it.
    return ViewDataBinding.<ListItemDaBinding>inflateInternal(inflater, R.layout.list_item_da, null, false, component);
  }

  public static ListItemDaBinding bind(@NonNull View view) {
    // Wraps a view already inflated from list_item_da rather than inflating a new one.
    return (ListItemDaBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_da);
  }
}
